/*
 * Binds the buy coin item layout, a LinearLayout with an image, two text fields and a TextView
 * used as the pay button. Both inflate overloads feed bind, which finds the four children in a
 * fixed order and constructs the binding only when all are present. A missing child ends the
 * search and raises a NullPointerException naming its id, so the public fields are never null.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutBuyCoinItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Declared as a TextView, so the view with this id can be any TextView subclass.
   */
  @NonNull
  public final TextView payButton;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  private LayoutBuyCoinItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView payButton, @NonNull TextView tvAccount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.payButton = payButton;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the layout's own root comes back; addView below attaches it
    // when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_buy_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyCoinItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    missingId: {
      // Order decides the reported id: with iv and tvName both missing, the message names iv
      // because the search stops at the first failure.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.payButton;
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The top element must be a LinearLayout or this cast throws a ClassCastException; arguments
      // follow the constructor's parameter order.
      return new LayoutBuyCoinItemBinding((LinearLayout) rootView, iv, payButton, tvAccount, tvName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
