/*
 * Describes one site: its priority, name, SBC domain, a list of access servers and a separate
 * server count. The list is stored by reference, so the caller and this object share the same list
 * of LoginAccessServer entries.
 */
package com.huawei.tup.login;

import java.util.List;

public class LoginAuthorizeSiteInfo {
    public int priority; /* 优先级 */
    public List<LoginAccessServer> access_server; /* 接入服务器地址 */
    /**
     * Set independently of access_server, and no code here ties it to the list's size; for
     * example, a two-entry list can be stored with a count of 0.
     */
    public int num_of_server; /* 接入服务器个数 */
    public String site_name; /* 站点名 */
    public String sbc_domain;


    public LoginAuthorizeSiteInfo()
    {
        
    }
    
    /**
     * The order is priority, list, count, site name, SBC domain; the last two are Strings, so
     * swapping them compiles silently.
     */
    public LoginAuthorizeSiteInfo(
            int priority, List<LoginAccessServer> access_server, int num_of_server, String site_name, String sbc_domain)
    {
        this.priority = priority;
        this.access_server = access_server;
        this.num_of_server =  num_of_server;
        this.site_name = site_name;
        this.sbc_domain = sbc_domain;
    }
    
    /* 以下是get函数 */
    public List<LoginAccessServer> getAccessServer()
    {
        return access_server;
    }
    
    public int getNumOfServer()
    {
        return num_of_server;
    }
    
    public int getPriority()
    {
        return priority;
    }
    
    public String getSbcDomain()
    {
        return sbc_domain;
    }
    
    public String getSiteName()
    {
        return site_name;
    }
    
    /* 以下是set函数 */
    public void setAccessServer(List<LoginAccessServer> accessServer)
    {
        this.access_server = accessServer;
    }
    
    public void setNumOfServer(int numOfServer)
    {
        this.num_of_server = numOfServer;
    }
                   
    public void setPriority(int priority)
    {
        this.priority = priority;
    }
    
    public void setSbcDomain(String sbcDomain)
    {
        this.sbc_domain = sbcDomain;
    }   
               
    public void setSiteName(String siteName)
    {
        this.site_name = siteName;
    }
}
