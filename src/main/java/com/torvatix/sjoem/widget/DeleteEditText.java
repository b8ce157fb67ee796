/*
 * An EditText whose right compound drawable acts as a clear button, shown only while the field has
 * focus and holds text. The view registers itself as its own touch, focus and text listener, and
 * its overrides of setOnTouchListener and setOnFocusChangeListener only store outside listeners in
 * fields, which are called after its own handling. A right drawable must already be set, for
 * example from XML, when init runs, because it is captured once and toggled from then on.
 */
package com.torvatix.sjoem.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.lib.core.Styleables;

public class DeleteEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher
{
    /**
     * Falls back to 10 px when the attribute is absent; the one-argument constructor keeps 10 here
     * but never passes it to setCompoundDrawablePadding.
     */
    public int mDrawablePadding = 10;
    public Drawable clearDrawable;
    public View.OnFocusChangeListener focusListener;
    public View.OnTouchListener touchListener;

    public DeleteEditText(Context context)
    {
        super(context);
        init(context);
    }

    public DeleteEditText(Context context, AttributeSet attr)
    {
        super(context, attr);
        TypedArray ta = context.obtainStyledAttributes(attr, Styleables.PaddingTextView, 0, 0);
        mDrawablePadding = ta.getDimensionPixelSize(Styleables.PaddingTextView_drawable_padding, 10);
        ta.recycle();
        init(context);
        setCompoundDrawablePadding(mDrawablePadding);
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.PaddingTextView, defStyle, 0);
        mDrawablePadding = ta.getDimensionPixelSize(Styleables.PaddingTextView_drawable_padding, 10);
        ta.recycle();
        init(context);
        setCompoundDrawablePadding(mDrawablePadding);
    }

    public final void init(Context context)
    {
        // Index 2 is the right drawable in left, top, right, bottom order; it is kept here so it
        // can be removed and put back later.
        clearDrawable = getCompoundDrawables()[2];
        setClearDrawableVisible(false);
        // Calls super because the overrides below only store the listener in a field and would not
        // register this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearDrawableVisible(boolean visible)
    {
        // The visibility flag is what onTouch checks with isVisible to decide whether the button
        // is showing.
        clearDrawable.setVisible(visible, false);

        final Drawable[] d = getCompoundDrawables();
        final Drawable right = visible ? clearDrawable : null;
        // Hiding works by passing null for the right slot while keeping the other three drawables.
        setCompoundDrawables(d[0], d[1], right, d[3]);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus)
    {
        setClearDrawableVisible(hasFocus && getText().length() > 0);

        if (focusListener != null)
        {
            focusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l)
    {
        // The real focus listener stays this view; the stored listener is called from
        // onFocusChange after the button state is updated.
        focusListener = l;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        final int x = (int) event.getX();
        final int width = getWidth();
        final int right = getPaddingRight() + clearDrawable.getIntrinsicWidth();
        // Start of the button's hit area; for example width 300, right padding 20 and a 40 px
        // drawable give 240, so touches with x above 240 hit the button.
        final int i = width - right;
        // Every event in that area is consumed, so DOWN and MOVE never reach the EditText; only UP
        // clears the text.
        if (clearDrawable.isVisible() && x > i)
        {
            final int action = event.getAction();
            if (action == MotionEvent.ACTION_UP)
            {
                setError(null);
                setText("");
            }
            return true;
        }
        // The outside listener sees only touches outside the button; returning false leaves normal
        // EditText handling in place.
        if (touchListener != null && touchListener.onTouch(v, event))
        {
            return true;
        }

        return false;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener l)
    {
        touchListener = l;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // Text changes while unfocused, such as a programmatic setText, leave the button hidden.
        if (isFocused())
        {
            setClearDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }
}
