/*
 * Push registration settings: push class name, token, heartbeat time and app id. The language is
 * stored as the int index of a TsdkLanguageType rather than as the enum itself.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAndroidPushParam {
    public long appId;
    public long heartBeatTime;
    public int language;
    public String pushClassName;
    public String pushToken;

    public TsdkAndroidPushParam() {
    }

    /**
     * language comes from getIndex, so a null tsdkLanguageType throws NullPointerException here.
     * The other values are stored unchanged.
     */
    public TsdkAndroidPushParam(String pushClassName, String pushToken, long heartBeatTime, TsdkLanguageType tsdkLanguageType, long appId) {
        this.pushClassName = pushClassName;
        this.pushToken = pushToken;
        this.heartBeatTime = heartBeatTime;
        this.language = tsdkLanguageType.getIndex();
        this.appId = appId;
    }

    public long getAppId() {
        return this.appId;
    }

    public long getHeartBeatTime() {
        return this.heartBeatTime;
    }

    /**
     * Returns the stored int index, not a TsdkLanguageType, so the getter and setter use different
     * types.
     */
    public int getLanguage() {
        return this.language;
    }

    public String getPushClassName() {
        return this.pushClassName;
    }

    public String getPushToken() {
        return this.pushToken;
    }

    public void setAppId(long appId) {
        this.appId = appId;
    }

    public void setHeartBeatTime(long heartBeatTime) {
        this.heartBeatTime = heartBeatTime;
    }

    /**
     * Uses the same conversion as the constructor, so a null argument throws NullPointerException.
     */
    public void setLanguage(TsdkLanguageType tsdkLanguageType) {
        this.language = tsdkLanguageType.getIndex();
    }

    public void setPushClassName(String pushClassName) {
        this.pushClassName = pushClassName;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
