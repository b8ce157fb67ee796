/*
 * Stand-in for the vendor SDK's missing command TsdkCloseVideoPreview (close the camera preview). The number is ours, taken from a gap
 * in the present numbering; the engine stand-in keys on the description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCloseVideoPreview implements TsdkCmdBase {
    public int cmd = 67560;
    public String description = "tsdk_close_video_preview";
}
