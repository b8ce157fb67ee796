/*
 * Builds the command that opens a video preview: the constructor fixes the command number and
 * name, and stores the index and the int window handle in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 开始视频预览
 */
public class TsdkOpenVideoPreview implements TsdkCmdBase
{
    public static class Param 
    {
        public long  index;

        /**
         * 窗口句柄
         */
        public int handle;
    }

    public int cmd;
    public java.lang.String description;
    public Param param;

    public TsdkOpenVideoPreview(long index, int handle)
    {
        cmd = 67559;
        description = "tsdk_open_video_preview";
        param = new Param();
        param.index = index;
        param.handle = handle;
    }
}
