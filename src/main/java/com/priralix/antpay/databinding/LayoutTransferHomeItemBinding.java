/*
 * Gives typed references to the views of the layout_transfer_home_item layout, whose root is a
 * ConstraintLayout. It covers a logo image, a QR-code image and caption, two LinearLayout
 * containers, and name, account and status texts. inflate builds the tree and delegates to bind.
 * bind looks up eleven children in declaration order and returns an instance only when all are
 * present, otherwise throwing with the name of the first missing ID. Fields are final and set
 * once, so the same view objects are used for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutTransferHomeItemBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView ivLogo;

@NonNull
public final ImageView ivShowQRCode;

/**
 * Bound as a LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass of
 * it.
 */
@NonNull
public final LinearLayout llAccountContainer;

@NonNull
public final LinearLayout llQRCodeContainer;

@NonNull
public final TextView tvAccount;

@NonNull
public final TextView tvAccountTitle;

@NonNull
public final TextView tvName;

@NonNull
public final TextView tvNameTitle;

@NonNull
public final TextView tvShowQRCode;

@NonNull
public final TextView tvShowQRCodeTitle;

@NonNull
public final TextView tvStatus;

/**
 * Private, so the only instances are those bind builds after all eleven lookups succeed.
 */
private LayoutTransferHomeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
    @NonNull ImageView ivShowQRCode, @NonNull LinearLayout llAccountContainer,
    @NonNull LinearLayout llQRCodeContainer, @NonNull TextView tvAccount,
    @NonNull TextView tvAccountTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
    @NonNull TextView tvShowQRCode, @NonNull TextView tvShowQRCodeTitle, @NonNull TextView tvStatus) {
this.rootView = rootView;
this.ivLogo = ivLogo;
this.ivShowQRCode = ivShowQRCode;
this.llAccountContainer = llAccountContainer;
this.llQRCodeContainer = llQRCodeContainer;
this.tvAccount = tvAccount;
this.tvAccountTitle = tvAccountTitle;
this.tvName = tvName;
this.tvNameTitle = tvNameTitle;
this.tvShowQRCode = tvShowQRCode;
this.tvShowQRCodeTitle = tvShowQRCodeTitle;
this.tvStatus = tvStatus;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutTransferHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
// Returns a detached root. The caller must place getRoot() in a container.
return inflate(inflater, null, false);
}

@NonNull
public static LayoutTransferHomeItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// Always inflates without attaching so the returned view is this layout's root. parent only
// supplies layout parameters.
View root = inflater.inflate(R.layout.layout_transfer_home_item, parent, false);
if (attachToParent) {
// Requires a non-null parent when attachToParent is true.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutTransferHomeItemBinding bind(@NonNull View rootView) {
// Looks up each required child in turn; the first one missing is reported by its resource name.
int id;
missingId: {
id = R.id.ivLogo;
ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
if (ivLogo == null) {
break missingId;
}

id = R.id.ivShowQRCode;
ImageView ivShowQRCode = ViewBindings.findChildViewById(rootView, id);
if (ivShowQRCode == null) {
break missingId;
}

id = R.id.llAccountContainer;
// The lookup result is cast to LinearLayout on assignment. A view with this ID of another type
// throws ClassCastException instead of being reported as missing.
LinearLayout llAccountContainer = ViewBindings.findChildViewById(rootView, id);
if (llAccountContainer == null) {
break missingId;
}

id = R.id.llQRCodeContainer;
LinearLayout llQRCodeContainer = ViewBindings.findChildViewById(rootView, id);
if (llQRCodeContainer == null) {
break missingId;
}

id = R.id.tvAccount;
TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
if (tvAccount == null) {
break missingId;
}

id = R.id.tvAccountTitle;
TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
if (tvAccountTitle == null) {
break missingId;
}

id = R.id.tvName;
TextView tvName = ViewBindings.findChildViewById(rootView, id);
if (tvName == null) {
break missingId;
}

id = R.id.tvNameTitle;
TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
if (tvNameTitle == null) {
break missingId;
}

id = R.id.tvShowQRCode;
TextView tvShowQRCode = ViewBindings.findChildViewById(rootView, id);
if (tvShowQRCode == null) {
break missingId;
}

id = R.id.tvShowQRCodeTitle;
TextView tvShowQRCodeTitle = ViewBindings.findChildViewById(rootView, id);
if (tvShowQRCodeTitle == null) {
break missingId;
}

id = R.id.tvStatus;
TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
if (tvStatus == null) {
break missingId;
}

// rootView must be a ConstraintLayout, the root type of this layout, or the cast throws.
return new LayoutTransferHomeItemBinding((ConstraintLayout) rootView, ivLogo, ivShowQRCode,
    llAccountContainer, llQRCodeContainer, tvAccount, tvAccountTitle, tvName, tvNameTitle,
    tvShowQRCode, tvShowQRCodeTitle, tvStatus);
}
// Reached only by a break, so id names the first failed lookup. For example, if ivLogo through
// tvNameTitle are found and tvShowQRCode is absent, the message ends with :id/tvShowQRCode and the
// last two IDs go unchecked.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
