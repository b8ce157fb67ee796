/*
 * Command object for renaming oneself in a conference; the constructor puts the conference handle
 * and new name into Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 修改会议中的自己的呼叫名.
 */
public class TsdkRenameSelf implements TsdkCmdBase {
	
	public TsdkRenameSelf(long confHandle, String nickname) {
		param.confHandle = confHandle;
		param.nickname = nickname;
	}
	
	public static class Param{
/**
 * 会议句柄	
 */		
		public long confHandle;
/**
 * 呼叫名称	
 */		
		public String nickname;
	}
	
    public Param param = new Param();
    public int cmd = 68621;	
	public String description = "tsdk_rename_self";
}
