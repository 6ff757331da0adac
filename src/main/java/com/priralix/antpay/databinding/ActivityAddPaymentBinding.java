package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.add_payment.AddPaymentAlipayBottomView;
import com.priralix.antpay.add_payment.AddPaymentBankBottomView;
import com.priralix.antpay.add_payment.AddPaymentCryptoRMBBottomView;
import com.priralix.antpay.add_payment.AddPaymentQQPayBottomView;
import com.priralix.antpay.add_payment.AddPaymentWechatBottomView;

/**
 * Turns the activity_add_payment layout into typed fields: a back ImageView, a RecyclerView and
 * five custom bottom-view classes from the add_payment package, all kept next to the
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind resolves the seven
 * children in field order and either returns a complete binding or throws for the first id it
 * cannot find.
 */
public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * The five bottom views are fetched with their exact custom classes. The layout must declare
   * those classes at these ids, or the assignment in bind fails with ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public final AddPaymentBankBottomView bankBottomView;

  @NonNull
  public final AddPaymentWechatBottomView wechatBottomView;

  @NonNull
  public final AddPaymentAlipayBottomView alipayBottomView;

  @NonNull
  public final AddPaymentQQPayBottomView qqPayBottomView;

  @NonNull
  public final AddPaymentCryptoRMBBottomView cryptoRMBBottomView;

  private ActivityAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull AddPaymentBankBottomView bankBottomView, @NonNull AddPaymentWechatBottomView wechatBottomView, @NonNull AddPaymentAlipayBottomView alipayBottomView, @NonNull AddPaymentQQPayBottomView qqPayBottomView, @NonNull AddPaymentCryptoRMBBottomView cryptoRMBBottomView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.bankBottomView = bankBottomView;
    this.wechatBottomView = wechatBottomView;
    this.alipayBottomView = alipayBottomView;
    this.qqPayBottomView = qqPayBottomView;
    this.cryptoRMBBottomView = cryptoRMBBottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and leaves the root detached, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout params; the root is added below
    // only on request. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // This is reassigned before every lookup, so on a break it holds the id of the view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first null skips all the rest, so only
      // one missing id is ever reported, even if several are absent.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.bankBottomView;
      AddPaymentBankBottomView bankBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bankBottomView == null) {
        break missingId;
      }

      id = R.id.wechatBottomView;
      AddPaymentWechatBottomView wechatBottomView = ViewBindings.findChildViewById(rootView, id);
      if (wechatBottomView == null) {
        break missingId;
      }

      id = R.id.alipayBottomView;
      AddPaymentAlipayBottomView alipayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (alipayBottomView == null) {
        break missingId;
      }

      id = R.id.qqPayBottomView;
      AddPaymentQQPayBottomView qqPayBottomView = ViewBindings.findChildViewById(rootView, id);
      if (qqPayBottomView == null) {
        break missingId;
      }

      id = R.id.cryptoRMBBottomView;
      AddPaymentCryptoRMBBottomView cryptoRMBBottomView = ViewBindings.findChildViewById(rootView, id);
      if (cryptoRMBBottomView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityAddPaymentBinding((ConstraintLayout) rootView, ivBack, rv, bankBottomView, wechatBottomView, alipayBottomView, qqPayBottomView, cryptoRMBBottomView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
