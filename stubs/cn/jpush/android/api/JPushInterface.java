/*
 * Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served by any registry). The push
 * service is outside this app and not reachable here: alias calls go nowhere, and no result or
 * message is delivered to the app's receivers.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    private JPushInterface() {
    }

    /** Would bind alias to this device at the push service; sequence identifies the result. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Would remove this device's alias at the push service; sequence identifies the result. */
    public static void deleteAlias(Context context, int sequence) {
    }
}
