/*
 * Gives typed access to the views of the record-detail layout, so callers need not look each one
 * up by id. Either inflate overload creates the layout and hands its root to bind, or a caller
 * passes an already inflated root straight to bind. bind resolves every required child, wraps the
 * two dropdown views in bindings of their own, and returns an instance that holds them all. A
 * missing view stops bind with an exception that names its id, so a returned instance never holds
 * a null view.
 */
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

import com.priralix.antpay.R;

public final class LayoutYuebaoRecordDetailBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, whose return type is narrowed to
   * ConstraintLayout; the cast in bind is what makes that narrowing hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dropdowns are nested bindings rather than raw views: each wraps an included layout whose
   * arrow and text children were already resolved when this binding was built.
   */
  @NonNull
  public final YuEBaoDropdownButtonBinding dropdownDate;

  @NonNull
  public final YuEBaoDropdownButtonBinding dropdownType;

  @NonNull
  public final ImageView ivNextPage;

  @NonNull
  public final ImageView ivPreviousPage;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvCurrentPageLong;

  @NonNull
  public final TextView tvNumberPerPage;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitTitle;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView vEmpty;

  /**
   * Private, so instances come only from bind, after every view passed to it has been checked for
   * null.
   */
  private LayoutYuebaoRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull YuEBaoDropdownButtonBinding dropdownDate,
      @NonNull YuEBaoDropdownButtonBinding dropdownType, @NonNull ImageView ivNextPage,
      @NonNull ImageView ivPreviousPage, @NonNull LinearLayout llTable, @NonNull RecyclerView rv,
      @NonNull TextView tvCurrentPage, @NonNull TextView tvCurrentPageLong,
      @NonNull TextView tvNumberPerPage, @NonNull TextView tvProfit, @NonNull TextView tvProfitTitle,
      @NonNull TextView tvTotalNumber, @NonNull TextView vEmpty) {
    this.rootView = rootView;
    this.dropdownDate = dropdownDate;
    this.dropdownType = dropdownType;
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llTable = llTable;
    this.rv = rv;
    this.tvCurrentPage = tvCurrentPage;
    this.tvCurrentPageLong = tvCurrentPageLong;
    this.tvNumberPerPage = tvNumberPerPage;
    this.tvProfit = tvProfit;
    this.tvProfitTitle = tvProfitTitle;
    this.tvTotalNumber = tvTotalNumber;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has no container to build layout params from, so the
   * root's own layout width and height attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static LayoutYuebaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYuebaoRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attachToRoot false so that layout params come
    // from the parent's type, while the inflater still returns the layout's own root and not the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_yuebao_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYuebaoRecordDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view that was
    // missing, and the views after it are never looked up. For example, if rv and vEmpty were both
    // absent, the message would name only rv.
    missingId: {
      id = R.id.dropdownDate;
      View dropdownDate = ViewBindings.findChildViewById(rootView, id);
      if (dropdownDate == null) {
        break missingId;
      }
      // Binding the included dropdown can throw by itself, and then the message names the
      // dropdown's missing child, such as ivArrow, rather than dropdownDate.
      YuEBaoDropdownButtonBinding binding_dropdownDate = YuEBaoDropdownButtonBinding.bind(dropdownDate);

      id = R.id.dropdownType;
      View dropdownType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownType == null) {
        break missingId;
      }
      YuEBaoDropdownButtonBinding binding_dropdownType = YuEBaoDropdownButtonBinding.bind(dropdownType);

      id = R.id.ivNextPage;
      ImageView ivNextPage = ViewBindings.findChildViewById(rootView, id);
      if (ivNextPage == null) {
        break missingId;
      }

      id = R.id.ivPreviousPage;
      ImageView ivPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviousPage == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCurrentPage;
      TextView tvCurrentPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPage == null) {
        break missingId;
      }

      id = R.id.tvCurrentPageLong;
      TextView tvCurrentPageLong = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPageLong == null) {
        break missingId;
      }

      id = R.id.tvNumberPerPage;
      TextView tvNumberPerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPerPage == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitTitle;
      TextView tvProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalNumber;
      TextView tvTotalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      TextView vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutYuebaoRecordDetailBinding((ConstraintLayout) rootView, binding_dropdownDate,
          binding_dropdownType, ivNextPage, ivPreviousPage, llTable, rv, tvCurrentPage,
          tvCurrentPageLong, tvNumberPerPage, tvProfit, tvProfitTitle, tvTotalNumber, vEmpty);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // com.priralix.antpay:id/rv, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
