/*
 * Request command to mute or unmute the microphone of one call, carrying command number 67547, its
 * name, and the call ID with an int mute flag.
 */
package com.huawei.ecterminalsdk.base;

/** * 打开/关闭静音请求命令<br> */
public class TsdkMuteMic implements TsdkCmdBase {
    public int cmd = 67547 ;
    public String description = "tsdk_mute_mic" ;
    public Param param = new Param() ;

    public TsdkMuteMic(long callId, int isMute){
        param.callId = callId;
        param.isMute = isMute;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/** *传入参数，呼叫ID*/
        public long callId;   
    	/** *传入参数，是否静音*/ 
        public int isMute;       
    }
}
