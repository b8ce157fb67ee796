/*
 * Stand-in for the vendor SDK's missing TsdkNotifyBase: the envelope every TsdkOnEvt* event shares,
 * {"notify": <id from TsdkNotifyManager>, "description": <event name>, "param": {...}}.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkNotifyBase
{
    public int notify;

    public String description;

    public int getNotify()
    {
        return notify;
    }

    public String getDescription()
    {
        return description;
    }
}
