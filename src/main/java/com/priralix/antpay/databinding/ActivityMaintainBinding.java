/*
 * Binds the activity_maintain layout, exposing four text views and a LinearLayout through typed
 * fields. inflate always inflates detached, then optionally adds the root to the given parent
 * before calling bind. bind checks the five ids in order and throws for the first one that is
 * absent. Otherwise it builds the binding around the root cast to ConstraintLayout.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityMaintainBinding implements ViewBinding {
  /**
   * Returned by getRoot, and set only through the private constructor from the cast root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final LinearLayout llInMaintenance;

  @NonNull
  public final TextView tvInMaintenance;

  @NonNull
  public final TextView tvMaintainContent;

  @NonNull
  public final TextView tvMaintainDuration;

  private ActivityMaintainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactUs, @NonNull LinearLayout llInMaintenance,
      @NonNull TextView tvInMaintenance, @NonNull TextView tvMaintainContent,
      @NonNull TextView tvMaintainDuration) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.llInMaintenance = llInMaintenance;
    this.tvInMaintenance = tvInMaintenance;
    this.tvMaintainContent = tvMaintainContent;
    this.tvMaintainDuration = tvMaintainDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens through addView. When
    // attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.activity_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Lookups stop at the first missing view. For example, if contactUs and tvMaintainDuration are
    // both absent, the error names contactUs, since it is checked first.
    missingId: {
      id = R.id.contactUs;
      TextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.llInMaintenance;
      LinearLayout llInMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (llInMaintenance == null) {
        break missingId;
      }

      id = R.id.tvInMaintenance;
      TextView tvInMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvInMaintenance == null) {
        break missingId;
      }

      id = R.id.tvMaintainContent;
      TextView tvMaintainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainContent == null) {
        break missingId;
      }

      id = R.id.tvMaintainDuration;
      TextView tvMaintainDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainDuration == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed. A root of another
      // type therefore fails here with ClassCastException instead of the missing-view error.
      return new ActivityMaintainBinding((ConstraintLayout) rootView, contactUs, llInMaintenance,
          tvInMaintenance, tvMaintainContent, tvMaintainDuration);
    }
    // Resolves the stored id to its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
