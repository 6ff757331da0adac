/*
 * Binds a two-entry segment layout: the tvInterestRule and tvRecordDetail text views under a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind resolves both
 * views by id and either returns a complete binding or throws with the name of the first one
 * missing.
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

public final class YuEBaoSegmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both entries are plain text-view fields; nothing in this class tracks which one is selected or
   * reacts to taps.
   */
  @NonNull
  public final TextView tvInterestRule;

  @NonNull
  public final TextView tvRecordDetail;

  private YuEBaoSegmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInterestRule, @NonNull TextView tvRecordDetail) {
    this.rootView = rootView;
    this.tvInterestRule = tvInterestRule;
    this.tvRecordDetail = tvRecordDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YuEBaoSegmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YuEBaoSegmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params while still
    // returning the segment layout's own root.
    View root = inflater.inflate(R.layout.yu_e_bao_segment_view, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YuEBaoSegmentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvInterestRule is checked first, so if both views are missing the exception names
    // tvInterestRule, and tvRecordDetail is never looked up.
    missingId: {
      id = R.id.tvInterestRule;
      TextView tvInterestRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestRule == null) {
        break missingId;
      }

      id = R.id.tvRecordDetail;
      TextView tvRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new YuEBaoSegmentViewBinding((LinearLayout) rootView, tvInterestRule, tvRecordDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
