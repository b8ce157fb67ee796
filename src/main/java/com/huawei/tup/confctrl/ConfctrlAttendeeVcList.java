package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 与会VC会场统计列表。
 * <p>
 * 
 */
public class ConfctrlAttendeeVcList {
    /**
     * 与会VC会场统计的个数
     */
    public int count;
    
    /**
     * 与会VC会场统计
     */
    public List<ConfctrlAttendeeVc> attendee;

    /**
     * 构造函数。
     */
    public ConfctrlAttendeeVcList(){};

    /**
     * 构造函数。
     * <p>
     * @param count 与会VC会场统计的个数
     * @param attendee 与会VC会场统计
     */
    public ConfctrlAttendeeVcList(int count, List<ConfctrlAttendeeVc> attendee) {
    	// count is not derived from the list; keep it equal to attendee.size(), e.g. 2 entries
    	// need 2.
    	this.count = count;
    	this.attendee = attendee;
    }

	/**
     * 获得与会VC会场统计。
     * <p>
     * @return 与会VC会场统计
     */
    public List<ConfctrlAttendeeVc> getAttendee() {
    	return this.attendee;
    }
    	
	/**
     * 获得与会VC会场统计的个数。
     * <p>
     * @return 与会VC会场统计个数
     */
    public int getCount() {
    	return this.count;
    }
    
	/**
     * 设置与会VC会场统计。
     * <p>
     * @param attendee 与会VC会场统计
     */
    public void setAttendee(List<ConfctrlAttendeeVc> attendee) {
    	// count keeps its old value when the list is replaced.
    	this.attendee = attendee;
    }
    
	 /**
     * 设置与会VC会场统计的个数。
     * <p>
     * @param count 与会VC会场统计的个数
     */
    public void setCount(int count) {
    	// Only the number changes; the list must still hold this many entries.
    	this.count = count;
    }
}
