/*
 * Binds each search result to a row with a name, an account, an avatar and an options button.
 * Every access is null-guarded, so a null holder changes nothing, while a null item leaves the
 * texts null and styles the button as addable. The button reads "added" and is inert when
 * isRelation is 1; otherwise it is an active add button wired to the child-click listener.
 * Afterwards, visibility is set from a comparison of the item id with the logged-in user's id.
 */
package com.quanetia.m.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvatix.sjoem.UtilsKt;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.login.LoginVO;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SearchAllAdapter extends BaseQuickAdapter<MeetingItem, BaseViewHolder> {
    public SearchAllAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MeetingItem meetingItem) {
        ImageView imageView;
        TextView textView = null;
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.name, meetingItem != null ? meetingItem.getUserName() : null);
        }
        if (baseViewHolder != null) {
            baseViewHolder.setText(R.id.account, meetingItem != null ? meetingItem.getAccount() : null);
        }
        if (!(baseViewHolder == null || (imageView = (ImageView) baseViewHolder.getView(R.id.avtar)) == null)) {
            UtilsKt.loadUrl(imageView, meetingItem != null ? meetingItem.getIcon() : null, Integer.valueOf(R.drawable.my_man), Integer.valueOf(R.drawable.my_man), true, true, true, false, false);
        }
        if (baseViewHolder != null) {
            textView = (TextView) baseViewHolder.getView(R.id.options);
        }
        // Only isRelation 1 counts as already added; any other value, or a null item, takes the
        // add branch below.
        if (meetingItem != null && meetingItem.getIsRelation() == 1) {
            if (baseViewHolder != null) {
                // "已添加" means added; this branch makes the button non-clickable with a transparent
                // background and grey text.
                baseViewHolder.setText(R.id.options, "已添加");
            }
            if (textView != null) {
                textView.setClickable(false);
            }
            if (baseViewHolder != null) {
                baseViewHolder.addOnClickListener();
            }
            if (textView != null) {
                textView.setBackgroundResource(R.color.transparent);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.CCCCCC));
            }
        } else {
            if (textView != null) {
                textView.setClickable(true);
            }
            if (baseViewHolder != null) {
                // "添加" means add; registering R.id.options sends taps on the button to the
                // adapter's child-click listener.
                baseViewHolder.setText(R.id.options, "添加");
            }
            if (baseViewHolder != null) {
                baseViewHolder.addOnClickListener(R.id.options);
            }
            if (textView != null) {
                textView.setBackgroundResource(R.drawable.bule_shape_2dp);
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.mContext, R.color.white));
            }
        }
        // The logged-in user's own entry gets no add button
        LoginVO loginInfo = MApplication.loginInfo;
        // Intrinsics.areEqual treats two nulls as equal, so a row whose item or id is null is also
        // hidden when loginInfo or its id is null.
        if (Intrinsics.areEqual((Object) (meetingItem != null ? meetingItem.getId() : null), (Object) (loginInfo != null ? loginInfo.getId() : null))) {
            if (textView != null) {
                // 8 is View.GONE, so the button takes no space; the else branch sets 0
                // (View.VISIBLE), so a recycled row does not stay hidden.
                textView.setVisibility(8);
            }
        } else if (textView != null) {
            textView.setVisibility(0);
        }
    }
}
