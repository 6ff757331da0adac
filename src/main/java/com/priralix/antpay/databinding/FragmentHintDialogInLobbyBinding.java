/*
 * Binds the fragment_hint_dialog_in_lobby layout, whose root is a FrameLayout, exposing six
 * children as final fields. Either inflate method creates the tree and passes it to bind. bind
 * resolves every child by id before the private constructor stores them, and a failure names the
 * first missing id.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class FragmentHintDialogInLobbyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * hLine and vLine are typed as plain View, so any view class at those ids is accepted and only
   * their presence is checked.
   */
  @NonNull
  public final View hLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Despite the tv prefix this field holds a WebView, which has no setText, so its content has to
   * go through the WebView API.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private FragmentHintDialogInLobbyBinding(@NonNull FrameLayout rootView, @NonNull View hLine,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WebView tvContent,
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
  public static FragmentHintDialogInLobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHintDialogInLobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root itself; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hint_dialog_in_lobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * hLine is checked first and vLine last, so a missing vLine is reported only when the other five
   * were found.
   */
  @NonNull
  public static FragmentHintDialogInLobbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      WebView tvContent = ViewBindings.findChildViewById(rootView, id);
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

      // Throws ClassCastException here if rootView is not a FrameLayout, after all six children
      // were found.
      return new FragmentHintDialogInLobbyBinding((FrameLayout) rootView, hLine, tvCancel,
          tvConfirm, tvContent, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
