/*
 * Binds the activity_register_by_name layout to typed references for seventeen child views. It
 * covers the password, pay-code, username and visibility-toggle views also bound for
 * activity_register2. It also covers the image-verification and Geettest containers and their text
 * and image views, which the activity_register1 binding also holds. Both inflate overloads produce
 * the view tree and pass its root to bind. bind requires every one of the seventeen ids to resolve
 * before it builds the binding, so a returned binding never holds a null field. Any absent id
 * stops construction with an exception that names that id.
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

public final class ActivityRegisterByNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final EditText etPayCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivShowConfirmPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivShowPayPassword;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llGeettestVerification;

  @NonNull
  public final LinearLayout llImageVerification;

  @NonNull
  public final LinearLayout loginContainerView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView tvGeetestLogin;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reached only through bind after all seventeen lookups succeed, so each argument is a found
   * view and is stored unchanged.
   */
  private ActivityRegisterByNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull EditText etPayCode, @NonNull EditText etUsername,
      @NonNull EditText etVerification, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivShowConfirmPassword, @NonNull ImageView ivShowPassword,
      @NonNull ImageView ivShowPayPassword, @NonNull ImageView ivVerification,
      @NonNull LinearLayout llGeettestVerification, @NonNull LinearLayout llImageVerification,
      @NonNull LinearLayout loginContainerView, @NonNull TextView registerButton,
      @NonNull TextView tvGeetestLogin, @NonNull TextView tvGoToLogin, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etPayCode = etPayCode;
    this.etUsername = etUsername;
    this.etVerification = etVerification;
    this.ivLoginLogo = ivLoginLogo;
    this.ivShowConfirmPassword = ivShowConfirmPassword;
    this.ivShowPassword = ivShowPassword;
    this.ivShowPayPassword = ivShowPayPassword;
    this.ivVerification = ivVerification;
    this.llGeettestVerification = llGeettestVerification;
    this.llImageVerification = llImageVerification;
    this.loginContainerView = loginContainerView;
    this.registerButton = registerButton;
    this.tvGeetestLogin = tvGeetestLogin;
    this.tvGoToLogin = tvGoToLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterByNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from its container are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterByNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root for bind to
    // search rather than the parent. A non-null parent still determines the root's layout params
    // before the explicit addView.
    View root = inflater.inflate(R.layout.activity_register_by_name, parent, false);
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterByNameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Up to seventeen lookups run in the order written, and id is assigned before each one, so a
    // break leaves id at the first view that was not found. For example, if everything through
    // ivShowPayPassword exists but ivVerification does not, the exception names the ivVerification
    // id, and the Geettest, image-verification and button lookups never run.
    missingId: {
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordConfirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.etPayCode;
      EditText etPayCode = ViewBindings.findChildViewById(rootView, id);
      if (etPayCode == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ivShowConfirmPassword;
      ImageView ivShowConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowConfirmPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPayPassword;
      ImageView ivShowPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPayPassword == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.llGeettestVerification;
      LinearLayout llGeettestVerification = ViewBindings.findChildViewById(rootView, id);
      if (llGeettestVerification == null) {
        break missingId;
      }

      id = R.id.llImageVerification;
      LinearLayout llImageVerification = ViewBindings.findChildViewById(rootView, id);
      if (llImageVerification == null) {
        break missingId;
      }

      id = R.id.loginContainerView;
      LinearLayout loginContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loginContainerView == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The field tvGeetestLogin comes from the id tv_geetest_login; the id name does not match
      // the field name.
      id = R.id.tv_geetest_login;
      TextView tvGeetestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGeetestLogin == null) {
        break missingId;
      }

      id = R.id.tvGoToLogin;
      TextView tvGoToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToLogin == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Casting requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException at this point.
      return new ActivityRegisterByNameBinding((ConstraintLayout) rootView, etPassword,
          etPasswordConfirm, etPayCode, etUsername, etVerification, ivLoginLogo,
          ivShowConfirmPassword, ivShowPassword, ivShowPayPassword, ivVerification,
          llGeettestVerification, llImageVerification, loginContainerView, registerButton,
          tvGeetestLogin, tvGoToLogin, tvVersion);
    }
    // Resolving the id to its resource name makes the message point at the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
