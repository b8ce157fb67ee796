/*
 * Command with a fixed cmd and description; depending on the constructor, its param holds a
 * conference handle plus either an attendee or a conference ID.
 */
package com.huawei.tup.confctrl;

/**
 * 控制会议 指定查看与会人 消息类
 */
public class ConfctrlWatchAttendee implements ConfctrlCmdBase {
	public int cmd = 458781;
	public String description = "tup_confctrl_watch_attendee";
	public Param param = new Param();
	
	public ConfctrlWatchAttendee(int confHandle, ConfctrlAttendeeVc attendeeVc){
		this.param.conf_handle = confHandle;
		this.param.attendee_vc = attendeeVc;
	}
	
	/**
	 * Here attendee_vc stays null, just as conf_id stays null with the other constructor.
	 */
	public ConfctrlWatchAttendee(int confHandle, String confId){
		this.param.conf_handle = confHandle;
		this.param.conf_id = confId;
	}

    public static class Param {
    	public int conf_handle;
    	public String conf_id;
    	public ConfctrlAttendeeVc attendee_vc;
    }
}
