/*
 * Holds typed references to the views of the layout_buy_order_system_freeze layout, whose root is
 * a ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind finds each of
 * the eight required children in turn, throws naming the first one absent, and otherwise hands
 * them all to the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutBuyOrderSystemFreezeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container01;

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

  @NonNull
  public final LinearLayout uploadReceipt;

  /**
   * Parameters follow field order and must match the positional call in bind.
   */
  private LayoutBuyOrderSystemFreezeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container01, @NonNull ImageView ivCopyOrderSN,
      @NonNull LinearLayout llBuyerInfoContainer, @NonNull TextView showReceipt,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFreezeTime,
      @NonNull TextView tvOrderNumber, @NonNull LinearLayout uploadReceipt) {
    this.rootView = rootView;
    this.container01 = container01;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.llBuyerInfoContainer = llBuyerInfoContainer;
    this.showReceipt = showReceipt;
    this.tvCreateTime = tvCreateTime;
    this.tvFreezeTime = tvFreezeTime;
    this.tvOrderNumber = tvOrderNumber;
    this.uploadReceipt = uploadReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyOrderSystemFreezeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyOrderSystemFreezeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own ConstraintLayout, so the cast in bind holds; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.layout_buy_order_system_freeze, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyOrderSystemFreezeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if showReceipt is absent, the four lookups after it never run.
    missingId: {
      id = R.id.container01;
      LinearLayout container01 = ViewBindings.findChildViewById(rootView, id);
      if (container01 == null) {
        break missingId;
      }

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

      id = R.id.uploadReceipt;
      LinearLayout uploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceipt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new LayoutBuyOrderSystemFreezeBinding((ConstraintLayout) rootView, container01,
          ivCopyOrderSN, llBuyerInfoContainer, showReceipt, tvCreateTime, tvFreezeTime,
          tvOrderNumber, uploadReceipt);
    }
    // Converts the recorded ID to its package:type/entry name, so a missing tvFreezeTime ends the
    // message with id/tvFreezeTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
