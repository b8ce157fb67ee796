/*
 * Pairs a conference room name with its access number; both are plain strings, stored and returned
 * unchanged.
 */
package com.huawei.tup.confctrl;

public class ConfctrlConfroomInfo {

    public String conf_name;
    public String conf_access_number;

    public ConfctrlConfroomInfo() {
    }

    /**
     * Takes the name first and the access number second. Both are String, so swapping them still
     * compiles.
     */
    public ConfctrlConfroomInfo(String confName, String confAccessNumber) {
        this.conf_name = confName;
        this.conf_access_number = confAccessNumber;
    }

    public String getConfAccessNumber() {
        return conf_access_number;
    }

    public String getConfName() {
        return conf_name;
    }

    public void setConfAccessNumber(String confAccessNumber) {
        this.conf_access_number = confAccessNumber;
    }

    public void setConfName(String confName) {
        this.conf_name = confName;
    }
}
