/*
 * Wraps the help screen layout, whose root is a LinearLayout, exposing nine child views found by
 * id: a back icon, a content image, a scroll view, the top bar, a divider and four text entries.
 * inflate produces the view tree and hands it to bind, which checks the children in a fixed order.
 * bind returns a binding only if every child exists, otherwise it throws with the first missing
 * id. All references are set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

/**
 * A binding holds references to views of a single inflation, so a fresh inflate call yields new
 * views and a new binding rather than updating this one.
 */
public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topBar;

  /**
   * tvBuy, tvRecharge, tvSell and tvWithdraw are all TextView, so their constructor arguments can
   * be swapped without a compile error. Correctness depends on the argument order used in bind.
   */
  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Stores its arguments only. Nothing here checks them, which is why bind tests each lookup
   * before calling it.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivContent, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topBar, @NonNull TextView tvBuy, @NonNull TextView tvRecharge,
      @NonNull TextView tvSell, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvBuy = tvBuy;
    this.tvRecharge = tvRecharge;
    this.tvSell = tvSell;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's XML layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the code calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so this call returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The nine lookups run in the order below, and the first null one ends the block and triggers
    // the exception.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // scrollView is looked up like any other child. Its presence is required even if a caller
      // never touches the field.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Only reached when all nine children were found. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityHelpBinding((LinearLayout) rootView, divider, ivBack, ivContent,
          scrollView, topBar, tvBuy, tvRecharge, tvSell, tvWithdraw);
    }
    // Produces the full resource name, for example a name ending in id/tvSell, so the failure
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
