/*
 * Static one-line helpers that each either construct a platform object or forward one call to a
 * Material view, returning what that call returns. They hold no state and need no call order, and
 * the overloads of m and m$1 differ only in parameter types.
 */
package com.google.common.base;

import android.content.res.loader.ResourcesLoader;
import android.graphics.Bitmap;
import android.graphics.Gainmap;
import android.media.ExifInterface;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.search.SearchBar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.io.InputStream;

/** Utility class for API Modeling generated outline methods. */
public final class Internal$$ExternalSyntheticApiModelOutline0 {
  public static ResourcesLoader m() {
    return new ResourcesLoader();
  }

  /**
   * Builds a gainmap whose contents come from the given bitmap.
   */
  public static Gainmap m(Bitmap bitmap) {
    return new Gainmap(bitmap);
  }

  /**
   * Any IOException raised while reading the stream's metadata propagates to the caller.
   */
  public static ExifInterface m(InputStream inputStream) throws IOException {
    return new ExifInterface(inputStream);
  }

  public static AutofillId m(TextInputLayout textInputLayout) {
    return textInputLayout.getAutofillId();
  }

  /**
   * Empty body, so calling it has no effect.
   */
  public static void m_3() {}

  /**
   * True groups this app bar as one keyboard navigation cluster.
   */
  public static void m(AppBarLayout appBarLayout, boolean isCluster) {
    appBarLayout.setKeyboardNavigationCluster(isCluster);
  }

  /**
   * Sets the ambient shadow color, while m$1 with the same parameters sets the spot shadow color
   * instead.
   */
  public static void m(BottomAppBar bottomAppBar, int color) {
    bottomAppBar.setOutlineAmbientShadowColor(color);
  }

  public static void m(MaterialButton materialButton, CharSequence stateDescription) {
    materialButton.setStateDescription(stateDescription);
  }

  public static void m(
      NavigationBarItemView navigationBarItemView, boolean defaultFocusHighlightEnabled) {
    navigationBarItemView.setDefaultFocusHighlightEnabled(defaultFocusHighlightEnabled);
  }

  /**
   * The four offsets enlarge the handwriting-sensitive area beyond the bar's bounds on each side.
   */
  public static void m(
      SearchBar searchBar,
      float leftOffset,
      float topOffset,
      float rightOffset,
      float bottomOffset) {
    searchBar.setHandwritingBoundsOffsets(leftOffset, topOffset, rightOffset, bottomOffset);
  }

  public static void m(SearchBar searchBar, Runnable runnable) {
    searchBar.setHandwritingDelegatorCallback(runnable);
  }

  /**
   * Mode takes one of the View importantForAutofill constants.
   */
  public static void m(TextInputLayout textInputLayout, int mode) {
    textInputLayout.setImportantForAutofill(mode);
  }

  /**
   * Fills in the layout's own autofill structure, while m$1 with the same parameters fills in its
   * virtual structure.
   */
  public static void m(
      TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillStructure(structure, flags);
  }

  /**
   * Empty body, so calling it has no effect.
   */
  public static void m$1() {}

  public static void m$1(BottomAppBar bottomAppBar, int color) {
    bottomAppBar.setOutlineSpotShadowColor(color);
  }

  public static void m$1(
      TextInputLayout textInputLayout, ViewStructure structure, int flags) {
    textInputLayout.onProvideAutofillVirtualStructure(structure, flags);
  }
}
