/*
 * Wraps the inflated fragment_my layout in an object whose fields hold typed references to its
 * views, so callers reach each view by field instead of looking up ids. Both inflate overloads end
 * in bind. bind finds every required id under the root and wraps four of the found views in
 * LayoutMyHomeSegmentItemBinding objects. It then passes everything to the private constructor. A
 * missing id stops the lookups at once and raises an exception naming that id. All fields are
 * final, so a binding always points at the view tree it was bound from.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.priralix.antpay.widget.ArcView;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires; it is the view a
   * caller adds to its own hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArcView bgArcView;

  @NonNull
  public final ArcView gradientArcView;

  @NonNull
  public final ImageView ivCopyAddress;

  @NonNull
  public final ImageView ivToVerify;

  @NonNull
  public final ImageView ivUserIcon;

  /**
   * llAboutUs, llHelpCenter, llVerification and llYuebao are held as nested
   * LayoutMyHomeSegmentItemBinding objects, not as the views found under those ids. Their inner
   * views are reached through that binding.
   */
  @NonNull
  public final LayoutMyHomeSegmentItemBinding llAboutUs;

  @NonNull
  public final LinearLayout llAgentCommission;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LayoutMyHomeSegmentItemBinding llHelpCenter;

  @NonNull
  public final LinearLayout llModifyLoginPassword;

  @NonNull
  public final LinearLayout llModifyPayPassword;

  @NonNull
  public final LinearLayout llMoneyRecord;

  @NonNull
  public final LinearLayout llMyReport;

  @NonNull
  public final LinearLayout llSegmentContainer;

  @NonNull
  public final LinearLayout llTrasnfer;

  @NonNull
  public final LayoutMyHomeSegmentItemBinding llVerification;

  @NonNull
  public final LinearLayout llWalletContainer;

  @NonNull
  public final LayoutMyHomeSegmentItemBinding llYuebao;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyWalletAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToVerify;

  @NonNull
  public final TextView tvTopBar;

  private FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ArcView bgArcView,
      @NonNull ArcView gradientArcView, @NonNull ImageView ivCopyAddress,
      @NonNull ImageView ivToVerify, @NonNull ImageView ivUserIcon,
      @NonNull LayoutMyHomeSegmentItemBinding llAboutUs, @NonNull LinearLayout llAgentCommission,
      @NonNull LinearLayout llContactUs, @NonNull LayoutMyHomeSegmentItemBinding llHelpCenter,
      @NonNull LinearLayout llModifyLoginPassword, @NonNull LinearLayout llModifyPayPassword,
      @NonNull LinearLayout llMoneyRecord, @NonNull LinearLayout llMyReport,
      @NonNull LinearLayout llSegmentContainer, @NonNull LinearLayout llTrasnfer,
      @NonNull LayoutMyHomeSegmentItemBinding llVerification,
      @NonNull LinearLayout llWalletContainer, @NonNull LayoutMyHomeSegmentItemBinding llYuebao,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvMyWalletAddress,
      @NonNull TextView tvName, @NonNull TextView tvToVerify, @NonNull TextView tvTopBar) {
    this.rootView = rootView;
    this.bgArcView = bgArcView;
    this.gradientArcView = gradientArcView;
    this.ivCopyAddress = ivCopyAddress;
    this.ivToVerify = ivToVerify;
    this.ivUserIcon = ivUserIcon;
    this.llAboutUs = llAboutUs;
    this.llAgentCommission = llAgentCommission;
    this.llContactUs = llContactUs;
    this.llHelpCenter = llHelpCenter;
    this.llModifyLoginPassword = llModifyLoginPassword;
    this.llModifyPayPassword = llModifyPayPassword;
    this.llMoneyRecord = llMoneyRecord;
    this.llMyReport = llMyReport;
    this.llSegmentContainer = llSegmentContainer;
    this.llTrasnfer = llTrasnfer;
    this.llVerification = llVerification;
    this.llWalletContainer = llWalletContainer;
    this.llYuebao = llYuebao;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvMyWalletAddress = tvMyWalletAddress;
    this.tvName = tvName;
    this.tvToVerify = tvToVerify;
    this.tvTopBar = tvTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from, so the root's
    // layout_* attributes are not applied. The caller supplies params when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater builds LayoutParams from it,
    // while the adding is done on the next line. Asking to attach therefore requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws after root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Returns either a complete binding or throws; there is never a partly filled result. rootView
   * must be a ConstraintLayout, or the cast at the end fails with ClassCastException after every
   * lookup has passed.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so the value left after a break is the failing one.
    // For example, if tvEmail and tvName were both absent, the message would name tvEmail because
    // it is checked first.
    missingId: {
      id = R.id.bgArcView;
      // findChildViewById searches the descendants of rootView and returns null rather than
      // throwing when the id is absent. Its result type is inferred from the variable, so a view
      // of another class under this id fails with ClassCastException at this assignment.
      ArcView bgArcView = ViewBindings.findChildViewById(rootView, id);
      if (bgArcView == null) {
        break missingId;
      }

      id = R.id.gradientArcView;
      ArcView gradientArcView = ViewBindings.findChildViewById(rootView, id);
      if (gradientArcView == null) {
        break missingId;
      }

      id = R.id.ivCopyAddress;
      ImageView ivCopyAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyAddress == null) {
        break missingId;
      }

      id = R.id.ivToVerify;
      ImageView ivToVerify = ViewBindings.findChildViewById(rootView, id);
      if (ivToVerify == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      // Typed as plain View because it is handed to LayoutMyHomeSegmentItemBinding.bind rather
      // than stored. Any exception from that nested bind leaves this method before the later ids
      // are checked.
      View llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }
      LayoutMyHomeSegmentItemBinding binding_llAboutUs = LayoutMyHomeSegmentItemBinding.bind(llAboutUs);

      id = R.id.llAgentCommission;
      LinearLayout llAgentCommission = ViewBindings.findChildViewById(rootView, id);
      if (llAgentCommission == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llHelpCenter;
      View llHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (llHelpCenter == null) {
        break missingId;
      }
      LayoutMyHomeSegmentItemBinding binding_llHelpCenter = LayoutMyHomeSegmentItemBinding.bind(llHelpCenter);

      id = R.id.llModifyLoginPassword;
      LinearLayout llModifyLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (llModifyLoginPassword == null) {
        break missingId;
      }

      id = R.id.llModifyPayPassword;
      LinearLayout llModifyPayPassword = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPayPassword == null) {
        break missingId;
      }

      id = R.id.llMoneyRecord;
      LinearLayout llMoneyRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyRecord == null) {
        break missingId;
      }

      id = R.id.llMyReport;
      LinearLayout llMyReport = ViewBindings.findChildViewById(rootView, id);
      if (llMyReport == null) {
        break missingId;
      }

      id = R.id.llSegmentContainer;
      LinearLayout llSegmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentContainer == null) {
        break missingId;
      }

      id = R.id.llTrasnfer;
      LinearLayout llTrasnfer = ViewBindings.findChildViewById(rootView, id);
      if (llTrasnfer == null) {
        break missingId;
      }

      id = R.id.llVerification;
      View llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }
      LayoutMyHomeSegmentItemBinding binding_llVerification = LayoutMyHomeSegmentItemBinding.bind(llVerification);

      id = R.id.llWalletContainer;
      LinearLayout llWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWalletContainer == null) {
        break missingId;
      }

      id = R.id.llYuebao;
      View llYuebao = ViewBindings.findChildViewById(rootView, id);
      if (llYuebao == null) {
        break missingId;
      }
      LayoutMyHomeSegmentItemBinding binding_llYuebao = LayoutMyHomeSegmentItemBinding.bind(llYuebao);

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMyWalletAddress;
      TextView tvMyWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvToVerify;
      TextView tvToVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvToVerify == null) {
        break missingId;
      }

      id = R.id.tvTopBar;
      TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new FragmentMyBinding((ConstraintLayout) rootView, bgArcView, gradientArcView,
          ivCopyAddress, ivToVerify, ivUserIcon, binding_llAboutUs, llAgentCommission,
          llContactUs, binding_llHelpCenter, llModifyLoginPassword, llModifyPayPassword,
          llMoneyRecord, llMyReport, llSegmentContainer, llTrasnfer, binding_llVerification,
          llWalletContainer, binding_llYuebao, tvEmail, tvLogout, tvMyWalletAddress, tvName,
          tvToVerify, tvTopBar);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
