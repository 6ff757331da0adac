/*
 * Exposes the tvTitle and tvContent TextViews of layout_notice_content_item under a LinearLayout
 * root. inflate produces the tree and hands it to bind. bind looks up tvTitle and then tvContent,
 * casts the root and returns the wrapper, or throws a NullPointerException naming the first
 * missing ID.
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

public final class LayoutNoticeContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Private and reached only from bind, so both TextViews are non-null in any instance; both
   * parameters share a type, so their order must match the fields.
   */
  private LayoutNoticeContentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoticeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved until a container
    // gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoticeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent set the root's layout params without adding it; the addView
    // below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notice_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoticeContentItemBinding bind(@NonNull View rootView) {
    int id;
    // tvTitle is checked before tvContent, so with both absent the message names tvTitle; id
    // always holds the lookup in progress.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNoticeContentItemBinding((LinearLayout) rootView, tvTitle, tvContent);
    }
    // getResourceName maps the failing int ID to its resource name so the exception identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
