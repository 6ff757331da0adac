/*
 * Binds the asset record item layout, a ConstraintLayout with four TextViews for amount, category,
 * date and status. Inflation always goes through bind, which finds each child in a fixed order and
 * builds the binding only when all four exist. Otherwise it throws a NullPointerException naming
 * the first missing id, so a binding never holds a null view.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

/**
 * The four views and the root are final and set once through the private constructor, so an id
 * change must be mirrored in the field, the constructor and bind.
 */
public final class LayoutAssetRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategoryType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatusType;

  private LayoutAssetRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCategoryType, @NonNull TextView tvDate,
      @NonNull TextView tvStatusType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCategoryType = tvCategoryType;
    this.tvDate = tvDate;
    this.tvStatusType = tvStatusType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssetRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is always this
    // layout's root.
    View root = inflater.inflate(R.layout.layout_asset_record_item, parent, false);
    // true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssetRecordItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported below.
    int id;
    missingId: {
      // If several ids are missing, the earliest in this sequence is reported; for example, with
      // tvDate and tvStatusType both absent the message names tvDate.
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryType;
      TextView tvCategoryType = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvStatusType;
      TextView tvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusType == null) {
        break missingId;
      }

      // Assumes the layout's top element is a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new LayoutAssetRecordItemBinding((ConstraintLayout) rootView, tvAmount,
          tvCategoryType, tvDate, tvStatusType);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
