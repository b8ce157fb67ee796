/*
 * Builds the set-log-parameters command: a fixed command code and description plus a nested Param
 * holding the log path, file count, numeric level and size limit.
 */
package com.huawei.tup.login;

public class LoginLogSetParams implements LoginCmdBase {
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
	 * 设置日志参数
	 * @param log_path 日志路径
	 * @param file_count 日志文件数量
	 * @param log_level 日志输出等级
	 * @param max_size_kb 日志最大容量
	 */
	public LoginLogSetParams(String log_path, int file_count,
			LoginLogLevel log_level, int max_size_kb) {
		super();
		this.cmd = 327711;
		this.description = "tup_login_set_log_params";
		
		this.param = new Param();
		this.param.log_path = log_path;
		this.param.file_count = file_count;
		// The level enum is stored as its getIndex() number, so a null log_level throws
		// NullPointerException here.
		this.param.log_level = log_level.getIndex();
		this.param.max_size_kb = max_size_kb;
	}

}
