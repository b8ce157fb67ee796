/*
 * Command object requesting presenter rights; its constructor stores only the conference handle in
 * Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 申请主讲人权限	
 */
public class TsdkRequestPresenter implements TsdkCmdBase {
	
	public TsdkRequestPresenter(long confHandle) {
		param.confHandle = confHandle;
	}
	
	public static class Param{
/**
 * 会议句柄	
 */		
		public long confHandle;
	}
	
    public Param param = new Param();
    public int cmd = 68562;	
	public String description = "tsdk_request_presenter";
}
