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
 * Turns the layout_buy_order_buyer_sent layout, rooted at a ScrollView, into 39 typed child
 * fields. These are a receipt button, five copy icons, 21 TextViews for order, buyer and seller
 * details, and 12 LinearLayout rows. inflate builds the tree and hands it to bind. bind resolves
 * each child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. So a binding that is returned always has every field set,
 * and changing the layout means keeping every listed id present with a compatible view type.
 */
public final class LayoutBuyOrderBuyerSentBinding implements ViewBinding {
  /**
   * Unlike the screen bindings, this root is a ScrollView, so both getRoot and the cast in bind
   * use ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Held as a TextView even though it is named as a button, so it is a TextView or subclass in the
   * layout.
   */
  @NonNull
  public final TextView showReceiptButton;

  /**
   * The five copy icons are ImageViews at their own ids. Each must exist for bind to succeed, even
   * if a caller never uses it.
   */
  @NonNull
  public final ImageView ivCopyBuyerName;

  @NonNull
  public final ImageView ivCopyOrderSN;

  @NonNull
  public final ImageView ivCopyBuyerBankAccount;

  @NonNull
  public final ImageView ivCopySellerName;

  @NonNull
  public final ImageView ivCopySellerBankCard;

  /**
   * Order number and buyer-side text fields come first, in the same order bind looks them up.
   */
  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvBuyerNickName;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvBuyPayWayName;

  @NonNull
  public final TextView tvAcceptWay;

  @NonNull
  public final TextView tvOpenAccountBank;

  @NonNull
  public final TextView tvBankAccount;

  /**
   * Seller-side text fields mirror the buyer-side ones above: name, nickname, count, bank and
   * account number.
   */
  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSellerNickName;

  @NonNull
  public final TextView tvSaleCount;

  @NonNull
  public final TextView tvSellerOpenAccountBank;

  @NonNull
  public final TextView tvSellerAccountNumber;

  /**
   * Separate title TextViews for the buyer and seller bank-account rows, so the titles can be set
   * apart from the values.
   */
  @NonNull
  public final TextView tvBuyerBankAccountTitle;

  @NonNull
  public final TextView tvSellerBankAccountTitle;

  /**
   * Buy-side quantity, discount and actual-amount text. Their rows are held further down as
   * llBuyQuantity and llBuyAmountActual.
   */
  @NonNull
  public final TextView tvBuyQuantity;

  @NonNull
  public final TextView tvBuyDiscount;

  @NonNull
  public final TextView tvBuyAmountActual;

  /**
   * Sell-side counterparts of the three buy-side amount texts.
   */
  @NonNull
  public final TextView tvSellQuantity;

  @NonNull
  public final TextView tvSellDiscount;

  @NonNull
  public final TextView tvSellAmountActual;

  /**
   * Row containers for buyer and seller details, held as LinearLayouts apart from the TextViews
   * they hold.
   */
  @NonNull
  public final LinearLayout llBuyerNickNameContainer;

  @NonNull
  public final LinearLayout llBuyerOpenAccountBankContainer;

  @NonNull
  public final LinearLayout llBuyerBankAccountContainer;

  @NonNull
  public final LinearLayout llSellerNickNameContainer;

  @NonNull
  public final LinearLayout llSellerOpenAccountBankContainer;

  @NonNull
  public final LinearLayout llSellerBankAccountContainer;

  /**
   * Amount rows for the buy and sell sides; the layout must declare LinearLayout or a subclass at
   * each id.
   */
  @NonNull
  public final LinearLayout llBuyAmount;

  @NonNull
  public final LinearLayout llBuyQuantity;

  @NonNull
  public final LinearLayout llBuyAmountActual;

  @NonNull
  public final LinearLayout llSellAmount;

  @NonNull
  public final LinearLayout llSellQuantity;

  @NonNull
  public final LinearLayout llSellAmountActual;

  /**
   * The parameters are stored one to one into the fields. The call at the end of bind must pass
   * the 39 children in exactly this order, and because many neighbours share a type, a swap would
   * still compile.
   */
  private LayoutBuyOrderBuyerSentBinding(@NonNull ScrollView rootView, @NonNull TextView showReceiptButton, @NonNull ImageView ivCopyBuyerName, @NonNull ImageView ivCopyOrderSN, @NonNull ImageView ivCopyBuyerBankAccount, @NonNull ImageView ivCopySellerName, @NonNull ImageView ivCopySellerBankCard, @NonNull TextView tvOrderNumber, @NonNull TextView tvBuyerName, @NonNull TextView tvBuyerNickName, @NonNull TextView tvBuyCount, @NonNull TextView tvBuyPayWayName, @NonNull TextView tvAcceptWay, @NonNull TextView tvOpenAccountBank, @NonNull TextView tvBankAccount, @NonNull TextView tvSellerName, @NonNull TextView tvSellerNickName, @NonNull TextView tvSaleCount, @NonNull TextView tvSellerOpenAccountBank, @NonNull TextView tvSellerAccountNumber, @NonNull TextView tvBuyerBankAccountTitle, @NonNull TextView tvSellerBankAccountTitle, @NonNull TextView tvBuyQuantity, @NonNull TextView tvBuyDiscount, @NonNull TextView tvBuyAmountActual, @NonNull TextView tvSellQuantity, @NonNull TextView tvSellDiscount, @NonNull TextView tvSellAmountActual, @NonNull LinearLayout llBuyerNickNameContainer, @NonNull LinearLayout llBuyerOpenAccountBankContainer, @NonNull LinearLayout llBuyerBankAccountContainer, @NonNull LinearLayout llSellerNickNameContainer, @NonNull LinearLayout llSellerOpenAccountBankContainer, @NonNull LinearLayout llSellerBankAccountContainer, @NonNull LinearLayout llBuyAmount, @NonNull LinearLayout llBuyQuantity, @NonNull LinearLayout llBuyAmountActual, @NonNull LinearLayout llSellAmount, @NonNull LinearLayout llSellQuantity, @NonNull LinearLayout llSellAmountActual) {
    this.rootView = rootView;
    this.showReceiptButton = showReceiptButton;
    this.ivCopyBuyerName = ivCopyBuyerName;
    this.ivCopyOrderSN = ivCopyOrderSN;
    this.ivCopyBuyerBankAccount = ivCopyBuyerBankAccount;
    this.ivCopySellerName = ivCopySellerName;
    this.ivCopySellerBankCard = ivCopySellerBankCard;
    this.tvOrderNumber = tvOrderNumber;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerNickName = tvBuyerNickName;
    this.tvBuyCount = tvBuyCount;
    this.tvBuyPayWayName = tvBuyPayWayName;
    this.tvAcceptWay = tvAcceptWay;
    this.tvOpenAccountBank = tvOpenAccountBank;
    this.tvBankAccount = tvBankAccount;
    this.tvSellerName = tvSellerName;
    this.tvSellerNickName = tvSellerNickName;
    this.tvSaleCount = tvSaleCount;
    this.tvSellerOpenAccountBank = tvSellerOpenAccountBank;
    this.tvSellerAccountNumber = tvSellerAccountNumber;
    this.tvBuyerBankAccountTitle = tvBuyerBankAccountTitle;
    this.tvSellerBankAccountTitle = tvSellerBankAccountTitle;
    this.tvBuyQuantity = tvBuyQuantity;
    this.tvBuyDiscount = tvBuyDiscount;
    this.tvBuyAmountActual = tvBuyAmountActual;
    this.tvSellQuantity = tvSellQuantity;
    this.tvSellDiscount = tvSellDiscount;
    this.tvSellAmountActual = tvSellAmountActual;
    this.llBuyerNickNameContainer = llBuyerNickNameContainer;
    this.llBuyerOpenAccountBankContainer = llBuyerOpenAccountBankContainer;
    this.llBuyerBankAccountContainer = llBuyerBankAccountContainer;
    this.llSellerNickNameContainer = llSellerNickNameContainer;
    this.llSellerOpenAccountBankContainer = llSellerOpenAccountBankContainer;
    this.llSellerBankAccountContainer = llSellerBankAccountContainer;
    this.llBuyAmount = llBuyAmount;
    this.llBuyQuantity = llBuyQuantity;
    this.llBuyAmountActual = llBuyAmountActual;
    this.llSellAmount = llSellAmount;
    this.llSellQuantity = llSellQuantity;
    this.llSellAmountActual = llSellAmountActual;
  }

  /**
   * Returns the ScrollView the layout was inflated into, not one of its children.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyOrderBuyerSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyOrderBuyerSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; adding to the parent is a
    // separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_buy_order_buyer_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyOrderBuyerSentBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The chain starts with the receipt button and the copy icons. Every lookup searches under
      // rootView and breaks on null.
      id = R.id.showReceiptButton;
      TextView showReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptButton == null) {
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

      id = R.id.ivCopyBuyerBankAccount;
      ImageView ivCopyBuyerBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyBuyerBankAccount == null) {
        break missingId;
      }

      id = R.id.ivCopySellerName;
      ImageView ivCopySellerName = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySellerName == null) {
        break missingId;
      }

      id = R.id.ivCopySellerBankCard;
      ImageView ivCopySellerBankCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCopySellerBankCard == null) {
        break missingId;
      }

      // From here the 21 TextViews are resolved in field order. If, for example, tvSellerName were
      // missing, the 14 lookups before it would pass, id would be R.id.tvSellerName, and the error
      // would end in <package>:id/tvSellerName.
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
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

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvBuyPayWayName;
      TextView tvBuyPayWayName = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPayWayName == null) {
        break missingId;
      }

      id = R.id.tvAcceptWay;
      TextView tvAcceptWay = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptWay == null) {
        break missingId;
      }

      id = R.id.tvOpenAccountBank;
      TextView tvOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tvBankAccount;
      TextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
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

      id = R.id.tvSaleCount;
      TextView tvSaleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tvSellerOpenAccountBank;
      TextView tvSellerOpenAccountBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOpenAccountBank == null) {
        break missingId;
      }

      id = R.id.tvSellerAccountNumber;
      TextView tvSellerAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerAccountNumber == null) {
        break missingId;
      }

      // The two title TextViews are checked after all buyer and seller values, so which error
      // appears depends on this order when several ids are missing.
      id = R.id.tvBuyerBankAccountTitle;
      TextView tvBuyerBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyerBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvSellerBankAccountTitle;
      TextView tvSellerBankAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerBankAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyQuantity;
      TextView tvBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyQuantity == null) {
        break missingId;
      }

      id = R.id.tvBuyDiscount;
      TextView tvBuyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDiscount == null) {
        break missingId;
      }

      id = R.id.tvBuyAmountActual;
      TextView tvBuyAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmountActual == null) {
        break missingId;
      }

      id = R.id.tvSellQuantity;
      TextView tvSellQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSellQuantity == null) {
        break missingId;
      }

      id = R.id.tvSellDiscount;
      TextView tvSellDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellDiscount == null) {
        break missingId;
      }

      id = R.id.tvSellAmountActual;
      TextView tvSellAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmountActual == null) {
        break missingId;
      }

      // The six detail-row containers are resolved next, buyer rows before seller rows.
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

      id = R.id.llBuyerBankAccountContainer;
      LinearLayout llBuyerBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerBankAccountContainer == null) {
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

      id = R.id.llSellerBankAccountContainer;
      LinearLayout llSellerBankAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSellerBankAccountContainer == null) {
        break missingId;
      }

      // The amount rows come last, buy side before sell side.
      id = R.id.llBuyAmount;
      LinearLayout llBuyAmount = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAmount == null) {
        break missingId;
      }

      id = R.id.llBuyQuantity;
      LinearLayout llBuyQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llBuyQuantity == null) {
        break missingId;
      }

      id = R.id.llBuyAmountActual;
      LinearLayout llBuyAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (llBuyAmountActual == null) {
        break missingId;
      }

      id = R.id.llSellAmount;
      LinearLayout llSellAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSellAmount == null) {
        break missingId;
      }

      id = R.id.llSellQuantity;
      LinearLayout llSellQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llSellQuantity == null) {
        break missingId;
      }

      // This is the final lookup, so passing it means all 39 children were found.
      id = R.id.llSellAmountActual;
      LinearLayout llSellAmountActual = ViewBindings.findChildViewById(rootView, id);
      if (llSellAmountActual == null) {
        break missingId;
      }

      // Builds the binding with the children in the constructor's parameter order. The cast
      // requires the inflated root to be a ScrollView, or it throws ClassCastException.
      return new LayoutBuyOrderBuyerSentBinding((ScrollView) rootView, showReceiptButton, ivCopyBuyerName, ivCopyOrderSN, ivCopyBuyerBankAccount, ivCopySellerName, ivCopySellerBankCard, tvOrderNumber, tvBuyerName, tvBuyerNickName, tvBuyCount, tvBuyPayWayName, tvAcceptWay, tvOpenAccountBank, tvBankAccount, tvSellerName, tvSellerNickName, tvSaleCount, tvSellerOpenAccountBank, tvSellerAccountNumber, tvBuyerBankAccountTitle, tvSellerBankAccountTitle, tvBuyQuantity, tvBuyDiscount, tvBuyAmountActual, tvSellQuantity, tvSellDiscount, tvSellAmountActual, llBuyerNickNameContainer, llBuyerOpenAccountBankContainer, llBuyerBankAccountContainer, llSellerNickNameContainer, llSellerOpenAccountBankContainer, llSellerBankAccountContainer, llBuyAmount, llBuyQuantity, llBuyAmountActual, llSellAmount, llSellQuantity, llSellAmountActual);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
