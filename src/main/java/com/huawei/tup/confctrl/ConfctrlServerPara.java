/*
 * Holds a port and server address that are handed to ConfctrlSetServerParams, which keeps a
 * reference to this object in its Param.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_server_params接口的服务器参数
 */
public class ConfctrlServerPara
{
    public int port;
    public String server_addr;

    public ConfctrlServerPara(){}

    /**
     * Values are stored as given, with no check on the port range or the address.
     */
    public ConfctrlServerPara(int port, String server_addr)
    {
        this.port = port;
        this.server_addr = server_addr;
    }

    public int getPort()
    {
        return port;
    }

    public String getServerAddr()
    {
        return server_addr;
    }

    public void setPort(int port)
    {
        this.port = port;
    }

    public void setServerAddr(String server_addr)
    {
        this.server_addr = server_addr;
    }
}
