/*
 * Wraps a ConstraintLayout tree and exposes one ImageView and three TextViews found in it by id.
 * inflate builds the tree from R.layout.layout_qrcode_image_dialog and calls bind, and bind can
 * also wrap a tree built elsewhere. The four lookups run in a fixed order, and the first absent id
 * aborts construction with a NullPointerException that names it.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutQrcodeImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one ImageView in this binding; the remaining three children are TextViews.
   */
  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private LayoutQrcodeImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQRCode, @NonNull TextView tvBottom, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivQRCode = ivQRCode;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrcodeImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrcodeImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the inflater's attach flag false, the returned view is the dialog root, which bind then
    // casts. parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_qrcode_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrcodeImageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned before each search, a break reports the failing view. For example,
    // with ivQRCode and tvBottom present but tvConfirm absent, the message names R.id.tvConfirm
    // and tvTitle is never looked up.
    missingId: {
      id = R.id.ivQRCode;
      // A view with this id that is not an ImageView causes ClassCastException at this assignment
      // instead of a break.
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the root must be a ConstraintLayout.
      return new LayoutQrcodeImageDialogBinding((ConstraintLayout) rootView, ivQRCode, tvBottom,
          tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
