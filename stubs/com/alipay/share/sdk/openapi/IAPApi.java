/*
 * Stand-in for the Alipay share SDK's IAPApi (libapshare.jar, not served by any registry): the
 * app's handle on the Alipay app.
 */
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {

    boolean isZFBAppInstalled();

    /** Hands a reply from the Alipay app in intent to handler; false when intent holds none. */
    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}
