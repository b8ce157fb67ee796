/*
 * Command object for searching contacts in the local address book; it wraps a
 * TsdkSearchContactsParam inside Param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 本地通讯录搜索联系人。<br>
 * 
 * @see com.huawei.ecterminalsdk.base.TsdkSearchContactsParam
 */
public class TsdkSearchContacts implements TsdkCmdBase {

	public TsdkSearchContacts(TsdkSearchContactsParam param) {
		// The argument is named param and shadows the field, so this.param is needed to reach the
		// command's Param.
		this.param.searchParam = param;
	}

	public static class Param {
		public TsdkSearchContactsParam searchParam;
	}

	public Param param = new Param();
	public int cmd = 70540;

	public String description = "tsdk_search_contacts";
}
