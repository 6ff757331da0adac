/*
 * Gives typed access to the views of the seller-confirmed sell-order layout, whose root is a
 * ScrollView. The inflate overloads create the view tree and hand it to bind, and bind can also
 * take a root inflated elsewhere. bind resolves every child id in a fixed order and stops at the
 * first one that is absent, throwing with its resource name. Otherwise it passes all found views
 * to the private constructor. The object holds only final view references and does nothing else
 * with them.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

/**
 * Fields, constructor parameters and lookups in bind are kept in the same order, sorted by id
 * name. Renaming or removing an id in the layout needs matching changes in all three places.
 */
public final class LayoutSellOrderSellerConfirmedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * confirmButton and suspendButton are held as TextView, so the views with those ids must be
   * TextView or a subclass. A different type fails with ClassCastException when bind assigns the
   * lookup result.
   */
  @NonNull
  public final TextView confirmButton;

  /**
   * The ivCopy fields are plain ImageViews that this class only exposes. It attaches no listeners,
   * so any behaviour on them is set up by the code that uses the binding.
   */
  @NonNull
  public final ImageView ivCopyBuyerBankAccount;

  @NonNull
  public final ImageView ivCopyBuyerName;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final ImageView ivCopySellerBankCard;

  @NonNull
  public final ImageView ivCopySellerName;

  @NonNull
  public final LinearLayout llBuyAmount;

  @NonNull
  public final LinearLayout llBuyAmountActual;

  @NonNull
  public final LinearLayout llBuyQuantity;

  @NonNull
  public final LinearLayout llBuyerBankAccountContainer;

  @NonNull
  public final LinearLayout llBuyerInfoContainer;

  @NonNull
  public final LinearLayout llBuyerNickNameContainer;

  @NonNull
  public final LinearLayout llBuyerOpenAccountBankContainer;

  @NonNull
  public final LinearLayout llSellAmount;

  @NonNull
  public final LinearLayout llSellAmountActual;

  @NonNull
  public final LinearLayout llSellQuantity;

  @NonNull
  public final LinearLayout llSellerBankAccountContainer;

  @NonNull
  public final LinearLayout llSellerInfoContainer;

  @NonNull
  public final LinearLayout llSellerNickNameContainer;

  @NonNull
  public final LinearLayout llSellerOpenAccountBankContainer;

  @NonNull
  public final TextView suspendButton;

  @NonNull
  public final TextView tvAcceptWay;

  @NonNull
  public final TextView tvBankAccount;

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
  public final TextView tvBuyerBankAccountTitle;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerNickName;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSellAmountActual;

  @NonNull
  public final TextView tvSellDiscount;

  @NonNull
  public final TextView tvSellQuantity;

  @NonNull
  public final TextView tvSellerAccountNumber;

  @NonNull
  public final TextView tvSellerBankAccountTitle;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerNickName;

  @NonNull
  public final TextView tvSellerOpenAccountBank;

  @NonNull
  public final TextView tvShowReceipt;

  private LayoutSellOrderSellerConfirmedBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmButton, @NonNull ImageView ivCopyBuyerBankAccount,
      @NonNull ImageView ivCopyBuyerName, @NonNull ImageView ivCopyOrderSN,
      @NonNull ImageView ivCopySellerBankCard, @NonNull ImageView ivCopySellerName,
      @NonNull LinearLayout llBuyAmount, @NonNull LinearLayout llBuyAmountActual,
      @NonNull LinearLayout llBuyQuantity, @NonNull LinearLayout llBuyerBankAccountContainer,
      @NonNull LinearLayout llBuyerInfoContainer, @NonNull LinearLayout llBuyerNickNameContainer,
      @NonNull LinearLayout llBuyerOpenAccountBankContainer, @NonNull LinearLayout llSellAmount,
      @NonNull LinearLayout llSellAmountActual, @NonNull LinearLayout llSellQuantity,
      @NonNull LinearLayout llSellerBankAccountContainer, @NonNull LinearLayout llSellerInfoContainer,
      @NonNull LinearLayout llSellerNickNameContainer,
      @NonNull LinearLayout llSellerOpenAccountBankContainer, @NonNull TextView suspendButton,
      @NonNull TextView tvAcceptWay, @NonNull TextView tvBankAccount,
      @NonNull TextView tvBuyAmountActual, @NonNull TextView tvBuyCount,
      @NonNull TextView tvBuyDiscount, @NonNull TextView tvBuyPayWayName,
      @NonNull TextView tvBuyQuantity, @NonNull TextView tvBuyerBankAccountTitle,
      @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerNickName,
      @NonNull TextView tvOpenAccountBank, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSellAmountActual,
      @NonNull TextView tvSellDiscount, @NonNull TextView tvSellQuantity,
      @NonNull TextView tvSellerAccountNumber, @NonNull TextView tvSellerBankAccountTitle,
      @NonNull TextView tvSellerName, @NonNull TextView tvSellerNickName,
      @NonNull TextView tvSellerOpenAccountBank, @NonNull TextView tvShowReceipt) {
    // These assignments only store references; no view is changed or configured when the binding
    // is built.
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.ivCopyBuyerBankAccount = ivCopyBuyerBankAccount;
    this.ivCopyBuyerName = ivCopyBuyerName;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.ivCopySellerBankCard = ivCopySellerBankCard;
    this.ivCopySellerName = ivCopySellerName;
    this.llBuyAmount = llBuyAmount;
    this.llBuyAmountActual = llBuyAmountActual;
    this.llBuyQuantity = llBuyQuantity;
    this.llBuyerBankAccountContainer = llBuyerBankAccountContainer;
    this.llBuyerInfoContainer = llBuyerInfoContainer;
    this.llBuyerNickNameContainer = llBuyerNickNameContainer;
    this.llBuyerOpenAccountBankContainer = llBuyerOpenAccountBankContainer;
    this.llSellAmount = llSellAmount;
    this.llSellAmountActual = llSellAmountActual;
    this.llSellQuantity = llSellQuantity;
    this.llSellerBankAccountContainer = llSellerBankAccountContainer;
    this.llSellerInfoContainer = llSellerInfoContainer;
    this.llSellerNickNameContainer = llSellerNickNameContainer;
    this.llSellerOpenAccountBankContainer = llSellerOpenAccountBankContainer;
    this.suspendButton = suspendButton;
    this.tvAcceptWay = tvAcceptWay;
    this.tvBankAccount = tvBankAccount;
    this.tvBuyAmountActual = tvBuyAmountActual;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyDiscount = tvBuyDiscount;
    this.tvBuyPayWayName = tvBuyPayWayName;
    this.tvBuyQuantity = tvBuyQuantity;
    this.tvBuyerBankAccountTitle = tvBuyerBankAccountTitle;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerNickName = tvBuyerNickName;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSaleCount = tvSaleCount;
    this.tvSellAmountActual = tvSellAmountActual;
    this.tvSellDiscount = tvSellDiscount;
    this.tvSellQuantity = tvSellQuantity;
    this.tvSellerAccountNumber = tvSellerAccountNumber;
    this.tvSellerBankAccountTitle = tvSellerBankAccountTitle;
    this.tvSellerName = tvSellerName;
    this.tvSellerNickName = tvSellerNickName;
    this.tvSellerOpenAccountBank = tvSellerOpenAccountBank;
    this.tvShowReceipt = tvShowReceipt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellOrderSellerConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root element are not
    // turned into layout params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellOrderSellerConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when attachToParent is true. Otherwise LayoutInflater
    // would return parent instead of the inflated ScrollView, and bind would search and cast the
    // wrong view. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.layout_sell_order_seller_confirmed, parent, false);
    if (attachToParent) {
      // addView appends the root after parent's existing children and keeps the layout params
      // built during inflation; parent must be non-null on this branch.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSellOrderSellerConfirmedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and can be
    // reported below.
    int id;
    // The labelled block acts as a single exit. Each null lookup breaks to the error path, and the
    // return at its end is reached only when every lookup succeeded.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both
      // confirmButton and tvShowReceipt are absent, only confirmButton is named, because the break
      // happens at the first failed check.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.ivCopyBuyerBankAccount;
      ImageView ivCopyBuyerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBuyerBankAccount == null) {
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

      id = R.id.ivCopySellerBankCard;
      ImageView ivCopySellerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySellerBankCard == null) {
        break missingId;
      }

      id = R.id.ivCopySellerName;
      ImageView ivCopySellerName = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySellerName == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the local's declared type at
      // assignment. If the view with this id is not a LinearLayout, a ClassCastException is thrown
      // here instead of the missing-view exception below.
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

      id = R.id.llBuyerBankAccountContainer;
      LinearLayout llBuyerBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerBankAccountContainer == null) {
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

      id = R.id.llBuyerOpenAccountBankContainer;
      LinearLayout llBuyerOpenAccountBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerOpenAccountBankContainer == null) {
        break missingId;
      }

      id = R.id.llSellAmount;
      LinearLayout llSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSellAmount == null) {
        break missingId;
      }

      id = R.id.llSellAmountActual;
      LinearLayout llSellAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (llSellAmountActual == null) {
        break missingId;
      }

      id = R.id.llSellQuantity;
      LinearLayout llSellQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llSellQuantity == null) {
        break missingId;
      }

      id = R.id.llSellerBankAccountContainer;
      LinearLayout llSellerBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellerBankAccountContainer == null) {
        break missingId;
      }

      id = R.id.llSellerInfoContainer;
      LinearLayout llSellerInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellerInfoContainer == null) {
        break missingId;
      }

      id = R.id.llSellerNickNameContainer;
      LinearLayout llSellerNickNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellerNickNameContainer == null) {
        break missingId;
      }

      id = R.id.llSellerOpenAccountBankContainer;
      LinearLayout llSellerOpenAccountBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellerOpenAccountBankContainer == null) {
        break missingId;
      }

      // suspendButton falls between the ll and tv lookups only because of where its id name sorts.
      // Like confirmButton, it is resolved as a TextView.
      id = R.id.suspendButton;
      TextView suspendButton = ViewBindings.findChildViewById(rootView, id);
      if (suspendButton == null) {
        break missingId;
      }

      id = R.id.tvAcceptWay;
      TextView tvAcceptWay = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptWay == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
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

      id = R.id.tvBuyerBankAccountTitle;
      TextView tvBuyerBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerBankAccountTitle == null) {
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

      // The cancelled-order binding also needs a view with this id, but each binding resolves it
      // only within the root passed to its own bind.
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSellAmountActual;
      TextView tvSellAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmountActual == null) {
        break missingId;
      }

      id = R.id.tvSellDiscount;
      TextView tvSellDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDiscount == null) {
        break missingId;
      }

      id = R.id.tvSellQuantity;
      TextView tvSellQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSellQuantity == null) {
        break missingId;
      }

      id = R.id.tvSellerAccountNumber;
      TextView tvSellerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvSellerBankAccountTitle;
      TextView tvSellerBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tvSellerNickName;
      TextView tvSellerNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNickName == null) {
        break missingId;
      }

      id = R.id.tvSellerOpenAccountBank;
      TextView tvSellerOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOpenAccountBank == null) {
        break missingId;
      }

      // This is the last required lookup; once it passes, control reaches the constructor call and
      // the error path below is skipped.
      id = R.id.tvShowReceipt;
      TextView tvShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that lacks a child reports the
      // missing id first, and a wrong root type surfaces as ClassCastException only when every
      // child is present.
      return new LayoutSellOrderSellerConfirmedBinding((ScrollView) rootView, confirmButton,
          ivCopyBuyerBankAccount, ivCopyBuyerName, ivCopyOrderSN, ivCopySellerBankCard,
          ivCopySellerName, llBuyAmount, llBuyAmountActual, llBuyQuantity,
          llBuyerBankAccountContainer, llBuyerInfoContainer, llBuyerNickNameContainer,
          llBuyerOpenAccountBankContainer, llSellAmount, llSellAmountActual, llSellQuantity,
          llSellerBankAccountContainer, llSellerInfoContainer, llSellerNickNameContainer,
          llSellerOpenAccountBankContainer, suspendButton, tvAcceptWay, tvBankAccount,
          tvBuyAmountActual, tvBuyCount, tvBuyDiscount, tvBuyPayWayName, tvBuyQuantity,
          tvBuyerBankAccountTitle, tvBuyerName, tvBuyerNickName, tvOpenAccountBank, tvOrderNumber,
          tvSaleCount, tvSellAmountActual, tvSellDiscount, tvSellQuantity, tvSellerAccountNumber,
          tvSellerBankAccountTitle, tvSellerName, tvSellerNickName, tvSellerOpenAccountBank,
          tvShowReceipt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for a missing tvShowReceipt, the message ends with :id/tvShowReceipt. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object; a missing view always
    // ends in an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
