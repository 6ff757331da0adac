/*
 * Wraps a view tree rooted at a RelativeLayout and keeps direct references to seven TextViews
 * found in it by id, so callers can read and update them without repeating lookups. An instance
 * comes from inflate, which builds the tree from R.layout.layout_order_catogory and then hands it
 * to bind, or from bind on a tree that already exists. bind resolves every id before it calls the
 * private constructor, so every field of a returned instance is non-null. If any id is absent, no
 * instance is made and a NullPointerException names that id.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutOrderCatogoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvApiTicket;

  @NonNull
  public final TextView tvBitcoin;

  @NonNull
  public final TextView tvBuyTicket;

  @NonNull
  public final TextView tvListedTicket;

  @NonNull
  public final TextView tvSellTicket;

  @NonNull
  public final TextView unHandledBuyOrder;

  @NonNull
  public final TextView unHandledSellOrder;

  private LayoutOrderCatogoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvApiTicket, @NonNull TextView tvBitcoin, @NonNull TextView tvBuyTicket,
      @NonNull TextView tvListedTicket, @NonNull TextView tvSellTicket,
      @NonNull TextView unHandledBuyOrder, @NonNull TextView unHandledSellOrder) {
    this.rootView = rootView;
    this.tvApiTicket = tvApiTicket;
    this.tvBitcoin = tvBitcoin;
    this.tvBuyTicket = tvBuyTicket;
    this.tvListedTicket = tvListedTicket;
    this.tvSellTicket = tvSellTicket;
    this.unHandledBuyOrder = unHandledBuyOrder;
    this.unHandledSellOrder = unHandledSellOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCatogoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCatogoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here because with true the inflater would return parent,
    // and bind would then search and cast the wrong view. Passing parent still lets the root get
    // layout params suited to it.
    View root = inflater.inflate(R.layout.layout_order_catogory, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCatogoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // was not found. For example, if tvApiTicket and tvBitcoin exist but tvBuyTicket does not, id
    // ends as R.id.tvBuyTicket and the four later ids are never looked up.
    missingId: {
      id = R.id.tvApiTicket;
      TextView tvApiTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvApiTicket == null) {
        break missingId;
      }

      id = R.id.tvBitcoin;
      TextView tvBitcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvBitcoin == null) {
        break missingId;
      }

      id = R.id.tvBuyTicket;
      TextView tvBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTicket == null) {
        break missingId;
      }

      id = R.id.tvListedTicket;
      TextView tvListedTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvListedTicket == null) {
        break missingId;
      }

      id = R.id.tvSellTicket;
      TextView tvSellTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSellTicket == null) {
        break missingId;
      }

      id = R.id.unHandledBuyOrder;
      TextView unHandledBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (unHandledBuyOrder == null) {
        break missingId;
      }

      id = R.id.unHandledSellOrder;
      TextView unHandledSellOrder = ViewBindings.findChildViewById(rootView, id);
      if (unHandledSellOrder == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new LayoutOrderCatogoryBinding((RelativeLayout) rootView, tvApiTicket, tvBitcoin,
          tvBuyTicket, tvListedTicket, tvSellTicket, unHandledBuyOrder, unHandledSellOrder);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
