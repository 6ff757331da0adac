/*
 * Binds a name-and-account variant of the add-payment layout and exposes its six required child
 * views as final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind finds each child by id and constructs the binding only when none is missing; otherwise it
 * throws and names the first missing id.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutAddPaymentCryptoRmbBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAccountContainer;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only through bind, so every view passed here has already been found.
   */
  private LayoutAddPaymentCryptoRmbBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addButton, @NonNull EditText etAccount, @NonNull EditText etName,
      @NonNull LinearLayout llAccountContainer, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.etAccount = etAccount;
    this.etName = etName;
    this.llAccountContainer = llAccountContainer;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentCryptoRmbBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentCryptoRmbBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root; attaching, if asked for,
    // happens just below.
    View root = inflater.inflate(R.layout.layout_add_payment_crypto_rmb_bottom, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentCryptoRmbBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so with both etAccount and tvName missing, only etAccount is
    // reported.
    missingId: {
      id = R.id.addButton;
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llAccountContainer;
      LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAccountContainer == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a rootView that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutAddPaymentCryptoRmbBottomBinding((LinearLayout) rootView, addButton,
          etAccount, etName, llAccountContainer, tvAccount, tvName);
    }
    // getResourceName gives the missing view's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
