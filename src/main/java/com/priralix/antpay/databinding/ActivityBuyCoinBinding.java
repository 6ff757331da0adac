/*
 * Holds typed references to the views of the activity_buy_coin layout. Callers get an instance
 * from inflate, which inflates the layout and calls bind, or from bind directly on an already
 * inflated root. bind checks each required view in a fixed order and returns an instance only when
 * all are present. A missing view stops it at once with a NullPointerException naming that view's
 * id, so every field of a returned instance is set. The root is exposed through getRoot as a
 * LinearLayout.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityBuyCoinBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the activity_buy_coin root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBank;

  @NonNull
  public final ImageView ivCryptoRMB;

  @NonNull
  public final ImageView ivQQPay;

  @NonNull
  public final ImageView ivSeller;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llInputContainer;

  /**
   * Held as an AndroidX RecyclerView; bind needs that class or a subclass under the rv id, or it
   * fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAmountAfterDiscount;

  @NonNull
  public final TextView tvAvailableTotalCountToBuy;

  @NonNull
  public final TextView tvDiscountInSellCount;

  @NonNull
  public final TextView tvDiscountInTotal;

  @NonNull
  public final TextView tvMinBuy;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSplittable;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null.
   */
  private ActivityBuyCoinBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etAmount, @NonNull ImageView ivAlipay, @NonNull ImageView ivBack,
      @NonNull ImageView ivBank, @NonNull ImageView ivCryptoRMB, @NonNull ImageView ivQQPay,
      @NonNull ImageView ivSeller, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llInputContainer, @NonNull RecyclerView rv, @NonNull LinearLayout topBar,
      @NonNull TextView tvAmountAfterDiscount, @NonNull TextView tvAvailableTotalCountToBuy,
      @NonNull TextView tvDiscountInSellCount, @NonNull TextView tvDiscountInTotal,
      @NonNull TextView tvMinBuy, @NonNull TextView tvSellCount, @NonNull TextView tvSellerName,
      @NonNull TextView tvSplittable) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAmount = etAmount;
    this.ivAlipay = ivAlipay;
    this.ivBack = ivBack;
    this.ivBank = ivBank;
    this.ivCryptoRMB = ivCryptoRMB;
    this.ivQQPay = ivQQPay;
    this.ivSeller = ivSeller;
    this.ivWechat = ivWechat;
    this.llInputContainer = llInputContainer;
    this.rv = rv;
    this.topBar = topBar;
    this.tvAmountAfterDiscount = tvAmountAfterDiscount;
    this.tvAvailableTotalCountToBuy = tvAvailableTotalCountToBuy;
    this.tvDiscountInSellCount = tvDiscountInSellCount;
    this.tvDiscountInTotal = tvDiscountInTotal;
    this.tvMinBuy = tvMinBuy;
    this.tvSellCount = tvSellCount;
    this.tvSellerName = tvSellerName;
    this.tvSplittable = tvSplittable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, not the parent;
    // passing parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_buy_coin, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyCoinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go in the order written, so when several views are absent the first one checked is
    // the one reported; divider, checked first, would be named before tvSplittable.
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any view type under this id is accepted;
      // findChildViewById searches rootView's descendants, not rootView, and returns null when
      // nothing has the id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBank;
      ImageView ivBank = ViewBindings.findChildViewById(rootView, id);
      if (ivBank == null) {
        break missingId;
      }

      id = R.id.ivCryptoRMB;
      ImageView ivCryptoRMB = ViewBindings.findChildViewById(rootView, id);
      if (ivCryptoRMB == null) {
        break missingId;
      }

      id = R.id.ivQQPay;
      ImageView ivQQPay = ViewBindings.findChildViewById(rootView, id);
      if (ivQQPay == null) {
        break missingId;
      }

      id = R.id.ivSeller;
      ImageView ivSeller = ViewBindings.findChildViewById(rootView, id);
      if (ivSeller == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      // rv is the only lookup typed as RecyclerView, so a view of another type under this id
      // throws ClassCastException at this assignment.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAmountAfterDiscount;
      TextView tvAmountAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvAvailableTotalCountToBuy;
      TextView tvAvailableTotalCountToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTotalCountToBuy == null) {
        break missingId;
      }

      id = R.id.tvDiscountInSellCount;
      TextView tvDiscountInSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInSellCount == null) {
        break missingId;
      }

      id = R.id.tvDiscountInTotal;
      TextView tvDiscountInTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInTotal == null) {
        break missingId;
      }

      id = R.id.tvMinBuy;
      TextView tvMinBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBuy == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The final lookup; passing it means all required views exist.
      id = R.id.tvSplittable;
      TextView tvSplittable = ViewBindings.findChildViewById(rootView, id);
      if (tvSplittable == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBuyCoinBinding((LinearLayout) rootView, divider, etAmount, ivAlipay,
          ivBack, ivBank, ivCryptoRMB, ivQQPay, ivSeller, ivWechat, llInputContainer, rv, topBar,
          tvAmountAfterDiscount, tvAvailableTotalCountToBuy, tvDiscountInSellCount, tvDiscountInTotal,
          tvMinBuy, tvSellCount, tvSellerName, tvSplittable);
    }
    // getResourceName yields the full package:type/entry name, so a missing tvMinBuy is reported
    // in the form package:id/tvMinBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
