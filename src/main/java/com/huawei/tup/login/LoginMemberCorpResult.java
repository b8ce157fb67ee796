package com.huawei.tup.login;

import java.util.List;

/**
 * @brief 企业成员能力信息
 */
public class LoginMemberCorpResult {
	/**
	 * Each enable_ flag is an int rather than a boolean. Neither setters nor getters check the
	 * value, so anything other than 1 or 0 is kept as given.
	 */
	public int enable_cloud_disk;			// 1表示开启，0表示没有开启
	public int enable_conf_call;			// 1表示开启，0表示没有开启
	public int enable_live;					// 1表示开启，0表示没有开启
	public int enable_pstn;					// 1表示开启，0表示没有开启
	public int enable_record_capability;	// 1表示开启，0表示没有开启
	public int enable_uc;					// 1表示开启，0表示没有开启
	/**
	 * Null until set. The getter returns this same list reference, so caller changes show up here.
	 */
	public List<String> sensitive_word;		// 公司部分敏感词汇	
	
	public LoginMemberCorpResult() {
		
	}

	/**
	 * 获取是否开启云盘
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_cloud_disk() {
		// Accessor names keep the snake_case field names, unlike the camelCase accessors of the
		// other info classes.
		return enable_cloud_disk;
	}

	/**
	 * 获取是否开启多方会议
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_conf_call() {
		return enable_conf_call;
	}

	/**
	 * 获取是否开启直播
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_live() {
		return enable_live;
	}

	/**
	 * 获取是否开启PSTN
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_pstn() {
		return enable_pstn;
	}

	/**
	 * 获取是否开启录制功能
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_record_capability() {
		return enable_record_capability;
	}

	/**
	 * 获取是否开启UC
	 * @return int 1表示开启，0表示没有开启
	 */
	public int getEnable_uc() {
		return enable_uc;
	}

	/**
	 * 获取公司部分敏感词汇
	 * @return List<String> 公司部分敏感词汇
	 */
	public List<String> getSensitive_word() {
		return sensitive_word;
	}

	/**
	 * 设置是否开启云盘
	 * @param  enable_cloud_disk 1 or 0 表示是否开启云盘
	 */
	public void setEnable_cloud_disk(int enable_cloud_disk) {
		this.enable_cloud_disk = enable_cloud_disk;
	}

	/**
	 * 设置是否开启多方会议
	 * @param  enable_conf_call 1 or 0 表示 是否开启多方会议
	 */
	public void setEnable_conf_call(int enable_conf_call) {
		this.enable_conf_call = enable_conf_call;
	}

	/**
	 * 设置是否开启直播
	 * @param  enable_live 1 or 0 表示是否开启直播
	 */
	public void setEnable_live(int enable_live) {
		this.enable_live = enable_live;
	}

	/**
	 * 设置是否开启PSTN
	 * @param  enable_pstn 1 or 0 表示是否开启PSTN
	 */
	public void setEnable_pstn(int enable_pstn) {
		this.enable_pstn = enable_pstn;
	}

	/**
	 * 设置是否开启录制功能
	 * @param  enable_record_capability 1 or 0 表示是否开启录制功能
	 */
	public void setEnable_record_capability(int enable_record_capability) {
		this.enable_record_capability = enable_record_capability;
	}

	/**
	 * 设置是否开启UC
	 * @param  enable_uc 1 or 0 表示是否开启UC
	 */
	public void setEnable_uc(int enable_uc) {
		this.enable_uc = enable_uc;
	}

	/**
	 * 设置公司部分敏感词汇
	 * @param sensitive_word 公司部分敏感词汇
	 */
	public void setSensitive_word(List<String> sensitive_word) {
		// Keeps the caller's list reference without copying it.
		this.sensitive_word = sensitive_word;
	}
	
	
}
