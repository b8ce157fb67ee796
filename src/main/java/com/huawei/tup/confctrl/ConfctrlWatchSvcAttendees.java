/*
 * Command object with a fixed cmd and description whose param holds a conference handle and one of
 * two attendee payloads, chosen by the constructor.
 */
package com.huawei.tup.confctrl;

/**
 * 控制会议 观看多个VC与会人列表
 */
public class ConfctrlWatchSvcAttendees implements ConfctrlCmdBase {
	public int cmd = 458802;
	public String description = "tup_confctrl_watch_svc_attendees";
	public Param param = new Param();
	
	/**
	 * Fills svc_watch_attendee_vc; user_num and svc_watch_attendee stay null.
	 */
	public ConfctrlWatchSvcAttendees(int confHandle, ConfctrlWatchSvcAttendee svcWatchAttendeeVc){
		this.param.conf_handle = confHandle;
		this.param.svc_watch_attendee_vc = svcWatchAttendeeVc;
	}
	
	/**
	 * Fills user_num and svc_watch_attendee instead, leaving svc_watch_attendee_vc null.
	 */
	public ConfctrlWatchSvcAttendees(String userNum, int confHandle, ConfctrlWatchSvcAttendeesUportal svcWatchAttendee){
		this.param.user_num = userNum;
		this.param.conf_handle = confHandle;
		this.param.svc_watch_attendee = svcWatchAttendee;		
	}

    public static class Param {
    	public String user_num;
    	public int conf_handle;
    	public ConfctrlWatchSvcAttendee svc_watch_attendee_vc;
    	public ConfctrlWatchSvcAttendeesUportal svc_watch_attendee;
    }
}
