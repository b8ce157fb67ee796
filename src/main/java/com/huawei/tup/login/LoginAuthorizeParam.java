/*
 * Gathers what an authorization request carries: auth type, domain, credentials as a
 * LoginAuthInfo, two ticket strings, device serial, user agent, user ID and a LoginAuthServerInfo.
 * LoginAuthorize wraps one instance in its Param. The auth type is stored as the int from
 * LoginAuthType.getIndex. Nested objects are kept by reference, so later edits to them show
 * through here.
 */
package com.huawei.tup.login;

/* 存放了通用鉴权信息的相关结构体 */
public class LoginAuthorizeParam {
    public int auth_type; /* 鉴权方式 */
    public String domain; /* 用户所属域 */
    public LoginAuthInfo auth_info; /* 鉴权的基础信息,所属结构体：LoginAuthInfo */
    public String user_tiket; /* 用户ticket */
    public String short_ticket; /* 短ticket */
    public String device_sn; /* 设备序列号 */
    public String user_agent; /* user_agent */
    public int user_id; /* 用户ID */
    public LoginAuthServerInfo auth_server; /* 登录服务器信息 */
    public LoginAuthorizeParam()
    {
        
    }
    /**
     * Five of the nine arguments are Strings in a fixed order (Domain, userTiket, shortTiket,
     * deviceSn, userAgent), so swapping two of them still compiles. A null auth_type throws
     * NullPointerException at getIndex before any field is assigned.
     */
    public LoginAuthorizeParam(LoginAuthType auth_type,String Domain,LoginAuthInfo authInfo,String userTiket,String shortTiket,String deviceSn,String userAgent, int userId,LoginAuthServerInfo authServer)
    {
        this.auth_type = auth_type.getIndex();
        this.domain = Domain;
        this.auth_info = authInfo;
        this.user_tiket = userTiket;
        this.short_ticket = shortTiket;
        this.device_sn = deviceSn;
        this.user_agent = userAgent;
        this.user_id = userId;
        this.auth_server = authServer;
    }
    /* 以下是get函数 */
    public int getAuthType()
    {
        return auth_type;
    }
    
    public LoginAuthInfo getAuthInfo()
    {
        return auth_info;
    }
    
    public LoginAuthServerInfo getAuthServer()
    {
        return auth_server;
    }
    
    public String getDeviceSn()
    {
        return device_sn;
    }
    
    public String getDomain()
    {
        return domain;
    }
    
    public String getShortTicket()
    {
        return short_ticket;
    }
    
    public String getUserAgent()
    {
        return user_agent;
    }
    
    public int getUserId()
    {
        return user_id;
    }
    
    public String getUserTiket()
    {
        return user_tiket;
    }
      
    /* 以下是set函数 */
    public void setAuthInfo(LoginAuthInfo authInfo)
    {
        this.auth_info = authInfo;
    }
    
    public void setAuthServer(LoginAuthServerInfo authServer)
    {
        this.auth_server = authServer;
    }
    
    /**
     * Stores only the enum's index, which is the int that getAuthType returns.
     */
    public void setAuthType(LoginAuthType authType)
    {
        this.auth_type = authType.getIndex();
    }
    
    public void setDeviceSn(String deviceSn)
    {
        this.device_sn = deviceSn;
    }
    
    public void setDomain(String domain)
    {
        this.domain = domain;
    }
    
    /**
     * Spelled setShortTiket, but it writes short_ticket, the field that getShortTicket reads.
     */
    public void setShortTiket(String shortTiket)
    {
        this.short_ticket = shortTiket;
    }
    
    public void setUserAgent(String userAgent)
    {
        this.user_agent = userAgent;
    }
    
    public void setUserId(int userId)
    {
        this.user_id = userId;
    }
    
    public void setUserTiket(String userTiket)
    {
        this.user_tiket = userTiket;
    }
}
