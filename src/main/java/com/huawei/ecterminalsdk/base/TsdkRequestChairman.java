/*
 * Command object requesting chairman rights in a conference; the constructor stores the conference
 * handle and password in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 申请主席权限。
 */
public class TsdkRequestChairman implements TsdkCmdBase {
	
	public TsdkRequestChairman(long confHandle, String password) {
		param.confHandle = confHandle;
		param.password = password;
	}
	
	public static class Param{
		public long confHandle;
        public String password;
	}
	
    public Param param = new Param();
    public int cmd = 68557;	
	public String description = "tsdk_request_chairman";
}
