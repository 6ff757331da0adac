/*
 * Gives typed access to the twelve child views of the dialog_yu_e_bao_transfer_in layout, which
 * has a ConstraintLayout root. Either inflate method passes the tree to bind, which resolves each
 * child by id in declaration order and builds the object through the private constructor only once
 * none is null. The lookups are generic, so a child whose id exists but whose class differs from
 * the field type, such as etAmount needing an EditText, fails with ClassCastException at the
 * assignment instead of returning null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class DialogYuEBaoTransferInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText so callers can read and change the entered text directly; the view at this
   * id must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final TextView tvAllBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBusinessHour;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSettlementPeriod;

  @NonNull
  public final TextView tvSettlementPeriodTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind passes arguments by position in this order, and nine of them are TextViews. Reordering
   * this list without reordering the call in bind would silently swap views of the same type
   * instead of failing to compile.
   */
  private DialogYuEBaoTransferInBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmount, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llInputContainer, @NonNull TextView tvAllBalance,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvBusinessHour, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvSettlementPeriod,
      @NonNull TextView tvSettlementPeriodTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivRefresh = ivRefresh;
    this.llInputContainer = llInputContainer;
    this.tvAllBalance = tvAllBalance;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBusinessHour = tvBusinessHour;
    this.tvConfirm = tvConfirm;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSettlementPeriod = tvSettlementPeriod;
    this.tvSettlementPeriodTitle = tvSettlementPeriodTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params; this is the same as
   * calling the three-argument form with null and false.
   */
  @NonNull
  public static DialogYuEBaoTransferInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuEBaoTransferInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts. With
    // attachToParent true, parent must not be null, because it then receives addView.
    View root = inflater.inflate(R.layout.dialog_yu_e_bao_transfer_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, and the first null aborts. If tvBalance and tvConfirm are both
   * absent, the exception names tvBalance, and the later ids are never checked.
   */
  @NonNull
  public static DialogYuEBaoTransferInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.tvAllBalance;
      TextView tvAllBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAllBalance == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tvBusinessHour;
      TextView tvBusinessHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessHour == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvSettlementPeriod;
      TextView tvSettlementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPeriod == null) {
        break missingId;
      }

      id = R.id.tvSettlementPeriodTitle;
      TextView tvSettlementPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogYuEBaoTransferInBinding((ConstraintLayout) rootView, etAmount, ivRefresh,
          llInputContainer, tvAllBalance, tvBalance, tvBalanceTitle, tvBusinessHour, tvConfirm,
          tvCurrentTime, tvSettlementPeriod, tvSettlementPeriodTitle, tvTitle);
    }
    // Resolves the id of the first missing view to its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
