/*
 * Binds the amount-filter layout: two edit fields (etAmountStart and etAmountEnd), the tvTo text
 * view and an icon. Callers get a binding either from inflate, which creates the layout and passes
 * its root to bind, or by calling bind on a root they already hold. bind looks the four views up
 * in a fixed order and stops at the first one absent, with an exception naming its id.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class TradingLobbyAmountFilterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit fields are only held here; nothing in this class reads, parses or checks the amounts
   * typed into them.
   */
  @NonNull
  public final EditText etAmountEnd;

  @NonNull
  public final EditText etAmountStart;

  @NonNull
  public final ImageView ivAmountFilter;

  @NonNull
  public final TextView tvTo;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private TradingLobbyAmountFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAmountEnd, @NonNull EditText etAmountStart,
      @NonNull ImageView ivAmountFilter, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.etAmountEnd = etAmountEnd;
    this.etAmountStart = etAmountStart;
    this.ivAmountFilter = ivAmountFilter;
    this.tvTo = tvTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradingLobbyAmountFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradingLobbyAmountFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from the parent's type,
    // while the returned view is still the filter layout's root.
    View root = inflater.inflate(R.layout.trading_lobby_amount_filter_view, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradingLobbyAmountFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run end field, start field, icon, then text. If both edit fields are missing, the
    // message names etAmountEnd, because id is overwritten only once a lookup has succeeded.
    missingId: {
      id = R.id.etAmountEnd;
      EditText etAmountEnd = ViewBindings.findChildViewById(rootView, id);
      if (etAmountEnd == null) {
        break missingId;
      }

      id = R.id.etAmountStart;
      EditText etAmountStart = ViewBindings.findChildViewById(rootView, id);
      if (etAmountStart == null) {
        break missingId;
      }

      id = R.id.ivAmountFilter;
      ImageView ivAmountFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivAmountFilter == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw.
      return new TradingLobbyAmountFilterViewBinding((ConstraintLayout) rootView, etAmountEnd,
          etAmountStart, ivAmountFilter, tvTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
