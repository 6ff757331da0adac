/*
 * Holds typed references to the views of the activity_bitcoin_recharge layout, so callers reach
 * them without their own id lookups. Either inflate overload inflates that layout and passes the
 * result to bind. bind finds each required view under the root by id, in a fixed order, and builds
 * an instance only when every one is present. The first absent id ends the search and is reported
 * by resource name in a NullPointerException, so a built instance never holds a null field. The
 * layout's root must be a LinearLayout, because bind casts it to that type and getRoot returns it
 * as one.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityBitcoinRechargeBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; bind fills it by casting the view it was given,
   * so this is that same view object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field has the type bind assigns it, so a view under this id that is not a TextView
   * or subclass makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView btnSubmitRecharge;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etBitcoinMount;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameReceipt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgReceipt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBitcoinLinkChoice;

  @NonNull
  public final TextView tvBitcoinTypeChoice;

  @NonNull
  public final TextView tx1;

  @NonNull
  public final TextView tx2;

  @NonNull
  public final TextView txAddress;

  @NonNull
  public final TextView txAddressCopy;

  @NonNull
  public final TextView txRate1;

  @NonNull
  public final TextView txRate2;

  @NonNull
  public final TextView txReceipt;

  @NonNull
  public final TextView txTip;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityBitcoinRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmitRecharge, @NonNull View divider, @NonNull EditText etBitcoinMount,
      @NonNull FrameLayout frame, @NonNull FrameLayout frameReceipt, @NonNull ImageView imgClose,
      @NonNull ImageView imgReceipt, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topBar, @NonNull TextView tvBalance, @NonNull TextView tvBitcoinLinkChoice,
      @NonNull TextView tvBitcoinTypeChoice, @NonNull TextView tx1, @NonNull TextView tx2,
      @NonNull TextView txAddress, @NonNull TextView txAddressCopy, @NonNull TextView txRate1,
      @NonNull TextView txRate2, @NonNull TextView txReceipt, @NonNull TextView txTip) {
    this.rootView = rootView;
    this.btnSubmitRecharge = btnSubmitRecharge;
    this.divider = divider;
    this.etBitcoinMount = etBitcoinMount;
    this.frame = frame;
    this.frameReceipt = frameReceipt;
    this.imgClose = imgClose;
    this.imgReceipt = imgReceipt;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.tvBitcoinLinkChoice = tvBitcoinLinkChoice;
    this.tvBitcoinTypeChoice = tvBitcoinTypeChoice;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.txAddress = txAddress;
    this.txAddressCopy = txAddressCopy;
    this.txRate1 = txRate1;
    this.txRate2 = txRate2;
    this.txReceipt = txReceipt;
    this.txTip = txTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no LayoutParams from a container and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBitcoinRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitcoinRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below, so bind receives
    // the layout's own root rather than the parent; parent is still passed so the inflater can
    // build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_bitcoin_recharge, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitcoinRechargeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order written, so when several views are absent only the first is
    // reported; with both btnSubmitRecharge and txTip absent, the message names btnSubmitRecharge.
    missingId: {
      id = R.id.btnSubmitRecharge;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      TextView btnSubmitRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRecharge == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is looked up as a plain View, so any view type under that id passes this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etBitcoinMount;
      EditText etBitcoinMount = ViewBindings.findChildViewById(rootView, id);
      if (etBitcoinMount == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameReceipt;
      FrameLayout frameReceipt = ViewBindings.findChildViewById(rootView, id);
      if (frameReceipt == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgReceipt;
      ImageView imgReceipt = ViewBindings.findChildViewById(rootView, id);
      if (imgReceipt == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBitcoinLinkChoice;
      TextView tvBitcoinLinkChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinLinkChoice == null) {
        break missingId;
      }

      id = R.id.tvBitcoinTypeChoice;
      TextView tvBitcoinTypeChoice = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoinTypeChoice == null) {
        break missingId;
      }

      id = R.id.tx1;
      TextView tx1 = ViewBindings.findChildViewById(rootView, id);
      if (tx1 == null) {
        break missingId;
      }

      id = R.id.tx2;
      TextView tx2 = ViewBindings.findChildViewById(rootView, id);
      if (tx2 == null) {
        break missingId;
      }

      id = R.id.txAddress;
      TextView txAddress = ViewBindings.findChildViewById(rootView, id);
      if (txAddress == null) {
        break missingId;
      }

      id = R.id.txAddressCopy;
      TextView txAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (txAddressCopy == null) {
        break missingId;
      }

      id = R.id.txRate1;
      TextView txRate1 = ViewBindings.findChildViewById(rootView, id);
      if (txRate1 == null) {
        break missingId;
      }

      id = R.id.txRate2;
      TextView txRate2 = ViewBindings.findChildViewById(rootView, id);
      if (txRate2 == null) {
        break missingId;
      }

      id = R.id.txReceipt;
      TextView txReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txReceipt == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required view was found.
      id = R.id.txTip;
      TextView txTip = ViewBindings.findChildViewById(rootView, id);
      if (txTip == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityBitcoinRechargeBinding((LinearLayout) rootView, btnSubmitRecharge, divider,
          etBitcoinMount, frame, frameReceipt, imgClose, imgReceipt, ivBack, linearLayout,
          scrollView, topBar, tvBalance, tvBitcoinLinkChoice, tvBitcoinTypeChoice, tx1, tx2,
          txAddress, txAddressCopy, txRate1, txRate2, txReceipt, txTip);
    }
    // getResourceName returns the full package:type/entry name, so a missing txTip is reported in
    // the form package:id/txTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
