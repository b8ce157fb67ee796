package com.huawei.tup.login;

/**
 * @brief random码信息
 */
public class LoginRandomInfo {
	public String random;		// random码
	/**
	 * 0 means not a registered user and 1 means registered, as the accessors state; other values
	 * are stored unchanged.
	 */
	public int registe;			// 是否是注册用户
	/**
	 * Holds the LoginClientType index; both the constructor and setClientType convert with
	 * getIndex().
	 */
	public int client_type;		// 客户端类型
	public String site_url;		// SiteUrl
	
	public LoginRandomInfo() {
		
	}

	/**
	 * 构造函数
	 *
	 * @param random		random码
	 * @param registe		是否是注册用户
	 * @param client_type	客户端类型
	 * @param site_url		存放获取到的Siteurl地址
	 */
	public LoginRandomInfo(String random, int registe,
			LoginClientType client_type, String site_url) {
		super();
		this.random = random;
		this.registe = registe;
		// A null client_type throws NullPointerException here.
		this.client_type = client_type.getIndex();
		this.site_url = site_url;
	}

	/**
	 * 获取客户端类型
	 * @return int 客户端类型
	 */
	public int getClientType() {
		return client_type;
	}

	/**
	 * 获取是否是注册用户 0-不是注册用户；1-是注册用户
	 * @return int 是否是注册用户
	 */
	public int getIsRegiste() {
		// The accessors are named IsRegiste while the field is registe.
		return registe;
	}

	/**
	 * 获取random码
	 * @return String random码
	 */
	public String getRandom() {
		return random;
	}

	/**
	 * 获取存放获取到的Siteurl地址
	 * @return String 存放获取到的Siteurl地址
	 */
	public String getSiteUrl() {
		return site_url;
	}

	/**
	 * 设置客户端类型
	 * @param client_type 客户端类型
	 */
	public void setClientType(LoginClientType client_type) {
		this.client_type = client_type.getIndex();
	}

	/**
	 * 设置是否是注册用户 ：0-不是注册用户；1-是注册用户
	 * @param registe 是否是注册用户
	 */
	public void setIsRegiste(int registe) {
		this.registe = registe;
	}

	/**
	 * 设置random码
	 * @param random random码
	 */
	public void setRandom(String random) {
		this.random = random;
	}

	/**
	 * 设置存放获取到的Siteurl地址
	 * @param site_url 存放获取到的Siteurl地址
	 */
	public void setSiteUrl(String site_url) {
		this.site_url = site_url;
	}
}
