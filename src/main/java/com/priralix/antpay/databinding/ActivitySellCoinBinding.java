/*
 * Ties the sell-coin layout to typed references. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind finds twenty named descendants, casts each to its
 * declared widget type and hands them, with the root, to the private constructor. Callers then use
 * the public final fields to reach widgets, and getRoot to show the tree. Every field points into
 * the one tree under rootView, so a second inflation needs a new binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivitySellCoinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout whose top element is another type fails with ClassCastException, and only after
   * every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountSet;

  @NonNull
  public final LinearLayout llInputContainer;

  @NonNull
  public final LinearLayout llPayMethodContainer;

  @NonNull
  public final TextView sellButton;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvAcceptMethodTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailableBalanceToSell;

  @NonNull
  public final TextView tvMinSell;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvSellingWayTitle;

  @NonNull
  public final TextView tvSplittable;

  @NonNull
  public final TextView tvUnsplittable;

  @NonNull
  public final TextView tvWarning;

  private ActivitySellCoinBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull EditText etAmount, @NonNull EditText etDiscount, @NonNull ImageView ivBack,
      @NonNull LinearLayout llDiscount, @NonNull LinearLayout llDiscountSet,
      @NonNull LinearLayout llInputContainer, @NonNull LinearLayout llPayMethodContainer,
      @NonNull TextView sellButton, @NonNull LinearLayout topBar,
      @NonNull TextView tvAcceptMethodTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvAvailableBalanceToSell, @NonNull TextView tvMinSell,
      @NonNull TextView tvMinus, @NonNull TextView tvPlus, @NonNull TextView tvSellingWayTitle,
      @NonNull TextView tvSplittable, @NonNull TextView tvUnsplittable, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAmount = etAmount;
    this.etDiscount = etDiscount;
    this.ivBack = ivBack;
    this.llDiscount = llDiscount;
    this.llDiscountSet = llDiscountSet;
    this.llInputContainer = llInputContainer;
    this.llPayMethodContainer = llPayMethodContainer;
    this.sellButton = sellButton;
    this.topBar = topBar;
    this.tvAcceptMethodTitle = tvAcceptMethodTitle;
    this.tvAmount = tvAmount;
    this.tvAvailableBalanceToSell = tvAvailableBalanceToSell;
    this.tvMinSell = tvMinSell;
    this.tvMinus = tvMinus;
    this.tvPlus = tvPlus;
    this.tvSellingWayTitle = tvSellingWayTitle;
    this.tvSplittable = tvSplittable;
    this.tvUnsplittable = tvUnsplittable;
    this.tvWarning = tvWarning;
  }

  /**
   * Returns the same object that was passed to bind, so attaching it shows exactly the tree these
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching, if asked, happens next through addView, which appends the root as
    // the parent's last child.
    View root = inflater.inflate(R.layout.activity_sell_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, if its root is a ConstraintLayout. findChildViewById
   * searches below rootView, so an id placed on the root itself is not found.
   */
  @NonNull
  public static ActivitySellCoinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: each null result breaks out with id still
    // holding the failed lookup, which skips the return and reaches the throw.
    missingId: {
      // Lookup order decides which name is reported. If both tvMinus and tvPlus are absent, the
      // break happens at tvMinus and the message names only that id.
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

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llDiscount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.llDiscountSet;
      LinearLayout llDiscountSet = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountSet == null) {
        break missingId;
      }

      id = R.id.llInputContainer;
      LinearLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInputContainer == null) {
        break missingId;
      }

      id = R.id.llPayMethodContainer;
      LinearLayout llPayMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayMethodContainer == null) {
        break missingId;
      }

      id = R.id.sellButton;
      TextView sellButton = ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvAcceptMethodTitle;
      TextView tvAcceptMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceToSell;
      TextView tvAvailableBalanceToSell = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalanceToSell == null) {
        break missingId;
      }

      id = R.id.tvMinSell;
      TextView tvMinSell = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSell == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvSellingWayTitle;
      TextView tvSellingWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingWayTitle == null) {
        break missingId;
      }

      id = R.id.tvSplittable;
      TextView tvSplittable = ViewBindings.findChildViewById(rootView, id);
      if (tvSplittable == null) {
        break missingId;
      }

      id = R.id.tvUnsplittable;
      TextView tvUnsplittable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsplittable == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. Arguments must follow the
      // constructor's parameter order: many share the TextView or LinearLayout type, so a swap
      // would compile but wire the wrong widget.
      return new ActivitySellCoinBinding((ConstraintLayout) rootView, divider, etAmount, etDiscount,
          ivBack, llDiscount, llDiscountSet, llInputContainer, llPayMethodContainer, sellButton,
          topBar, tvAcceptMethodTitle, tvAmount, tvAvailableBalanceToSell, tvMinSell, tvMinus,
          tvPlus, tvSellingWayTitle, tvSplittable, tvUnsplittable, tvWarning);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing etDiscount
    // yields a name ending in id/etDiscount.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the failure carries the resource name after a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
