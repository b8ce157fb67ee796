/*
 * Command carrying a LoginLicenseManageParam, the server address, user name and password for
 * license management, inside a nested Param together with a fixed command code and description.
 */
package com.huawei.tup.login;

public class LoginSetLicenseManagerParam implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;

	public static class Param {
		public LoginLicenseManageParam license_manage_param;
	}
	
	/**
	 * 构造函数
	 *
	 * @param license_manage_param license管理参数
	 */
	public LoginSetLicenseManagerParam(
			LoginLicenseManageParam license_manage_param) {
		super();
		this.cmd = 327685;
		this.description = "tup_login_set_license_manage_param";
		this.param = new Param();
		this.param.license_manage_param = license_manage_param;
	}

}
