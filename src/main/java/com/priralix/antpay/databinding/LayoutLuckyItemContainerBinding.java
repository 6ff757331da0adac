/*
 * Binds layout_lucky_item_container, exposing nine custom item views under a LinearLayout root.
 * Eight are LuckyNormalItem, and item02center is a LuckyCenterItem. inflate builds the tree and
 * passes it to bind, which resolves all nine IDs in a fixed order and stops at the first missing
 * one. When all nine are found, bind casts the root and builds the wrapper holding every item.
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
import com.priralix.antpay.lucky_wheel.LuckyCenterItem;
import com.priralix.antpay.lucky_wheel.LuckyNormalItem;

public final class LayoutLuckyItemContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LuckyNormalItem item0101;

  @NonNull
  public final LuckyNormalItem item0102;

  @NonNull
  public final LuckyNormalItem item0103;

  @NonNull
  public final LuckyNormalItem item0201;

  /**
   * Unlike its eight neighbours this field is typed LuckyCenterItem, so its ID must point at a
   * view of that class or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final LuckyCenterItem item02center;

  @NonNull
  public final LuckyNormalItem item0202;

  @NonNull
  public final LuckyNormalItem item0301;

  @NonNull
  public final LuckyNormalItem item0302;

  @NonNull
  public final LuckyNormalItem item0303;

  /**
   * Private and called only from bind once all nine lookups are non-null; the argument order must
   * match the field order, because several parameters share the LuckyNormalItem type and a swap
   * would still compile.
   */
  private LayoutLuckyItemContainerBinding(@NonNull LinearLayout rootView, @NonNull LuckyNormalItem item0101, @NonNull LuckyNormalItem item0102, @NonNull LuckyNormalItem item0103, @NonNull LuckyNormalItem item0201, @NonNull LuckyCenterItem item02center, @NonNull LuckyNormalItem item0202, @NonNull LuckyNormalItem item0301, @NonNull LuckyNormalItem item0302, @NonNull LuckyNormalItem item0303) {
    this.rootView = rootView;
    this.item0101 = item0101;
    this.item0102 = item0102;
    this.item0103 = item0103;
    this.item0201 = item0201;
    this.item02center = item02center;
    this.item0202 = item0202;
    this.item0301 = item0301;
    this.item0302 = item0302;
    this.item0303 = item0303;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLuckyItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes go unresolved until it is added somewhere
    // with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLuckyItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below attaches on
    // request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_lucky_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLuckyItemContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order item0101, item0102, item0103, item0201, item02center, item0202,
    // item0301, item0302, item0303; id is overwritten before each, so a break leaves it at the
    // first absent view.
    missingId: {
      id = R.id.item0101;
      LuckyNormalItem item0101 = ViewBindings.findChildViewById(rootView, id);
      if (item0101 == null) {
        break missingId;
      }

      id = R.id.item0102;
      LuckyNormalItem item0102 = ViewBindings.findChildViewById(rootView, id);
      if (item0102 == null) {
        break missingId;
      }

      id = R.id.item0103;
      LuckyNormalItem item0103 = ViewBindings.findChildViewById(rootView, id);
      if (item0103 == null) {
        break missingId;
      }

      id = R.id.item0201;
      LuckyNormalItem item0201 = ViewBindings.findChildViewById(rootView, id);
      if (item0201 == null) {
        break missingId;
      }

      id = R.id.item02center;
      // findChildViewById returns a generic type inferred from this variable, so a view of another
      // class under this ID fails here with a cast error rather than a null.
      LuckyCenterItem item02center = ViewBindings.findChildViewById(rootView, id);
      if (item02center == null) {
        break missingId;
      }

      id = R.id.item0202;
      LuckyNormalItem item0202 = ViewBindings.findChildViewById(rootView, id);
      if (item0202 == null) {
        break missingId;
      }

      id = R.id.item0301;
      LuckyNormalItem item0301 = ViewBindings.findChildViewById(rootView, id);
      if (item0301 == null) {
        break missingId;
      }

      id = R.id.item0302;
      LuckyNormalItem item0302 = ViewBindings.findChildViewById(rootView, id);
      if (item0302 == null) {
        break missingId;
      }

      id = R.id.item0303;
      LuckyNormalItem item0303 = ViewBindings.findChildViewById(rootView, id);
      if (item0303 == null) {
        break missingId;
      }

      // The root cast comes only after all nine children are found, so a root that is not a
      // LinearLayout raises ClassCastException and not the missing-ID message.
      return new LayoutLuckyItemContainerBinding((LinearLayout) rootView, item0101, item0102, item0103, item0201, item02center, item0202, item0301, item0302, item0303);
    }
    // getResourceName turns the stored int ID into a readable name; for example, a missing
    // item0202 yields a message ending with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
