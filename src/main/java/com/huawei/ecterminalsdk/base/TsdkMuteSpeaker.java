/*
 * Request command to mute or unmute the speaker of one call; it has the same shape as the
 * microphone command but uses command number 67572.
 */
package com.huawei.ecterminalsdk.base;

/** * 打开/关闭扬声器请求命令<br> */
public class TsdkMuteSpeaker implements TsdkCmdBase {
    public int cmd = 67572 ;
    public String description = "tsdk_mute_speaker" ;
    public Param param = new Param() ;

    public TsdkMuteSpeaker(long callId, int isMute){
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
