/*
 * Pairs a count with a list of SVC attendee entries. Both are set independently, so nothing keeps
 * count equal to the list size.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 控制会议 观看多个SVC与会人 参数
 */
public class ConfctrlWatchSvcAttendee {
	public int count;
	public List<ConfctrlSvcAttendeeInfo> attendee_vc;
	
	public ConfctrlWatchSvcAttendee(){
		
	}
	
	/**
	 * Stores the list reference as given, not a copy.
	 */
	public ConfctrlWatchSvcAttendee(int count, List<ConfctrlSvcAttendeeInfo> attendeeVc){
		this.count = count;
		this.attendee_vc = attendeeVc;
	}
	
	public List<ConfctrlSvcAttendeeInfo> getAttendeeVc(){
		return this.attendee_vc;
	}
	
	public void setAttendeeVc(List<ConfctrlSvcAttendeeInfo> attendeeVc){
		this.attendee_vc = attendeeVc;
	}
	
	public int getCount(){
		return this.count;
	}
	
	public void setCount(int count){
		this.count = count;
	}
}
