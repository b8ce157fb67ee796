/*
 * Holds push settings: two tokens, two push-active strings, a language, the apnsCertType and
 * apnsEnvType values, and an app id. The enum arguments are stored as their int indexes, so the
 * setters take enums while the getters return ints.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIosPushParam {
    public String voipToken;
    /**
     * Both push-active values are kept as Strings rather than flags, and nothing here checks what
     * they contain.
     */
    public String pushVoipActive;
    public String pushImActive;
    public int language;
    public int apnsCertType;
    public int apnsEnvType;
    public long appId;
    public String deviceToken;
    /**
     * Leaves the String fields null and the int and long fields at 0.
     */
    public TsdkIosPushParam(){
    }
    /**
     * Calls getIndex on language, apnsCertType and apnsEnvType in that order, so a null in any of
     * them throws NullPointerException, and appId and deviceToken are then never assigned.
     */
    public TsdkIosPushParam(String voipToken, String pushVoipActive, String pushImActive, TsdkLanguageType language,
            TsdkApnsCertType apnsCertType, TsdkApnsEnvType apnsEnvType, long appId, String deviceToken){
        this.voipToken = voipToken;
        this.pushVoipActive = pushVoipActive;
        this.pushImActive = pushImActive;
        this.language = language.getIndex();
        this.apnsCertType = apnsCertType.getIndex();
        this.apnsEnvType = apnsEnvType.getIndex();
        this.appId = appId;
        this.deviceToken = deviceToken;
    }
    
    public int getApnsCertType() {
        return apnsCertType;
    }
    public int getApnsEnvType() {
        return apnsEnvType;
    }
    public long getAppId() {
        return appId;
    }
    public String getDeviceToken() {
        return deviceToken;
    }
    public int getLanguage() {
        return language;
    }
    public String getPushImActive() {
        return pushImActive;
    }
    public String getPushVoipActive() {
        return pushVoipActive;
    }
    public String getVoipToken() {
        return voipToken;
    }
    /**
     * Stores the enum's int index; a later getApnsCertType returns that int, not the enum.
     */
    public void setApnsCertType(TsdkApnsCertType apnsCertType) {
        this.apnsCertType = apnsCertType.getIndex();
    }
    public void setApnsEnvType(TsdkApnsEnvType apnsEnvType) {
        this.apnsEnvType = apnsEnvType.getIndex();
    }
    public void setAppId(long appId) {
        this.appId = appId;
    }
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
    public void setLanguage(TsdkLanguageType language) {
        this.language = language.getIndex();
    }
    public void setPushImActive(String pushImActive) {
        this.pushImActive = pushImActive;
    }
    public void setPushVoipActive(String pushVoipActive) {
        this.pushVoipActive = pushVoipActive;
    }
    public void setVoipToken(String voipToken) {
        this.voipToken = voipToken;
    }
}
