package com.torvatix.sjoem.circledialog.params;

/**
 * Whether back cancels the dialog, and whether a touch outside it does.
 */
public class DialogParams {
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
}
