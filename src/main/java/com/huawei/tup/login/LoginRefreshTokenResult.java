/*
 * Plain holder for an auth token plus stg account and password strings; the fields are public, so
 * the getters and setters add no checks.
 */
package com.huawei.tup.login;

public class LoginRefreshTokenResult {
	public String auth_token;
	public String stg_account;
	public String stg_pwd;

	public LoginRefreshTokenResult() {
		
	}

	/**
	 * Copies the three strings as given; null values are stored unchanged.
	 */
	public LoginRefreshTokenResult(String auth_token, String stg_account,
			String stg_pwd) {
		super();
		this.auth_token = auth_token;
		this.stg_account = stg_account;
		this.stg_pwd = stg_pwd;
	}

	public String getAuthToken() {
		return auth_token;
	}

	public String getStgAccount() {
		return stg_account;
	}

	public String getStgPwd() {
		return stg_pwd;
	}

	public void setAuthToken(String authToken) {
		this.auth_token = authToken;
	}
	
	public void setStgAccount(String stgAccount) {
		this.stg_account = stgAccount;
	}
	
	public void setStgPwd(String stgPwd) {
		this.stg_pwd = stgPwd;
	}
}
