/*
 * Binds a bank-account variant of the add-payment layout, exposing its nine required child views
 * as final fields. Either inflate overload inflates the layout and then calls bind, which resolves
 * each view by id in a fixed order and builds the binding only once all are found. Callers that
 * inflated the layout themselves can go straight to bind.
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

public final class LayoutAddPaymentBankBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llBankContainer;

  @NonNull
  public final LinearLayout llChooseBankContainer;

  @NonNull
  public final TextView tvBankCard;

  @NonNull
  public final TextView tvChooseBank;

  /**
   * A separate field from tvChooseBank; bind requires both ids to be present, and either one
   * missing aborts binding.
   */
  @NonNull
  public final TextView tvChoseBank;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private LayoutAddPaymentBankBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addButton, @NonNull EditText etBankCard, @NonNull EditText etName,
      @NonNull LinearLayout llBankContainer, @NonNull LinearLayout llChooseBankContainer,
      @NonNull TextView tvBankCard, @NonNull TextView tvChooseBank, @NonNull TextView tvChoseBank,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.etBankCard = etBankCard;
    this.etName = etName;
    this.llBankContainer = llBankContainer;
    this.llChooseBankContainer = llChooseBankContainer;
    this.tvBankCard = tvBankCard;
    this.tvChooseBank = tvChooseBank;
    this.tvChoseBank = tvChoseBank;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPaymentBankBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPaymentBankBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false attach flag returns the layout root itself; when attachToParent is
    // set the root is added by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_add_payment_bank_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPaymentBankBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each failed lookup breaks out with id set to that view's id, which the code after the block
    // uses to build the error message.
    missingId: {
      id = R.id.addButton;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment.
      TextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llBankContainer;
      LinearLayout llBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBankContainer == null) {
        break missingId;
      }

      id = R.id.llChooseBankContainer;
      LinearLayout llChooseBankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChooseBankContainer == null) {
        break missingId;
      }

      id = R.id.tvBankCard;
      TextView tvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCard == null) {
        break missingId;
      }

      id = R.id.tvChooseBank;
      TextView tvChooseBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBank == null) {
        break missingId;
      }

      id = R.id.tvChoseBank;
      TextView tvChoseBank = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseBank == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup has succeeded by now; rootView must itself be a LinearLayout or this cast
      // throws.
      return new LayoutAddPaymentBankBottomBinding((LinearLayout) rootView, addButton, etBankCard,
          etName, llBankContainer, llChooseBankContainer, tvBankCard, tvChooseBank, tvChoseBank,
          tvName);
    }
    // Converts the failed id to its resource name, in package:type/entry form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
