/*
 * Inflates the ID-card verification layout and pulls its twelve required children into public
 * final fields, among them two EditText inputs and two photo ImageViews with their containers.
 * Control runs from either inflate overload into bind, which resolves the children in a fixed
 * order. If none is missing, bind reaches the private constructor; otherwise it throws a
 * NullPointerException that names the absent id. The LinearLayout root is kept privately and
 * exposed through getRoot.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityVerifyIdCardBinding implements ViewBinding {
  /**
   * Root LinearLayout; every findChildViewById call in bind searches beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCameraBack;

  @NonNull
  public final ImageView ivCameraFront;

  @NonNull
  public final ImageView ivIdPhotoBack;

  @NonNull
  public final ImageView ivIdPhotoFront;

  @NonNull
  public final TextView nextStepButton;

  @NonNull
  public final RelativeLayout rlBackContainer;

  @NonNull
  public final RelativeLayout rlFrontContainer;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Reachable only from bind, so the thirteen references it stores are never null, and being final
   * they are never reassigned afterwards.
   */
  private ActivityVerifyIdCardBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etIdNumber, @NonNull EditText etName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCameraBack, @NonNull ImageView ivCameraFront,
      @NonNull ImageView ivIdPhotoBack, @NonNull ImageView ivIdPhotoFront,
      @NonNull TextView nextStepButton, @NonNull RelativeLayout rlBackContainer,
      @NonNull RelativeLayout rlFrontContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCameraBack = ivCameraBack;
    this.ivCameraFront = ivCameraFront;
    this.ivIdPhotoBack = ivIdPhotoBack;
    this.ivIdPhotoFront = ivIdPhotoFront;
    this.nextStepButton = nextStepButton;
    this.rlBackContainer = rlBackContainer;
    this.rlFrontContainer = rlFrontContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller is responsible for
    // placing getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout parameters
    // suited to that parent while still returning the layout's own root, which is what bind needs.
    // With attach set to true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_verify_id_card, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. This dereferences parent, so attachToParent true with a
      // null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyIdCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The checks follow this fixed order, so when several children are missing only the earliest
      // is reported: with both etName and topBar absent, the message names etName.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCameraBack;
      ImageView ivCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBack == null) {
        break missingId;
      }

      id = R.id.ivCameraFront;
      ImageView ivCameraFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFront == null) {
        break missingId;
      }

      id = R.id.ivIdPhotoBack;
      ImageView ivIdPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhotoBack == null) {
        break missingId;
      }

      id = R.id.ivIdPhotoFront;
      ImageView ivIdPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPhotoFront == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      TextView nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.rlBackContainer;
      RelativeLayout rlBackContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlBackContainer == null) {
        break missingId;
      }

      id = R.id.rlFrontContainer;
      RelativeLayout rlFrontContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFrontContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // even when all children exist.
      return new ActivityVerifyIdCardBinding((LinearLayout) rootView, divider, etIdNumber, etName,
          ivBack, ivCameraBack, ivCameraFront, ivIdPhotoBack, ivIdPhotoFront, nextStepButton,
          rlBackContainer, rlFrontContainer, topBar);
    }
    // Because id is overwritten before each lookup, it names exactly the child that broke out;
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
