/*
 * Command object for accepting a conference, with a fixed command code, a description string and a
 * Param that holds only the conference handle set by the constructor.
 */
package com.huawei.tup.confctrl;

/**
 * 接受与会方加入会议。
 * <p>
 * 
 */
public class ConfctrlAcceptConf implements ConfctrlCmdBase {
    public static class Param{
        public int conf_handle;
    }

    public int cmd = 0x00070005;
    public String description = "tup_confctrl_accept_conf";
    public Param param = new Param();

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     * 
     * @param conf_handle 会议句柄。根据不同的入会方式标识不同的用户角色，
     * 用户角色包含主席，普通与会人员，监控人员。
     */
    public ConfctrlAcceptConf(int conf_handle) {
        param.conf_handle = conf_handle;
    }

}
