package com.torvatix.sjoem.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows text starting with "*" with a red asterisk;
 * other text gets a leading indent
 */
public class RedStarTextView extends TextView
{
    public RedStarTextView(final Context context, final AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    /**
     * Colors a leading asterisk red and puts two spaces after it,
     * otherwise indents the text with four spaces
     *
     * @param text text to show
     * @param type buffer type
     */
    @Override
    public void setText(CharSequence text, BufferType type)
    {
        // The empty check must come first, since charAt(0) would throw on empty text. XML
        // text set by the constructor also passes through here, and getText() returns the changed
        // text.
        if (TextUtils.isEmpty(text) || text.charAt(0) != '*')
        {
            // No leading asterisk: indent with four spaces
            super.setText(text == null ? null : "    " + text, type);
        }
        else
        {
            // Leading asterisk: put two spaces after it and color it red
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            // "*Name" becomes "*  Name". The span covers only index 0, the asterisk.
            stringBuilder.insert(1, "  ");
            stringBuilder.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            super.setText(stringBuilder, type);
        }
    }
}
