/*
 * Stand-in for the vendor SDK's missing command TsdkUninit (uninitialise the SDK). The number is ours, taken from a gap
 * in the present numbering; the engine stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUninit implements TsdkCmdBase {
    public int cmd = 65539;
    public String description = "tsdk_uninit";
}
