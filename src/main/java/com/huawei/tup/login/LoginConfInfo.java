/*
 * Holds a conference server's URL and port, a conference ID and password, a client type and a
 * registration flag. The client type enters as a LoginClientType and is kept as its getIndex int;
 * all other values pass through unchanged to the getters.
 */
package com.huawei.tup.login;

/* 会议相关服务器信息 */
public class LoginConfInfo {
    public String server_url; /* 会议服务器URL */
    public String conf_pwd; /* 会议密码 */
    public int client_type; /* 客户端的类型 */
    public String conf_id; /* 会议ID */
    public int server_port; /* 会议服务器端口 */
    /**
     * An int returned exactly as stored; no code here limits its range.
     */
    public int is_registe; /* 是否注册标识 */
        
    public LoginConfInfo()
    {
        
    }
    
    /**
     * Argument order (SerUrl, confPwd, clientType, confId, serPort, isRegiste) differs from the
     * field order, and client_type is assigned last, so a null clientType throws
     * NullPointerException only after the other fields have been written.
     */
    public LoginConfInfo(String SerUrl, String confPwd, LoginClientType clientType, String confId, int serPort, int isRegiste)
    {
        this.server_url =  SerUrl;
        this.conf_pwd = confPwd;
        this.conf_id = confId;
        this.server_port = serPort;
        this.is_registe = isRegiste;
        this.client_type = clientType.getIndex();
    }
    
    /* 以下是get函数 */
        
    public int getClientType()
    {
        return client_type;
    }
    
    public String getConfId()
    {
        return conf_id;
    }
    
    public String getConfPwd()
    {
        return conf_pwd;
    }
    
    public int getIsRegiste()
    {
        return is_registe;
    }
    
    public int getServerPort()
    {
        return server_port;
    }
    
    public String getServerUrl()
    {
        return server_url;
    }
    
    /* 以下是set函数 */
    
    public void setClientType(LoginClientType ClientType)
    {
        this.client_type = ClientType.getIndex();
    }
    
    public void setConfId(String confId)
    {
        this.conf_id = confId;
    }
                   
    public void setConfPwd(String confPwd)
    {
        this.conf_pwd = confPwd;
    }
    
    public void setIsRegiste(int isRegiste)
    {
        this.is_registe = isRegiste;
    }
    
    public void setServerPort(int serPort)
    {
        this.server_port = serPort;
    }
    
    public void setServerUrl(String SerUrl)
    {
        this.server_url = SerUrl;
    }
}
