/*
 * Gives typed references to the views of the layout_yuebao_choose_date_bottom layout, whose root
 * is a LinearLayout. It holds a cancel image, a title and three date-choice texts. inflate creates
 * the tree and calls bind, which returns an instance only when all five children are found and
 * otherwise throws naming the first missing ID.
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

public final class LayoutYuebaoChooseDateBottomBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final ImageView ivCancel;

@NonNull
public final TextView tvSevenDays;

@NonNull
public final TextView tvTitle;

@NonNull
public final TextView tvToday;

@NonNull
public final TextView tvYesterday;

/**
 * Private, so bind is the sole creator and every field is non-null.
 */
private LayoutYuebaoChooseDateBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
    @NonNull TextView tvSevenDays, @NonNull TextView tvTitle, @NonNull TextView tvToday,
    @NonNull TextView tvYesterday) {
this.rootView = rootView;
this.ivCancel = ivCancel;
this.tvSevenDays = tvSevenDays;
this.tvTitle = tvTitle;
this.tvToday = tvToday;
this.tvYesterday = tvYesterday;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}

@NonNull
public static LayoutYuebaoChooseDateBottomBinding inflate(@NonNull LayoutInflater inflater) {
// No parent and no attachment. The caller attaches getRoot() itself.
return inflate(inflater, null, false);
}

@NonNull
public static LayoutYuebaoChooseDateBottomBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
// false keeps the returned view the new root. parent only informs its layout parameters.
View root = inflater.inflate(R.layout.layout_yuebao_choose_date_bottom, parent, false);
if (attachToParent) {
// parent must be non-null when attachToParent is true.
parent.addView(root);
}
return bind(root);
}

@NonNull
public static LayoutYuebaoChooseDateBottomBinding bind(@NonNull View rootView) {
// Looks up each required child in turn; the first one missing is reported by its resource name.
int id;
missingId: {
id = R.id.ivCancel;
ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
if (ivCancel == null) {
break missingId;
}

id = R.id.tvSevenDays;
TextView tvSevenDays = ViewBindings.findChildViewById(rootView, id);
if (tvSevenDays == null) {
break missingId;
}

id = R.id.tvTitle;
TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
if (tvTitle == null) {
break missingId;
}

id = R.id.tvToday;
TextView tvToday = ViewBindings.findChildViewById(rootView, id);
if (tvToday == null) {
break missingId;
}

id = R.id.tvYesterday;
TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
if (tvYesterday == null) {
break missingId;
}

// The cast requires rootView to be a LinearLayout, the root type of this layout.
return new LayoutYuebaoChooseDateBottomBinding((LinearLayout) rootView, ivCancel, tvSevenDays,
    tvTitle, tvToday, tvYesterday);
}
// id holds the first failed lookup. For example, tvToday absent with tvYesterday present still
// reports :id/tvToday.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
