/*
 * Holds typed references to the views of the activity_bitcoin_withdraw layout. inflate inflates
 * that layout and passes its root to bind. bind looks up each required view by id in a fixed order
 * and builds an instance only when all are found. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, so no field of a built instance is null.
 * Unlike a LinearLayout-rooted binding, this one requires the layout root to be a
 * ConstraintLayout.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityBitcoinWithdrawBinding implements ViewBinding {
  /**
   * bind obtains this by casting the view it receives, so the layout's root must be a
   * ConstraintLayout for getRoot to work.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final View divider;

  /**
   * etAddress, etBitcoinMount and etPayPassword are held as EditText, so bind expects an EditText
   * or subclass under each of those ids; any other view type there ends bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBitcoinMount;

  @NonNull
  public final EditText etPayPassword;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameBlance;

  @NonNull
  public final ImageView ivBack;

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
  public final TextView tx3;

  @NonNull
  public final TextView tx4;

  @NonNull
  public final TextView txRate1;

  @NonNull
  public final TextView txRate2;

  @NonNull
  public final TextView txTip;

  /**
   * Private, so only bind creates instances, and only after every view argument was checked for
   * null.
   */
  private ActivityBitcoinWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSubmit, @NonNull View divider, @NonNull EditText etAddress,
      @NonNull EditText etBitcoinMount, @NonNull EditText etPayPassword, @NonNull FrameLayout frame,
      @NonNull FrameLayout frameBlance, @NonNull ImageView ivBack, @NonNull LinearLayout topBar,
      @NonNull TextView tvBalance, @NonNull TextView tvBitcoinLinkChoice,
      @NonNull TextView tvBitcoinTypeChoice, @NonNull TextView tx1, @NonNull TextView tx2,
      @NonNull TextView tx3, @NonNull TextView tx4, @NonNull TextView txRate1,
      @NonNull TextView txRate2, @NonNull TextView txTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.etAddress = etAddress;
    this.etBitcoinMount = etBitcoinMount;
    this.etPayPassword = etPayPassword;
    this.frame = frame;
    this.frameBlance = frameBlance;
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvBalance = tvBalance;
    this.tvBitcoinLinkChoice = tvBitcoinLinkChoice;
    this.tvBitcoinTypeChoice = tvBitcoinTypeChoice;
    this.tx1 = tx1;
    this.tx2 = tx2;
    this.tx3 = tx3;
    this.tx4 = tx4;
    this.txRate1 = txRate1;
    this.txRate2 = txRate2;
    this.txTip = txTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBitcoinWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBitcoinWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root bind needs;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_bitcoin_withdraw, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBitcoinWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported: if both etAddress and tx4 are absent, the
    // message names etAddress.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById looks only below rootView, never at rootView itself, and returns null
      // when the id is not found.
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view type under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etBitcoinMount;
      EditText etBitcoinMount = ViewBindings.findChildViewById(rootView, id);
      if (etBitcoinMount == null) {
        break missingId;
      }

      id = R.id.etPayPassword;
      EditText etPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPayPassword == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameBlance;
      FrameLayout frameBlance = ViewBindings.findChildViewById(rootView, id);
      if (frameBlance == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.tx3;
      TextView tx3 = ViewBindings.findChildViewById(rootView, id);
      if (tx3 == null) {
        break missingId;
      }

      id = R.id.tx4;
      TextView tx4 = ViewBindings.findChildViewById(rootView, id);
      if (tx4 == null) {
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

      id = R.id.txTip;
      TextView txTip = ViewBindings.findChildViewById(rootView, id);
      if (txTip == null) {
        break missingId;
      }

      // The cast runs only once all lookups succeeded; a root of another type throws
      // ClassCastException here.
      return new ActivityBitcoinWithdrawBinding((ConstraintLayout) rootView, btnSubmit, divider,
          etAddress, etBitcoinMount, etPayPassword, frame, frameBlance, ivBack, topBar, tvBalance,
          tvBitcoinLinkChoice, tvBitcoinTypeChoice, tx1, tx2, tx3, tx4, txRate1, txRate2, txTip);
    }
    // Turns the numeric id into its package:type/entry name, so a missing tx4 appears as
    // package:id/tx4 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
