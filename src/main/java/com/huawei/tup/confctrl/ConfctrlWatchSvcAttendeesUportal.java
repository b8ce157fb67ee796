/*
 * Pairs a count with a list of uportal attendee entries. The two are set separately, and nothing
 * checks that count matches the list size.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 控制会议 观看多个SVC与会人 参数
 */
public class ConfctrlWatchSvcAttendeesUportal {
	public int count;
	public List<ConfctrlSvcAttendeeUportal> attendee;
	
	public ConfctrlWatchSvcAttendeesUportal(){
		
	}
	
	/**
	 * Stores the given list reference unchanged; a null list is accepted.
	 */
	public ConfctrlWatchSvcAttendeesUportal(int count, List<ConfctrlSvcAttendeeUportal> attendee){
		this.count = count;
		this.attendee = attendee;
	}
	
	public List<ConfctrlSvcAttendeeUportal> getAttendee(){
		return this.attendee;
	}
	
	public void setAttendee(List<ConfctrlSvcAttendeeUportal> attendee){
		this.attendee = attendee;
	}
	
	public int getCount(){
		return this.count;
	}
	
	public void setCount(int count){
		this.count = count;
	}
}
