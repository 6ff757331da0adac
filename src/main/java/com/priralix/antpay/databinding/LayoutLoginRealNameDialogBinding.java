/*
 * Gives typed access to the views of the layout_login_real_name_dialog layout under a FrameLayout
 * root: two button texts and their row, a content card, two input fields, two icons, three
 * verification or contact containers, a field container and three text views. The inflate
 * overloads create the tree and call bind, which resolves each child by id in one fixed order. If
 * every lookup succeeds, a binding is built whose fields are all final and non-null; the first
 * failed lookup stops the process with a NullPointerException naming that view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutLoginRealNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LinearLayout contentCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final EditText etVerification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivVerification;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llGeettestVerification;

  @NonNull
  public final LinearLayout llImageVerification;

  /**
   * Refers to the same FrameLayout object as rootView, since bind fills it by casting the root
   * itself rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout tfContainer;

  @NonNull
  public final TextView tvGeetestLogin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so it is reached only from bind after all fifteen child lookups succeed; the root
   * argument is always the bound root.
   */
  private LayoutLoginRealNameDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout buttonRow,
      @NonNull LinearLayout contentCard, @NonNull EditText etRealName,
      @NonNull EditText etVerification, @NonNull ImageView ivIcon, @NonNull ImageView ivVerification,
      @NonNull LinearLayout llContactUs, @NonNull LinearLayout llGeettestVerification,
      @NonNull LinearLayout llImageVerification, @NonNull FrameLayout root,
      @NonNull LinearLayout tfContainer, @NonNull TextView tvGeetestLogin, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonRow = buttonRow;
    this.contentCard = contentCard;
    this.etRealName = etRealName;
    this.etVerification = etVerification;
    this.ivIcon = ivIcon;
    this.ivVerification = ivVerification;
    this.llContactUs = llContactUs;
    this.llGeettestVerification = llGeettestVerification;
    this.llImageVerification = llImageVerification;
    this.root = root;
    this.tfContainer = tfContainer;
    this.tvGeetestLogin = tvGeetestLogin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginRealNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginRealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the inflater does not attach, and addView below does
    // so when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_login_real_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginRealNameDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the failed one; for example,
    // if buttonRow and tvTip are both missing, the message names buttonRow, because it is checked
    // third and tvTip fourteenth.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.contentCard;
      LinearLayout contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.etVerification;
      EditText etVerification = ViewBindings.findChildViewById(rootView, id);
      if (etVerification == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivVerification;
      ImageView ivVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivVerification == null) {
        break missingId;
      }

      id = R.id.llContactUs;
      LinearLayout llContactUs = ViewBindings.findChildViewById(rootView, id);
      if (llContactUs == null) {
        break missingId;
      }

      id = R.id.llGeettestVerification;
      LinearLayout llGeettestVerification = ViewBindings.findChildViewById(rootView, id);
      if (llGeettestVerification == null) {
        break missingId;
      }

      id = R.id.llImageVerification;
      LinearLayout llImageVerification = ViewBindings.findChildViewById(rootView, id);
      if (llImageVerification == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a non-FrameLayout root throws
      // ClassCastException only after the first eleven children were found, before tfContainer is
      // checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tfContainer;
      LinearLayout tfContainer = ViewBindings.findChildViewById(rootView, id);
      if (tfContainer == null) {
        break missingId;
      }

      // The resource id tv_geetest_login maps to the field tvGeetestLogin.
      id = R.id.tv_geetest_login;
      TextView tvGeetestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGeetestLogin == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and root are the same view, passed twice to fill both the private root and the
      // public root field.
      return new LayoutLoginRealNameDialogBinding((FrameLayout) rootView, btnCancel, btnConfirm,
          buttonRow, contentCard, etRealName, etVerification, ivIcon, ivVerification, llContactUs,
          llGeettestVerification, llImageVerification, root, tfContainer, tvGeetestLogin, tvTip,
          tvTitle);
    }
    // Reached only by a break; getResourceName produces the full resource name of the missing view
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
