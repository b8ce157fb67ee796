package com.huawei.opensdk.ec_sdk_demo.floatView.util;

import android.os.Build;
import android.view.WindowManager;

/**
 * Window settings of the floating windows.
 */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** The window type a floating window over other apps takes on this Android version. */
    public static int getFloatWinLayoutParamsType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }
}
