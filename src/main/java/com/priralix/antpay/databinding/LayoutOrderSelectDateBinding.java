/*
 * Wraps a LinearLayout whose two child views, found by id, are each bound again with
 * LayoutOrderSelectDateItemBinding. Callers therefore receive nested bindings rather than raw
 * views. Construction goes through inflate or bind, and bind checks both children and their inner
 * views before building the object.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutOrderSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view found under R.id.llEndDate; its own fields give access to that
   * view's children.
   */
  @NonNull
  public final LayoutOrderSelectDateItemBinding llEndDate;

  @NonNull
  public final LayoutOrderSelectDateItemBinding llStartDate;

  private LayoutOrderSelectDateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutOrderSelectDateItemBinding llEndDate,
      @NonNull LayoutOrderSelectDateItemBinding llStartDate) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSelectDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The end-date view is looked up before the start-date view, and this order decides which
      // failure is reported first.
      id = R.id.llEndDate;
      View llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming its inner id, if this view
      // lacks that child. That happens before llStartDate is even looked up.
      LayoutOrderSelectDateItemBinding binding_llEndDate = LayoutOrderSelectDateItemBinding.bind(llEndDate);

      id = R.id.llStartDate;
      View llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }
      LayoutOrderSelectDateItemBinding binding_llStartDate = LayoutOrderSelectDateItemBinding.bind(llStartDate);

      // The constructor takes the end binding before the start binding, matching the lookup order.
      return new LayoutOrderSelectDateBinding((LinearLayout) rootView, binding_llEndDate,
          binding_llStartDate);
    }
    // Reached only when one of the two outer lookups returns null; a failure inside a nested bind
    // throws from there instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
