/*
 * Ties the trading lobby layout to typed references. Besides plain widgets, it holds a nested
 * binding for an included amount-filter layout. inflate builds the tree and bind looks up each id
 * in order. For clAmountFilter, bind wraps the found view right away in
 * TradingLobbyAmountFilterViewBinding before continuing. Any missing id stops binding with an
 * exception naming that id. The fields are final and point into the tree that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityTradingLobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTitle;

  /**
   * Unlike the other fields, this is a binding, not a view: callers reach the filter's widgets
   * through it, and its root is the view found under the clAmountFilter id.
   */
  @NonNull
  public final TradingLobbyAmountFilterViewBinding clAmountFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivSellingWay;

  @NonNull
  public final ImageView ivTradingLobbyContactUs;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSellingWay;

  @NonNull
  public final View vGradient;

  private ActivityTradingLobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTitle,
      @NonNull TradingLobbyAmountFilterViewBinding clAmountFilter, @NonNull ImageView ivBack,
      @NonNull ImageView ivCount, @NonNull ImageView ivSellingWay,
      @NonNull ImageView ivTradingLobbyContactUs, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView rv, @NonNull LinearLayout topBar, @NonNull TextView tvBalance,
      @NonNull TextView tvCount, @NonNull TextView tvSellingWay, @NonNull View vGradient) {
    this.rootView = rootView;
    this.balanceTitle = balanceTitle;
    this.clAmountFilter = clAmountFilter;
    this.ivBack = ivBack;
    this.ivCount = ivCount;
    this.ivSellingWay = ivSellingWay;
    this.ivTradingLobbyContactUs = ivTradingLobbyContactUs;
    this.llEmpty = llEmpty;
    this.rv = rv;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.tvCount = tvCount;
    this.tvSellingWay = tvSellingWay;
    this.vGradient = vGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradingLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradingLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even with a parent, so the parent contributes layout params only; addView
    // attaches afterwards if asked.
    View root = inflater.inflate(R.layout.activity_trading_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradingLobbyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing; the
    // code after the block turns it into an error.
    missingId: {
      id = R.id.balanceTitle;
      TextView balanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitle == null) {
        break missingId;
      }

      id = R.id.clAmountFilter;
      // Looked up as a plain View because it is only the root of the included layout; its typed
      // children are resolved by the nested bind.
      View clAmountFilter = ViewBindings.findChildViewById(rootView, id);
      if (clAmountFilter == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Whatever the nested bind throws, for example for a view
      // missing inside the included layout, propagates from here, so ivBack and the later views
      // are never checked.
      TradingLobbyAmountFilterViewBinding binding_clAmountFilter = TradingLobbyAmountFilterViewBinding.bind(clAmountFilter);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivSellingWay;
      ImageView ivSellingWay = ViewBindings.findChildViewById(rootView, id);
      if (ivSellingWay == null) {
        break missingId;
      }

      id = R.id.ivTradingLobbyContactUs;
      ImageView ivTradingLobbyContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingLobbyContactUs == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Order sets which id is reported: with both rv and llEmpty absent, llEmpty is named, since
      // it is looked up first.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSellingWay;
      TextView tvSellingWay = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingWay == null) {
        break missingId;
      }

      // Final lookup; reaching past it means all thirteen top-level views were found and the
      // nested binding was built.
      id = R.id.vGradient;
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      // Passes binding_clAmountFilter, not the raw view, in the clAmountFilter slot. The order
      // must match the constructor, since several ImageView and TextView arguments could be
      // swapped without a compile error.
      return new ActivityTradingLobbyBinding((ConstraintLayout) rootView, balanceTitle,
          binding_clAmountFilter, ivBack, ivCount, ivSellingWay, ivTradingLobbyContactUs, llEmpty,
          rv, topBar, tvBalance, tvCount, tvSellingWay, vGradient);
    }
    // Resolves the failed id to its full name, such as one ending in id/vGradient, which is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
