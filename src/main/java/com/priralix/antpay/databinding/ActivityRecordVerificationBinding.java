/*
 * Gives typed, direct references to the views of the activity_record_verification layout, built
 * from AppCompat widgets, a CameraX PreviewView inside a CardView, and a ConstraintLayout at the
 * top. inflate creates the view tree and passes its root to bind. bind resolves ten required
 * children by id in a fixed order, then either builds the binding through the private constructor
 * or throws naming the first missing id. Fields are final, so a binding keeps the views that
 * existed when it was bound.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class ActivityRecordVerificationBinding implements ViewBinding {
  /**
   * Top view and the value getRoot returns; bind casts its argument to ConstraintLayout, unlike
   * the LinearLayout roots of the other two bindings in this package.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * A CameraX PreviewView; this binding only exposes it and connects no camera to it.
   */
  @NonNull
  public final PreviewView camPreview;

  @NonNull
  public final CardView camPreviewContainer;

  @NonNull
  public final LinearLayoutCompat instructionContainer;

  @NonNull
  public final AppCompatTextView instructionLabel;

  @NonNull
  public final AppCompatButton recordButton;

  @NonNull
  public final AppCompatTextView subTitleLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView tvHoldIdCard;

  @NonNull
  public final AppCompatImageView warnImageView;

  /**
   * Private, so instances come only from bind; the three AppCompatTextView and two
   * AppCompatImageView parameters could be swapped in the call at the end of bind without a
   * compile error, so the order must stay in step.
   */
  private ActivityRecordVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull PreviewView camPreview,
      @NonNull CardView camPreviewContainer, @NonNull LinearLayoutCompat instructionContainer,
      @NonNull AppCompatTextView instructionLabel, @NonNull AppCompatButton recordButton,
      @NonNull AppCompatTextView subTitleLabel, @NonNull AppCompatTextView titleLabel,
      @NonNull AppCompatTextView tvHoldIdCard, @NonNull AppCompatImageView warnImageView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.camPreview = camPreview;
    this.camPreviewContainer = camPreviewContainer;
    this.instructionContainer = instructionContainer;
    this.instructionLabel = instructionLabel;
    this.recordButton = recordButton;
    this.subTitleLabel = subTitleLabel;
    this.titleLabel = titleLabel;
    this.tvHoldIdCard = tvHoldIdCard;
    this.warnImageView = warnImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters and addView attaches
    // afterwards, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_record_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up and leaves the block on null, so id holds the
    // first missing view's id when the throw below runs; each generic lookup's result is cast on
    // assignment, so a view of another class throws ClassCastException instead.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.camPreview;
      PreviewView camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.camPreviewContainer;
      CardView camPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (camPreviewContainer == null) {
        break missingId;
      }

      id = R.id.instructionContainer;
      LinearLayoutCompat instructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionContainer == null) {
        break missingId;
      }

      id = R.id.instructionLabel;
      AppCompatTextView instructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (instructionLabel == null) {
        break missingId;
      }

      id = R.id.recordButton;
      AppCompatButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.subTitleLabel;
      AppCompatTextView subTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subTitleLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.tvHoldIdCard;
      AppCompatTextView tvHoldIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldIdCard == null) {
        break missingId;
      }

      id = R.id.warnImageView;
      AppCompatImageView warnImageView = ViewBindings.findChildViewById(rootView, id);
      if (warnImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new ActivityRecordVerificationBinding((ConstraintLayout) rootView, backImageView,
          camPreview, camPreviewContainer, instructionContainer, instructionLabel, recordButton,
          subTitleLabel, titleLabel, tvHoldIdCard, warnImageView);
    }
    // The numeric id becomes its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
