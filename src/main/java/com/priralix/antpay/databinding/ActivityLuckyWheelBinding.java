/*
 * Holds typed references to the views of the activity_lucky_wheel layout, so callers can reach
 * them without their own id lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind finds each required child by id in a fixed order and fails on the first one that is absent.
 * Otherwise it hands every view to the private constructor, so a returned instance never holds a
 * null view. All fields are final and set once, which ties an instance to the single view tree it
 * was built from.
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
import com.priralix.antpay.lucky_wheel.LuckyItemContainer;
import com.youth.banner.Banner;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as the public main
   * field, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LuckyItemContainer itemsContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigTitle;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView luckyPlayButton;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvHint01;

  @NonNull
  public final TextView tvHint02;

  @NonNull
  public final TextView tvHint03;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRule01;

  @NonNull
  public final TextView tvRule02;

  @NonNull
  public final TextView tvRule03;

  @NonNull
  public final TextView tvRule04;

  @NonNull
  public final TextView tvRule05;

  private ActivityLuckyWheelBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LuckyItemContainer itemsContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivBigTitle, @NonNull ImageView ivTitle,
      @NonNull ImageView luckyPlayButton, @NonNull ConstraintLayout main,
      @NonNull TextView recordButton, @NonNull ConstraintLayout topBar,
      @NonNull TextView tvHint01, @NonNull TextView tvHint02, @NonNull TextView tvHint03,
      @NonNull TextView tvReward, @NonNull TextView tvRule01, @NonNull TextView tvRule02,
      @NonNull TextView tvRule03, @NonNull TextView tvRule04, @NonNull TextView tvRule05) {
    this.rootView = rootView;
    this.banner = banner;
    this.itemsContainer = itemsContainer;
    this.ivBack = ivBack;
    this.ivBigTitle = ivBigTitle;
    this.ivTitle = ivTitle;
    this.luckyPlayButton = luckyPlayButton;
    this.main = main;
    this.recordButton = recordButton;
    this.topBar = topBar;
    this.tvHint01 = tvHint01;
    this.tvHint02 = tvHint02;
    this.tvHint03 = tvHint03;
    this.tvReward = tvReward;
    this.tvRule01 = tvRule01;
    this.tvRule02 = tvRule02;
    this.tvRule03 = tvRule03;
    this.tvRule04 = tvRule04;
    this.tvRule05 = tvRule05;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params that suit the parent's type, while the actual attachment is done by the explicit
    // addView below. When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups run in declaration order and stop at the first null, so the error names only the
    // earliest missing view. For example, if both tvHint01 and tvRule05 are absent, the message
    // reports tvHint01.
    missingId: {
      id = R.id.banner;
      // The generic lookup's result is cast to the declared type at this assignment. A view with
      // the right id but a different class therefore throws ClassCastException here rather than
      // the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.itemsContainer;
      LuckyItemContainer itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBigTitle;
      ImageView ivBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBigTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.luckyPlayButton;
      ImageView luckyPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (luckyPlayButton == null) {
        break missingId;
      }

      // main is the root itself rather than a looked-up child, so it needs no id check. The cast
      // runs before the recordButton check, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if later views are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recordButton;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvHint01;
      TextView tvHint01 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint01 == null) {
        break missingId;
      }

      id = R.id.tvHint02;
      TextView tvHint02 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint02 == null) {
        break missingId;
      }

      id = R.id.tvHint03;
      TextView tvHint03 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint03 == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRule01;
      TextView tvRule01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule01 == null) {
        break missingId;
      }

      id = R.id.tvRule02;
      TextView tvRule02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule02 == null) {
        break missingId;
      }

      id = R.id.tvRule03;
      TextView tvRule03 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule03 == null) {
        break missingId;
      }

      id = R.id.tvRule04;
      TextView tvRule04 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule04 == null) {
        break missingId;
      }

      id = R.id.tvRule05;
      TextView tvRule05 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule05 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. By this point the cast for main has
      // already succeeded, so this one cannot fail.
      return new ActivityLuckyWheelBinding((ConstraintLayout) rootView, banner, itemsContainer,
          ivBack, ivBigTitle, ivTitle, luckyPlayButton, main, recordButton, topBar, tvHint01,
          tvHint02, tvHint03, tvReward, tvRule01, tvRule02, tvRule03, tvRule04, tvRule05);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
