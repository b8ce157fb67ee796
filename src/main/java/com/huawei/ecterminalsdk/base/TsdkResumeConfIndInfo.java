/*
 * Holds the result of resuming a conference: the handle the conference had before and its join
 * information, filled through either constructor or the setters.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 恢复会议结果参数，包含原会议句柄和入会信息
 * @see com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo
 */
public class TsdkResumeConfIndInfo {
	
	/**
	 * Leaves originalHandle at 0 and joinConfIndInfo null until the setters fill them.
	 */
	public TsdkResumeConfIndInfo() {
		
	}
	
	public TsdkResumeConfIndInfo(long originalHandle, TsdkJoinConfIndInfo joinConfIndInfo) {
		this.originalHandle = originalHandle;
		this.joinConfIndInfo = joinConfIndInfo;
	}	
	
	public TsdkJoinConfIndInfo getJoinConfIndInfo() {
		return joinConfIndInfo;
	}
	
	public long getOriginalHandle() {
		return originalHandle;
	}
	
	public void setJoinConfIndInfo(TsdkJoinConfIndInfo joinConfIndInfo) {
		this.joinConfIndInfo = joinConfIndInfo;
	}
	
	public void setOriginalHandle(long originalHandle) {
		this.originalHandle = originalHandle;
	}
	
/**
 * @see com.huawei.ecterminalsdk.base.TsdkJoinConfIndInfo
 */
	public TsdkJoinConfIndInfo joinConfIndInfo;
	public long originalHandle;
}
