/*
 * Carries the IM login inputs (account, uuid, three server URIs, token and password) as public
 * string fields, which can be filled through the full constructor, through the setters or
 * directly.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImLoginParam {
    public String account;
    public String uuid;
    public String pushServerUri;
    public String maaServerUri;
    public String eServerUri;
    public String token;                                          
    public String password;

    /**
     * Leaves every field null until it is set.
     */
    public TsdkImLoginParam(){
    }
    
    /**
     * All seven arguments are Strings, so swapping two positions, such as token and password,
     * still compiles; the order must match the parameter names.
     */
    public TsdkImLoginParam(String account, String uuid, String pushServerUri, String maaServerUri, String eServerUri, String token, String password){
        this.account = account;
        this.uuid = uuid;
        this.pushServerUri = pushServerUri;
        this.maaServerUri = maaServerUri;
        this.eServerUri = eServerUri;
        this.token = token;
        this.password = password;
    }
    
    /**
     * The accessors add no checks, so reading a field directly and calling its getter give the
     * same value.
     */
    public String getAccount() {
        return account;
    }
    public String getEServerUri() {
        return eServerUri;
    }
    public String getMaaServerUri() {
        return maaServerUri;
    }
    public String getPassword() {
        return password;
    }
    public String getPushServerUri() {
        return pushServerUri;
    }
    public String getToken() {
        return token;
    }
    public String getUuid() {
        return uuid;
    }
    public void setAccount(String account) {
        this.account = account;
    }
    public void setEServerUri(String eServerUri) {
        this.eServerUri = eServerUri;
    }
    public void setMaaServerUri(String maaServerUri) {
        this.maaServerUri = maaServerUri;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public void setPushServerUri(String pushServerUri) {
        this.pushServerUri = pushServerUri;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
