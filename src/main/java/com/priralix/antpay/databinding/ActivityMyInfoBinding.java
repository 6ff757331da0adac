/*
 * Binds the activity_my_info layout, whose root is a LinearLayout containing an avatar ImageView,
 * a back ImageView, a nickname TextView, a divider and three LinearLayouts. inflate inflates
 * detached, optionally adds the root to a parent, and then calls bind. bind looks up the seven
 * children by id in order, throws for the first absent one, and otherwise builds the binding. The
 * binding holds references only and sets up no listeners itself.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so its lookup cannot fail on type, only on a missing id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChangeAvatar;

  @NonNull
  public final LinearLayout llChangeNickName;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvNickName;

  private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull LinearLayout llChangeAvatar,
      @NonNull LinearLayout llChangeNickName, @NonNull LinearLayout topBar,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llChangeAvatar = llChangeAvatar;
    this.llChangeNickName = llChangeNickName;
    this.topBar = topBar;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Checks run in field order and stop at the first null. If both divider and tvNickName are
    // missing, only divider is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llChangeAvatar;
      LinearLayout llChangeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAvatar == null) {
        break missingId;
      }

      id = R.id.llChangeNickName;
      LinearLayout llChangeNickName = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNickName == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast runs only once every lookup has succeeded. A root that is not a LinearLayout
      // therefore throws ClassCastException here.
      return new ActivityMyInfoBinding((LinearLayout) rootView, divider, ivAvatar, ivBack,
          llChangeAvatar, llChangeNickName, topBar, tvNickName);
    }
    // Turns the stored id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
