/*
 * Command object for searching departments in the local address book, wrapping a
 * TsdkSearchDepartmentParam in Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 本地通讯录搜索部门。<br>
 * 
 * @see com.huawei.ecterminalsdk.base.TsdkSearchDepartmentParam
 */
public class TsdkSearchDepartment implements TsdkCmdBase {

	public TsdkSearchDepartment(TsdkSearchDepartmentParam param) {
		// The argument shadows the field named param, so this.param is used to reach the nested
		// Param.
		this.param.searchParam = param;
	}

	public static class Param {
		public TsdkSearchDepartmentParam searchParam;
	}

	public Param param = new Param();
	public int cmd = 70541;

	public String description = "tsdk_search_department";
}
