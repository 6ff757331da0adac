/*
 * Exposes four TextViews of layout_lucky_record_item, tvUser, tvContent, tvAmount and tvTime,
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind checks the four
 * IDs in that order, throws a NullPointerException naming the first absent one, and otherwise
 * casts the root and returns the wrapper.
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

public final class LayoutLuckyRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind constructs this, so all four TextViews are non-null; all parameters share one type,
   * so their order must match the field assignments.
   */
  private LayoutLuckyRecordItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUser, @NonNull TextView tvContent, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvUser = tvUser;
    this.tvContent = tvContent;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a container
    // supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves layout params against parent without adding the root; the conditional
    // addView does the attaching and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_lucky_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; for example, with tvUser and tvContent present but
    // tvAmount absent, the third check breaks and the message names tvAmount even if tvTime is
    // also missing.
    missingId: {
      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast follows the four child checks, so a wrong root type shows up as
      // ClassCastException only when all children exist.
      return new LayoutLuckyRecordItemBinding((LinearLayout) rootView, tvUser, tvContent, tvAmount, tvTime);
    }
    // getResourceName converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
