/*
 * Command that registers notification processing for one account, wrapping the account_id in a
 * nested Param with a fixed command code and description.
 */
package com.huawei.tup.login;

public class LoginRegisterNotifyForAccount implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;

	public static class Param {
		public int account_id;
	}
	
	/**
	 * 注册通知信息
	 * @param account_id 当前登录成功的用户id
	 */
	public LoginRegisterNotifyForAccount(int account_id) {
		super();
		this.cmd = 327726;
		this.description = "tup_login_register_process_notifiy_for_account";
		this.param = new Param();
		this.param.account_id = account_id;
	}

}
