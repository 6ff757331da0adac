/*
 * Binds the four image views of the layout_home_top_view layout, whose root is a ConstraintLayout,
 * to final fields so callers can reach them without lookups. inflate builds the tree and delegates
 * to bind, and bind can also wrap a tree inflated elsewhere. bind searches for the four children
 * in a fixed order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeTopBell;

  @NonNull
  public final ImageView ivHomeTopContactUs;

  @NonNull
  public final ImageView ivHomeTopLogo;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * Callable only from bind, so each of the four image fields is set to a found view.
   */
  private LayoutHomeTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeTopBell, @NonNull ImageView ivHomeTopContactUs,
      @NonNull ImageView ivHomeTopLogo, @NonNull ImageView ivUserIcon) {
    this.rootView = rootView;
    this.ivHomeTopBell = ivHomeTopBell;
    this.ivHomeTopContactUs = ivHomeTopContactUs;
    this.ivHomeTopLogo = ivHomeTopLogo;
    this.ivUserIcon = ivUserIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; parent only provides layout params, and addView
    // does the attaching below, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_home_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopViewBinding bind(@NonNull View rootView) {
    // Lookups run bell, contact-us, logo, user icon; if both ivHomeTopLogo and ivUserIcon are
    // absent, the break happens at the logo, and id names only that view.
    int id;
    missingId: {
      id = R.id.ivHomeTopBell;
      ImageView ivHomeTopBell = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopBell == null) {
        break missingId;
      }

      id = R.id.ivHomeTopContactUs;
      ImageView ivHomeTopContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopContactUs == null) {
        break missingId;
      }

      id = R.id.ivHomeTopLogo;
      ImageView ivHomeTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopLogo == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new LayoutHomeTopViewBinding((ConstraintLayout) rootView, ivHomeTopBell,
          ivHomeTopContactUs, ivHomeTopLogo, ivUserIcon);
    }
    // Reached only after a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
