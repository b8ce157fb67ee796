/*
 * Holds what an authorization returns: a token, a user name, a media type and several server
 * addresses, grouped as single-server, multi-server, SIP, streaming and EUA info objects. Every
 * field is public and is filled either by the twelve-argument constructor or by the setters, then
 * read through the getters. No value is checked or derived. Nested objects are kept by reference,
 * not copied.
 */
package com.huawei.tup.login;

/* 登录鉴权结果结构体 */
public class LoginAuthorizeResult {
    public LoginSingleServerInfo group_info; /* 组管理服务器的信息 */
    public String auth_token; /* 鉴权生成的token值 */
    public LoginSingleServerInfo eab_info; /* eab地址 */
    public LoginSipInfo sip_info; /* sip地址 */
    /**
     * The field name mixes case; its accessors are getEserverInfo and setEserverInfo.
     */
    public LoginMultiServerInfo eServer_info; /* e服务器地址 */
    public LoginMultiServerInfo uportal_info; /* 终端自注册地址 */
    public LoginMultiServerInfo maa_info; /* MAA服务器地址 */
    public LoginStgInfo stg_info; /* 流媒体服务器地址 */
    public String media_type;
    public LoginEuaInfo eua_info;
    public String user_name;
    public LoginSingleServerInfo auth_serinfo;

    /**
     * Leaves every field null so it can be filled one value at a time through the setters.
     */
    public LoginAuthorizeResult()
    {
        
    }
    
    /**
     * Argument order differs from field order: eabInfo comes last, after authSerInfo, even though
     * its field is declared third. groupInfo, authSerInfo and eabInfo are all
     * LoginSingleServerInfo, and eServerInfo, uportalInfo and maaInfo are all
     * LoginMultiServerInfo. Swapping any two arguments within one of these groups compiles and
     * silently stores each object under the other's name.
     */
    public LoginAuthorizeResult(LoginSingleServerInfo groupInfo, String authToken,LoginSipInfo sipInfo, LoginMultiServerInfo eServerInfo,
        LoginMultiServerInfo uportalInfo, LoginMultiServerInfo maaInfo, LoginStgInfo stgInfo, String media_type,LoginEuaInfo euaInfo,String user_name,
        LoginSingleServerInfo authSerInfo, LoginSingleServerInfo eabInfo)
    {
        this.group_info = groupInfo;
        this.auth_token = authToken;
        this.sip_info = sipInfo;
        this.eServer_info = eServerInfo;
        this.uportal_info = uportalInfo;
        this.maa_info = maaInfo;
        this.stg_info = stgInfo;
        this.media_type = media_type;
        this.eua_info=euaInfo;
        this.user_name=user_name;
        this.auth_serinfo=authSerInfo;
        this.eab_info=eabInfo;
    }
    
    /* 以下是get函数 */
    public LoginSingleServerInfo getAuthSerinfo()
    {
        return auth_serinfo;
    }

    public String getAuthToken()
    {
        return auth_token;
    }
    
    public LoginSingleServerInfo getEabInfo()
    {
        return eab_info;
    }
    
    public LoginMultiServerInfo getEserverInfo()
    {
        return eServer_info;
    }

    public LoginEuaInfo getEuaInfo()
    {
        return eua_info;
    }

    public LoginSingleServerInfo getGroupInfo()
    {
        return group_info;
    }
    
    public LoginMultiServerInfo getMaaInfo()
    {
        return maa_info;
    }
    
    public String getMediaType()
    {
        return media_type;
    }
    
    public LoginSipInfo getSipInfo()
    {
        return sip_info;
    }
    
    public LoginStgInfo getStgInfo()
    {
        return stg_info;
    }
    
    public LoginMultiServerInfo getUportalInfo()
    {
        return uportal_info;
    }
    
    public String getUserName()
    {
        return user_name;
    }
    /* 以下是set函数 */
    
    public void setAuthSerinfo(LoginSingleServerInfo authSerinfo)
    {
        this.auth_serinfo = authSerinfo;
    }
    
    public void setAuthToken(String authToken)
    {
        this.auth_token = authToken;
    }
    
    public void setEabInfo(LoginSingleServerInfo eabInfo)
    {
        this.eab_info = eabInfo;
    }
    
    public void setEserverInfo(LoginMultiServerInfo eServerInfo)
    {
        this.eServer_info = eServerInfo;
    }

    public void setEuaInfo(LoginEuaInfo euaInfo)
    {
        this.eua_info = euaInfo;
    }

    public void setGroupInfo(LoginSingleServerInfo groupInfo)
    {
        this.group_info = groupInfo;
    }
    
    public void setMaaInfo(LoginMultiServerInfo maaInfo)
    {
        this.maa_info = maaInfo;
    }
    
    public void setMediaType(String mediaType)
    {
        this.media_type = mediaType;
    }
    
    public void setSipInfo(LoginSipInfo sipInfo)
    {
        this.sip_info = sipInfo;
    }
    
    public void setStgInfo(LoginStgInfo stgInfo)
    {
        this.stg_info = stgInfo;
    }
    
    public void setUportalInfo(LoginMultiServerInfo uportalInfo)
    {
        this.uportal_info = uportalInfo;
    }

    public void setUserName(String userName)
    {
        this.user_name = userName;
    }
}
