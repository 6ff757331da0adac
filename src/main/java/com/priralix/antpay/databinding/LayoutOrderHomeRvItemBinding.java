/*
 * Wraps a view tree rooted at a ConstraintLayout and holds final references to two ImageViews and
 * eleven TextViews, each found by id in that tree. Callers build an instance with inflate, which
 * reads R.layout.layout_order_home_rv_item and then delegates to bind, or call bind directly on a
 * tree that is already inflated. bind looks up all thirteen ids in a fixed order before it
 * constructs anything, so a returned instance never has a null field. The first id that cannot be
 * found stops the lookup and is reported in a NullPointerException. Apart from these references
 * the binding keeps no state, and nothing in it changes after construction.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutOrderHomeRvItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final ImageView ivListedCopyAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAntg;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvListedTicketNumber;

  @NonNull
  public final TextView tvListedTicketNumberTitle;

  @NonNull
  public final TextView tvSeeReceipt;

  @NonNull
  public final TextView tvSumUp;

  @NonNull
  public final TextView tvTicketCreateTime;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketNumberTitle;

  @NonNull
  public final TextView tvTicketStatus;

  private LayoutOrderHomeRvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCopyAddress, @NonNull ImageView ivListedCopyAddress,
      @NonNull TextView tvAmount, @NonNull TextView tvAntg, @NonNull TextView tvCancelOrder,
      @NonNull TextView tvListedTicketNumber, @NonNull TextView tvListedTicketNumberTitle,
      @NonNull TextView tvSeeReceipt, @NonNull TextView tvSumUp,
      @NonNull TextView tvTicketCreateTime, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketNumberTitle, @NonNull TextView tvTicketStatus) {
    this.rootView = rootView;
    this.ivCopyAddress = ivCopyAddress;
    this.ivListedCopyAddress = ivListedCopyAddress;
    this.tvAmount = tvAmount;
    this.tvAntg = tvAntg;
    this.tvCancelOrder = tvCancelOrder;
    this.tvListedTicketNumber = tvListedTicketNumber;
    this.tvListedTicketNumberTitle = tvListedTicketNumberTitle;
    this.tvSeeReceipt = tvSeeReceipt;
    this.tvSumUp = tvSumUp;
    this.tvTicketCreateTime = tvTicketCreateTime;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketNumberTitle = tvTicketNumberTitle;
    this.tvTicketStatus = tvTicketStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderHomeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // returned root belongs to no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderHomeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so it returns the inflated root rather than
    // parent; parent is passed only so the root's layout attributes become layout params for that
    // parent.
    View root = inflater.inflate(R.layout.layout_order_home_rv_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is added before bind
      // runs, so a failing bind still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderHomeRvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so on a break it holds the id that failed. For
    // example, if the first four views are found but tvCancelOrder is absent, id equals
    // R.id.tvCancelOrder and the eight lookups after it are skipped.
    missingId: {
      id = R.id.ivCopyAddress;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // passes the null check and fails with ClassCastException at this assignment instead.
      ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.ivListedCopyAddress;
      ImageView ivListedCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivListedCopyAddress == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAntg;
      TextView tvAntg = ViewBindings.findChildViewById(rootView, id);
      if (tvAntg == null) {
        break missingId;
      }

      id = R.id.tvCancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tvListedTicketNumber;
      TextView tvListedTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvListedTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvListedTicketNumberTitle;
      TextView tvListedTicketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListedTicketNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeReceipt;
      TextView tvSeeReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReceipt == null) {
        break missingId;
      }

      id = R.id.tvSumUp;
      TextView tvSumUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSumUp == null) {
        break missingId;
      }

      id = R.id.tvTicketCreateTime;
      TextView tvTicketCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvTicketNumberTitle;
      TextView tvTicketNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumberTitle == null) {
        break missingId;
      }

      id = R.id.tvTicketStatus;
      TextView tvTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketStatus == null) {
        break missingId;
      }

      // The constructor arguments follow the order of the lookups. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOrderHomeRvItemBinding((ConstraintLayout) rootView, ivCopyAddress,
          ivListedCopyAddress, tvAmount, tvAntg, tvCancelOrder, tvListedTicketNumber,
          tvListedTicketNumberTitle, tvSeeReceipt, tvSumUp, tvTicketCreateTime, tvTicketNumber,
          tvTicketNumberTitle, tvTicketStatus);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
