/*
 * Binds layout_trade_tip_dialog, a FrameLayout root holding two plain Views (hLine and vLine) and
 * four TextViews for the title, content, cancel and confirm. inflate builds the tree and hands the
 * root to bind. bind resolves all six IDs in order and returns the binding only if every one is
 * found. Otherwise it throws, naming the first missing ID.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutTradeTipDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this ID. Only the
   * TextView fields impose a class check.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * This constructor is private, and bind calls it only after all six lookups succeeded, so no
   * field is null.
   */
  private LayoutTradeTipDialogBinding(@NonNull FrameLayout rootView, @NonNull View hLine,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.hLine = hLine;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the dialog layout's root. Attachment
    // happens next, and only on request. parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.layout_trade_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeTipDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id set to that view's ID. For example, if
    // tvConfirm is absent, hLine and tvCancel are found, id becomes R.id.tvConfirm, and the
    // message names tvConfirm.
    missingId: {
      id = R.id.hLine;
      View hLine = ViewBindings.findChildViewById(rootView, id);
      if (hLine == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Unlike the other layouts, the root is cast to FrameLayout, so a root of any other type
      // throws ClassCastException here.
      return new LayoutTradeTipDialogBinding((FrameLayout) rootView, hLine, tvCancel, tvConfirm,
          tvContent, tvTitle, vLine);
    }
    // This code runs only after a break, and it reports the failed ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
