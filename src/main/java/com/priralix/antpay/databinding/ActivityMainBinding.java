/*
 * Gives typed access to the activity_main layout: a ViewPager2, a RelativeLayout of bottom tabs,
 * five tab items and an unHandledOrder text view. Four of the tab items share one type, and
 * scanTab has a type of its own. Both inflate methods inflate the layout and pass the root to
 * bind. bind resolves all eight children by id and builds the binding only when every one is
 * present; otherwise it throws, naming the first missing id.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priralix.antpay.R;
import com.priralix.antpay.home.MainBottomCenterTabItem;
import com.priralix.antpay.home.MainBottomTabItem;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field in this binding refers to the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomTabsContainer;

  @NonNull
  public final MainBottomTabItem homeTab;

  @NonNull
  public final MainBottomTabItem myTab;

  @NonNull
  public final MainBottomTabItem orderTab;

  /**
   * Typed as MainBottomCenterTabItem, unlike the other tabs. If the view with this id is of
   * another class, bind fails with ClassCastException at its lookup rather than with the
   * missing-view error.
   */
  @NonNull
  public final MainBottomCenterTabItem scanTab;

  @NonNull
  public final MainBottomTabItem transferTab;

  @NonNull
  public final TextView unHandledOrder;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomTabsContainer, @NonNull MainBottomTabItem homeTab,
      @NonNull MainBottomTabItem myTab, @NonNull MainBottomTabItem orderTab,
      @NonNull MainBottomCenterTabItem scanTab, @NonNull MainBottomTabItem transferTab,
      @NonNull TextView unHandledOrder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTabsContainer = bottomTabsContainer;
    this.homeTab = homeTab;
    this.myTab = myTab;
    this.orderTab = orderTab;
    this.scanTab = scanTab;
    this.transferTab = transferTab;
    this.unHandledOrder = unHandledOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to supply layout params, so the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; addView below does that. So parent must be
    // non-null whenever attachToParent is true, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Ids are checked in this order and the first null ends the block. For example, if both
    // homeTab and viewPager are missing, only homeTab is reported.
    missingId: {
      id = R.id.bottomTabsContainer;
      RelativeLayout bottomTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsContainer == null) {
        break missingId;
      }

      id = R.id.homeTab;
      MainBottomTabItem homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.myTab;
      MainBottomTabItem myTab = ViewBindings.findChildViewById(rootView, id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.orderTab;
      MainBottomTabItem orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.scanTab;
      MainBottomCenterTabItem scanTab = ViewBindings.findChildViewById(rootView, id);
      if (scanTab == null) {
        break missingId;
      }

      id = R.id.transferTab;
      MainBottomTabItem transferTab = ViewBindings.findChildViewById(rootView, id);
      if (transferTab == null) {
        break missingId;
      }

      id = R.id.unHandledOrder;
      TextView unHandledOrder = ViewBindings.findChildViewById(rootView, id);
      if (unHandledOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup. A root of another type
      // therefore shows up as ClassCastException only once all eight children have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomTabsContainer, homeTab,
          myTab, orderTab, scanTab, transferTab, unHandledOrder, viewPager);
    }
    // Converts the stored id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
