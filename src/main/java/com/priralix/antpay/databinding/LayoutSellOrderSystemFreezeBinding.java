/*
 * Binds the layout_sell_order_system_freeze layout, whose LinearLayout root must contain six
 * required child views with fixed IDs. inflate builds the tree and passes the root to bind. bind
 * resolves the IDs in a fixed order and either returns an instance holding every view or throws,
 * naming the first one that was missing.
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

public final class LayoutSellOrderSystemFreezeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final LinearLayout llBuyerInfoContainer;

  @NonNull
  public final TextView showReceipt;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFreezeTime;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * This constructor is private and is reached only from bind once all six views were found, so
   * every field is non-null.
   */
  private LayoutSellOrderSystemFreezeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyOrderSN, @NonNull LinearLayout llBuyerInfoContainer,
      @NonNull TextView showReceipt, @NonNull TextView tvCreateTime, @NonNull TextView tvFreezeTime,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.llBuyerInfoContainer = llBuyerInfoContainer;
    this.showReceipt = showReceipt;
    this.tvCreateTime = tvCreateTime;
    this.tvFreezeTime = tvFreezeTime;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellOrderSystemFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellOrderSystemFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root. Attaching
    // happens below, and then only if the caller asked for it.
    View root = inflater.inflate(R.layout.layout_sell_order_system_freeze, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellOrderSystemFreezeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left at that view's ID. For example, a
    // missing showReceipt stops the search before tvCreateTime is looked up.
    missingId: {
      id = R.id.ivCopyOrderSN;
      ImageView ivCopyOrderSN = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderSN == null) {
        break missingId;
      }

      id = R.id.llBuyerInfoContainer;
      LinearLayout llBuyerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerInfoContainer == null) {
        break missingId;
      }

      id = R.id.showReceipt;
      TextView showReceipt = ViewBindings.findChildViewById(rootView, id);
      if (showReceipt == null) {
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

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is of another
      // type.
      return new LayoutSellOrderSystemFreezeBinding((LinearLayout) rootView, ivCopyOrderSN,
          llBuyerInfoContainer, showReceipt, tvCreateTime, tvFreezeTime, tvOrderNumber);
    }
    // getResourceName gives the readable resource name for the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
