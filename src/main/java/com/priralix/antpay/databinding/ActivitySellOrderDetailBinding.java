/*
 * Ties the sell order detail layout to typed references. Most of these are custom view classes:
 * seven order-state views and four BuyOrderDetailProgressItem rows, beside a back button, a
 * contact icon, a progress container, a divider and a top bar. inflate builds the tree, and
 * LayoutInflater constructs each custom view class there, so errors in those constructors surface
 * from inflate before bind runs. bind then looks up all sixteen ids under the root and passes them
 * to the private constructor, failing as a whole if any is missing. The fields are final and point
 * into the tree returned by getRoot.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.buy_order_detail.BuyOrderDetailProgressItem;
import com.priralix.antpay.sell_order_detail.view.SellOrderBuyerSentView;
import com.priralix.antpay.sell_order_detail.view.SellOrderCancelledView;
import com.priralix.antpay.sell_order_detail.view.SellOrderSellerConfirmedView;
import com.priralix.antpay.sell_order_detail.view.SellOrderSellerSentView;
import com.priralix.antpay.sell_order_detail.view.SellOrderSellerSuspended;
import com.priralix.antpay.sell_order_detail.view.SellOrderStartView;
import com.priralix.antpay.sell_order_detail.view.SellOrderSystemFreezeView;

public final class ActivitySellOrderDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to ConstraintLayout, which throws
   * ClassCastException if the layout's top element has another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTradingLobbyContactUs;

  @NonNull
  public final LinearLayout llProgressContainer;

  @NonNull
  public final SellOrderBuyerSentView orderBuyerSentView;

  @NonNull
  public final SellOrderCancelledView orderCancelledView;

  /**
   * Four fields share the BuyOrderDetailProgressItem type, so they are told apart only by the ids
   * bind uses; if two ids are swapped in the layout, binding still succeeds with the rows crossed.
   */
  @NonNull
  public final BuyOrderDetailProgressItem orderCoinSentContainer;

  @NonNull
  public final BuyOrderDetailProgressItem orderConfirmedContainer;

  @NonNull
  public final BuyOrderDetailProgressItem orderMoneySentContainer;

  @NonNull
  public final SellOrderStartView orderSellStartView;

  @NonNull
  public final SellOrderSellerConfirmedView orderSellerConfirmedView;

  @NonNull
  public final SellOrderSellerSentView orderSellerSentView;

  @NonNull
  public final SellOrderSellerSuspended orderSellerSuspendedView;

  @NonNull
  public final BuyOrderDetailProgressItem orderStartedContainer;

  @NonNull
  public final SellOrderSystemFreezeView orderSystemFreezeView;

  @NonNull
  public final LinearLayout topBar;

  private ActivitySellOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivTradingLobbyContactUs,
      @NonNull LinearLayout llProgressContainer,
      @NonNull SellOrderBuyerSentView orderBuyerSentView,
      @NonNull SellOrderCancelledView orderCancelledView,
      @NonNull BuyOrderDetailProgressItem orderCoinSentContainer,
      @NonNull BuyOrderDetailProgressItem orderConfirmedContainer,
      @NonNull BuyOrderDetailProgressItem orderMoneySentContainer,
      @NonNull SellOrderStartView orderSellStartView,
      @NonNull SellOrderSellerConfirmedView orderSellerConfirmedView,
      @NonNull SellOrderSellerSentView orderSellerSentView,
      @NonNull SellOrderSellerSuspended orderSellerSuspendedView,
      @NonNull BuyOrderDetailProgressItem orderStartedContainer,
      @NonNull SellOrderSystemFreezeView orderSystemFreezeView, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivTradingLobbyContactUs = ivTradingLobbyContactUs;
    this.llProgressContainer = llProgressContainer;
    this.orderBuyerSentView = orderBuyerSentView;
    this.orderCancelledView = orderCancelledView;
    this.orderCoinSentContainer = orderCoinSentContainer;
    this.orderConfirmedContainer = orderConfirmedContainer;
    this.orderMoneySentContainer = orderMoneySentContainer;
    this.orderSellStartView = orderSellStartView;
    this.orderSellerConfirmedView = orderSellerConfirmedView;
    this.orderSellerSentView = orderSellerSentView;
    this.orderSellerSuspendedView = orderSellerSuspendedView;
    this.orderStartedContainer = orderStartedContainer;
    this.orderSystemFreezeView = orderSystemFreezeView;
    this.topBar = topBar;
  }

  /**
   * Hands back the exact root passed to bind, so the caller displays the same tree the custom view
   * fields belong to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root has no parent-derived layout params until the caller attaches
   * it.
   */
  @NonNull
  public static ActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater does not attach the root; a non-null
    // parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sell_order_detail, parent, false);
    // Attaching is done by hand with addView, which puts the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their subtrees, not rootView itself.
   */
  @NonNull
  public static ActivitySellOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call; id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTradingLobbyContactUs;
      ImageView ivTradingLobbyContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingLobbyContactUs == null) {
        break missingId;
      }

      id = R.id.llProgressContainer;
      LinearLayout llProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (llProgressContainer == null) {
        break missingId;
      }

      // findChildViewById is generic and the assignment casts the result. If the layout holds a
      // different class under this id, a ClassCastException is thrown instead of the missing-view
      // error.
      id = R.id.orderBuyerSentView;
      SellOrderBuyerSentView orderBuyerSentView = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyerSentView == null) {
        break missingId;
      }

      id = R.id.orderCancelledView;
      SellOrderCancelledView orderCancelledView = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelledView == null) {
        break missingId;
      }

      // Order matters for reporting: if orderCoinSentContainer and orderStartedContainer are both
      // missing, only orderCoinSentContainer is named, because it is looked up first.
      id = R.id.orderCoinSentContainer;
      BuyOrderDetailProgressItem orderCoinSentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCoinSentContainer == null) {
        break missingId;
      }

      id = R.id.orderConfirmedContainer;
      BuyOrderDetailProgressItem orderConfirmedContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmedContainer == null) {
        break missingId;
      }

      id = R.id.orderMoneySentContainer;
      BuyOrderDetailProgressItem orderMoneySentContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderMoneySentContainer == null) {
        break missingId;
      }

      id = R.id.orderSellStartView;
      SellOrderStartView orderSellStartView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellStartView == null) {
        break missingId;
      }

      id = R.id.orderSellerConfirmedView;
      SellOrderSellerConfirmedView orderSellerConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerConfirmedView == null) {
        break missingId;
      }

      id = R.id.orderSellerSentView;
      SellOrderSellerSentView orderSellerSentView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerSentView == null) {
        break missingId;
      }

      id = R.id.orderSellerSuspendedView;
      SellOrderSellerSuspended orderSellerSuspendedView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerSuspendedView == null) {
        break missingId;
      }

      id = R.id.orderStartedContainer;
      BuyOrderDetailProgressItem orderStartedContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStartedContainer == null) {
        break missingId;
      }

      id = R.id.orderSystemFreezeView;
      SellOrderSystemFreezeView orderSystemFreezeView = ViewBindings.findChildViewById(rootView, id);
      if (orderSystemFreezeView == null) {
        break missingId;
      }

      // Last lookup; passing it means all sixteen views were found.
      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly, because shared types such as
      // BuyOrderDetailProgressItem, ImageView and LinearLayout would let a swap compile.
      return new ActivitySellOrderDetailBinding((ConstraintLayout) rootView, divider, ivBack,
          ivTradingLobbyContactUs, llProgressContainer, orderBuyerSentView, orderCancelledView,
          orderCoinSentContainer, orderConfirmedContainer, orderMoneySentContainer,
          orderSellStartView, orderSellerConfirmedView, orderSellerSentView, orderSellerSuspendedView,
          orderStartedContainer, orderSystemFreezeView, topBar);
    }
    // Turns the failed id into its full resource name, for example one ending in id/topBar when
    // topBar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with that name appended; no partly built
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
