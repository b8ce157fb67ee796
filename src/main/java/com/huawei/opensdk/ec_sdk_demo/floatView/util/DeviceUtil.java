/*
 * Static helpers built on ActivityManager and the launcher; all except getScreenWidth take their
 * context from LocContext.getContext() rather than a parameter, so each needs LocContext to hold a
 * context when called. isAppForeground and bringTaskBackToFront inspect this app's processes and
 * tasks, and jumpToHomeScreen sends the user to the launcher.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.opensdk.commonservice.common.LocContext;

import java.util.List;

/**
 * The app's place on the device: whether it is in front, bringing it there, leaving for the home
 * screen; and the screen's width.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    public static boolean isAppForeground() {
        Context context = LocContext.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // No process list is treated as not in front.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only a process named exactly as the package counts, and the first such match decides
            // the answer.
            if (process.processName.equals(context.getPackageName())) {
                // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void bringTaskBackToFront() {
        Context context = LocContext.getContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = manager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            // Only the first task is moved; with no tasks nothing happens.
            tasks.get(0).moveToFront();
        }
    }

    public static void jumpToHomeScreen() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        // The flag lets startActivity work from a context that is not an activity.
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LocContext.getContext().startActivity(home);
    }

    public static int getScreenWidth(Context context) {
        // Pixels across the current display metrics, so the value follows the present orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
