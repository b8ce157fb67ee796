/*
 * Request command to mute or unmute one attendee of a conference. It carries command number 68552,
 * its name, and parameters for the conference handle, the attendee's ID string and a 1/0 mute
 * flag.
 */
package com.huawei.ecterminalsdk.base;

/** * 静音与会人请求命令<br> */
public class TsdkMuteAttendee implements TsdkCmdBase {
    public int cmd = 68552 ;
    public String description = "tsdk_mute_attendee" ;
    public Param param = new Param() ;

    public TsdkMuteAttendee(long confHandle, String attendee, int isMute){
        param.confHandle = confHandle;
        param.attendee = attendee;
        param.isMute = isMute;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/** *会议句柄*/
        public long confHandle;   
    	/** *与会人实体ID*/ 
        public String attendee;
    	/** *静音   1:静音    0:非静音*/
        public int isMute;       
    }
}
