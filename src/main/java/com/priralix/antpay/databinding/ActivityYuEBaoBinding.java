/*
 * Binds the YuEBao screen layout, whose root is a ScrollView, to twenty-three typed child fields.
 * Among them are an MPAndroidChart BarChart, three TransferClaimItemView rows, a
 * YuEBaoSegmentView, a WebView and a nested binding for an included record-detail layout. Both
 * inflate overloads funnel into bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. For the included layout, bind first
 * finds the include's root and then delegates to LayoutYuebaoRecordDetailBinding.bind, so the
 * nested binding runs partway through this one's checks.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.yuebao.TransferClaimItemView;
import com.priralix.antpay.yuebao.YuEBaoSegmentView;
import com.github.mikephil.charting.charts.BarChart;

public final class ActivityYuEBaoBinding implements ViewBinding {
  /**
   * ScrollView root returned by getRoot; all twenty-three children are searched for beneath it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bar chart from the MPAndroidChart library; this class only locates it by id and stores the
   * reference.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final View chartDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine2;

  /**
   * A ConstraintLayout found beneath the root by id; it is a child view, not the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvChartHeader;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvDeposited;

  @NonNull
  public final TextView tvDepositedTitle;

  /**
   * Declared and looked up as a WebView despite its tv prefix, so it has no setText and is typed
   * as WebView wherever it is used.
   */
  @NonNull
  public final WebView tvInterestRuleContent;

  @NonNull
  public final TextView tvSettlementPeriod;

  @NonNull
  public final TextView tvSettlementPeriodMax;

  @NonNull
  public final TextView tvToBeClaimed;

  @NonNull
  public final TextView tvUnit;

  /**
   * vCashClaim, vCashIn and vCashOut share the TransferClaimItemView type and differ only by the
   * id each was found under.
   */
  @NonNull
  public final TransferClaimItemView vCashClaim;

  @NonNull
  public final TransferClaimItemView vCashIn;

  @NonNull
  public final TransferClaimItemView vCashOut;

  /**
   * Holds the nested binding built from the included layout's root view, not the view itself.
   */
  @NonNull
  public final LayoutYuebaoRecordDetailBinding vRecordDetailContent;

  @NonNull
  public final YuEBaoSegmentView vSegment;

  /**
   * Private, so every instance comes from bind with all children already verified present.
   */
  private ActivityYuEBaoBinding(@NonNull ScrollView rootView, @NonNull BarChart chart,
      @NonNull View chartDivider, @NonNull View divider, @NonNull ImageView ivBack,
      @NonNull LinearLayout llButtonsContainer, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine2, @NonNull ConstraintLayout main, @NonNull LinearLayout topBar,
      @NonNull TextView tvChartHeader, @NonNull TextView tvClaimed, @NonNull TextView tvDeposited,
      @NonNull TextView tvDepositedTitle, @NonNull WebView tvInterestRuleContent,
      @NonNull TextView tvSettlementPeriod, @NonNull TextView tvSettlementPeriodMax,
      @NonNull TextView tvToBeClaimed, @NonNull TextView tvUnit,
      @NonNull TransferClaimItemView vCashClaim, @NonNull TransferClaimItemView vCashIn,
      @NonNull TransferClaimItemView vCashOut,
      @NonNull LayoutYuebaoRecordDetailBinding vRecordDetailContent,
      @NonNull YuEBaoSegmentView vSegment) {
    this.rootView = rootView;
    this.chart = chart;
    this.chartDivider = chartDivider;
    this.divider = divider;
    this.ivBack = ivBack;
    this.llButtonsContainer = llButtonsContainer;
    this.llLine1 = llLine1;
    this.llLine2 = llLine2;
    this.main = main;
    this.topBar = topBar;
    this.tvChartHeader = tvChartHeader;
    this.tvClaimed = tvClaimed;
    this.tvDeposited = tvDeposited;
    this.tvDepositedTitle = tvDepositedTitle;
    this.tvInterestRuleContent = tvInterestRuleContent;
    this.tvSettlementPeriod = tvSettlementPeriod;
    this.tvSettlementPeriodMax = tvSettlementPeriodMax;
    this.tvToBeClaimed = tvToBeClaimed;
    this.tvUnit = tvUnit;
    this.vCashClaim = vCashClaim;
    this.vCashIn = vCashIn;
    this.vCashOut = vCashOut;
    this.vRecordDetailContent = vRecordDetailContent;
    this.vSegment = vSegment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuEBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuEBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the ScrollView root, not parent. Attaching follows
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yu_e_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuEBaoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters for error reporting: if chart and vSegment were both absent, id would still
      // be R.id.chart when the block is left, so chart is the one named.
      id = R.id.chart;
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartDivider;
      View chartDivider = ViewBindings.findChildViewById(rootView, id);
      if (chartDivider == null) {
        break missingId;
      }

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

      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.llLine1;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvChartHeader;
      TextView tvChartHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChartHeader == null) {
        break missingId;
      }

      id = R.id.tvClaimed;
      TextView tvClaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimed == null) {
        break missingId;
      }

      id = R.id.tvDeposited;
      TextView tvDeposited = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposited == null) {
        break missingId;
      }

      id = R.id.tvDepositedTitle;
      TextView tvDepositedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositedTitle == null) {
        break missingId;
      }

      id = R.id.tvInterestRuleContent;
      WebView tvInterestRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRuleContent == null) {
        break missingId;
      }

      id = R.id.tvSettlementPeriod;
      TextView tvSettlementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPeriod == null) {
        break missingId;
      }

      id = R.id.tvSettlementPeriodMax;
      TextView tvSettlementPeriodMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPeriodMax == null) {
        break missingId;
      }

      id = R.id.tvToBeClaimed;
      TextView tvToBeClaimed = ViewBindings.findChildViewById(rootView, id);
      if (tvToBeClaimed == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vCashClaim;
      TransferClaimItemView vCashClaim = ViewBindings.findChildViewById(rootView, id);
      if (vCashClaim == null) {
        break missingId;
      }

      id = R.id.vCashIn;
      TransferClaimItemView vCashIn = ViewBindings.findChildViewById(rootView, id);
      if (vCashIn == null) {
        break missingId;
      }

      id = R.id.vCashOut;
      TransferClaimItemView vCashOut = ViewBindings.findChildViewById(rootView, id);
      if (vCashOut == null) {
        break missingId;
      }

      id = R.id.vRecordDetailContent;
      // Found as a plain View because only its presence is checked here; the views inside the
      // include are resolved by the nested binding.
      View vRecordDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (vRecordDetailContent == null) {
        break missingId;
      }
      // Runs before vSegment is looked up, so if this nested bind throws, the exception propagates
      // from here and this method's own missing-id message is never built.
      LayoutYuebaoRecordDetailBinding binding_vRecordDetailContent = LayoutYuebaoRecordDetailBinding.bind(vRecordDetailContent);

      id = R.id.vSegment;
      YuEBaoSegmentView vSegment = ViewBindings.findChildViewById(rootView, id);
      if (vSegment == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is passed in its slot. The ScrollView cast
      // is the last step and throws ClassCastException for a root of a different type.
      return new ActivityYuEBaoBinding((ScrollView) rootView, chart, chartDivider, divider, ivBack,
          llButtonsContainer, llLine1, llLine2, main, topBar, tvChartHeader, tvClaimed, tvDeposited,
          tvDepositedTitle, tvInterestRuleContent, tvSettlementPeriod, tvSettlementPeriodMax,
          tvToBeClaimed, tvUnit, vCashClaim, vCashIn, vCashOut, binding_vRecordDetailContent,
          vSegment);
    }
    // Reached only through a break, with id set to the absent child; its resource name, in
    // package:type/entry form, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
