/*
 * Binds the add-item layout, whose only required child is the llAddContainer linear layout inside
 * a LinearLayout root. inflate creates the layout and passes its root to bind. bind either returns
 * a binding holding the root and the container, or throws with the resource name of the missing
 * id.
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

import com.priralix.antpay.R;

public final class TransferHomeAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a descendant found by id, not the root itself, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llAddContainer;

  private TransferHomeAddItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddContainer) {
    this.rootView = rootView;
    this.llAddContainer = llAddContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferHomeAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferHomeAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root layout params suited to that
    // parent, while the returned view stays the item's own root.
    View root = inflater.inflate(R.layout.transfer_home_add_item, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferHomeAddItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llAddContainer;
      LinearLayout llAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAddContainer == null) {
        break missingId;
      }

      // The item's root must be a LinearLayout, or this cast throws.
      return new TransferHomeAddItemBinding((LinearLayout) rootView, llAddContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
