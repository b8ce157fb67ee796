/*
 * Pairs two ConfctrlServerCfg values, the SIP proxy address and the SIP server address, with
 * accessors over public fields. The no-argument constructor leaves both null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlLoginParamGetS {
    public ConfctrlServerCfg sip_proxy_addr;
    public ConfctrlServerCfg sip_server_addr;

    public ConfctrlLoginParamGetS() {
    }

    /**
     * Arguments are taken proxy first, then server. Swapped arguments compile without any warning
     * because both parameters have the same type.
     */
    public ConfctrlLoginParamGetS(ConfctrlServerCfg sipProxyaddr, ConfctrlServerCfg sipServerAddr) {
        this.sip_proxy_addr = sipProxyaddr;
        this.sip_server_addr = sipServerAddr;
    }

    public ConfctrlServerCfg getSipProxyAddr() {
        return this.sip_proxy_addr;
    }

    public ConfctrlServerCfg getSipServerAddr() {
        return this.sip_server_addr;
    }

    public void setSipProxyAddr(ConfctrlServerCfg sipProxyaddr) {
        this.sip_proxy_addr = sipProxyaddr;
    }

    public void setSipServerAddr(ConfctrlServerCfg sipServerAddr) {
        this.sip_server_addr = sipServerAddr;
    }

}
