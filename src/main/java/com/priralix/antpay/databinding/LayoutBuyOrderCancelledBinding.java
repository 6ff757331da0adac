/*
 * Holds typed references to the views of the cancelled-buy-order layout: an order number with its
 * copy icon, creation and cancel times, and a cancel-reason row with its text. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also wrap a root that was
 * inflated elsewhere. bind finds every required child by id below the root and builds an immutable
 * holder. The root must be a LinearLayout because bind casts it, and the first missing child stops
 * binding with a NullPointerException that names its id.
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

public final class LayoutBuyOrderCancelledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final LinearLayout llCancelReasonContainer;

  @NonNull
  public final TextView tvCancelReason;

  private LayoutBuyOrderCancelledBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyOrderSN, @NonNull TextView tvOrderNumber, @NonNull TextView tvCreateTime, @NonNull TextView tvCancelTime, @NonNull LinearLayout llCancelReasonContainer, @NonNull TextView tvCancelReason) {
    this.rootView = rootView;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.tvOrderNumber = tvOrderNumber;
    this.tvCreateTime = tvCreateTime;
    this.tvCancelTime = tvCancelTime;
    this.llCancelReasonContainer = llCancelReasonContainer;
    this.tvCancelReason = tvCancelReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyOrderCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyOrderCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params. attachToRoot is
    // false, so the inflater returns the layout's own root rather than the parent, and bind always
    // receives that root.
    View root = inflater.inflate(R.layout.layout_buy_order_cancelled, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    // The one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyOrderCancelledBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. If
    // tvCancelTime is absent, for example, the message names tvCancelTime even though the three
    // views before it were found.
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

      id = R.id.tvCancelTime;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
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

      return new LayoutBuyOrderCancelledBinding((LinearLayout) rootView, ivCopyOrderSN, tvOrderNumber, tvCreateTime, tvCancelTime, llCancelReasonContainer, tvCancelReason);
    }
    // getResourceName turns the numeric id back into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
