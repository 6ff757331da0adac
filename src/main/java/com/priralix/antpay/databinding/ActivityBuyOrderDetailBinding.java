/*
 * Turns the buy-order detail screen's inflated layout into one object that holds direct references
 * to its seventeen id-bearing child views. Both inflate overloads end in bind, which looks up each
 * view by id, in a fixed order, under the root. If every view is found, bind calls the private
 * constructor, which stores each reference once in a final field. If any view is absent, bind
 * stops at the first one and throws, so a half-filled binding never reaches the caller. Callers
 * normally show getRoot() as the screen's content and then work through the public fields.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.buy_order_detail.BuyOrderDetailProgressItem;
import com.priralix.antpay.buy_order_detail.view.BuyOrderBuyerSentView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderCancelledView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderSellerConfirmedView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderSellerSentView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderSellerSuspendView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderStartView;
import com.priralix.antpay.buy_order_detail.view.BuyOrderSystemFreezeView;

/**
 * Instances exist only through bind, so holding one means the layout at that moment held every
 * listed view with the expected type and id.
 */
public final class ActivityBuyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so callers receive the layout's top-level
   * ConstraintLayout. Its type comes from the cast in bind.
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
  public final BuyOrderBuyerSentView orderBuyerSentView;

  @NonNull
  public final BuyOrderCancelledView orderCancelledView;

  /**
   * Four fields share the type BuyOrderDetailProgressItem, so passing them to the constructor in
   * the wrong order would still compile and silently swap the progress steps. The argument order
   * in bind's constructor call is what keeps each field tied to its own id.
   */
  @NonNull
  public final BuyOrderDetailProgressItem orderCoinSentContainer;

  @NonNull
  public final BuyOrderDetailProgressItem orderConfirmedContainer;

  @NonNull
  public final BuyOrderDetailProgressItem orderMoneySentContainer;

  @NonNull
  public final BuyOrderSellerConfirmedView orderSellerConfirmedView;

  @NonNull
  public final BuyOrderSellerSentView orderSellerSentView;

  @NonNull
  public final BuyOrderSellerSuspendView orderSellerSuspendView;

  @NonNull
  public final BuyOrderStartView orderStartView;

  @NonNull
  public final BuyOrderDetailProgressItem orderStartedContainer;

  @NonNull
  public final BuyOrderSystemFreezeView orderSystemFreezeView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final WebView txTip;

  /**
   * Only assigns fields and does no checks of its own. The non-null guarantee on every field rests
   * on bind having tested each lookup before this call.
   */
  private ActivityBuyOrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivTradingLobbyContactUs,
      @NonNull LinearLayout llProgressContainer, @NonNull BuyOrderBuyerSentView orderBuyerSentView,
      @NonNull BuyOrderCancelledView orderCancelledView,
      @NonNull BuyOrderDetailProgressItem orderCoinSentContainer,
      @NonNull BuyOrderDetailProgressItem orderConfirmedContainer,
      @NonNull BuyOrderDetailProgressItem orderMoneySentContainer,
      @NonNull BuyOrderSellerConfirmedView orderSellerConfirmedView,
      @NonNull BuyOrderSellerSentView orderSellerSentView,
      @NonNull BuyOrderSellerSuspendView orderSellerSuspendView,
      @NonNull BuyOrderStartView orderStartView,
      @NonNull BuyOrderDetailProgressItem orderStartedContainer,
      @NonNull BuyOrderSystemFreezeView orderSystemFreezeView, @NonNull LinearLayout topBar,
      @NonNull WebView txTip) {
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
    this.orderSellerConfirmedView = orderSellerConfirmedView;
    this.orderSellerSentView = orderSellerSentView;
    this.orderSellerSuspendView = orderSellerSuspendView;
    this.orderStartView = orderStartView;
    this.orderStartedContainer = orderStartedContainer;
    this.orderSystemFreezeView = orderSystemFreezeView;
    this.topBar = topBar;
    this.txTip = txTip;
  }

  /**
   * Returns the same root instance on every call, which is the view a host adds to its window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout parameters declared on the root in XML have
   * no parent to resolve against, so the caller's container decides the root's size.
   */
  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. The inflater then returns the layout's own
    // root instead of the parent, which bind needs, while a non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_buy_order_detail, parent, false);
    // The caller must give a non-null parent whenever attachToParent is true, otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails here even though the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout holding all
   * seventeen ids. Otherwise the cast or a lookup fails.
   */
  @NonNull
  public static ActivityBuyOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id still naming the view
    // that failed. A normal exit happens only through the return at its end.
    missingId: {
      // Lookups run in this order. When several views are missing, only the first one in this
      // sequence is reported, for example divider before topBar.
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

      id = R.id.orderBuyerSentView;
      BuyOrderBuyerSentView orderBuyerSentView = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyerSentView == null) {
        break missingId;
      }

      id = R.id.orderCancelledView;
      BuyOrderCancelledView orderCancelledView = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelledView == null) {
        break missingId;
      }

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

      id = R.id.orderSellerConfirmedView;
      BuyOrderSellerConfirmedView orderSellerConfirmedView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerConfirmedView == null) {
        break missingId;
      }

      id = R.id.orderSellerSentView;
      BuyOrderSellerSentView orderSellerSentView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerSentView == null) {
        break missingId;
      }

      id = R.id.orderSellerSuspendView;
      BuyOrderSellerSuspendView orderSellerSuspendView = ViewBindings.findChildViewById(rootView, id);
      if (orderSellerSuspendView == null) {
        break missingId;
      }

      id = R.id.orderStartView;
      BuyOrderStartView orderStartView = ViewBindings.findChildViewById(rootView, id);
      if (orderStartView == null) {
        break missingId;
      }

      id = R.id.orderStartedContainer;
      BuyOrderDetailProgressItem orderStartedContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderStartedContainer == null) {
        break missingId;
      }

      id = R.id.orderSystemFreezeView;
      BuyOrderSystemFreezeView orderSystemFreezeView = ViewBindings.findChildViewById(rootView, id);
      if (orderSystemFreezeView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The resource id is spelled tx_tip while the field is txTip, so a text search for one name
      // will not find the other.
      id = R.id.tx_tip;
      WebView txTip = ViewBindings.findChildViewById(rootView, id);
      if (txTip == null) {
        break missingId;
      }

      // Reaching this point means all seventeen lookups returned non-null. The root must really be
      // a ConstraintLayout, since this cast throws ClassCastException for any other view type.
      return new ActivityBuyOrderDetailBinding((ConstraintLayout) rootView, divider, ivBack,
          ivTradingLobbyContactUs, llProgressContainer, orderBuyerSentView, orderCancelledView,
          orderCoinSentContainer, orderConfirmedContainer, orderMoneySentContainer,
          orderSellerConfirmedView, orderSellerSentView, orderSellerSuspendView, orderStartView,
          orderStartedContainer, orderSystemFreezeView, topBar, txTip);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. The message
    // then names the layout id that was missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
