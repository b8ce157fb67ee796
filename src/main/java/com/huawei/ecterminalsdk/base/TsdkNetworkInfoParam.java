package com.huawei.ecterminalsdk.base;

/**
 * Holds one SIP server port per transport. All three are plain ints with no range check, so a
 * value outside 0 to 65535 is kept as given.
 */
public class TsdkNetworkInfoParam
{

    public int sipServerTlsPort;

    public int sipServerUdpPort;

    public int sipServerTcpPort;

    /**
     * Leaves all three ports at 0.
     */
    public TsdkNetworkInfoParam()
    {

    }

    /**
     * @param sipServerTlsPort sipServerTlsPort
     * @param sipServerUdpPort sipServerUdpPort
     * @param sipServerTcpPort sipServerTcpPort
     */
    public TsdkNetworkInfoParam(int sipServerTlsPort, int sipServerUdpPort, int sipServerTcpPort)
    {
        // The constructor order is TLS, UDP, TCP. All three are ints, so swapped arguments still
        // compile.
        this.sipServerTlsPort = sipServerTlsPort;
        this.sipServerUdpPort = sipServerUdpPort;
        this.sipServerTcpPort = sipServerTcpPort;
    }

    /**
     * @return the sipServerTcpPort
     */
    public int getSipServerTcpPort()
    {
        return sipServerTcpPort;
    }

    /**
     * @return the sipServerTlsPort
     */
    public int getSipServerTlsPort()
    {
        return sipServerTlsPort;
    }

    /**
     * @return the sipServerUdpPort
     */
    public int getSipServerUdpPort()
    {
        return sipServerUdpPort;
    }

    /**
     * @param sipServerTcpPort the sipServerTcpPort to set
     */
    public void setSipServerTcpPort(int sipServerTcpPort)
    {
        this.sipServerTcpPort = sipServerTcpPort;
    }

    /**
     * @param sipServerTlsPort the sipServerTlsPort to set
     */
    public void setSipServerTlsPort(int sipServerTlsPort)
    {
        this.sipServerTlsPort = sipServerTlsPort;
    }

    /**
     * @param sipServerUdpPort the sipServerUdpPort to set
     */
    public void setSipServerUdpPort(int sipServerUdpPort)
    {
        this.sipServerUdpPort = sipServerUdpPort;
    }
}
