/*
 * Keeps at most one stop-sharing view on screen through a single shared instance whose
 * screenShareWindow field records what was added. Creating adds the view only when none is shown
 * and overlay permission is granted; otherwise it quietly does nothing, and checkPermission and
 * applyPermission let the caller obtain that permission first. Tapping the view stops the share
 * through MeetingMgr, removes the view and brings the app's task forward. Both adding and removing
 * go through the application context's WindowManager, so any context works for either.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.screenShare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.ec_sdk_demo.floatView.util.DeviceUtil;
import com.huawei.opensdk.ec_sdk_demo.floatView.util.LayoutUtil;

/**
 * The floating window shown over other apps while this device shares its screen; tapping it stops
 * the share and brings the app back. Needs the permission to draw over other apps.
 */
public final class FloatWindowsManager {
    private static final FloatWindowsManager INSTANCE = new FloatWindowsManager();

    private View screenShareWindow;

    private FloatWindowsManager() {
    }

    public static FloatWindowsManager getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the system setting where the user grants the permission to this app. */
    public void applyPermission(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void createScreenShareFloatWindow(Context context) {
        if (screenShareWindow != null || !checkPermission(context)) {
            return;
        }
        // Built on the application context, so the floating view keeps no activity referenced.
        TextView view = new TextView(context.getApplicationContext());
        view.setText("停止共享");
        view.setPadding(24, 16, 24, 16);
        // Stops the share, removes this view so the field is cleared and a later create can add a
        // new one, then moves the app's first task to the front.
        view.setOnClickListener(v -> {
            MeetingMgr.getInstance().stopScreenShare();
            removeAllScreenShareFloatWindow(v.getContext());
            DeviceUtil.bringTaskBackToFront();
        });
        // FLAG_NOT_FOCUSABLE keeps key input with the window beneath, so the view takes taps but
        // not keys; TRANSLUCENT allows transparent pixels around the text.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                LayoutUtil.getFloatWinLayoutParamsType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Anchored to the top end corner, which is top right in left-to-right layouts.
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager(context).addView(view, params);
        screenShareWindow = view;
    }

    public void removeAllScreenShareFloatWindow(Context context) {
        if (screenShareWindow != null) {
            // Removes through the same application-context WindowManager that added the view.
            windowManager(context).removeView(screenShareWindow);
            screenShareWindow = null;
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
