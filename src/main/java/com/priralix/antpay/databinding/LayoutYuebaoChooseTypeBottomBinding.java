/*
 * Gives typed references to the views of the layout_yuebao_choose_type_bottom layout, whose root
 * is a LinearLayout. It holds a cancel image, a title, and five type-choice texts. inflate builds
 * the tree and passes it to bind. bind checks seven children in order and either returns an
 * instance with all of them or throws naming the first absent ID.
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

public final class LayoutYuebaoChooseTypeBottomBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivCancel;

/**
 * profit, transferIn and transferOut have no tv prefix but are TextViews found by IDs of the same
 * names.
 */
@NonNull
public final TextView profit;

@NonNull
public final TextView transferIn;

@NonNull
public final TextView transferOut;

@NonNull
public final TextView tvAll;

@NonNull
public final TextView tvSystemTransferOut;

@NonNull
public final TextView tvTitle;

/**
 * Private, so only bind builds instances, after every lookup has succeeded.
 */
private LayoutYuebaoChooseTypeBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
    @NonNull TextView profit, @NonNull TextView transferIn, @NonNull TextView transferOut,
    @NonNull TextView tvAll, @NonNull TextView tvSystemTransferOut, @NonNull TextView tvTitle) {
this.rootView = rootView;
this.ivCancel = ivCancel;
this.profit = profit;
this.transferIn = transferIn;
this.transferOut = transferOut;
this.tvAll = tvAll;
this.tvSystemTransferOut = tvSystemTransferOut;
this.tvTitle = tvTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutYuebaoChooseTypeBottomBinding inflate(@NonNull LayoutInflater inflater) {
// Returns a detached root for the caller to add to a container.
return inflate(inflater, null, false);
}

@NonNull
public static LayoutYuebaoChooseTypeBottomBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Passing false keeps the return value the new root rather than parent. parent only sets the
// root's layout parameters.
View root = inflater.inflate(R.layout.layout_yuebao_choose_type_bottom, parent, false);
if (attachToParent) {
// A true attachToParent requires a non-null parent.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutYuebaoChooseTypeBottomBinding bind(@NonNull View rootView) {
// Looks up each required child in turn; the first one missing is reported by its resource name.
int id;
missingId: {
id = R.id.ivCancel;
ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
if (ivCancel == null) {
break missingId;
}

id = R.id.profit;
TextView profit = ViewBindings.findChildViewById(rootView, id);
if (profit == null) {
break missingId;
}

id = R.id.transferIn;
TextView transferIn = ViewBindings.findChildViewById(rootView, id);
if (transferIn == null) {
break missingId;
}

id = R.id.transferOut;
TextView transferOut = ViewBindings.findChildViewById(rootView, id);
if (transferOut == null) {
break missingId;
}

id = R.id.tvAll;
TextView tvAll = ViewBindings.findChildViewById(rootView, id);
if (tvAll == null) {
break missingId;
}

id = R.id.tvSystemTransferOut;
TextView tvSystemTransferOut = ViewBindings.findChildViewById(rootView, id);
if (tvSystemTransferOut == null) {
break missingId;
}

id = R.id.tvTitle;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

// rootView must be a LinearLayout, the root type of this layout, or the cast throws
// ClassCastException.
return new LayoutYuebaoChooseTypeBottomBinding((LinearLayout) rootView, ivCancel, profit,
    transferIn, transferOut, tvAll, tvSystemTransferOut, tvTitle);
}
// id names the first failed lookup. For example, with transferOut missing, the message ends with
// :id/transferOut and tvAll onward is not checked.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
