/*
 * Carries the criteria for a local contact search: keyword, sequence number, page index,
 * exact-match flag and department id. They are given through the constructor or setters and read
 * back through getters, and TsdkSearchContacts wraps this object.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 本地通讯录搜索联系人参数。
 * 
 */
public class TsdkSearchContactsParam {

	/**
	 * Leaves both strings null and all numbers 0, so isExactSearch starts at 0.
	 */
	public TsdkSearchContactsParam() {

	}

	/**
	 * Each argument goes to the field of the same name with no checks, so null strings and any
	 * numbers are stored as given.
	 */
	public TsdkSearchContactsParam(String searchKeyword, long seqNo, long pageIndex, int isExactSearch,
			String departmentId) {
		this.searchKeyword = searchKeyword;
		this.seqNo = seqNo;
		this.pageIndex = pageIndex;
		this.isExactSearch = isExactSearch;
		this.departmentId = departmentId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public int getIsExactSearch() {
		return isExactSearch;
	}

	public long getPageIndex() {
		return pageIndex;
	}

	public String getSearchKeyword() {
		return searchKeyword;
	}

	public long getSeqNo() {
		return seqNo;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public void setIsExactSearch(int isExactSearch) {
		this.isExactSearch = isExactSearch;
	}

	public void setPageIndex(long pageIndex) {
		this.pageIndex = pageIndex;
	}

	public void setSearchKeyword(String searchKeyword) {
		this.searchKeyword = searchKeyword;
	}

	public void setSeqNo(long seqNo) {
		this.seqNo = seqNo;
	}

	/**
	 * 搜索关键字	
	 */
	public String searchKeyword;
	/**
	 * 序列号	
	 */
	public long seqNo;
	/**
	 * 页数	
	 */
	public long pageIndex;
	/**
	 * 是否精确搜索 0-否 1-是	
	 */
	public int isExactSearch;
	/**
	 * 部门id	
	 */
	public String departmentId;
}
