/*
 * Stand-in for the vendor SDK's missing TsdkCmdBase: the marker interface every command class
 * (cmd, description, param) implements.
 */
package com.huawei.ecterminalsdk.base;

public interface TsdkCmdBase {
}
