/*
 * Binds the layout_sell_order_start layout to typed fields. Both inflate methods build the view
 * tree and pass its root to bind. bind looks up twenty-four child views by ID and stores them in
 * final public fields. Callers must go through inflate or bind, because the constructor is
 * private. They then read the fields and place getRoot into their own hierarchy. Every lookup is
 * required, so bind either returns a fully populated binding or throws, naming the first ID in its
 * lookup order that was not found. The root must also be a LinearLayout, because bind casts it to
 * that type.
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
 * Each instance belongs to exactly one inflated tree and keeps the references found at bind time,
 * so reading a field never searches the hierarchy again.
 */
public final class LayoutSellOrderStartBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which returns it with the concrete
   * LinearLayout type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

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
   * Only bind calls this constructor, and only after every lookup has returned a view, so none of
   * the annotated fields is ever null.
   */
  private LayoutSellOrderStartBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull ImageView ivCopyBankAccount,
      @NonNull ImageView ivCopyBuyerName, @NonNull ImageView ivCopyOrderSN,
      @NonNull LinearLayout llBankAccountContainer, @NonNull LinearLayout llBuyAmount,
      @NonNull LinearLayout llBuyAmountActual, @NonNull LinearLayout llBuyQuantity,
      @NonNull LinearLayout llBuyerInfoContainer, @NonNull LinearLayout llBuyerNickNameContainer,
      @NonNull LinearLayout llOpenAccountBankContainer, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBankAccountTitle, @NonNull TextView tvBuyAmountActual,
      @NonNull TextView tvBuyCount, @NonNull TextView tvBuyDiscount, @NonNull TextView tvBuyPayWayName,
      @NonNull TextView tvBuyQuantity, @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerNickName,
      @NonNull TextView tvOpenAccountBank, @NonNull TextView tvOrderCreateTime,
      @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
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
  public static LayoutSellOrderStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellOrderStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that it can supply layout params for the root, but attachToRoot is
    // always false. With true, LayoutInflater would return the parent instead of the layout's
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_sell_order_start, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the new root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static LayoutSellOrderStartBinding bind(@NonNull View rootView) {
    // The variable is declared outside the labeled block so that the code after the block can
    // still read the ID of the lookup that failed.
    int id;
    // Every failed lookup breaks out of this block and skips the return inside it. Leaving the
    // block normally is impossible, so the code after it only ever runs for a missing view.
    missingId: {
      id = R.id.cancelButton;
      // findChildViewById searches below rootView, not rootView itself, and returns null on a
      // miss. The result is cast to the declared type at assignment, so a view with the right ID
      // but another class throws ClassCastException here instead of breaking.
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ivCopyBankAccount;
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

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      // Example: if only tvBuyDiscount is absent, the five TextView lookups above it succeed. id
      // then holds R.id.tvBuyDiscount when the break runs, and the message names tvBuyDiscount.
      // The lookups after it are never tried.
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

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException even when every child is present.
      return new LayoutSellOrderStartBinding((LinearLayout) rootView, cancelButton, confirmButton,
          ivCopyBankAccount, ivCopyBuyerName, ivCopyOrderSN, llBankAccountContainer, llBuyAmount,
          llBuyAmountActual, llBuyQuantity, llBuyerInfoContainer, llBuyerNickNameContainer,
          llOpenAccountBankContainer, tvBankAccount, tvBankAccountTitle, tvBuyAmountActual,
          tvBuyCount, tvBuyDiscount, tvBuyPayWayName, tvBuyQuantity, tvBuyerName, tvBuyerNickName,
          tvOpenAccountBank, tvOrderCreateTime, tvOrderNumber);
    }
    // Reached only through a break, with id still holding the failed ID. getResourceName turns it
    // into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with some fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
