/*
 * Holds a department search result: a department id, a list of department records and an item
 * count, set through the constructor or setters.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 搜索部门结果	
 */
public class TsdkSearchDepartmentResult {

	public TsdkSearchDepartmentResult() {

	}

	/**
	 * itemNum is stored as given and is not computed from departmentInfo, so keeping the two in
	 * step is up to whoever fills the object.
	 */
	public TsdkSearchDepartmentResult(long itemNum, List<TsdkDepartmentInfo> departmentInfo, String departmentId) {
		this.itemNum = itemNum;
		this.departmentInfo = departmentInfo;
		this.departmentId = departmentId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public List<TsdkDepartmentInfo> getDepartmentInfo() {
		return departmentInfo;
	}

	public long getItemNum() {
		return itemNum;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setDepartmentInfo(List<TsdkDepartmentInfo> departmentInfo) {
		this.departmentInfo = departmentInfo;
	}

	public void setItemNum(long itemNum) {
		this.itemNum = itemNum;
	}

	/**
	 * 数量	
	 */
	public long itemNum;
	/**
	 * 部门信息	
	 */
	public List<TsdkDepartmentInfo> departmentInfo;
	/**
	 * 部门Id	
	 */
	public String departmentId;
}
