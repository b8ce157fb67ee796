/*
 * Request command that leaves a conference, pairing the fixed command number 68543 and its name
 * with a parameter block holding the conference handle.
 */
package com.huawei.ecterminalsdk.base;

/** *发起离开会议请求命令<br> */
public class TsdkLeaveConference implements TsdkCmdBase {
    public int cmd = 68543 ;
    public String description = "tsdk_leave_conference" ;
    public Param param = new Param() ;

    public TsdkLeaveConference( long confHandle ){
        param.confHandle = confHandle;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/** *传入参数，离开会议的会议句柄<br>*/
        public long confHandle;             

    }
}
