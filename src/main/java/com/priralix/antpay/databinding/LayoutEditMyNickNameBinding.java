/*
 * Exposes the nickname EditText and the cancel and confirm TextViews of layout_edit_my_nick_name
 * under a ConstraintLayout root. Either inflate overload inflates the tree and passes it to bind.
 * bind looks up etNickName, tvCancel and tvConfirm in order, stops at the first missing one with a
 * NullPointerException that names it, and otherwise returns the wrapper.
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

public final class LayoutEditMyNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutEditMyNickNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNickName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditMyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unresolved, so whoever adds
    // getRoot() later must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditMyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params without adding it;
    // the explicit addView keeps attaching optional but dereferences parent.
    View root = inflater.inflate(R.layout.layout_edit_my_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditMyNickNameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor call and lands on the error path with id still
    // naming the view that was not found; etNickName is checked first.
    missingId: {
      id = R.id.etNickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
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

      return new LayoutEditMyNickNameBinding((ConstraintLayout) rootView, etNickName, tvCancel, tvConfirm);
    }
    // getResourceName maps the int ID to its resource name, giving a readable message instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
