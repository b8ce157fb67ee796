package com.torvatix.sjoem.circledialog;

import android.content.DialogInterface;
import android.view.View;

import com.torvatix.sjoem.circledialog.params.ButtonParams;
import com.torvatix.sjoem.circledialog.params.DialogParams;
import com.torvatix.sjoem.circledialog.params.TextParams;
import com.torvatix.sjoem.circledialog.params.TitleParams;

/**
 * Everything a circle dialog shows and calls back: the part parameters stay null until the
 * builder creates them, and a null part is not shown.
 */
public class CircleParams {
    public View.OnClickListener clickNegativeListener;
    public View.OnClickListener clickPositiveListener;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnShowListener showListener;
    public DialogParams dialogParams;
    public TitleParams titleParams;
    public TextParams textParams;
    public ButtonParams positiveParams;
    public ButtonParams negativeParams;
}
