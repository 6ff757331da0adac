/*
 * Holds typed references to the nine value and title TextView pairs of the agent commission item
 * layout, whose top view is a LinearLayout. Both inflate overloads end in bind, which looks up
 * every child by id in a fixed order and calls the private constructor only after all of them are
 * found, so no binding object exists with a view missing. Callers keep the instance, read its
 * public final fields, and use getRoot to place the top view in a list row or screen. A missing id
 * stops bind at the first failure and becomes a NullPointerException naming that resource.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

/**
 * Every field is final and set once, so renaming or dropping an id in the layout means changing
 * the field, the constructor parameter, the constructor's argument in bind and the lookup in bind
 * together.
 */
public final class LayoutAgentCommissionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each value field has a matching field with the Title suffix declared right after it; fields,
   * constructor parameters and lookups all follow the same alphabetical order.
   */
  @NonNull
  public final TextView tvCommissionAccount;

  @NonNull
  public final TextView tvCommissionAccountTitle;

  @NonNull
  public final TextView tvCommissionAmount;

  @NonNull
  public final TextView tvCommissionAmountTitle;

  @NonNull
  public final TextView tvCommissionRatio;

  @NonNull
  public final TextView tvCommissionRatioTitle;

  @NonNull
  public final TextView tvCommissionStatus;

  @NonNull
  public final TextView tvCommissionStatusTitle;

  @NonNull
  public final TextView tvCommissionTime;

  @NonNull
  public final TextView tvCommissionTimeTitle;

  @NonNull
  public final TextView tvCommissionType;

  @NonNull
  public final TextView tvCommissionTypeTitle;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionAmountTitle;

  @NonNull
  public final TextView tvTransactionType;

  @NonNull
  public final TextView tvTransactionTypeTitle;

  /**
   * Only bind calls this, after all eighteen lookups succeed; its positional arguments must stay
   * in this exact order, because swapping two TextView parameters compiles but binds the wrong
   * views.
   */
  private LayoutAgentCommissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCommissionAccount, @NonNull TextView tvCommissionAccountTitle,
      @NonNull TextView tvCommissionAmount, @NonNull TextView tvCommissionAmountTitle,
      @NonNull TextView tvCommissionRatio, @NonNull TextView tvCommissionRatioTitle,
      @NonNull TextView tvCommissionStatus, @NonNull TextView tvCommissionStatusTitle,
      @NonNull TextView tvCommissionTime, @NonNull TextView tvCommissionTimeTitle,
      @NonNull TextView tvCommissionType, @NonNull TextView tvCommissionTypeTitle,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle,
      @NonNull TextView tvTransactionAmount, @NonNull TextView tvTransactionAmountTitle,
      @NonNull TextView tvTransactionType, @NonNull TextView tvTransactionTypeTitle) {
    this.rootView = rootView;
    this.tvCommissionAccount = tvCommissionAccount;
    this.tvCommissionAccountTitle = tvCommissionAccountTitle;
    this.tvCommissionAmount = tvCommissionAmount;
    this.tvCommissionAmountTitle = tvCommissionAmountTitle;
    this.tvCommissionRatio = tvCommissionRatio;
    this.tvCommissionRatioTitle = tvCommissionRatioTitle;
    this.tvCommissionStatus = tvCommissionStatus;
    this.tvCommissionStatusTitle = tvCommissionStatusTitle;
    this.tvCommissionTime = tvCommissionTime;
    this.tvCommissionTimeTitle = tvCommissionTimeTitle;
    this.tvCommissionType = tvCommissionType;
    this.tvCommissionTypeTitle = tvCommissionTypeTitle;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionAmountTitle = tvTransactionAmountTitle;
    this.tvTransactionType = tvTransactionType;
    this.tvTransactionTypeTitle = tvTransactionTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied; list adapters usually need the
   * three-argument form.
   */
  @NonNull
  public static LayoutAgentCommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAgentCommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent; the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.layout_agent_commission_item, parent, false);
    // Passing true with a null parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided its children carry all the ids below.
   */
  @NonNull
  public static LayoutAgentCommissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    // Any break leaves the block and skips the return, so control reaches the error path with id
    // holding the lookup that failed.
    missingId: {
      // Lookup order decides which id is reported: if both tvCommissionAccount and tvOrderNumber
      // are absent, only tvCommissionAccount is named, because the first failure stops the search.
      id = R.id.tvCommissionAccount;
      TextView tvCommissionAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAccount == null) {
        break missingId;
      }

      id = R.id.tvCommissionAccountTitle;
      TextView tvCommissionAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionAmount;
      TextView tvCommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmount == null) {
        break missingId;
      }

      id = R.id.tvCommissionAmountTitle;
      TextView tvCommissionAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionRatio;
      TextView tvCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tvCommissionRatioTitle;
      TextView tvCommissionRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatioTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionStatus;
      TextView tvCommissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionStatus == null) {
        break missingId;
      }

      id = R.id.tvCommissionStatusTitle;
      TextView tvCommissionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionTime;
      TextView tvCommissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTime == null) {
        break missingId;
      }

      id = R.id.tvCommissionTimeTitle;
      TextView tvCommissionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvCommissionType;
      TextView tvCommissionType = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionType == null) {
        break missingId;
      }

      id = R.id.tvCommissionTypeTitle;
      TextView tvCommissionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmount;
      TextView tvTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tvTransactionAmountTitle;
      TextView tvTransactionAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      id = R.id.tvTransactionTypeTitle;
      TextView tvTransactionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionTypeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException instead of the message below.
      return new LayoutAgentCommissionItemBinding((LinearLayout) rootView, tvCommissionAccount,
          tvCommissionAccountTitle, tvCommissionAmount, tvCommissionAmountTitle, tvCommissionRatio,
          tvCommissionRatioTitle, tvCommissionStatus, tvCommissionStatusTitle, tvCommissionTime,
          tvCommissionTimeTitle, tvCommissionType, tvCommissionTypeTitle, tvOrderNumber,
          tvOrderNumberTitle, tvTransactionAmount, tvTransactionAmountTitle, tvTransactionType,
          tvTransactionTypeTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tvCommissionTime is
    // reported as something like ...:id/tvCommissionTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the exception passes straight out of both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
