/*
 * Stand-in for JShare's JShareInterface (cn.jiguang.sdk:jshare, not served by any registry). The
 * share service is outside this app and not reachable here: every share reports an error to its
 * listener, on the main thread, after share returns.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

public final class JShareInterface {

    /** The action code reported with a share's outcome. */
    private static final int ACTION_SHARE = 9;
    /** Error code of a share that could not be handed to the platform. */
    private static final int ERROR_UNAVAILABLE = -1;

    private JShareInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig config) {
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        if (listener == null) {
            return;
        }
        final Platform platform = WechatMoments.Name.equals(platformName) ? new WechatMoments() : new Wechat();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_SHARE, ERROR_UNAVAILABLE,
                        new IllegalStateException("share service not available"));
            }
        });
    }
}
