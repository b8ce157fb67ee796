/*
 * Stand-in for the vendor SDK's missing TsdkVideoRenderInfo (the tsdk_set_video_render parameter).
 * Only that command names it, and nothing issues it, so it holds no field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoRenderInfo {
}
