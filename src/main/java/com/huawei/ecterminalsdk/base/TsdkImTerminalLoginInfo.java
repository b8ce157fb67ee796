/*
 * Records one terminal's login time and client type, storing the type as the int index of a
 * TsdkClientType.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkImTerminalLoginInfo {
    public int clientType;
    public long loginTime;

    public TsdkImTerminalLoginInfo(){
    }
    
    /**
     * Calls getIndex on clientType, so a null type throws NullPointerException; setClientType
     * behaves the same way.
     */
    public TsdkImTerminalLoginInfo(long loginTime, TsdkClientType clientType){
        this.loginTime = loginTime;
        this.clientType = clientType.getIndex();
    }
    
    public int getClientType() {
        return clientType;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setClientType(TsdkClientType clientType) {
        this.clientType = clientType.getIndex();
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }    
}
