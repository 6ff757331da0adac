/*
 * Wraps the layout_home_marquee layout, whose LinearLayout root contains a single text view
 * exposed as MarqueeText. inflate creates the view tree and passes it to bind, which checks that
 * the one child exists before building the binding.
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

public final class LayoutHomeMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView MarqueeText;

  private LayoutHomeMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MarqueeText) {
    this.rootView = rootView;
    this.MarqueeText = MarqueeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMarqueeBinding bind(@NonNull View rootView) {
    // With only one child to find, the check is inline and the exception is thrown directly rather
    // than through a labeled break.
    int id = R.id.MarqueeText;
    TextView MarqueeText = ViewBindings.findChildViewById(rootView, id);
    if (MarqueeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new LayoutHomeMarqueeBinding((LinearLayout) rootView, MarqueeText);
  }
}
