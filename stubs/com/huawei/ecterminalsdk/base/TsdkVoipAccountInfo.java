/*
 * Stand-in for the vendor SDK's missing voipAccountInfo of the VoIP-account notification: the SIP
 * number the server gave the logged-in account and the terminal (SIP URI user part) it registered
 * as, which the app uses as its number in conferences.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVoipAccountInfo {
    public String number;
    public String terminal;
    public String displayName;

    public TsdkVoipAccountInfo() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
