/*
 * Holds a notification's numeric id and its description, also readable through getters.
 */
package com.huawei.tup.login;

public class LoginNotifyBase {
	public int notify;
	public String description;		// 通知描述
	
	public int getNotify() {
		return notify;
	}

	public String getDescription() {
		return description;
	}
}
