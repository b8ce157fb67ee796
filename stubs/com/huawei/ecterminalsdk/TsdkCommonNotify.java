/*
 * Stand-in for the vendor SDK's missing TsdkCommonNotify: what TsdkInterfaceService reads of a
 * notification before it hands the whole JSON to TsdkNotifyManager (the notify id and name).
 */
package com.huawei.ecterminalsdk;

public class TsdkCommonNotify {
    public int notify;

    public String description;

    public int getNotify() {
        return this.notify;
    }

    public String getDescription() {
        return this.description;
    }
}
