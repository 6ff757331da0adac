/*
 * Binds another name-and-image-upload variant of the add-payment layout, with nine required child
 * views held in final public fields. The inflate overloads build the view tree from this class's
 * layout resource and hand its root to bind. bind resolves the views by id one after another,
 * stopping at the first one missing, and only a full set reaches the private constructor. Code
 * that inflated the layout some other way can call bind on its root directly.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutAddPaymentWechatBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImageUploaded;

  /**
   * Declared as ConstraintLayout, unlike the LinearLayout containers around it, so
   * ConstraintLayout's API applies to it.
   */
  @NonNull
  public final ConstraintLayout llImageUploadedContainer;

  @NonNull
  public final LinearLayout llUploadImageContainer;

  @NonNull
  public final TextView tvImageUploaded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUploadQRCode;

  /**
   * bind is the only caller, and it has already checked that every view is non-null.
   */
  private LayoutAddPaymentWechatBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addButton, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull ImageView ivImageUploaded, @NonNull ConstraintLayout llImageUploadedContainer,
      @NonNull LinearLayout llUploadImageContainer, @NonNull TextView tvImageUploaded,
      @NonNull TextView tvName, @NonNull TextView tvUploadQRCode) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivImageUploaded = ivImageUploaded;
    this.llImageUploadedContainer = llImageUploadedContainer;
    this.llUploadImageContainer = llUploadImageContainer;
    this.tvImageUploaded = tvImageUploaded;
    this.tvName = tvName;
    this.tvUploadQRCode = tvUploadQRCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentWechatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentWechatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout root itself while the parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.layout_add_payment_wechat_bottom, parent, false);
    // A null parent combined with attachToParent true leads to a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the exception comes with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentWechatBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in field order and stop at the first failure, e.g. a missing etName is reported
    // even if tvName is also missing.
    missingId: {
      id = R.id.addButton;
      // A view of an unexpected class under this id throws ClassCastException at the assignment.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImageUploaded;
      ImageView ivImageUploaded = ViewBindings.findChildViewById(rootView, id);
      if (ivImageUploaded == null) {
        break missingId;
      }

      id = R.id.llImageUploadedContainer;
      ConstraintLayout llImageUploadedContainer = ViewBindings.findChildViewById(rootView, id);
      if (llImageUploadedContainer == null) {
        break missingId;
      }

      id = R.id.llUploadImageContainer;
      LinearLayout llUploadImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUploadImageContainer == null) {
        break missingId;
      }

      id = R.id.tvImageUploaded;
      TextView tvImageUploaded = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUploaded == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUploadQRCode;
      TextView tvUploadQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadQRCode == null) {
        break missingId;
      }

      // All nine views have been found by this point; rootView must itself be a LinearLayout or
      // the cast throws.
      return new LayoutAddPaymentWechatBottomBinding((LinearLayout) rootView, addButton, etName,
          ivClose, ivImageUploaded, llImageUploadedContainer, llUploadImageContainer,
          tvImageUploaded, tvName, tvUploadQRCode);
    }
    // Looks up the readable resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views end binding with this NullPointerException rather than leaving any field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
