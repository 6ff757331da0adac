/*
 * Gives typed, direct references to the views of the activity_personal_report layout: a back
 * image, a top bar, a date selector of the app's OrderSelectDateView type, a title, and ten
 * ProgressBars, each named alongside a Title and an Amount TextView with the same stem. inflate
 * builds the view tree and passes its root to bind, which checks all thirty-four required children
 * one by one. bind then either hands them to the private constructor or throws naming the first id
 * it could not find. Fields are final, so the binding keeps the views that existed at bind time.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.order.OrderSelectDateView;

public final class ActivityPersonalReportBinding implements ViewBinding {
  /**
   * Top view and the value getRoot returns; bind casts the given view to LinearLayout, so a
   * different top element throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of ten ProgressBars; each shares its stem with two TextViews further down, e.g.
   * APIRechargeProgress with tvAPIRechargeTotalTitle and tvAPIRechargeTotalAmount, so keeping a
   * new stem consistent means touching the layout, the field list, the constructor and the call at
   * the end of bind.
   */
  @NonNull
  public final ProgressBar APIRechargeProgress;

  @NonNull
  public final ProgressBar APIRewardProgress;

  @NonNull
  public final ProgressBar APIWithdrawProgress;

  /**
   * Unlike the three above, the stems from here on start in lower case, while their TextViews
   * capitalise the stem after tv, as in acceptProgress and tvAcceptTotalAmount.
   */
  @NonNull
  public final ProgressBar acceptProgress;

  @NonNull
  public final ProgressBar bitcoinRechargeProgress;

  @NonNull
  public final ProgressBar bitcoinWithdrawProgress;

  @NonNull
  public final ProgressBar buyProgress;

  @NonNull
  public final ProgressBar disputedProgress;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as OrderSelectDateView from the order package, not as a LinearLayout as the prefix
   * suggests; the view at this id must be of that class or one derived from it.
   */
  @NonNull
  public final OrderSelectDateView llDateContainer;

  @NonNull
  public final ProgressBar sellProgress;

  /**
   * Bound as a LinearLayout, so the view at the topBar id must be one.
   */
  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final ProgressBar transferProgress;

  /**
   * Twenty of the TextViews come in Title and Amount pairs; the APIReward and the two bitcoin
   * pairs drop the word Total from their names, so searching for TotalAmount misses them.
   */
  @NonNull
  public final TextView tvAPIRechargeTotalAmount;

  @NonNull
  public final TextView tvAPIRechargeTotalTitle;

  @NonNull
  public final TextView tvAPIRewardAmount;

  @NonNull
  public final TextView tvAPIRewardTitle;

  @NonNull
  public final TextView tvAPIWithdrawTotalAmount;

  @NonNull
  public final TextView tvAPIWithdrawTotalTitle;

  @NonNull
  public final TextView tvAcceptTotalAmount;

  @NonNull
  public final TextView tvAcceptTotalTitle;

  @NonNull
  public final TextView tvBitcoinRechargeAmount;

  @NonNull
  public final TextView tvBitcoinRechargeTitle;

  @NonNull
  public final TextView tvBitcoinWithdrawAmount;

  @NonNull
  public final TextView tvBitcoinWithdrawTitle;

  @NonNull
  public final TextView tvBuyTotalAmount;

  @NonNull
  public final TextView tvBuyTotalTitle;

  @NonNull
  public final TextView tvDisputedTotalAmount;

  @NonNull
  public final TextView tvDisputedTotalTitle;

  @NonNull
  public final TextView tvSellTotalAmount;

  @NonNull
  public final TextView tvSellTotalTitle;

  /**
   * The only TextView with no matching ProgressBar stem.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransferTotalAmount;

  @NonNull
  public final TextView tvTransferTotalTitle;

  /**
   * Private, so instances come only from bind once all thirty-four views are found. Most
   * parameters share the type ProgressBar or TextView, so swapping two in the call at the end of
   * bind would compile and silently bind the wrong views; the order here and there must stay in
   * step.
   */
  private ActivityPersonalReportBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar APIRechargeProgress, @NonNull ProgressBar APIRewardProgress,
      @NonNull ProgressBar APIWithdrawProgress, @NonNull ProgressBar acceptProgress,
      @NonNull ProgressBar bitcoinRechargeProgress, @NonNull ProgressBar bitcoinWithdrawProgress,
      @NonNull ProgressBar buyProgress, @NonNull ProgressBar disputedProgress,
      @NonNull ImageView ivBack, @NonNull OrderSelectDateView llDateContainer,
      @NonNull ProgressBar sellProgress, @NonNull LinearLayout topBar,
      @NonNull ProgressBar transferProgress, @NonNull TextView tvAPIRechargeTotalAmount,
      @NonNull TextView tvAPIRechargeTotalTitle, @NonNull TextView tvAPIRewardAmount,
      @NonNull TextView tvAPIRewardTitle, @NonNull TextView tvAPIWithdrawTotalAmount,
      @NonNull TextView tvAPIWithdrawTotalTitle, @NonNull TextView tvAcceptTotalAmount,
      @NonNull TextView tvAcceptTotalTitle, @NonNull TextView tvBitcoinRechargeAmount,
      @NonNull TextView tvBitcoinRechargeTitle, @NonNull TextView tvBitcoinWithdrawAmount,
      @NonNull TextView tvBitcoinWithdrawTitle, @NonNull TextView tvBuyTotalAmount,
      @NonNull TextView tvBuyTotalTitle, @NonNull TextView tvDisputedTotalAmount,
      @NonNull TextView tvDisputedTotalTitle, @NonNull TextView tvSellTotalAmount,
      @NonNull TextView tvSellTotalTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTransferTotalAmount, @NonNull TextView tvTransferTotalTitle) {
    // Each assignment copies a parameter into the final field of the same name; a mix-up between
    // two fields of one type would still compile.
    this.rootView = rootView;
    this.APIRechargeProgress = APIRechargeProgress;
    this.APIRewardProgress = APIRewardProgress;
    this.APIWithdrawProgress = APIWithdrawProgress;
    this.acceptProgress = acceptProgress;
    this.bitcoinRechargeProgress = bitcoinRechargeProgress;
    this.bitcoinWithdrawProgress = bitcoinWithdrawProgress;
    this.buyProgress = buyProgress;
    this.disputedProgress = disputedProgress;
    this.ivBack = ivBack;
    this.llDateContainer = llDateContainer;
    this.sellProgress = sellProgress;
    this.topBar = topBar;
    this.transferProgress = transferProgress;
    this.tvAPIRechargeTotalAmount = tvAPIRechargeTotalAmount;
    this.tvAPIRechargeTotalTitle = tvAPIRechargeTotalTitle;
    this.tvAPIRewardAmount = tvAPIRewardAmount;
    this.tvAPIRewardTitle = tvAPIRewardTitle;
    this.tvAPIWithdrawTotalAmount = tvAPIWithdrawTotalAmount;
    this.tvAPIWithdrawTotalTitle = tvAPIWithdrawTotalTitle;
    this.tvAcceptTotalAmount = tvAcceptTotalAmount;
    this.tvAcceptTotalTitle = tvAcceptTotalTitle;
    this.tvBitcoinRechargeAmount = tvBitcoinRechargeAmount;
    this.tvBitcoinRechargeTitle = tvBitcoinRechargeTitle;
    this.tvBitcoinWithdrawAmount = tvBitcoinWithdrawAmount;
    this.tvBitcoinWithdrawTitle = tvBitcoinWithdrawTitle;
    this.tvBuyTotalAmount = tvBuyTotalAmount;
    this.tvBuyTotalTitle = tvBuyTotalTitle;
    this.tvDisputedTotalAmount = tvDisputedTotalAmount;
    this.tvDisputedTotalTitle = tvDisputedTotalTitle;
    this.tvSellTotalAmount = tvSellTotalAmount;
    this.tvSellTotalTitle = tvSellTotalTitle;
    this.tvTitle = tvTitle;
    this.tvTransferTotalAmount = tvTransferTotalAmount;
    this.tvTransferTotalTitle = tvTransferTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind received, held in the field, with no new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout parameters from a parent and the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; parent only supplies layout parameters, and
    // attaching is done after inflation by addView. Asking to attach with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout change that drops or
    // renames a view shows up here at inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id, then breaks out of this block on null; the statement after
    // the block therefore sees the id of the first view that was not found, and lookups after it
    // are skipped.
    missingId: {
      id = R.id.APIRechargeProgress;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment; a view of another class at this id throws ClassCastException rather than
      // breaking out.
      ProgressBar APIRechargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (APIRechargeProgress == null) {
        break missingId;
      }

      id = R.id.APIRewardProgress;
      ProgressBar APIRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (APIRewardProgress == null) {
        break missingId;
      }

      id = R.id.APIWithdrawProgress;
      ProgressBar APIWithdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (APIWithdrawProgress == null) {
        break missingId;
      }

      id = R.id.acceptProgress;
      ProgressBar acceptProgress = ViewBindings.findChildViewById(rootView, id);
      if (acceptProgress == null) {
        break missingId;
      }

      id = R.id.bitcoinRechargeProgress;
      ProgressBar bitcoinRechargeProgress = ViewBindings.findChildViewById(rootView, id);
      if (bitcoinRechargeProgress == null) {
        break missingId;
      }

      id = R.id.bitcoinWithdrawProgress;
      ProgressBar bitcoinWithdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (bitcoinWithdrawProgress == null) {
        break missingId;
      }

      id = R.id.buyProgress;
      ProgressBar buyProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyProgress == null) {
        break missingId;
      }

      id = R.id.disputedProgress;
      ProgressBar disputedProgress = ViewBindings.findChildViewById(rootView, id);
      if (disputedProgress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup whose type must match the custom OrderSelectDateView; a plain LinearLayout at
      // this id would throw ClassCastException here.
      id = R.id.llDateContainer;
      OrderSelectDateView llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.sellProgress;
      ProgressBar sellProgress = ViewBindings.findChildViewById(rootView, id);
      if (sellProgress == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.transferProgress;
      ProgressBar transferProgress = ViewBindings.findChildViewById(rootView, id);
      if (transferProgress == null) {
        break missingId;
      }

      id = R.id.tvAPIRechargeTotalAmount;
      TextView tvAPIRechargeTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIRechargeTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAPIRechargeTotalTitle;
      TextView tvAPIRechargeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIRechargeTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvAPIRewardAmount;
      TextView tvAPIRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvAPIRewardTitle;
      TextView tvAPIRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIRewardTitle == null) {
        break missingId;
      }

      id = R.id.tvAPIWithdrawTotalAmount;
      TextView tvAPIWithdrawTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIWithdrawTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAPIWithdrawTotalTitle;
      TextView tvAPIWithdrawTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIWithdrawTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvAcceptTotalAmount;
      TextView tvAcceptTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvAcceptTotalTitle;
      TextView tvAcceptTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvBitcoinRechargeAmount;
      TextView tvBitcoinRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvBitcoinRechargeTitle;
      TextView tvBitcoinRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinRechargeTitle == null) {
        break missingId;
      }

      id = R.id.tvBitcoinWithdrawAmount;
      TextView tvBitcoinWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvBitcoinWithdrawTitle;
      TextView tvBitcoinWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tvBuyTotalAmount;
      TextView tvBuyTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvBuyTotalTitle;
      TextView tvBuyTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvDisputedTotalAmount;
      TextView tvDisputedTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputedTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvDisputedTotalTitle;
      TextView tvDisputedTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisputedTotalTitle == null) {
        break missingId;
      }

      id = R.id.tvSellTotalAmount;
      TextView tvSellTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvSellTotalTitle;
      TextView tvSellTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTotalTitle == null) {
        break missingId;
      }

      // Lookups run in the same ASCII order as the field names, upper case first, so tvTitle comes
      // late and a missing tvTitle is reported only if every earlier id was found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTransferTotalAmount;
      TextView tvTransferTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTransferTotalTitle;
      TextView tvTransferTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferTotalTitle == null) {
        break missingId;
      }

      // Reached only when none of the thirty-four lookups returned null; the argument list must
      // match the constructor's parameter order exactly.
      return new ActivityPersonalReportBinding((LinearLayout) rootView, APIRechargeProgress,
          APIRewardProgress, APIWithdrawProgress, acceptProgress, bitcoinRechargeProgress,
          bitcoinWithdrawProgress, buyProgress, disputedProgress, ivBack, llDateContainer,
          sellProgress, topBar, transferProgress, tvAPIRechargeTotalAmount, tvAPIRechargeTotalTitle,
          tvAPIRewardAmount, tvAPIRewardTitle, tvAPIWithdrawTotalAmount, tvAPIWithdrawTotalTitle,
          tvAcceptTotalAmount, tvAcceptTotalTitle, tvBitcoinRechargeAmount,
          tvBitcoinRechargeTitle, tvBitcoinWithdrawAmount, tvBitcoinWithdrawTitle,
          tvBuyTotalAmount, tvBuyTotalTitle, tvDisputedTotalAmount, tvDisputedTotalTitle,
          tvSellTotalAmount, tvSellTotalTitle, tvTitle, tvTransferTotalAmount,
          tvTransferTotalTitle);
    }
    // getResourceName gives the id's full package:type/name form, so the message names the missing
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
