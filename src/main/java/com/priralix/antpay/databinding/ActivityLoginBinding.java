/*
 * Wraps the login layout, rooted in a ConstraintLayout, with typed references to sixteen child
 * views: three edit fields, four image views, three linear layouts and six text views. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order and throws,
 * naming the id, at the first one missing. When all are present, bind passes them in declared
 * order to the private constructor. The fields then stay fixed for the binding's life, so the
 * caller reads and writes the input fields and sets click handlers through this one object.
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

/**
 * Creating an instance requires all sixteen children at once, so a layout variant that omits any
 * of them, such as one of the verification rows, cannot be bound by this class.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etName, etPasssword and etVerification share the EditText type, so a misordered constructor
   * argument would compile and quietly swap the fields. bind's constructor call fixes their order.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPasssword;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLoginLogo;

  /**
   * Four fields share the ImageView type, so a misordered constructor argument would compile and
   * swap them silently. bind's argument order decides which id each field holds.
   */
  @NonNull
  public final ImageView ivRememberPassword;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llGeettestVerification;

  @NonNull
  public final LinearLayout llImageVerification;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final LinearLayout loginContainerView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView tvContactUs;

  /**
   * The field is camel-cased while its resource id, read in bind, is written tv_geetest_login, so
   * the two names differ in text searches.
   */
  @NonNull
  public final TextView tvGeetestLogin;

  @NonNull
  public final TextView tvRememberPassword;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only assigns the sixteen references. Keeping it private ensures bind's null checks run before
   * any instance exists.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPasssword, @NonNull EditText etVerification,
      @NonNull ImageView ivLoginLogo, @NonNull ImageView ivRememberPassword,
      @NonNull ImageView ivShowPassword, @NonNull ImageView ivVerification,
      @NonNull LinearLayout llGeettestVerification, @NonNull LinearLayout llImageVerification,
      @NonNull TextView loginButton, @NonNull LinearLayout loginContainerView,
      @NonNull TextView registerButton, @NonNull TextView tvContactUs,
      @NonNull TextView tvGeetestLogin, @NonNull TextView tvRememberPassword,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPasssword = etPasssword;
    this.etVerification = etVerification;
    this.ivLoginLogo = ivLoginLogo;
    this.ivRememberPassword = ivRememberPassword;
    this.ivShowPassword = ivShowPassword;
    this.ivVerification = ivVerification;
    this.llGeettestVerification = llGeettestVerification;
    this.llImageVerification = llImageVerification;
    this.loginButton = loginButton;
    this.loginContainerView = loginContainerView;
    this.registerButton = registerButton;
    this.tvContactUs = tvContactUs;
    this.tvGeetestLogin = tvGeetestLogin;
    this.tvRememberPassword = tvRememberPassword;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout parameters stay unresolved until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself, which bind expects, while a
    // supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws after the root may already
    // sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id set to that view. With several missing, the earliest
    // in this order wins, for example etName ahead of tvVersion.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPasssword;
      EditText etPasssword = ViewBindings.findChildViewById(rootView, id);
      if (etPasssword == null) {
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

      id = R.id.ivRememberPassword;
      ImageView ivRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivRememberPassword == null) {
        break missingId;
      }

      id = R.id.ivShowPassword;
      ImageView ivShowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivShowPassword == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      // llGeettestVerification and llImageVerification are both required, so each one's id must be
      // in the layout even when the screen shows only one of them.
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

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      // This resource id uses underscores, unlike the camel-cased ids around it, so renaming it in
      // the layout must be matched here.
      id = R.id.tv_geetest_login;
      TextView tvGeetestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGeetestLogin == null) {
        break missingId;
      }

      id = R.id.tvRememberPassword;
      TextView tvRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberPassword == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etName, etPasssword,
          etVerification, ivLoginLogo, ivRememberPassword, ivShowPassword, ivVerification,
          llGeettestVerification, llImageVerification, loginButton, loginContainerView,
          registerButton, tvContactUs, tvGeetestLogin, tvRememberPassword, tvVersion);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // login view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
