/*
 * Gives typed access to the views of the cancelled sell-order layout, whose root is a
 * LinearLayout. Both inflate overloads create the view tree and pass it to bind, and bind can also
 * be called on a root inflated elsewhere. bind looks up each required child by id and builds the
 * object only when all of them are found. If one is missing, it throws with that view's name.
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

/**
 * The constructor is private, so instances come only from bind, and bind has already null-checked
 * every view it passes in.
 */
public final class LayoutSellOrderCancelledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final LinearLayout llBuyerInfoContainer;

  @NonNull
  public final LinearLayout llCancelReasonContainer;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  private LayoutSellOrderCancelledBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyOrderSN, @NonNull LinearLayout llBuyerInfoContainer,
      @NonNull LinearLayout llCancelReasonContainer, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelTime, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.llBuyerInfoContainer = llBuyerInfoContainer;
    this.llCancelReasonContainer = llCancelReasonContainer;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTime = tvCancelTime;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellOrderCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element produce no layout params, and nothing
    // is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellOrderCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that inflate returns the inflated root rather than
    // parent; parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.layout_sell_order_cancelled, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellOrderCancelledBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found. For example, if llCancelReasonContainer is absent, the first two lookups pass, id
    // holds R.id.llCancelReasonContainer, and the remaining lookups are skipped.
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

      id = R.id.llCancelReasonContainer;
      LinearLayout llCancelReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReasonContainer == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The layout root itself must be a LinearLayout; any other type throws ClassCastException
      // here.
      return new LayoutSellOrderCancelledBinding((LinearLayout) rootView, ivCopyOrderSN,
          llBuyerInfoContainer, llCancelReasonContainer, tvCancelReason, tvCancelTime, tvCreateTime,
          tvOrderNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
