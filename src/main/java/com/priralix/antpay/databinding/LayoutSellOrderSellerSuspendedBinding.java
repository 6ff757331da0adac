/*
 * Wraps one inflated copy of the layout R.layout.layout_sell_order_seller_suspended, whose root
 * must be a ScrollView, and exposes each required child view as a typed final field. Callers
 * either use an inflate overload, which inflates the layout and passes the root to bind, or call
 * bind directly on a hierarchy they inflated themselves. bind looks up every id beneath the root
 * in a fixed order and only then calls the private constructor. A binding object therefore exists
 * only when all the child views were found. No state is shared between instances; each binding
 * refers only to the views under its own root.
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
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot. The class is final and has no public constructor, so bind is the only path to an
 * instance.
 */
public final class LayoutSellOrderSellerSuspendedBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as ScrollView because bind casts the
   * passed root to that class before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and set once in the constructor from the view bind found
   * under the id of the same name. None is null in a constructed binding, which matches the
   * NonNull annotations.
   */
  @NonNull
  public final TextView confirmSendButton;

  @NonNull
  public final TextView contactUsButton;

  /**
   * The ImageView fields with the ivCopy prefix are looked up the same way as the other views. If
   * the layout puts a different view class under one of these ids, bind fails with
   * ClassCastException when it assigns the lookup result.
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

  /**
   * The LinearLayout fields are only stored by the binding. Any change of visibility or content is
   * made by callers on these references, not by this class.
   */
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

  /**
   * The TextView fields from tvAcceptWay to tvShowReceipt are declared in the same order in which
   * bind looks them up and passes them to the constructor.
   */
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
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerNickName;

  @NonNull
  public final TextView tvSellerOpenAccountBank;

  /**
   * Last field, matching the final lookup in bind. Adding a field means adding a constructor
   * parameter, a constructor assignment and a lookup in bind, all in matching positions.
   */
  @NonNull
  public final TextView tvShowReceipt;

  /**
   * Private, so only bind can create an instance, and only after checking every view for null.
   * Parameters are positional, so the argument list in bind must keep exactly this order. Two
   * neighbours of the same type swapped there would still compile but would bind the wrong views.
   */
  private LayoutSellOrderSellerSuspendedBinding(@NonNull ScrollView rootView,
      @NonNull TextView confirmSendButton, @NonNull TextView contactUsButton,
      @NonNull ImageView ivCopyBuyerBankAccount, @NonNull ImageView ivCopyBuyerName,
      @NonNull ImageView ivCopyOrderSN, @NonNull ImageView ivCopySellerBankCard,
      @NonNull ImageView ivCopySellerName, @NonNull LinearLayout llBuyAmount,
      @NonNull LinearLayout llBuyAmountActual, @NonNull LinearLayout llBuyQuantity,
      @NonNull LinearLayout llBuyerBankAccountContainer, @NonNull LinearLayout llBuyerInfoContainer,
      @NonNull LinearLayout llBuyerNickNameContainer,
      @NonNull LinearLayout llBuyerOpenAccountBankContainer, @NonNull LinearLayout llSellAmount,
      @NonNull LinearLayout llSellAmountActual, @NonNull LinearLayout llSellQuantity,
      @NonNull LinearLayout llSellerBankAccountContainer, @NonNull LinearLayout llSellerInfoContainer,
      @NonNull LinearLayout llSellerNickNameContainer,
      @NonNull LinearLayout llSellerOpenAccountBankContainer, @NonNull TextView tvAcceptWay,
      @NonNull TextView tvBankAccount, @NonNull TextView tvBuyAmountActual,
      @NonNull TextView tvBuyCount, @NonNull TextView tvBuyDiscount,
      @NonNull TextView tvBuyPayWayName, @NonNull TextView tvBuyQuantity,
      @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerNickName,
      @NonNull TextView tvOpenAccountBank, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvSaleCount, @NonNull TextView tvSellAmountActual,
      @NonNull TextView tvSellDiscount, @NonNull TextView tvSellQuantity,
      @NonNull TextView tvSellerAccountNumber, @NonNull TextView tvSellerName,
      @NonNull TextView tvSellerNickName, @NonNull TextView tvSellerOpenAccountBank,
      @NonNull TextView tvShowReceipt) {
    // Plain field assignments with no checks of their own; the non-null guarantee rests entirely
    // on the lookups in bind.
    this.rootView = rootView;
    this.confirmSendButton = confirmSendButton;
    this.contactUsButton = contactUsButton;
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
    this.tvAcceptWay = tvAcceptWay;
    this.tvBankAccount = tvBankAccount;
    this.tvBuyAmountActual = tvBuyAmountActual;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyDiscount = tvBuyDiscount;
    this.tvBuyPayWayName = tvBuyPayWayName;
    this.tvBuyQuantity = tvBuyQuantity;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerNickName = tvBuyerNickName;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvOrderNumber = tvOrderNumber;
    this.tvSaleCount = tvSaleCount;
    this.tvSellAmountActual = tvSellAmountActual;
    this.tvSellDiscount = tvSellDiscount;
    this.tvSellQuantity = tvSellQuantity;
    this.tvSellerAccountNumber = tvSellerAccountNumber;
    this.tvSellerName = tvSellerName;
    this.tvSellerNickName = tvSellerNickName;
    this.tvSellerOpenAccountBank = tvSellerOpenAccountBank;
    this.tvShowReceipt = tvShowReceipt;
  }

  /**
   * Returns the same ScrollView that was passed to bind. A caller who used the one-argument
   * inflate must attach this view to a hierarchy itself, since it has not been added to any
   * parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout parameters from XML are therefore
   * not resolved against any container, and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutSellOrderSellerSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the later call to addView throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static LayoutSellOrderSellerSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when attaching is wanted. The parent is then used only
    // to build layout parameters for the root, and the returned view is the inflated root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_sell_order_seller_suspended, parent, false);
    // Attaches by hand after inflation so the binding still wraps the layout's own root. For
    // example, inflate(inflater, container, true) adds the ScrollView as the last child of
    // container and returns a binding whose getRoot() is that ScrollView, not container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups and the ScrollView cast happen in bind. A layout missing any required id
    // therefore throws here, possibly after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as one inflated elsewhere, as long as it is a ScrollView
   * that contains a view for each required id. Otherwise it throws rather than returning a partial
   * binding.
   */
  @NonNull
  public static LayoutSellOrderSellerSuspendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it, while a
    // complete pass returns from inside the block. The local id always holds the id of the most
    // recent lookup, which on a break is the one that came back null.
    missingId: {
      id = R.id.confirmSendButton;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id, and the
      // result is assigned to the declared type. A view of another class under this id raises
      // ClassCastException rather than giving a null result.
      TextView confirmSendButton = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in a fixed sequence and stop at the first null, so only the first missing
      // id is reported even when several are absent.
      if (confirmSendButton == null) {
        break missingId;
      }

      id = R.id.contactUsButton;
      TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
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

      // Final lookup; reaching the return below means all 41 child views were found.
      id = R.id.tvShowReceipt;
      TextView tvShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceipt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView. It runs only after
      // every lookup has succeeded, so a wrong root type that is also missing a child reports the
      // missing id first.
      return new LayoutSellOrderSellerSuspendedBinding((ScrollView) rootView, confirmSendButton,
          contactUsButton, ivCopyBuyerBankAccount, ivCopyBuyerName, ivCopyOrderSN,
          ivCopySellerBankCard, ivCopySellerName, llBuyAmount, llBuyAmountActual, llBuyQuantity,
          llBuyerBankAccountContainer, llBuyerInfoContainer, llBuyerNickNameContainer,
          llBuyerOpenAccountBankContainer, llSellAmount, llSellAmountActual, llSellQuantity,
          llSellerBankAccountContainer, llSellerInfoContainer, llSellerNickNameContainer,
          llSellerOpenAccountBankContainer, tvAcceptWay, tvBankAccount, tvBuyAmountActual,
          tvBuyCount, tvBuyDiscount, tvBuyPayWayName, tvBuyQuantity, tvBuyerName, tvBuyerNickName,
          tvOpenAccountBank, tvOrderNumber, tvSaleCount, tvSellAmountActual, tvSellDiscount,
          tvSellQuantity, tvSellerAccountNumber, tvSellerName, tvSellerNickName,
          tvSellerOpenAccountBank, tvShowReceipt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if every lookup before tvAcceptWay succeeds and that
    // one returns null, id equals R.id.tvAcceptWay and the message names that entry rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only other exception types will not
    // handle it. It is thrown before any binding is created, so no half-filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
