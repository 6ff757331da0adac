package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.priralix.antpay.R;
import com.priralix.antpay.order.OrderSelectDateView;

/**
 * Turns the activity_agent_commission layout into typed fields. These are a back ImageView, three
 * TextViews named all, buy and sell, an OrderSelectDateView, an included search layout held as its
 * own binding, currency-symbol and commission TextViews, a RecyclerView, a SmartRefreshLayout and
 * an empty-state LinearLayout. inflate creates the tree and passes it to bind. bind resolves each
 * child by id in field order and throws a NullPointerException that names the first id it cannot
 * find.
 */
public final class ActivityAgentCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvSell;

  /**
   * A custom date view class from the order package, fetched with that exact type.
   */
  @NonNull
  public final OrderSelectDateView llDateContainer;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View, and the search
   * layout's own views are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding llSearchContainer;

  @NonNull
  public final TextView tvCurrencySymbol;

  @NonNull
  public final TextView tvCommissionSent;

  @NonNull
  public final RecyclerView contentRecyclerView;

  /**
   * A third-party refresh container class, so the layout must declare exactly that class at this
   * id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout llEmpty;

  private ActivityAgentCommissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvAll, @NonNull TextView tvBuy, @NonNull TextView tvSell, @NonNull OrderSelectDateView llDateContainer, @NonNull LayoutSearchBinding llSearchContainer, @NonNull TextView tvCurrencySymbol, @NonNull TextView tvCommissionSent, @NonNull RecyclerView contentRecyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAll = tvAll;
    this.tvBuy = tvBuy;
    this.tvSell = tvSell;
    this.llDateContainer = llDateContainer;
    this.llSearchContainer = llSearchContainer;
    this.tvCurrencySymbol = tvCurrencySymbol;
    this.tvCommissionSent = tvCommissionSent;
    this.contentRecyclerView = contentRecyclerView;
    this.refreshLayout = refreshLayout;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the two-argument-plus-flag overload below
    // does the work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens next, and only when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_agent_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentCommissionBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the error after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      OrderSelectDateView llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      // The included layout is first found as a plain View by the include's id; this step only
      // checks that the include root exists.
      id = R.id.llSearchContainer;
      View llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }
      // Lookups inside the included layout are left to LayoutSearchBinding.bind, which runs only
      // after the include root was found.
      LayoutSearchBinding binding_llSearchContainer = LayoutSearchBinding.bind(llSearchContainer);

      id = R.id.tvCurrencySymbol;
      TextView tvCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.tvCommissionSent;
      TextView tvCommissionSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionSent == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // All eleven children were found. The cast requires the inflated root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityAgentCommissionBinding((ConstraintLayout) rootView, ivBack, tvAll, tvBuy, tvSell, llDateContainer, binding_llSearchContainer, tvCurrencySymbol, tvCommissionSent, contentRecyclerView, refreshLayout, llEmpty);
    }
    // The resource name of the last id tried becomes part of the NullPointerException message, so
    // the missing view can be identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
