/*
 * Binds the activity_register1 layout to typed references for its eleven child views, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree and pass its root to
 * bind. bind resolves each required id in a fixed order and creates the binding only when every
 * view is found. A missing view ends bind with an exception naming the first absent id, so a
 * returned binding never holds a null reference. The constructor is private, so bind is the only
 * way to get an instance.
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

public final class ActivityRegister1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llGeettestVerification;

  @NonNull
  public final LinearLayout llImageVerification;

  @NonNull
  public final LinearLayout loginContainerView;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView tvGeetestLogin;

  @NonNull
  public final TextView tvGoToLogin;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, after it has found every view, so the references are stored without
   * further checks.
   */
  private ActivityRegister1Binding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etVerification, @NonNull ImageView ivLoginLogo,
      @NonNull ImageView ivVerification, @NonNull LinearLayout llGeettestVerification,
      @NonNull LinearLayout llImageVerification, @NonNull LinearLayout loginContainerView,
      @NonNull TextView sendCodeButton, @NonNull TextView tvGeetestLogin,
      @NonNull TextView tvGoToLogin, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etName = etName;
    this.etVerification = etVerification;
    this.ivLoginLogo = ivLoginLogo;
    this.ivVerification = ivVerification;
    this.llGeettestVerification = llGeettestVerification;
    this.llImageVerification = llImageVerification;
    this.loginContainerView = loginContainerView;
    this.sendCodeButton = sendCodeButton;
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
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is what bind needs. A non-null parent is still used to build the root's
    // layout params, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_register1, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister1Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id at the view that was not found. For
    // example, if etName is found but etVerification is not, the block exits with id equal to
    // R.id.etVerification, and the later views are never looked up.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.sendCodeButton;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      // The field tvGeetestLogin is filled from the id tv_geetest_login, so the field name and the
      // layout id differ here.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegister1Binding((ConstraintLayout) rootView, etName, etVerification,
          ivLoginLogo, ivVerification, llGeettestVerification, llImageVerification,
          loginContainerView, sendCodeButton, tvGeetestLogin, tvGoToLogin, tvVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the error names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
