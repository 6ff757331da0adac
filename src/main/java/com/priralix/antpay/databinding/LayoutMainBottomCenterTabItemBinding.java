/*
 * Wraps layout_main_bottom_center_tab_item, exposing only its LinearLayout root, with no child
 * fields. inflate builds the tree and passes it to bind, which only checks the root for null and
 * casts it.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priralix.antpay.R;

public final class LayoutMainBottomCenterTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMainBottomCenterTabItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomCenterTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomCenterTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params here; the addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_main_bottom_center_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomCenterTabItemBinding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, so this explicit check is what turns a
    // null argument into a NullPointerException naming rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutMainBottomCenterTabItemBinding((LinearLayout) rootView);
  }
}
