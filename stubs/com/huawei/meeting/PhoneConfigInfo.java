/*
 * Stand-in for the vendor data-conference library's missing PhoneConfigInfo: the conference
 * numbers, server URL and host password a ConfInstance is given before it joins.
 */
package com.huawei.meeting;

public class PhoneConfigInfo {
    public String confNum;
    public String confId;
    public String sessFlag;
    public String serverUrl;
    public String attendeeNum;
    public String hostPwd;

    public String getConfNum() {
        return confNum;
    }

    public void setConfNum(String confNum) {
        this.confNum = confNum;
    }

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getSessFlag() {
        return sessFlag;
    }

    public void setSessFlag(String sessFlag) {
        this.sessFlag = sessFlag;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public String getAttendeeNum() {
        return attendeeNum;
    }

    public void setAttendeeNum(String attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public String getHostPwd() {
        return hostPwd;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }
}
