/*
 * Binds the suspended buy-order layout: a LinearLayout root holding an order number with its copy
 * icon, a creation time and a freeze time. The inflate overloads create the tree and delegate to
 * bind. bind finds all four children below the root, casts the root and returns an immutable
 * holder, or throws a NullPointerException naming the first id it could not find.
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

public final class LayoutBuyOrderSellerSuspendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreezeTime;

  private LayoutBuyOrderSellerSuspendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyOrderSN, @NonNull TextView tvOrderNumber, @NonNull TextView tvCreateTime, @NonNull TextView tvFreezeTime) {
    this.rootView = rootView;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.tvOrderNumber = tvOrderNumber;
    this.tvCreateTime = tvCreateTime;
    this.tvFreezeTime = tvFreezeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyOrderSellerSuspendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyOrderSellerSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. The parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_buy_order_seller_suspend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyOrderSellerSuspendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports the first missing view. If tvCreateTime is
    // absent, for example, the message names it and tvFreezeTime is never searched.
    missingId: {
      id = R.id.ivCopyOrderSN;
      ImageView ivCopyOrderSN = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderSN == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFreezeTime;
      TextView tvFreezeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeTime == null) {
        break missingId;
      }

      // This line runs only after all four lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, or it fails with a ClassCastException.
      return new LayoutBuyOrderSellerSuspendBinding((LinearLayout) rootView, ivCopyOrderSN, tvOrderNumber, tvCreateTime, tvFreezeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
