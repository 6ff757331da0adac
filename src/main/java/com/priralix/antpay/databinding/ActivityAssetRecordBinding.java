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
 * Turns the activity_asset_record layout into typed fields: a back ImageView, a type selector made
 * of a LinearLayout and its TextView, an OrderSelectDateView, a SmartRefreshLayout, a RecyclerView
 * and an empty-state LinearLayout. inflate creates the tree and hands it to bind. bind resolves
 * the seven children in field order and either returns a binding with every field set or throws
 * for the first missing id.
 */
public final class ActivityAssetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The type container and the type label are separate fields, so a caller can handle the whole
   * container and the label text separately.
   */
  @NonNull
  public final LinearLayout llTypeContainer;

  @NonNull
  public final TextView tvType;

  /**
   * The same custom date view class that the agent-commission binding uses; it is fetched with
   * that exact type.
   */
  @NonNull
  public final OrderSelectDateView llDateContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout llEmpty;

  private ActivityAssetRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llTypeContainer, @NonNull TextView tvType, @NonNull OrderSelectDateView llDateContainer, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView contentRecyclerView, @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTypeContainer = llTypeContainer;
    this.tvType = tvType;
    this.llDateContainer = llDateContainer;
    this.refreshLayout = refreshLayout;
    this.contentRecyclerView = contentRecyclerView;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays a separate step; attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_asset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetRecordBinding bind(@NonNull View rootView) {
    // Each lookup assigns this before searching, so a break always leaves the missing view's id
    // here.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTypeContainer;
      LinearLayout llTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTypeContainer == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.llDateContainer;
      OrderSelectDateView llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      // The refresh layout is looked up before the RecyclerView; the lookup order only decides
      // which missing id is reported first.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityAssetRecordBinding((ConstraintLayout) rootView, ivBack, llTypeContainer, tvType, llDateContainer, refreshLayout, contentRecyclerView, llEmpty);
    }
    // Builds the error text from the name of the id that broke the lookup chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
