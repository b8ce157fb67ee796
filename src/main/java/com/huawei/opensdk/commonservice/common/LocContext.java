package com.huawei.opensdk.commonservice.common;

import android.content.Context;

/**
 * The application context the service layer works with, set once at start.
 */
public final class LocContext {
    private static Context context;

    private LocContext() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }
}
