/*
 * Base holding a notification's description text and numeric notify value, with a getter for each.
 */
package com.huawei.tup.confctrl;

public class ConfctrlNotifyBase {
    public String description;
    public int notify;

    public String getDescription() {
        return description;
    }

    public int getNotify() {
        return notify;
    }
}
