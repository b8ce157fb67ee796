/*
 * Carries the criteria for a local department search, a sequence number and a department id,
 * through plain getters and setters; TsdkSearchDepartment wraps it.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 本地通讯录搜索部门参数。<br>
 * 
 */
public class TsdkSearchDepartmentParam {

	public TsdkSearchDepartmentParam() {

	}

	public TsdkSearchDepartmentParam(long seqNo, String departmentId) {
		this.seqNo = seqNo;
		this.departmentId = departmentId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public long getSeqNo() {
		return seqNo;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * 序列号	
	 */
	public long seqNo;
	/**
	 * 部门Id	
	 */
	public String departmentId;
}
