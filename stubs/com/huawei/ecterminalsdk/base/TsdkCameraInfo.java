/*
 * Stand-in for the vendor SDK's missing TsdkCameraInfo (the tsdk_set_camera_info parameter).
 * TsdkCallManager passes it through as given; no caller fills a field, so it holds none.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCameraInfo {
}
