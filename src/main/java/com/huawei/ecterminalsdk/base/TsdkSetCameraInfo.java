/*
 * Command object for setting camera information, wrapping a TsdkCameraInfo in Param alongside cmd
 * and description.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 设置摄像头信息。
 */
public class TsdkSetCameraInfo implements TsdkCmdBase {

	/**
	 * @see com.huawei.ecterminalsdk.base.TsdkCameraInfo
	 */
	public TsdkSetCameraInfo(TsdkCameraInfo cameraInfo) {
		param.cameraInfo = cameraInfo;
	}

	public static class Param {
		public TsdkCameraInfo cameraInfo;
	}

	public Param param = new Param();
	public int cmd = 67577;

	public String description = "tsdk_set_camera_info";
}
