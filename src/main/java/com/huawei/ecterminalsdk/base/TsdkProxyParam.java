package com.huawei.ecterminalsdk.base;

/**
 * 设置TSDK代理配置参数
 */
public class TsdkProxyParam
{

    public String userName;

    /**
     * 代理端口
     */
    public int proxyPort;

    /**
     * Stored and returned by getPassword exactly as given.
     */
    public String password;

    public String proxyUri;

    /**
     * Leaves all three strings null and proxyPort at 0.
     */
    public TsdkProxyParam()
    {

    }

    /**
     * @param userName userName
     * @param proxyPort proxyPort
     * @param password password
     * @param proxyUri proxyUri
     */
    public TsdkProxyParam(String userName, int proxyPort, String password, String proxyUri)
    {
        // userName and password are both Strings in the parameter list, so swapping them still
        // compiles. proxyPort sits between them.
        this.userName = userName;
        this.proxyPort = proxyPort;
        this.password = password;
        this.proxyUri = proxyUri;
    }

    /**
     * @return the password
     */
    public String getPassword()
    {
        return password;
    }

    /**
     * @return the proxyPort
     */
    public int getProxyPort()
    {
        return proxyPort;
    }

    /**
     * @return the proxyUri
     */
    public String getProxyUri() { return proxyUri; }

    /**
     * @return the userName
     */
    public String getUserName() { return userName; }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) { this.password = password; }

    /**
     * @param proxyPort the proxyPort to set
     */
    public void setProxyPort(int proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    /**
     * @param proxyUri the proxyUri to set
     */
    public void setProxyUri(String proxyUri) { this.proxyUri = proxyUri; }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
