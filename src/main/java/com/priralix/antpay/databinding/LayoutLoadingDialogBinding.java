/*
 * Binds the layout_loading_dialog layout, a LinearLayout root holding one Lottie animation view,
 * to a typed object. inflate builds the tree and passes it to bind, which requires that single
 * child to be present and throws otherwise.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.priralix.antpay.R;

public final class LayoutLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView layoutLoadingDialogIv;

  private LayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView layoutLoadingDialogIv) {
    this.rootView = rootView;
    this.layoutLoadingDialogIv = layoutLoadingDialogIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, so nothing is attached and
   * no layout params come from a parent.
   */
  @NonNull
  public static LayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, which throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDialogBinding bind(@NonNull View rootView) {
    // The resource id layout_loading_dialog_iv maps to the field layoutLoadingDialogIv; with a
    // single child the check is inline, with no labeled block.
    int id = R.id.layout_loading_dialog_iv;
    LottieAnimationView layoutLoadingDialogIv = ViewBindings.findChildViewById(rootView, id);
    if (layoutLoadingDialogIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a LinearLayout raises ClassCastException.
    return new LayoutLoadingDialogBinding((LinearLayout) rootView, layoutLoadingDialogIv);
  }
}
