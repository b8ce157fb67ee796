/*
 * Stand-in for the vendor SDK's missing command TsdkLogout (log the account out). The number is ours, taken from a gap
 * in the present numbering; the engine stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLogout implements TsdkCmdBase {
    public int cmd = 66538;
    public String description = "tsdk_logout";
}
