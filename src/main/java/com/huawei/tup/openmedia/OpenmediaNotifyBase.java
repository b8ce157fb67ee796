/*
 * Holds a notify id and its description, read back through two getters.
 */
package com.huawei.tup.openmedia;

public class OpenmediaNotifyBase {
    public int notify;
    public String description;
    public int getNotify(){return notify;}
    public String getDescription(){return description;}
}
