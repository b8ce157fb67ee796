/*
 * Holds the result of a configuration query: a SIP service flag, SIP, conference and LDAP server
 * info, a heartbeat interval and a subscription result. Values enter through the six-argument
 * constructor or the setters and come back unchanged from the getters. Nested objects are shared
 * by reference.
 */
package com.huawei.tup.login;

public class LoginConfigQueryRes {
    public int net_service_on_sip;  /* SIP网络服务标识 */
    public LoginSipInfo sip_info; /* SIP服务器信息 */
    /**
     * Typed as LoginVidexioConfInfo, not LoginConfInfo.
     */
    public LoginVidexioConfInfo conf_info; /* 会议服务器信息 */
    /**
     * No unit or range is applied here; the int is stored and returned as given.
     */
    public int heart_beat_interval; /* 心跳包发送的时间间隔 */
    public LoginLdapServerInfo ldap_info; /* LDAP服务器信息 */
    public int subscribe_result;
        
    public LoginConfigQueryRes()
    {
        
    }
    
    /**
     * The three int arguments netServiceOnSip, heartBeatInterval and subscribeResult sit first,
     * fourth and sixth, so mixing them up compiles silently.
     */
    public LoginConfigQueryRes(int netServiceOnSip, LoginSipInfo sipInfo,  LoginVidexioConfInfo confInfo,
            int heartBeatInterval, LoginLdapServerInfo ldapInfo,
            int subscribeResult)
    {
        this.net_service_on_sip = netServiceOnSip;
        this.sip_info = sipInfo;
        this.conf_info = confInfo;
        this.heart_beat_interval = heartBeatInterval;
        this.ldap_info = ldapInfo;
        this.subscribe_result = subscribeResult;
    }
    
    /* 以下是get函数 */
    public LoginVidexioConfInfo getConfInfo()
    {
        return conf_info;
    }
    
    public int getHeartBeatInterval()
    {
        return heart_beat_interval;
    }
    
    public LoginLdapServerInfo getLdapInfo()
    {
        return ldap_info;
    }
    
    public int getNetServiceOnSip()
    {
        return net_service_on_sip;
    }

    public LoginSipInfo getSipInfo()
    {
        return sip_info;
    }
    
    public int getSubscribeResult()
    {
        return subscribe_result;
    }
    
    /* 以下是set函数 */
    public void setConfInfo(LoginVidexioConfInfo confInfo)
    {
        this.conf_info = confInfo;
    }
    
    public void setHeartBeatInterval(int heartBeatInterval)
    {
        this.heart_beat_interval = heartBeatInterval;
    }
    
    public void setLdapInfo(LoginLdapServerInfo ldapInfo)
    {
        this.ldap_info = ldapInfo;
    }
    
    public void setNetServiceOnSip(int netServiceOnSip)
    {
        this.net_service_on_sip = netServiceOnSip;
    }
    
    public void setSipInfo(LoginSipInfo sipInfo)
    {
        this.sip_info = sipInfo;
    }

    public void setSubscribeResult(int subscribeResult)
    {
        this.subscribe_result = subscribeResult;
    }
}
