package com.quanetia.commom.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class SpanUtils {

    private SpanUtils() {
    }

    /**
     * Shows text in textView with the first occurrence of part in colorRes, without underline,
     * calling click when it is tapped. Spans set by earlier calls on the same text are kept, so
     * two parts of one text can be marked one after the other.
     */
    public static void setColorAndClick(TextView textView, String text, String part, int colorRes, final SpanClick click) {
        int start = text.indexOf(part);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = textView.getText() instanceof Spanned && textView.getText().toString().equals(text)
                ? new SpannableString(textView.getText()) : new SpannableString(text);
        final int color = ContextCompat.getColor(textView.getContext(), colorRes);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                click.onClick();
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(color);
                paint.setUnderlineText(false);
            }
        }, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }
}
