/*
 * Holds typed references to the views of the layout_buy_order_start layout so callers reach its
 * copy icons, containers and text views without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by ID, stops at the first one
 * that is absent, and otherwise passes them all to the private constructor. An instance keeps only
 * these final references, so the one required order is that a binding comes from inflate or bind
 * before any field is read.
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
 * Final, with a private constructor, so the static inflate and bind methods are the only way to
 * get an instance.
 */
public final class LayoutBuyOrderStartBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, which narrows the return
   * type from View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null after construction, because bind builds the binding
   * only when all of these views were found.
   */
  @NonNull
  public final ImageView ivCopyBankAccount;

  @NonNull
  public final ImageView ivCopyBuyerName;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final LinearLayout llBankAccountContainer;

  @NonNull
  public final LinearLayout llBuyAmount;

  @NonNull
  public final LinearLayout llBuyAmountActual;

  @NonNull
  public final LinearLayout llBuyQuantity;

  @NonNull
  public final LinearLayout llBuyerInfoContainer;

  @NonNull
  public final LinearLayout llBuyerNickNameContainer;

  @NonNull
  public final LinearLayout llOpenAccountBankContainer;

  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankAccountTitle;

  @NonNull
  public final TextView tvBuyAmountActual;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyDiscount;

  @NonNull
  public final TextView tvBuyPayWayName;

  @NonNull
  public final TextView tvBuyQuantity;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerNickName;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Takes the root and then each child in field order; bind passes the arguments by position, so
   * adding or reordering a view means changing this parameter list, the assignments and the call
   * in bind together.
   */
  private LayoutBuyOrderStartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCopyBankAccount, @NonNull ImageView ivCopyBuyerName,
      @NonNull ImageView ivCopyOrderSN, @NonNull LinearLayout llBankAccountContainer,
      @NonNull LinearLayout llBuyAmount, @NonNull LinearLayout llBuyAmountActual,
      @NonNull LinearLayout llBuyQuantity, @NonNull LinearLayout llBuyerInfoContainer,
      @NonNull LinearLayout llBuyerNickNameContainer,
      @NonNull LinearLayout llOpenAccountBankContainer, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountTitle, @NonNull TextView tvBuyAmountActual,
      @NonNull TextView tvBuyCount, @NonNull TextView tvBuyDiscount,
      @NonNull TextView tvBuyPayWayName, @NonNull TextView tvBuyQuantity,
      @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerNickName,
      @NonNull TextView tvOpenAccountBank, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.ivCopyBankAccount = ivCopyBankAccount;
    this.ivCopyBuyerName = ivCopyBuyerName;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.llBankAccountContainer = llBankAccountContainer;
    this.llBuyAmount = llBuyAmount;
    this.llBuyAmountActual = llBuyAmountActual;
    this.llBuyQuantity = llBuyQuantity;
    this.llBuyerInfoContainer = llBuyerInfoContainer;
    this.llBuyerNickNameContainer = llBuyerNickNameContainer;
    this.llOpenAccountBankContainer = llOpenAccountBankContainer;
    this.tvBankAccount = tvBankAccount;
    this.tvBankAccountTitle = tvBankAccountTitle;
    this.tvBuyAmountActual = tvBuyAmountActual;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyDiscount = tvBuyDiscount;
    this.tvBuyPayWayName = tvBuyPayWayName;
    this.tvBuyQuantity = tvBuyQuantity;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerNickName = tvBuyerNickName;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and root stays
    // this layout's own LinearLayout, which bind casts. With true the inflater would return the
    // parent, and the add is done explicitly below instead.
    View root = inflater.inflate(R.layout.layout_buy_order_start, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyOrderStartBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path, and the return at its end
    // is the only way out without an exception.
    missingId: {
      id = R.id.ivCopyBankAccount;
      // findChildViewById searches beneath rootView and yields null when the ID is absent; lookups
      // run in field order and stop at the first miss.
      ImageView ivCopyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBankAccount == null) {
        break missingId;
      }

      id = R.id.ivCopyBuyerName;
      ImageView ivCopyBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBuyerName == null) {
        break missingId;
      }

      id = R.id.ivCopyOrderSN;
      ImageView ivCopyOrderSN = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOrderSN == null) {
        break missingId;
      }

      id = R.id.llBankAccountContainer;
      LinearLayout llBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccountContainer == null) {
        break missingId;
      }

      id = R.id.llBuyAmount;
      LinearLayout llBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAmount == null) {
        break missingId;
      }

      id = R.id.llBuyAmountActual;
      LinearLayout llBuyAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAmountActual == null) {
        break missingId;
      }

      id = R.id.llBuyQuantity;
      LinearLayout llBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llBuyQuantity == null) {
        break missingId;
      }

      id = R.id.llBuyerInfoContainer;
      LinearLayout llBuyerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerInfoContainer == null) {
        break missingId;
      }

      id = R.id.llBuyerNickNameContainer;
      LinearLayout llBuyerNickNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerNickNameContainer == null) {
        break missingId;
      }

      id = R.id.llOpenAccountBankContainer;
      LinearLayout llOpenAccountBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOpenAccountBankContainer == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tvBankAccountTitle;
      TextView tvBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyAmountActual;
      TextView tvBuyAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmountActual == null) {
        break missingId;
      }

      // Example: if this lookup fails, id still holds R.id.tvBuyCount at the break, and the
      // message reads "Missing required view with ID: <package>:id/tvBuyCount".
      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvBuyDiscount;
      TextView tvBuyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDiscount == null) {
        break missingId;
      }

      id = R.id.tvBuyPayWayName;
      TextView tvBuyPayWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPayWayName == null) {
        break missingId;
      }

      id = R.id.tvBuyQuantity;
      TextView tvBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyQuantity == null) {
        break missingId;
      }

      id = R.id.tvBuyerName;
      TextView tvBuyerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerName == null) {
        break missingId;
      }

      id = R.id.tvBuyerNickName;
      TextView tvBuyerNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerNickName == null) {
        break missingId;
      }

      id = R.id.tvOpenAccountBank;
      TextView tvOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tvOrderCreateTime;
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view exception.
      return new LayoutBuyOrderStartBinding((LinearLayout) rootView, ivCopyBankAccount,
          ivCopyBuyerName, ivCopyOrderSN, llBankAccountContainer, llBuyAmount, llBuyAmountActual,
          llBuyQuantity, llBuyerInfoContainer, llBuyerNickNameContainer,
          llOpenAccountBankContainer, tvBankAccount, tvBankAccountTitle, tvBuyAmountActual,
          tvBuyCount, tvBuyDiscount, tvBuyPayWayName, tvBuyQuantity, tvBuyerName, tvBuyerNickName,
          tvOpenAccountBank, tvOrderCreateTime, tvOrderNumber);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view. This local shares the label's name, which Java allows because labels
    // and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown because the non-null fields cannot be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
