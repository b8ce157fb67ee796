package com.quanetia.commom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the floating window of a minimised conference (WindowUtil adds it to the window manager
 * and moves it by touch).
 */
public class WindowFrameLayout extends FrameLayout {

    public WindowFrameLayout(Context context) {
        super(context);
    }

    public WindowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
