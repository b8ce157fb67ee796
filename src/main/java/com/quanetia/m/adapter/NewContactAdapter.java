/*
 * Binds each friend-request entry to a list row. The name falls back to the account, a blank
 * message is replaced by a default request text, and the options button is styled by applyStatus.
 * convert fills the row and hands the button to setTextView. That method either makes it an active
 * agree button or passes a status label to setViewAttr for a greyed, non-clickable look. Both
 * paths set text, color, background and clickability, so a recycled row does not keep the previous
 * entry's button state.
 */
package com.quanetia.m.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torvatix.sjoem.UtilsKt;
import com.quanetia.R;
import com.quanetia.m.contacts.RespListUserApply;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NewContactAdapter extends BaseQuickAdapter<RespListUserApply.UserData, BaseViewHolder> {
    private final void setTextView(RespListUserApply.UserData userData, TextView textView, BaseViewHolder baseViewHolder) {
        int applyStatus = userData.getApplyStatus();
        // Status 2 is the only actionable state. The button reads "同意" (agree), and registering
        // R.id.options routes its taps to the adapter's child-click listener.
        if (applyStatus == 2) {
            textView.setText("同意");
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.white));
            textView.setBackgroundResource(R.drawable.bule_shape_2dp);
            textView.setClickable(true);
            baseViewHolder.addOnClickListener(R.id.options);
            return;
        }
        // Any status other than 2, 3, 4, 6 and 7 keeps this empty string, so the button shows no
        // text but is still greyed out and not clickable.
        String str = "";
        // Statuses 3, 4, 6 and 7 map to passed, refused, ignored and expired labels.
        if (applyStatus == 3) {
            str = "已通过";
        } else if (applyStatus == 4) {
            str = "已拒绝";
        } else if (applyStatus == 6) {
            str = "已忽略";
        } else if (applyStatus == 7) {
            str = "已过期";
        }
        setViewAttr(str, textView);
    }

    private final void setViewAttr(String str, TextView textView) {
        textView.setText(str);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.CCCCCC));
        textView.setClickable(false);
        textView.setBackgroundResource(R.drawable.translucent);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, RespListUserApply.UserData userData) {
        Intrinsics.checkParameterIsNotNull(baseViewHolder, "helper");
        Intrinsics.checkParameterIsNotNull(userData, "user");
        String userName = userData.getUserName();
        // A null or empty user name falls back to the account, but a name of only spaces is kept,
        // unlike the message check below, which uses isBlank.
        if (userName == null || userName.length() == 0) {
            userName = userData.getAccount();
        }
        baseViewHolder.setText(R.id.nameTv, userName);
        String validationMessage = userData.getValidationMessage();
        // When the message is blank, the default friend-request text is shown instead.
        if (StringsKt.isBlank((CharSequence) validationMessage)) {
            // The replacement text means "requests to add you as a friend"; isBlank also catches
            // messages made only of whitespace.
            validationMessage = "请求添加你为好友";
        }
        baseViewHolder.setText(R.id.message, validationMessage);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avtar);
        Intrinsics.checkExpressionValueIsNotNull((Object) imageView, "helper.getView<ImageView>(R.id.avtar)");
        UtilsKt.loadUrl(imageView, userData.getIcon(), Integer.valueOf(R.drawable.my_man), Integer.valueOf(R.drawable.my_man), true, true, true, false, false);
        TextView textView = (TextView) baseViewHolder.getView(R.id.options);
        Intrinsics.checkExpressionValueIsNotNull((Object) textView, "options");
        setTextView(userData, textView, baseViewHolder);
    }

    public NewContactAdapter(int layoutResId) {
        super(layoutResId);
    }
}
