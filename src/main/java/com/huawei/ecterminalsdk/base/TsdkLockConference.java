/*
 * Request command that locks or unlocks a conference: the fixed command number 68547 and its name
 * travel with a parameter block holding the conference handle and an int lock flag.
 */
package com.huawei.ecterminalsdk.base;

/** * 锁定会议请求命令<br> */
public class TsdkLockConference implements TsdkCmdBase {
    public int cmd = 68547 ;
    public String description = "tsdk_lock_conference" ;
    public Param param = new Param() ;

    public TsdkLockConference(long confHandle, int isLock) {
        param.confHandle = confHandle;
        param.isLock = isLock;
    }
	/** *
     *参数结构<br>
     *
     */
    public static class Param {
    	/** *传入参数，会议句柄<br>*/
        public long confHandle;             
    	/** *是否锁定会议<br>*/
        public int isLock;                 

    }
}
