/*
 * Builds a command for removing SVC video windows from one call; the constructor copies its
 * arguments into the nested Param.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 移除某个会议SVC视频的具体窗口。
 * @see com.huawei.ecterminalsdk.base.TsdkSvcVideoWndInfo
 */
public class TsdkRemoveSvcVideoWindow implements TsdkCmdBase {
	
	/**
	 * The param field initializer runs before this body, so Param already exists when these
	 * assignments run.
	 */
	public TsdkRemoveSvcVideoWindow(long count, long callId, List<TsdkSvcVideoWndInfo> window) {
		param.count = count;
		param.callId = callId;
		param.window = window;
	}
	
	public static class Param{
		public long count;
		public long callId;
/**
 * @see com.huawei.ecterminalsdk.base.TsdkSvcVideoWndInfo
 */		
		public List<TsdkSvcVideoWndInfo> window;
	}
	
    public Param param = new Param();
    public int cmd = 67579;	
	public String description = "tsdk_remove_svc_video_window";
}
