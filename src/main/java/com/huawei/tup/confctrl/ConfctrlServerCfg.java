/*
 * Pairs a server port with a server address; it is the element type of every list in
 * ConfctrlSTGPARAMS.
 */
package com.huawei.tup.confctrl;

/**
 * @description S_ServerCfg_T结构体进行了如下适配
 *              1.所有const char*均转化为String类型
 *              2.原有U32类型均在底层进行相应的适配
 */
public class ConfctrlServerCfg
{
    //端口号
    public int server_port;

    //MCUADDR.服务器地址.
    public String server_addr;

    /**
     * Leaves server_addr null and server_port 0.
     */
    public ConfctrlServerCfg(){}

    /**
     * Port comes first and address second; no range check is made on the port, so any int is kept
     * as given.
     */
    public ConfctrlServerCfg(int server_port, String server_addr)
    {
        this.server_port = server_port;
        this.server_addr = server_addr;
    }

    /**
     * 获取MCUADDR.服务器地址.
     * @return server_addr
     */
    public String getServerAddr()
    {
        return server_addr;
    }

    /**
     * 获取端口号
     * @return server_port
     */
    public int getServerPort()
    {
        return server_port;
    }

    /**
     * 设置server_addr
     * @param server_addr
     */
    public void setServerAddr(String server_addr)
    {
        this.server_addr = server_addr;
    }

    /**
     * 设置server_port
     * @param server_port
     */
    public void setServerPort(int server_port)
    {
        this.server_port = server_port;
    }
}
