/*
 * Holds a current DNS server's domain and IP address as two strings; with no constructor declared,
 * both start null and are filled only through the setters or direct writes.
 */
package com.huawei.tup.login;

/* 查询获取当前DNS服务器结果结构体 */
public class LoginCurrentDnsResult {
    public String domain_addr;
    public String ip_addr;
    
    /* 以下是get函数 */
    public String getDomain_addr()
    {
        return domain_addr;
    }
          
    public String getIp_addr()
    {
        return ip_addr;
    }
    
    /* 以下是set函数 */
    public void setDomain_addr(String domain_addr)
    {
        this.domain_addr = domain_addr;
    }
      
    public void setIp_addr(String ip_addr)
    {
        this.ip_addr = ip_addr;
    }
}
