/*
 * Carries the inputs for changing a login password: account, user number, old and new password,
 * server address and port, protocol and server type. Protocol and server type arrive as enums and
 * are stored as their getIndex ints, so the getters return ints while the setters take enums.
 * LoginChangeRegisterPassword wraps one instance in its Param.
 */
package com.huawei.tup.login;

/* 修改登录密码的参数 */
public class LoginChangePwdParam {
    public String account; /* 账号 */
    public int protocol; /* 协议类型 */
    public String new_password; /* 新密码 */
    public String number; /* 用户号码 */
    public String server; /* 服务器地址 */
    public String old_password; /* 老密码 */
    public int port; /* 端口号 */
    public int server_type; /* 服务器类型 */
    
    public LoginChangePwdParam()
    {
        
    }
    /**
     * Five String arguments come in the order Account, newPassword, number, server, oldPassword,
     * with the new password ahead of the old one; a swap compiles silently. A null Protocol or
     * serverType throws NullPointerException from getIndex.
     */
    public LoginChangePwdParam(String Account, LoginProtocolType Protocol, String newPassword,String number,
            String server,String oldPassword,int port, LoginServerType serverType)
    {
        this.account = Account;
        this.protocol = Protocol.getIndex();
        this.new_password = newPassword;
        this.number = number;
        this.server = server;
        this.old_password = oldPassword;
        this.port= port;
        this.server_type = serverType.getIndex();
    }
    
    /* 以下是get函数 */
    public String getAccount()
    {
        return account;
    }
    
    public String getNewPassword()
    {
        return new_password;
    }
    
    public String getNumber()
    {
        return number;
    }
    
    public String getOldPassword()
    {
        return old_password;
    }
    
    public int getPort()
    {
        return port;
    }
    
    public int getProtocol()
    {
        return protocol;
    }
    
    public String getServer()
    {
        return server;
    }
    
    public int getServerType()
    {
        return server_type;
    }
    
    /* 以下是set函数 */
    public void setAccount(String account)
    {
        this.account = account;
    }
    
    public void setNewPassword(String newPassword)
    {
        this.new_password = newPassword;
    }
    
    public void setNumber(String number)
    {
        this.number = number;
    }
    
    public void setOldPassword(String oldPassword)
    {
        this.old_password = oldPassword;
    }
    
    public void setPort(int port)
    {
        this.port = port;
    }
    
    /**
     * Stores only the enum's index, which getProtocol then returns as an int.
     */
    public void setProtocol(LoginProtocolType Protocol)
    {
        this.protocol = Protocol.getIndex();
    }
    
    public void setServer(String server)
    {
        this.server = server;
    }
           
    public void setServerType(LoginServerType ServerType)
    {
        this.server_type = ServerType.getIndex();
    }
}
