package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 邀请与会方操作结构体
 * <p>
 * 
 */
public class ConfctrlAddAttendeeInfo {
	/**
     * 与会人数[1,128]
     */
	public int num_of_attendee;
	/**
     * 与会人列表，长度与num_of_attendee一致，参见"{@code ConfctrlAttendee}"。
     */
	public List<ConfctrlAttendee> attendee_info;

    /**
     * 构造函数。
     */
    public ConfctrlAddAttendeeInfo(){};

    /**
     * 构造函数。
     * <p>
     * @param attendee_info 与会人列表，参见"{@code ConfctrlAttendee}"。
     * @param num_of_attendee 与会人数
     */
    public ConfctrlAddAttendeeInfo(List<ConfctrlAttendee> attendee_info, int num_of_attendee) {
    	// num_of_attendee is not computed from the list; keep it equal to attendee_info.size()
    	// within 1 to 128, e.g. 3 attendees need 3.
    	this.attendee_info = attendee_info;
    	this.num_of_attendee = num_of_attendee;
    }
    
	/**
     * 获取与会人列表，参见"{@code ConfctrlAttendee}"。
     * <p>
     * @return 与会人列表
     */
    public List<ConfctrlAttendee> getAttendeeInfo() {
    	return this.attendee_info;
    }
    
	/**
     * 获取与会人数。
     * <p>
     * @return 与会人数
     */
    public int getNumOfAttendee() {
    	return this.num_of_attendee;
    }

	 /**
     * 设置与会人列表，参见"{@code ConfctrlAttendee}"。
     * <p>
     * @param attendee_info 与会人列表
     */
	public void setAttendeeInfo(List<ConfctrlAttendee> attendee_info) {
    	// num_of_attendee keeps its old value when the list is replaced.
    	this.attendee_info = attendee_info;
	}
	
	/**
     * 设置与会人数。
     * <p>
     * @param num_of_attendee 与会人数
     */
	public void setNumOfAttendee(int num_of_attendee) {
    	// Only the count changes; the list must still hold this many entries.
    	this.num_of_attendee = num_of_attendee;
	}

}
