/*
 * Binds layout_sub_category_item, whose LinearLayout root holds a single required TextView. With
 * only one lookup, bind checks the result inline instead of using a labeled block. It throws if
 * the view is absent and otherwise returns the binding.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubCategory;

  private LayoutSubCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubCategory) {
    this.rootView = rootView;
    this.tvSubCategory = tvSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item's own root. The caller's
    // attachToParent flag decides whether addView runs, and a null parent with that flag set
    // throws.
    View root = inflater.inflate(R.layout.layout_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubCategoryItemBinding bind(@NonNull View rootView) {
    // findChildViewById searches only beneath rootView, so rootView cannot itself serve as
    // tvSubCategory.
    int id = R.id.tvSubCategory;
    TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
    if (tvSubCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, and it fails with ClassCastException
    // otherwise.
    return new LayoutSubCategoryItemBinding((LinearLayout) rootView, tvSubCategory);
  }
}
