/*
 * Holds a passcode, a local name, a call protocol type and a call id in public fields with
 * matching accessors. The no-argument constructor leaves both strings null and both ints 0.
 */
package com.huawei.tup.confctrl;

public class ConfctrlMcu {
    public String passcode;
    public String local_name;
    public int call_prot_type;
    public int call_id;

    public ConfctrlMcu() {
    }

    /**
     * Arguments are stored unchanged and unchecked. The two strings share one type and the two
     * ints share another, so swapping two arguments of the same type compiles without any warning.
     */
    public ConfctrlMcu(String passcode, String localName, int callProtType, int callId) {
        this.passcode = passcode;
        this.local_name = localName;
        this.call_prot_type = callProtType;
        this.call_id = callId;
    }

    public int getCallId() {
        return this.call_id;
    }

    public int getCallProtType() {
        return this.call_prot_type;
    }

    public String getLocalName() {
        return this.local_name;
    }

    public String getPasscode() {
        return this.passcode;
    }

    public void setCallId(int callId) {
        this.call_id = callId;
    }

    public void setCallProtType(int callProtType) {
        this.call_prot_type = callProtType;
    }

    public void setLocalName(String localName) {
        this.local_name = localName;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

}
