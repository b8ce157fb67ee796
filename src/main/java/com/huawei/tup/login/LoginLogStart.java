/*
 * Builds the log-start command with the same four log settings as LoginLogSetParams but its own
 * command code and description.
 */
package com.huawei.tup.login;

public class LoginLogStart implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;
	
	public static class Param {
		public String log_path;
		public int file_count;
		public int log_level;
		public int max_size_kb;
	}
	
	/**
	 * 开始日志
	 * @param log_path 日志路径
	 * @param file_count 日志文件数量
	 * @param log_level 日志输出等级
	 * @param max_size_kb 日志最大容量
	 */
	public LoginLogStart(String log_path, int file_count,
			LoginLogLevel log_level, int max_size_kb) {
		super();
		this.cmd = 327695;
		this.description = "tup_login_log_start";
		
		this.param = new Param();
		this.param.log_path = log_path;
		this.param.file_count = file_count;
		// Only the level is converted, to its getIndex() number; a null level fails with
		// NullPointerException.
		this.param.log_level = log_level.getIndex();
		this.param.max_size_kb = max_size_kb;
	}

}
