/*
 * Holds one page of contact search results: the contacts found, the page number, the current count
 * and the total count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 搜索用户结果	
 */
public class TsdkSearchContactsResult {

	/**
	 * All counts start at 0 and the list stays null until set.
	 */
	public TsdkSearchContactsResult() {

	}

	public TsdkSearchContactsResult(long currentNum, List<TsdkContactsInfo> contactInfo, long page, long totalNum) {
		this.currentNum = currentNum;
		this.contactInfo = contactInfo;
		this.page = page;
		this.totalNum = totalNum;
	}

	public List<TsdkContactsInfo> getContactInfo() {
		return contactInfo;
	}

	public long getCurrentNum() {
		return currentNum;
	}

	public long getPage() {
		return page;
	}

	public long getTotalNum() {
		return totalNum;
	}

	public void setContactInfo(List<TsdkContactsInfo> contactInfo) {
		this.contactInfo = contactInfo;
	}

	public void setCurrentNum(long currentNum) {
		this.currentNum = currentNum;
	}

	public void setPage(long page) {
		this.page = page;
	}

	public void setTotalNum(long totalNum) {
		this.totalNum = totalNum;
	}

	/**
	 * 当前成功数量	
	 */
	public long currentNum;
	/**
	 * currentNum is stored on its own and is not taken from this list's size, so the two agree
	 * only if whoever fills the object sets them to.
	 */
	public List<TsdkContactsInfo> contactInfo;
	/**
	 * 当前分页	
	 */
	public long page;
	/**
	 * 查询结果总数量	
	 */
	public long totalNum;
}
