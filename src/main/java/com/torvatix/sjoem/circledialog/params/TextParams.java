package com.torvatix.sjoem.circledialog.params;

import android.view.Gravity;

/**
 * Text, size (sp) and gravity of the dialog body text.
 */
public class TextParams {
    public String text;
    public int textSize = 14;
    public int gravity = Gravity.CENTER;
}
