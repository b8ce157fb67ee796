/*
 * Stand-in for JPush's CmdMessage (cn.jiguang.sdk:jpush, not served by any registry): the result of
 * an SDK command.
 */
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
