/*
 * Carries the notify ID that TUPInterfaceService parses from each callback's JSON to pick a
 * handler.
 */
package com.huawei.tup;

/**
 * 功能描述: 通用消息头
 */
public class TUPCommonNotify {

    /**
     * 通知消息的ID
     */
    public int notify;

    public int getNotify() {
        return this.notify;
    }

}
