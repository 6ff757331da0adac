/*
 * Binds the dialog_fragment_choose_image_for_avatar layout, a LinearLayout root holding two text
 * views, to final fields. Either inflate method passes the new tree to bind, which must find both
 * ids before the private constructor runs.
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

public final class DialogFragmentChooseImageForAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvScan;

  private DialogFragmentChooseImageForAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGallery, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.tvGallery = tvGallery;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChooseImageForAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChooseImageForAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's LinearLayout root,
    // not parent. If the flag is true, parent must not be null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.dialog_fragment_choose_image_for_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvGallery is looked up before tvScan, so the exception names tvGallery when both are missing.
   * A rootView that is not a LinearLayout still fails at the cast with ClassCastException after
   * both lookups succeed.
   */
  @NonNull
  public static DialogFragmentChooseImageForAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvScan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      return new DialogFragmentChooseImageForAvatarBinding((LinearLayout) rootView, tvGallery,
          tvScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
