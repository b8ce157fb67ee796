/*
 * Pairing result holding an error code, the managed terminal's IP and SIP number, a public key
 * file path, tmpKey, and the attempts and lock time left for the pair code.
 */
package com.huawei.tup.login;

/**
 * No constructor is declared, so the strings start null and the ints start at 0. A fresh object
 * therefore reads as result code 0, with zero attempts and zero lock time left.
 */
public class LoginGetPairInfoResult {
	/**
	* 错误码
	*/
	public int result_code;

	/**
	* 被管理终端IP
	*/
	public String remote_ip;

	/**
	* 管理终端公钥文件路径(含文件名)
	*/
	public String public_key_file;

	/**
	* 终端号码字符串
	*/
	public String remote_sip_num;

	/**
	* tmpKey
	*/
	public String tmpKey;

	/**
	* 配对码剩余尝试次数
	*/
	public int remain_times;

	/**
	* 锁定剩余时间
	*/
	public int remain_lock_time;

	public String getPublic_key_file() {
		return public_key_file;
	}

	public int getRemain_lock_time() {
		return remain_lock_time;
	}

	public int getRemain_times() {
		return remain_times;
	}

	public String getRemote_ip() {
		return remote_ip;
	}

	public String getRemote_sip_num() {
		return remote_sip_num;
	}

	public int getResult_code() {
		return result_code;
	}

	public String getTmpKey() {
		return tmpKey;
	}

	public void setPublic_key_file(String public_key_file) {
		this.public_key_file = public_key_file;
	}

	public void setRemain_lock_time(int remain_lock_time) {
		this.remain_lock_time = remain_lock_time;
	}

	public void setRemain_times(int remain_times) {
		this.remain_times = remain_times;
	}

	public void setRemote_ip(String remote_ip) {
		this.remote_ip = remote_ip;
	}

	public void setRemote_sip_num(String remote_sip_num) {
		this.remote_sip_num = remote_sip_num;
	}

	public void setResult_code(int result_code) {
		this.result_code = result_code;
	}

	public void setTmpKey(String tmpKey) {
		this.tmpKey = tmpKey;
	}
}
