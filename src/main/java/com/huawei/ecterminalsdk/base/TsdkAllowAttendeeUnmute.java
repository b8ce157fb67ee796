/*
 * Command object that sets the allow-unmute flag for conference confHandle. allowUnmute is an int
 * passed through unchanged by the constructor.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAllowAttendeeUnmute implements TsdkCmdBase {
    public int cmd = 68622;
    public String description = "tsdk_allow_attendee_unmute";
    public Param param = new Param();

    public static class Param {
        public int allowUnmute;
        public long confHandle;
    }

    public TsdkAllowAttendeeUnmute(long confHandle, int allowUnmute) {
        Param param = this.param;
        param.confHandle = confHandle;
        param.allowUnmute = allowUnmute;
    }
}
