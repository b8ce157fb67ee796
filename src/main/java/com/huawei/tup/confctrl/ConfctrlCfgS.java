/*
 * Holds a server address and port as a mutable pair, readable and writable through the public
 * fields or through the getters and setters.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCfgS {

    public int    ulServerPort; //获取的服务端口
    public String acServerAddr; //获取的服务器地址

    public ConfctrlCfgS() {
    }

    /**
     * Takes the address first and the port second, the reverse of the order in which the fields
     * are declared.
     */
    public ConfctrlCfgS(String acServerAddr, int ulServerPort) {
        this.acServerAddr = acServerAddr;
        this.ulServerPort = ulServerPort;
    }

    public String getAcserveraddr() {
        return acServerAddr;
    }

    public int getUlserverport() {
        return ulServerPort;
    }

    public void setAcserveraddr(String acServerAddr) {
        this.acServerAddr = acServerAddr;
    }

    public void setUlserverport(int ulServerPort) {
        this.ulServerPort = ulServerPort;
    }
}
