/*
 * Stand-in for the Alipay share SDK's APAPIFactory (libapshare.jar, not served by any registry).
 * The Alipay app and its share protocol are outside this app: the api answers from the package
 * manager whether the Alipay app is installed, and recognises no reply, so nothing reaches the
 * event handler.
 */
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class APAPIFactory {

    /** Package of the Alipay app. */
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    private APAPIFactory() {
    }

    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IAPApi() {
            @Override
            public boolean isZFBAppInstalled() {
                try {
                    appContext.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                return false;
            }
        };
    }
}
