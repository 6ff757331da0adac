/*
 * Binds the fragment_order layout into typed view fields. inflate inflates the layout and
 * optionally attaches its root, then calls bind. bind looks up nine required ids in a fixed order,
 * wraps the search container in a LayoutSearchBinding, and builds the object through the private
 * constructor. The first absent id aborts with an exception naming it. The custom views
 * OrderSelectDateView, OrderCategoryView and SmartRefreshLayout are fetched by id like any other
 * view.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.order.OrderCategoryView;
import com.priralix.antpay.order.OrderSelectDateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final OrderSelectDateView llDateContainer;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds a nested LayoutSearchBinding instead of the view itself, so the search layout's inner
   * views are reached through that object.
   */
  @NonNull
  public final LayoutSearchBinding llSearchContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final OrderCategoryView rlCategoryContainer;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvTopBar;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View vDivider;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull OrderSelectDateView llDateContainer,
      @NonNull LinearLayout llEmpty, @NonNull LayoutSearchBinding llSearchContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull OrderCategoryView rlCategoryContainer,
      @NonNull RecyclerView rvSubCategory, @NonNull TextView tvTopBar, @NonNull View vDivider) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.llDateContainer = llDateContainer;
    this.llEmpty = llEmpty;
    this.llSearchContainer = llSearchContainer;
    this.refreshLayout = refreshLayout;
    this.rlCategoryContainer = rlCategoryContainer;
    this.rvSubCategory = rvSubCategory;
    this.tvTopBar = tvTopBar;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. rootView must be a ConstraintLayout for the final cast,
   * and its descendants must contain all nine ids.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order. For example, if llEmpty and tvTopBar were both missing, the
    // message would name llEmpty, because it is checked earlier.
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      // The inferred type means a view under this id that is not an OrderSelectDateView fails with
      // ClassCastException here rather than giving null.
      OrderSelectDateView llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llSearchContainer;
      View llSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSearchContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method before refreshLayout and the later
      // ids are checked.
      LayoutSearchBinding binding_llSearchContainer = LayoutSearchBinding.bind(llSearchContainer);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlCategoryContainer;
      OrderCategoryView rlCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryContainer == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.tvTopBar;
      TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBar == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, contentRecyclerView,
          llDateContainer, llEmpty, binding_llSearchContainer, refreshLayout, rlCategoryContainer,
          rvSubCategory, tvTopBar, vDivider);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
