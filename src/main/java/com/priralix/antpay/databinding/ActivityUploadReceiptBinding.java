/*
 * Inflates the upload-receipt layout and resolves its nine required child views into public final
 * fields, so screen code reaches them without repeated id lookups. Both inflate overloads end in
 * bind. bind searches the root for each child by id and throws a NullPointerException naming the
 * first id it cannot find. Only when all children are present does it call the private
 * constructor. After construction the object holds no other state, and each field points at the
 * same view for as long as the binding lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityUploadReceiptBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the view handed to bind, searched for every child, and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadySentButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTradingLobbyContactUs;

  @NonNull
  public final ImageView ivUploadedImageView;

  @NonNull
  public final LinearLayout llUploadReceipt;

  @NonNull
  public final ConstraintLayout llUploadedImageContainer;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private so bind is the only caller, which means every argument has already been checked
   * non-null before it is stored.
   */
  private ActivityUploadReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadySentButton, @NonNull View divider, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivTradingLobbyContactUs,
      @NonNull ImageView ivUploadedImageView, @NonNull LinearLayout llUploadReceipt,
      @NonNull ConstraintLayout llUploadedImageContainer, @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.alreadySentButton = alreadySentButton;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivTradingLobbyContactUs = ivTradingLobbyContactUs;
    this.ivUploadedImageView = ivUploadedImageView;
    this.llUploadReceipt = llUploadReceipt;
    this.llUploadedImageContainer = llUploadedImageContainer;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build the root's layout parameters for any
    // container; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because with true LayoutInflater returns the parent rather
    // than the inflated root, and bind must receive the root. The parent is still passed so the
    // root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_upload_receipt, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.alreadySentButton;
      TextView alreadySentButton = ViewBindings.findChildViewById(rootView, id);
      if (alreadySentButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTradingLobbyContactUs;
      ImageView ivTradingLobbyContactUs = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingLobbyContactUs == null) {
        break missingId;
      }

      id = R.id.ivUploadedImageView;
      ImageView ivUploadedImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadedImageView == null) {
        break missingId;
      }

      id = R.id.llUploadReceipt;
      LinearLayout llUploadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llUploadReceipt == null) {
        break missingId;
      }

      id = R.id.llUploadedImageContainer;
      ConstraintLayout llUploadedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUploadedImageContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityUploadReceiptBinding((ConstraintLayout) rootView, alreadySentButton,
          divider, ivBack, ivClose, ivTradingLobbyContactUs, ivUploadedImageView, llUploadReceipt,
          llUploadedImageContainer, topBar);
    }
    // id still holds the lookup that failed. getResourceName formats it as package:type/entry, so
    // a missing divider produces a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
