/*
 * Gives typed references to the views of the layout_trading_lobby_item_wnpay layout, whose root is
 * a ConstraintLayout. It holds the same buy button, image views and amount texts as the plain
 * lobby item, plus a tvDiscount text. Callers get an instance from either inflate overload, which
 * inflates and then calls bind, or from bind on a tree they already hold. bind either finds every
 * required child and returns a fully set instance or throws on the first one missing.
 */
package com.priralix.antpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralix.antpay.R;

public final class LayoutTradingLobbyItemWnpayBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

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

@NonNull
public final TextView tvDiscount;

/**
 * Only bind calls this, after each argument has been looked up and found non-null, so no field is
 * ever null.
 */
private LayoutTradingLobbyItemWnpayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buyButton,
    @NonNull ImageView ivAlipay, @NonNull ImageView ivCryptoRMB, @NonNull ImageView ivIcon,
    @NonNull ImageView ivQQPay, @NonNull ImageView ivUnionPay, @NonNull ImageView ivWechat,
    @NonNull TextView tvAmount, @NonNull TextView tvAvailableToSell, @NonNull TextView tvDiscount) {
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
this.tvDiscount = tvDiscount;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutTradingLobbyItemWnpayBinding inflate(@NonNull LayoutInflater inflater) {
// Inflates with no parent and does not attach. The caller adds getRoot() to its own container.
return inflate(inflater, null, false);
}

@NonNull
public static LayoutTradingLobbyItemWnpayBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// false keeps inflate returning the new root instead of parent. parent, if given, still shapes the
// root's layout parameters.
View root = inflater.inflate(R.layout.layout_trading_lobby_item_wnpay, parent, false);
if (attachToParent) {
// parent must be non-null whenever attachToParent is true.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutTradingLobbyItemWnpayBinding bind(@NonNull View rootView) {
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

// tvDiscount is checked last. If it and an earlier child are both absent, only the earlier one is
// reported.
id = R.id.tvDiscount;
TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
if (tvDiscount == null) {
break missingId;
}

// rootView must be a ConstraintLayout, the root type of this layout, or the cast throws
// ClassCastException.
return new LayoutTradingLobbyItemWnpayBinding((ConstraintLayout) rootView, buyButton,
    ivAlipay, ivCryptoRMB, ivIcon, ivQQPay, ivUnionPay, ivWechat, tvAmount, tvAvailableToSell,
    tvDiscount);
}
// id holds the ID whose lookup broke out of the block. A tree missing only tvDiscount yields a
// message ending in :id/tvDiscount.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
