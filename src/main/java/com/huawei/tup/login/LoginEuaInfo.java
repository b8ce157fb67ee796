/*
 * Holds an EUA server's routing address list, authentication info and DN, read and written through
 * paired getters and setters over public fields.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginEuaInfo
{
	/**
	* EUA服务器的地址列表(路由地址)
	*/
	public List<String> eua_addr_array;

	/**
	* EUA服务器认证信息
	*/
	public LoginAuthInfo eua_auth;

	/**
	* EUA DN(DN:唯一标识一个EUA服务器的字符串)
	*/
	public String eua_dn;
	
	public LoginEuaInfo()
	{
		super();
	}

	/**
	 * The list and auth object are stored by reference, not copied, so later changes to the
	 * caller's list show through getEuaAddrArray.
	 */
	public LoginEuaInfo(List<String> euaAddrArray, LoginAuthInfo euaAuth, String euaDn)
	{
		super();
		this.eua_addr_array = euaAddrArray;
		this.eua_auth = euaAuth;
		this.eua_dn = euaDn;
	}

	public List<String> getEuaAddrArray()
	{
		return eua_addr_array;
	}

	public LoginAuthInfo getEuaAuth()
	{
		return eua_auth;
	}

	public String getEuaDn()
	{
		return eua_dn;
	}

	public void setEuaAddrArray(List<String> euaAddrArray)
	{
		this.eua_addr_array = euaAddrArray;
	}

	public void setEuaAuth(LoginAuthInfo euaAuth)
	{
		this.eua_auth = euaAuth;
	}

	public void setEuaDn(String euaDn)
	{
		this.eua_dn = euaDn;
	}
}
