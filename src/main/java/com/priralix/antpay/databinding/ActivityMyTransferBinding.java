/*
 * Gives typed, direct references to the views of the activity_my_transfer layout, resolved once so
 * callers need no further id lookups. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout, attaches it to a parent if asked and passes the root to bind.
 * bind looks up each required child by id in a fixed order, then either builds the binding through
 * the private constructor or throws naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityMyTransferBinding implements ViewBinding {
  /**
   * Top view of the layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final EditText etWalletAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llChooseTypeContainer;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the argument order
   * must match the call there, and swapping two parameters of one type would compile but bind the
   * wrong views.
   */
  private ActivityMyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull View divider, @NonNull EditText etAmount,
      @NonNull EditText etPayPassword, @NonNull EditText etWalletAddress,
      @NonNull ImageView ivBack, @NonNull LinearLayout llChooseTypeContainer,
      @NonNull LinearLayout topBar, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.etAmount = etAmount;
    this.etPayPassword = etPayPassword;
    this.etWalletAddress = etWalletAddress;
    this.ivBack = ivBack;
    this.llChooseTypeContainer = llChooseTypeContainer;
    this.topBar = topBar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, when given, only supplies layout parameters,
    // and attaching happens through addView. A true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTransferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when one returns null and the block is left, id still holds
    // that view's id and the message names the first missing view.
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etPayPassword;
      EditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.etWalletAddress;
      EditText etWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (etWalletAddress == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llChooseTypeContainer;
      LinearLayout llChooseTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseTypeContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new ActivityMyTransferBinding((LinearLayout) rootView, confirmButton, divider,
          etAmount, etPayPassword, etWalletAddress, ivBack, llChooseTypeContainer, topBar, tvType);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
