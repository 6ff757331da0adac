/*
 * Wraps the facial-recognition introduction layout, whose root is a LinearLayout, with typed
 * references to its four id-bearing child views. Both inflate overloads end in bind, which finds
 * each child by id in a fixed order. bind builds the binding only when all four are present and
 * otherwise throws, naming the first missing id. Callers then use getRoot() as the screen content
 * and the public fields to reach the back icon and the start button.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityFacialRecognizeIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass
   * for the lookup to yield a usable reference.
   */
  @NonNull
  public final TextView startRecognizingButton;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Private, so bind is the single entry point and every field is known to be non-null once an
   * instance exists.
   */
  private ActivityFacialRecognizeIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull ImageView ivBack, @NonNull TextView startRecognizingButton,
      @NonNull LinearLayout topBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.startRecognizingButton = startRecognizingButton;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFacialRecognizeIntroductionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because attaching calls addView
   * on the parent.
   */
  @NonNull
  public static ActivityFacialRecognizeIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is this layout's root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.activity_facial_recognize_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFacialRecognizeIntroductionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every break here jumps to the throw after the block, carrying the id of the first view not
    // found among the four checked in this order.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.startRecognizingButton;
      TextView startRecognizingButton = ViewBindings.findChildViewById(rootView, id);
      if (startRecognizingButton == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root has to be a LinearLayout here. Binding a view of another type passes the lookups
      // but fails this cast with ClassCastException.
      return new ActivityFacialRecognizeIntroductionBinding((LinearLayout) rootView, divider, ivBack,
          startRecognizingButton, topBar);
    }
    // Converts the numeric id into its resource name so the exception text says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
