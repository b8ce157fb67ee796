/*
 * Describes the login server and its proxy: type, URLs, ports and version. The server type enters
 * as a LoginServerType and is stored as the int from its getIndex, so getServerType returns that
 * int rather than the enum. All other values pass through unchanged.
 */
package com.huawei.tup.login;

/* 登录服务器相关信息 */
public class LoginAuthServerInfo {
    public int server_type; /* 服务器类型 */
    public String proxy_url; /* 代理服务器地址 */
    public String server_url; /* 登录服务器地址 */
    public int proxy_port; /* 代理服务器端口 */
    public int server_port; /* 登录服务器端口 */
    public String server_version; /* 服务器版本 */
    
    public LoginAuthServerInfo()
    {
        
    }

    /**
     * Stores every argument unchanged except ServerType, which is converted by getIndex; a null
     * ServerType throws NullPointerException from that call.
     */
    public LoginAuthServerInfo(LoginServerType ServerType, String ProxyUrl, String ServerUrl, int ProxyPort, int ServerPort, String ServerVersion)
    {
        this.server_type = ServerType.getIndex();
        this.proxy_url = ProxyUrl;
        this.server_url = ServerUrl;
        this.proxy_port = ProxyPort;
        this.server_port = ServerPort;
        this.server_version = ServerVersion;
        
    }
    /* 以下是get函数 */
    public int getProxyPort()
    {
        return proxy_port;
    }
    
    public String getProxyUrl()
    {
        return proxy_url;
    }
    
    public int getServerPort()
    {
        return server_port;
    }
    
    public int getServerType()
    {
        return server_type;
    }
    
    public String getServerUrl()
    {
        return server_url;
    }
    
    public String getServerVersion()
    {
        return server_version;
    }
    
    /* 以下是set函数 */
    
    public void setProxyPort(int proxy_port)
    {
        this.proxy_port = proxy_port;
    }
    
    public void setProxyUrl(String proxy_url)
    {
        this.proxy_url = proxy_url;
    }
    
    public void setServerPort(int server_port)
    {
        this.server_port = server_port;
    }
    
    /**
     * Takes the enum but keeps only its index, so a value read from getServerType must be mapped
     * back to a LoginServerType before it can be passed here.
     */
    public void setServerType(LoginServerType ServerType)
    {
        this.server_type = ServerType.getIndex();
    }
    
    public void setServerUrl(String server_url)
    {
        this.server_url = server_url;
    }
    
    public void setServerVersion(String server_version)
    {
        this.server_version = server_version;
    }
}
