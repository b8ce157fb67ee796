/*
 * Command object for tup_login_get_corp_resource with no parameters, holding only a fixed command
 * number and a description.
 */
package com.huawei.tup.login;

public class LoginGetCorpResource implements LoginCmdBase 
{
	public int cmd;
	public String description;
	public LoginGetCorpResource() 
	{ 
		cmd = 327730; 
		description = "tup_login_get_corp_resource";
    }
}
