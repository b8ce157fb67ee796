package com.huawei.tup.login;

/**
 * @brief LDAP服务器信息
 */
public class LoginLdapServerInfo {
	/**
	 * The public fields and the accessors below reach the same state, and neither path checks the
	 * values given.
	 */
	public String domain;				// 域名
	public int auto_search;				// 是否开启LDAP后进行自动搜索 0-不开启；1-开启
	/**
	 * Holds the index of a LoginLdapAuthType rather than the enum; the constructor and
	 * setAuthenticationType convert it with getIndex().
	 */
	public int authentication_type;		// 认证方式
	public String ldap_server_address;	// LDAP服务器地址
	public String pwd;					// 用户密码
	public String base_dn;				// BaseDN
	public int ssl_encrypt;				// 是否开启SSL加密 0-不使用加密方式；1-使用加密方式
	public String user_name;			// 用户名
	public int port;					// 端口号
	
	/**
	 * Leaves every int at 0 and every string null, so auto search and SSL both read as off.
	 */
	public LoginLdapServerInfo() {

	}
	
	/**
	 * 构造函数
	 *
	 * @param domain			域名
	 * @param auto_search		是否开启LDAP后进行自动搜索
	 * @param authentication_type 认证方式
	 * @param ldap_server_address LDAP服务器地址
	 * @param pwd				用户密码
	 * @param base_dn			BaseDN
	 * @param ssl_encrypt		是否开启SSL加密
	 * @param user_name			用户名
	 * @param port				端口号
	 */
	public LoginLdapServerInfo(String domain, int auto_search,
			LoginLdapAuthType authentication_type, String ldap_server_address,
			String pwd, String base_dn, int ssl_encrypt, String user_name,
			int port) {
		this.domain = domain;
		this.auto_search = auto_search;
		// A null authentication_type throws NullPointerException here, so no object is returned.
		this.authentication_type = authentication_type.getIndex();
		this.ldap_server_address = ldap_server_address;
		this.pwd = pwd;
		this.base_dn = base_dn;
		this.ssl_encrypt = ssl_encrypt;
		this.user_name = user_name;
		this.port = port;
	}
	
	/**
	 * 获取认证方式
	 * @return int 认证方式
	 */
	public int getAuthenticationType() {
		// Returns the stored index; nothing maps it back to a LoginLdapAuthType.
		return authentication_type;
	}
	
	/**
	 * 获取是否开启LDAP后进行自动搜索
	 * @return int 是否进行自动搜索
	 */
	public int getAutoSearch() {
		return auto_search;
	}
	
	/**
	 * 获取BaseDN
	 * @return String BaseDN
	 */
	public String getBaseDn() {
		return base_dn;
	}
	
	/**
	 * 获取域名
	 * @return String 域名
	 */
	public String getDomain() {
		return domain;
	}
	
	/**
	 * 获取LDAP服务器地址
	 * @return String LDAP服务器地址
	 */
	public String getLdapServerAddress() {
		return ldap_server_address;
	}
	
	/**
	 * 获取端口号
	 * @return int 端口号
	 */
	public int getPort() {
		return port;
	}
	
	/**
	 * 获取用户密码
	 * @return String 用户密码
	 */
	public String getPwd() {
		return pwd;
	}
	
	/**
	 * 获取是否开启SSL加密
	 * @return int 是否开启SSL加密
	 */
	public int getSslEncrypt() {
		return ssl_encrypt;
	}
	
	/**
	 * 获取用户名
	 * @return String 用户名
	 */
	public String getUserName() {
		return user_name;
	}
	
	/**
	 * 设置认证方式
	 * @param authentication_type 认证方式
	 */
	public void setAuthenticationType(LoginLdapAuthType authentication_type) {
		// Uses the same getIndex() conversion; null throws NullPointerException and the previous
		// value stays.
		this.authentication_type = authentication_type.getIndex();
	}
	
	/**
	 * 设置是否开启LDAP后进行自动搜索
	 * @param auto_search  是否开启LDAP后进行自动搜索
	 */
	public void setAutoSearch(int auto_search) {
		this.auto_search = auto_search;
	}
	
	/**
	 * 设置BaseDN
	 * @param base_dn BaseDN
	 */
	public void setBaseDn(String base_dn) {
		this.base_dn = base_dn;
	}
	
	/**
	 * 设置域名
	 * @param domain 域名
	 */
	public void setDomain(String domain) {
		this.domain = domain;
	}
	
	/**
	 * 设置LDAP服务器地址
	 * @param ldap_server_address LDAP服务器地址
	 */
	public void setLdapServerAddress(String ldap_server_address) {
		this.ldap_server_address = ldap_server_address;
	}
	
	/**
	 * 设置端口号
	 * @param port 端口号
	 */
	public void setPort(int port) {
		this.port = port;
	}
	
	/**
	 * 设置用户密码
	 * @param pwd 用户密码
	 */
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	/**
	 * 设置是否开启SSL加密
	 * @param ssl_encrypt  是否开启SSL加密
	 */
	public void setSslEncrypt(int ssl_encrypt) {
		this.ssl_encrypt = ssl_encrypt;
	}
	
	/**
	 * 设置用户名
	 * @param user_name 用户名
	 */
	public void setUserName(String user_name) {
		this.user_name = user_name;
	}
}
