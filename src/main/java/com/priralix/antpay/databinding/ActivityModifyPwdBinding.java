/*
 * Binds the activity_modify_pwd layout, whose root is a LinearLayout holding three EditText views,
 * seven ImageViews, two TextViews, a divider and a top-bar LinearLayout. The two inflate methods
 * funnel into bind. bind looks up all fourteen children by id, in a fixed order, and throws for
 * the first one missing, so a returned binding has every field set. The class only holds
 * references. Nothing here reads or writes the EditText contents or attaches listeners, so that
 * work falls to whoever uses the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  /**
   * Declared as plain View. Its lookup therefore accepts any view class with this id and can fail
   * only if the id is absent.
   */
  @NonNull
  public final View divider;

  /**
   * The three EditText fields are looked up consecutively in bind: confirm, then new, then old.
   * That order decides which one is reported when several are missing.
   */
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearConfirmPassword;

  @NonNull
  public final ImageView ivClearNewPassword;

  @NonNull
  public final ImageView ivClearOldPassword;

  @NonNull
  public final ImageView ivShowConfirmPassword;

  @NonNull
  public final ImageView ivShowNewPassword;

  @NonNull
  public final ImageView ivShowOldPassword;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull View divider,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearConfirmPassword, @NonNull ImageView ivClearNewPassword,
      @NonNull ImageView ivClearOldPassword, @NonNull ImageView ivShowConfirmPassword,
      @NonNull ImageView ivShowNewPassword, @NonNull ImageView ivShowOldPassword,
      @NonNull LinearLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivBack = ivBack;
    this.ivClearConfirmPassword = ivClearConfirmPassword;
    this.ivClearNewPassword = ivClearNewPassword;
    this.ivClearOldPassword = ivClearOldPassword;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowNewPassword = ivShowNewPassword;
    this.ivShowOldPassword = ivShowOldPassword;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView does so instead. This means
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each id is checked in turn and the block exits at the first null. For example, with
    // etNewPassword and tvTitle both missing, the error names etNewPassword.
    missingId: {
      id = R.id.confirmButton;
      // Each lookup's result is cast to the declared type at assignment. A view with the expected
      // id but a different class throws ClassCastException rather than the missing-view error.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClearConfirmPassword;
      ImageView ivClearConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivClearNewPassword;
      ImageView ivClearNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewPassword == null) {
        break missingId;
      }

      id = R.id.ivClearOldPassword;
      ImageView ivClearOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearOldPassword == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmPassword;
      ImageView ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivShowNewPassword;
      ImageView ivShowNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowNewPassword == null) {
        break missingId;
      }

      id = R.id.ivShowOldPassword;
      ImageView ivShowOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowOldPassword == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups pass. A root of another
      // layout type therefore fails here with ClassCastException.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, confirmButton, divider,
          etConfirmPassword, etNewPassword, etOldPassword, ivBack, ivClearConfirmPassword,
          ivClearNewPassword, ivClearOldPassword, ivShowConfirmPassword, ivShowNewPassword,
          ivShowOldPassword, topBar, tvTitle);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
