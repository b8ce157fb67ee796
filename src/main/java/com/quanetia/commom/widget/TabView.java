package com.quanetia.commom.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bottom tab label whose colour follows how far its page is selected: 0 grey, 1 the highlight
 * colour, values between blend while the pager is dragged.
 */
public class TabView extends AppCompatTextView {

    private static final int NORMAL_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_COLOR = Color.parseColor("#3993FC");

    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setXPercentage(0f);
    }

    public void setXPercentage(float percentage) {
        float clamped = Math.max(0f, Math.min(1f, percentage));
        setTextColor((Integer) evaluator.evaluate(clamped, NORMAL_COLOR, SELECTED_COLOR));
    }
}
