/*
 * Command object for adding attendees; its Param bundles attendee info, the conference handle and
 * terminal info, each stored by reference exactly as passed and without checks.
 */
package com.huawei.tup.confctrl;

/**
 * 增加与会方。
 * <p>
 * 
 */
public class ConfctrlAddAttendee implements ConfctrlCmdBase{
    public static class Param{
		public ConfctrlAddAttendeeInfo add_attendee_info;
		public int conf_handle;
		public CcAddTerminalInfo cc_addterminal_info;
    }

    /**
     * Each instance gets its own Param at field initialization, so the constructor fills it
     * directly and instances never share parameter state.
     */
    public int cmd = 0x00070003;
    public String description = "tup_confctrl_add_attendee";
    public Param param = new Param();

    /**
     * 构造函数。
     * <p>
     * 和会议控制服务Confctrl的控制及查询还有具体的会议消息事件交互用到的数据结构。
     * 
	 * @param add_attendee_info 邀请与会方信息
	 * @param conf_handle 会议句柄
	 * @param cc_addterminal_info 增加终端信息
     */
    public ConfctrlAddAttendee(ConfctrlAddAttendeeInfo add_attendee_info, int conf_handle, 
    		CcAddTerminalInfo cc_addterminal_info) {
    	param.add_attendee_info = add_attendee_info ;
    	param.conf_handle = conf_handle ;
    	param.cc_addterminal_info = cc_addterminal_info;
    }

}
