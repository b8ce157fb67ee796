/*
 * Stand-in for the vendor SDK's missing TsdkVideoViewRefresh (the refreshInfo of the refresh-view notification).
 * AtomCallbackAdapt forwards it to TsdkNotify unread, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoViewRefresh {
}
