/*
 * Input for the site info query: a police_no string, the SMC server IP and port, and a proto
 * value, with getters and setters.
 */
package com.huawei.tup.login;

public class LoginGetSiteInfoParam {


    /**
     * POLICE_NO
     */
    public String police_no;

    /**
     * smc_srv_ip
     */
    public String smc_srv_ip;

    /**
     * smc_srv_port
     */
    public int smc_srv_port;

    /**
     * proto
     */
    public int proto ;

    public String getPoliceNo() {
        return police_no;
    }

    public int getProto() {
        return proto;
    }

    public String getSmcSrvIp() {
        return smc_srv_ip;
    }

    public int getSmcSrvPort() {
        return smc_srv_port;
    }

    public void setPoliceNo(String police_no) {
        this.police_no = police_no;
    }

    public void setProto(int proto) {
        this.proto = proto ;
    }

    public void setSmcSrvIp(String smc_srv_ip) {
        this.smc_srv_ip = smc_srv_ip;
    }

    public void setSmcSrvPort(int smc_srv_port) {
        this.smc_srv_port = smc_srv_port;
    }


    /**
     * Strings start empty, the port starts at 0 and proto starts at 1, so proto is the only field
     * with a non-zero default. Set the port explicitly, because 0 is kept as is.
     */
    public LoginGetSiteInfoParam() {
        this.police_no = "";
        this.smc_srv_ip = "";
        this.smc_srv_port = 0;
        this.proto = 1;
    }
}
