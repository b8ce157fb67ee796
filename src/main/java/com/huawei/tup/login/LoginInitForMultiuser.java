package com.huawei.tup.login;

public class LoginInitForMultiuser implements LoginCmdBase
{
	/**
	* 命令
	*/
	public int cmd;
	
	/**
	* 描述
	*/
	public String description;
	
	/**
	* 参数结构体
	*/
	public Param param;
	
	/**
	* 参数类
	*/
	public static class Param
	{
		/**
		* 证书路径
		*/
		public String cert_path;
		
		/**
		* 认证模式
		*/
		public int verify_mode;
		/**
		* 用户id
		*/
		public int user_id;
		
		/**
		* 是否异步
		*/
		public int is_asyn;
		
		/**
		* 帐号ID
		*/
		public int account_id;
	}
	
	/**
	* 构造方法，需要对结构体对象直接赋值和描述信息赋值
	* @param certPath 证书路徑
	* @param verifyMode 认证模式
	* @param userId 用户Id
	* @param accountId 帐号Id
	* @param isAsyn 是否异步
	*/
	public LoginInitForMultiuser(String certPath, LoginVerifyMode verifyMode, int userId, int accountId, int isAsyn)
	{
		cmd = 327728;
		description = "tup_login_init_for_multiuser";
		param = new Param();
		param.cert_path = certPath;
		// verify_mode stores the enum index. A null verifyMode throws NullPointerException before
		// the IDs and is_asyn are assigned.
		param.verify_mode = verifyMode.getIndex();
		// userId, accountId and isAsyn are all int, so the compiler cannot catch swapped
		// arguments.
		param.account_id = accountId;
		param.user_id = userId;
		param.is_asyn = isAsyn;
	}
}
