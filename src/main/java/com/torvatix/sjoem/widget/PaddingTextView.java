/*
 * A TextView that reads drawable_padding from the PaddingTextView styleable and applies it as the
 * compound drawable padding, defaulting to 10 px. The one-argument constructor reads no attributes
 * and leaves the platform's default padding.
 */
package com.torvatix.sjoem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.lib.core.Styleables;

public class PaddingTextView extends AppCompatTextView
{
    /**
     * Keeps the resolved padding; in the one-argument constructor it stays 10 but is never
     * applied.
     */
    public int mDrawablePadding = 10;

    public PaddingTextView(Context context)
    {
        super(context);
    }

    public PaddingTextView(Context context, AttributeSet attr)
    {
        super(context, attr);
        TypedArray ta = context.obtainStyledAttributes(attr, Styleables.PaddingTextView, 0, 0);
        mDrawablePadding = ta.getDimensionPixelSize(Styleables.PaddingTextView_drawable_padding, 10);
        ta.recycle();
        setCompoundDrawablePadding(mDrawablePadding);
    }

    public PaddingTextView(Context context, AttributeSet attr, int defStyleAttr)
    {
        super(context, attr, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attr, Styleables.PaddingTextView, defStyleAttr, 0);
        mDrawablePadding = ta.getDimensionPixelSize(Styleables.PaddingTextView_drawable_padding, 10);
        ta.recycle();
        setCompoundDrawablePadding(mDrawablePadding);
    }
}
