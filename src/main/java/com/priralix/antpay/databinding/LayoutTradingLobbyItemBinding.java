/*
 * Gives direct, typed references to the views of the layout_trading_lobby_item layout, whose root
 * is a LinearLayout, so callers can fill in the item without repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind, or a caller can call bind on a tree it
 * inflated itself. bind checks the required children in a fixed order. It either returns an
 * instance with every field set or throws, so each public field is non-null once an instance
 * exists.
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

public final class LayoutTradingLobbyItemBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView buyButton;

@NonNull
public final ImageView ivAlipay;

@NonNull
public final ImageView ivCryptoRMB;

@NonNull
public final ImageView ivIcon;

@NonNull
public final ImageView ivQQPay;

@NonNull
public final ImageView ivUnionPay;

@NonNull
public final ImageView ivWechat;

@NonNull
public final TextView tvAmount;

@NonNull
public final TextView tvAvailableToSell;

/**
 * Private, so bind is the only way to build an instance and every view passed here has already
 * been found in the tree.
 */
private LayoutTradingLobbyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView buyButton,
    @NonNull ImageView ivAlipay, @NonNull ImageView ivCryptoRMB, @NonNull ImageView ivIcon,
    @NonNull ImageView ivQQPay, @NonNull ImageView ivUnionPay, @NonNull ImageView ivWechat,
    @NonNull TextView tvAmount, @NonNull TextView tvAvailableToSell) {
this.rootView = rootView;
this.buyButton = buyButton;
this.ivAlipay = ivAlipay;
this.ivCryptoRMB = ivCryptoRMB;
this.ivIcon = ivIcon;
this.ivQQPay = ivQQPay;
this.ivUnionPay = ivUnionPay;
this.ivWechat = ivWechat;
this.tvAmount = tvAmount;
this.tvAvailableToSell = tvAvailableToSell;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutTradingLobbyItemBinding inflate(@NonNull LayoutInflater inflater) {
// No parent is given, so the root comes back detached and the caller must add it to a container
// itself.
return inflate(inflater, null, false);
}

@NonNull
public static LayoutTradingLobbyItemBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// attachToParent is passed as false so inflate returns the new root rather than parent. Passing
// parent still lets the root's layout parameters be made for that container.
View root = inflater.inflate(R.layout.layout_trading_lobby_item, parent, false);
if (attachToParent) {
// A true attachToParent needs a non-null parent, or this call fails.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutTradingLobbyItemBinding bind(@NonNull View rootView) {
// Looks up each required child in turn; the first one missing is reported by its resource name.
int id;
missingId: {
id = R.id.buyButton;
TextView buyButton = ViewBindings.findChildViewById(rootView, id);
if (buyButton == null) {
break missingId;
}

id = R.id.ivAlipay;
ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
if (ivAlipay == null) {
break missingId;
}

id = R.id.ivCryptoRMB;
ImageView ivCryptoRMB = ViewBindings.findChildViewById(rootView, id);
if (ivCryptoRMB == null) {
break missingId;
}

id = R.id.ivIcon;
ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
if (ivIcon == null) {
break missingId;
}

id = R.id.ivQQPay;
ImageView ivQQPay = ViewBindings.findChildViewById(rootView, id);
if (ivQQPay == null) {
break missingId;
}

id = R.id.ivUnionPay;
ImageView ivUnionPay = ViewBindings.findChildViewById(rootView, id);
if (ivUnionPay == null) {
break missingId;
}

id = R.id.ivWechat;
ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
if (ivWechat == null) {
break missingId;
}

id = R.id.tvAmount;
TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
if (tvAmount == null) {
break missingId;
}

id = R.id.tvAvailableToSell;
TextView tvAvailableToSell = ViewBindings.findChildViewById(rootView, id);
if (tvAvailableToSell == null) {
break missingId;
}

// The cast needs rootView to be a LinearLayout, the root type of this layout. Binding some other
// tree whose IDs all match fails here with ClassCastException.
return new LayoutTradingLobbyItemBinding((LinearLayout) rootView, buyButton, ivAlipay,
    ivCryptoRMB, ivIcon, ivQQPay, ivUnionPay, ivWechat, tvAmount, tvAvailableToSell);
}
// Reached only through a break, with id still holding the lookup that failed. For example, if
// buyButton through ivWechat are found but tvAmount is not, the message ends with the package name
// followed by :id/tvAmount, and tvAvailableToSell is never checked.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
