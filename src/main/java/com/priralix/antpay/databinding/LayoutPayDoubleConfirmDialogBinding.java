/*
 * Wraps a ConstraintLayout tree and exposes one EditText plus four TextViews from it, each found
 * by id. inflate builds the tree from R.layout.layout_pay_double_confirm_dialog and passes it to
 * bind, and bind may also be used on an existing tree. All five lookups must succeed before the
 * private constructor runs. A missing id stops the process with a NullPointerException that names
 * it, so no partly filled binding is ever returned.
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

public final class LayoutPayDoubleConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable field in this binding; the other four children are TextViews.
   */
  @NonNull
  public final EditText etPayCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvTitle;

  private LayoutPayDoubleConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPayCode, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPayTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPayCode = etPayCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPayTitle = tvPayTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayDoubleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayDoubleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so it returns the dialog root, not parent. Attaching,
    // if asked for, is done just below.
    View root = inflater.inflate(R.layout.layout_pay_double_confirm_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayDoubleConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The current id is saved before each search, so after a break it names the view that failed.
    // For example, if etPayCode, tvCancel and tvConfirm are found but tvPayTitle is not, id holds
    // R.id.tvPayTitle and tvTitle is never searched.
    missingId: {
      id = R.id.etPayCode;
      // The result is cast to EditText by the assignment, so a view with this id of another type
      // throws ClassCastException rather than taking the null path.
      EditText etPayCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayCode == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views are present; the root must be a ConstraintLayout or the
      // cast fails.
      return new LayoutPayDoubleConfirmDialogBinding((ConstraintLayout) rootView, etPayCode,
          tvCancel, tvConfirm, tvPayTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
