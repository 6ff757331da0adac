/*
 * Binds the activity_register2 layout to typed references for thirteen child views: five text
 * inputs, four images, the container, and three text views. Either inflate overload inflates that
 * layout and passes the root to bind. bind looks up every required id and returns a binding only
 * when all are present, so each public field is non-null for the binding's lifetime. Unlike the
 * activity_register1 binding, this one needs no image-verification or Geettest containers and does
 * need password, pay-code and username inputs.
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

public final class ActivityRegister2Binding implements ViewBinding {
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
  public final LinearLayout loginContainerView;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private and called only from bind, once bind has found every view, so the stored references
   * are already checked.
   */
  private ActivityRegister2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull EditText etPayCode, @NonNull EditText etUsername,
      @NonNull EditText etVerification, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivShowConfirmPassword, @NonNull ImageView ivShowPassword,
      @NonNull ImageView ivShowPayPassword, @NonNull LinearLayout loginContainerView,
      @NonNull TextView registerButton, @NonNull TextView tvGoToLogin, @NonNull TextView tvVersion) {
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
    this.loginContainerView = loginContainerView;
    this.registerButton = registerButton;
    this.tvGoToLogin = tvGoToLogin;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the layout's own top view. That is
    // the view bind searches and casts, and a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Views are checked in the order written, and id is updated before each search. The first
    // missing view breaks out with id still naming it. For example, if etPassword and
    // etPasswordConfirm exist but etPayCode does not, the exception reports the etPayCode id, and
    // nothing after it is searched.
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

      // The root must be a ConstraintLayout; a layout with another root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActivityRegister2Binding((ConstraintLayout) rootView, etPassword,
          etPasswordConfirm, etPayCode, etUsername, etVerification, ivLoginLogo,
          ivShowConfirmPassword, ivShowPassword, ivShowPayPassword, loginContainerView,
          registerButton, tvGoToLogin, tvVersion);
    }
    // The numeric id is turned into its resource name so the message identifies which layout entry
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
