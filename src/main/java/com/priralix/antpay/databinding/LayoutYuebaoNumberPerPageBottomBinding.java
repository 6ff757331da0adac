/*
 * Gives typed references to the views of the layout_yuebao_number_per_page_bottom layout, whose
 * root is a LinearLayout. It holds a cancel image, a title and two page-size choice texts. inflate
 * creates the tree and calls bind. bind returns an instance only when all four children exist, and
 * otherwise throws with the resource name of the first missing one.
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

public final class LayoutYuebaoNumberPerPageBottomBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivCancel;

@NonNull
public final TextView tv10PerPage;

@NonNull
public final TextView tv5PerPage;

@NonNull
public final TextView tvTitle;

/**
 * Private, so every instance comes from bind with all four views found.
 */
private LayoutYuebaoNumberPerPageBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
    @NonNull TextView tv10PerPage, @NonNull TextView tv5PerPage, @NonNull TextView tvTitle) {
this.rootView = rootView;
this.ivCancel = ivCancel;
this.tv10PerPage = tv10PerPage;
this.tv5PerPage = tv5PerPage;
this.tvTitle = tvTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutYuebaoNumberPerPageBottomBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates detached. The caller must attach getRoot().
return inflate(inflater, null, false);
}

@NonNull
public static LayoutYuebaoNumberPerPageBottomBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// false keeps inflate returning this layout's root. parent only affects its layout parameters.
View root = inflater.inflate(R.layout.layout_yuebao_number_per_page_bottom, parent, false);
if (attachToParent) {
// parent must be non-null when attachToParent is true.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutYuebaoNumberPerPageBottomBinding bind(@NonNull View rootView) {
// Looks up each required child in turn; the first one missing is reported by its resource name.
int id;
missingId: {
id = R.id.ivCancel;
ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
if (ivCancel == null) {
break missingId;
}

id = R.id.tv10PerPage;
TextView tv10PerPage = ViewBindings.findChildViewById(rootView, id);
if (tv10PerPage == null) {
break missingId;
}

// Checked after tv10PerPage, so if both are absent the message names tv10PerPage.
id = R.id.tv5PerPage;
TextView tv5PerPage = ViewBindings.findChildViewById(rootView, id);
if (tv5PerPage == null) {
break missingId;
}

id = R.id.tvTitle;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

// rootView must be a LinearLayout, the root type of this layout, for this cast to succeed.
return new LayoutYuebaoNumberPerPageBottomBinding((LinearLayout) rootView, ivCancel,
    tv10PerPage, tv5PerPage, tvTitle);
}
// id still holds the lookup that broke out. For example, a tree without tvTitle gives a message
// ending in :id/tvTitle.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
