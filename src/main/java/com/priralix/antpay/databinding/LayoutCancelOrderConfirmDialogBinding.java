/*
 * Binds the layout_cancel_order_confirm_dialog layout: an EditText, four TextViews and the
 * ConstraintLayout that holds them. bind resolves the five children in declaration order and
 * builds the binding only if all are found; otherwise it throws naming the first missing ID. The
 * inflate overloads create the tree and then call bind.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutCancelOrderConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view in this binding; it is exposed as the EditText itself, so callers read
   * or set its text through this field.
   */
  @NonNull
  public final EditText etCancelReason;

  @NonNull
  public final TextView tvCancelButton;

  @NonNull
  public final TextView tvCancelInputTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYesButton;

  /**
   * Parameter order matches the positional call in bind and must change with it.
   */
  private LayoutCancelOrderConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCancelReason, @NonNull TextView tvCancelButton,
      @NonNull TextView tvCancelInputTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvYesButton) {
    this.rootView = rootView;
    this.etCancelReason = etCancelReason;
    this.tvCancelButton = tvCancelButton;
    this.tvCancelInputTitle = tvCancelInputTitle;
    this.tvTitle = tvTitle;
    this.tvYesButton = tvYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCancelOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's ConstraintLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_cancel_order_confirm_dialog, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID.
    missingId: {
      id = R.id.etCancelReason;
      EditText etCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (etCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCancelButton;
      TextView tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      id = R.id.tvCancelInputTitle;
      TextView tvCancelInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInputTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYesButton;
      TextView tvYesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvYesButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutCancelOrderConfirmDialogBinding((ConstraintLayout) rootView, etCancelReason,
          tvCancelButton, tvCancelInputTitle, tvTitle, tvYesButton);
    }
    // If etCancelReason is missing, no other lookup runs and the message ends with
    // id/etCancelReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
