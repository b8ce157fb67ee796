/*
 * Mutable holder for a local IPv4 address string and an int try-resume flag, filled by the
 * two-argument constructor or field by field.
 */
package com.huawei.ecterminalsdk.base;

/** * 本地局域网的IPv4地址<br> */
public class TsdkLocalAddress {
    /** * 是否尝试恢复<br> */
    public int isTryResume ;
    /** * 存放IPv4地址<br>*/
    public String ipAddress ;

    /**
     * Leaves ipAddress null and isTryResume 0 until the setters or fields are assigned.
     */
    public TsdkLocalAddress() {
        super();
    }

    public TsdkLocalAddress(int isTryResume, String ipAddress){
        this.isTryResume = isTryResume;
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public int getIsTryResume() {
        return isTryResume;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsTryResume(int isTryResume) {
        this.isTryResume = isTryResume;
    }


}
