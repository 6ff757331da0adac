/*
 * Binds layout_dialog_bitcoin, exposing its cancel and complete TextViews and a RecyclerView under
 * a LinearLayout root. Inflation produces the view tree, and bind checks the three children in
 * order: tvCancel, tvComplete, recyclerView. bind fails fast on the first missing child, then
 * casts the root and builds the wrapper.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutDialogBitcoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so only bind constructs this, and only with non-null views.
   */
  private LayoutDialogBitcoinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBitcoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied until it is added to a
    // container with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBitcoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout-param resolution only; addView below is the sole attach step,
    // so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_dialog_bitcoin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBitcoinBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if tvCancel and tvComplete exist but recyclerView
    // does not, the third check breaks with id equal to R.id.recyclerView.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes after the child checks, so a non-LinearLayout root raises
      // ClassCastException only when every child is present.
      return new LayoutDialogBitcoinBinding((LinearLayout) rootView, tvCancel, tvComplete, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
