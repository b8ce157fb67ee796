/*
 * Request command to mute or unmute a whole conference: command number 68546 and its name go with
 * a parameter block holding the conference handle and an int mute flag.
 */
package com.huawei.ecterminalsdk.base;

/** * 静音会议请求命令<br> */
public class TsdkMuteConference implements TsdkCmdBase {
    public int cmd = 68546 ;
    public String description = "tsdk_mute_conference" ;
    public Param param = new Param() ;

    public TsdkMuteConference(long confHandle, int isMute){
        param.confHandle = confHandle;
        param.isMute = isMute;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/** *会议句柄*/
        public long confHandle;   
    	/** *是否静音会议*/   
        public int isMute;       
    }
}
