/*
 * Command object for tup_login_get_member_corp, carrying only its fixed command number and
 * description.
 */
package com.huawei.tup.login;

public class LoginGetMemberCorp implements LoginCmdBase {
	public int cmd;
	public String description;
	
	public LoginGetMemberCorp() { 
		cmd = 327731; 
		description = "tup_login_get_member_corp";
	}
}
