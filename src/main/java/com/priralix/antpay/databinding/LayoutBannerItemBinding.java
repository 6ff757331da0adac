/*
 * Binds the banner item layout, a ConstraintLayout holding one ImageView. The inflate overloads
 * pass the inflated root to bind, which returns the binding if the image is found and otherwise
 * throws a NullPointerException naming ivInBanner.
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

public final class LayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; banner code reaches the image through this field rather than
   * searching the view tree.
   */
  @NonNull
  public final ImageView ivInBanner;

  private LayoutBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInBanner) {
    this.rootView = rootView;
    this.ivInBanner = ivInBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the banner root and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_banner_item, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.ivInBanner;
      ImageView ivInBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivInBanner == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException.
      return new LayoutBannerItemBinding((ConstraintLayout) rootView, ivInBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
