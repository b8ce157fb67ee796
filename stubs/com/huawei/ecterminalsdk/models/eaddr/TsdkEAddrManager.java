/*
 * Stand-in for the vendor SDK's missing TsdkEAddrManager (enterprise address book). TsdkManager.init
 * creates it when the app asks for the address book; nothing calls into it, so it holds only its
 * singleton.
 */
package com.huawei.ecterminalsdk.models.eaddr;

public class TsdkEAddrManager {
    public static TsdkEAddrManager object = null;

    public static synchronized TsdkEAddrManager getObject() {
        if (null == object) {
            object = new TsdkEAddrManager();
        }
        return object;
    }
}
