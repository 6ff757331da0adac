/*
 * Gives typed access to the four required views of fragment_payment: a RecyclerView, a
 * LinearLayout, a SmartRefreshLayout and a TextView. Inflating always passes through bind. bind
 * fetches each id under the root in turn and throws, naming the first one absent. Otherwise the
 * private constructor stores the four views next to the ConstraintLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final LinearLayout llTransferHomeAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTopBar;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull LinearLayout llTransferHomeAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvTopBar) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.llTransferHomeAdd = llTransferHomeAdd;
    this.refreshLayout = refreshLayout;
    this.tvTopBar = tvTopBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without the view being added. addView below runs only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, and all four ids must be found among its descendants.
   * They are checked in the order contentRecyclerView, llTransferHomeAdd, refreshLayout, tvTopBar.
   * So if both refreshLayout and tvTopBar were missing, the message names refreshLayout.
   */
  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentRecyclerView;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.llTransferHomeAdd;
      LinearLayout llTransferHomeAdd = ViewBindings.findChildViewById(rootView, id);
      if (llTransferHomeAdd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTopBar;
      TextView tvTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, contentRecyclerView,
          llTransferHomeAdd, refreshLayout, tvTopBar);
    }
    // Only reached through a break; the message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
