/*
 * Stand-in for RWidgetHelper's RTextViewHelper (com.ruffian.library:RWidgetHelper-AndroidX, not
 * served by any registry): the background helper of an RTextView. setBackgroundColorNormal gives
 * the view a solid background of that colour, keeping the corner radius of a shape background it
 * already had.
 */
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class RTextViewHelper {

    private final TextView view;

    public RTextViewHelper(TextView view) {
        this.view = view;
    }

    public RTextViewHelper setBackgroundColorNormal(int color) {
        Drawable current = view.getBackground();
        GradientDrawable background = new GradientDrawable();
        if (current instanceof GradientDrawable) {
            background.setCornerRadius(((GradientDrawable) current).getCornerRadius());
        }
        background.setColor(color);
        view.setBackground(background);
        return this;
    }
}
