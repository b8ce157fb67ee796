/*
 * Stand-in for the vendor SDK's missing TsdkCtdManager (click-to-dial). TsdkManager.init creates it
 * when the app asks for click-to-dial; nothing calls into it, so it holds only its singleton.
 */
package com.huawei.ecterminalsdk.models.ctd;

public class TsdkCtdManager {
    public static TsdkCtdManager object = null;

    public static synchronized TsdkCtdManager getObject() {
        if (null == object) {
            object = new TsdkCtdManager();
        }
        return object;
    }
}
