/*
 * Holds eight request values: six strings, a ConfctrlCfgS reference and an int type. Values are
 * set by the all-values constructor or by setters, and nothing is checked or copied.
 * ConfctrlGetConfParams and ConfctrlGetDataconfParamsEx both store a reference to an instance, so
 * setter calls made after wrapping stay visible through those commands.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetDataconfParams {
    public String random;
    public String conf_url;
    public ConfctrlCfgS mcu_addr;
    public String sip_num;
    public String conf_id;
    public String passcode;
    public String password;
    public int type;
    
    
    
    /**
     * Leaves the strings and mcu_addr null and type 0 until they are set.
     */
    public ConfctrlGetDataconfParams() {}



    /**
     * Six of the eight parameters are String, so the argument order must match this signature
     * exactly; a swap still compiles and puts values into the wrong fields.
     */
    public ConfctrlGetDataconfParams(String random, String conf_url,
           ConfctrlCfgS mcu_addr, String sip_num, String conf_id,
            String passcode, String password, int type) {
        super();
        this.random = random;
        this.conf_url = conf_url;
        this.mcu_addr = mcu_addr;
        this.sip_num = sip_num;
        this.conf_id = conf_id;
        this.passcode = passcode;
        this.password = password;
        this.type = type;
    }



    public String getConfId() {
        return conf_id;
    }



    public String getConfUrl() {
        return conf_url;
    }



    /**
     * Returns the shared ConfctrlCfgS reference, so changes made through it affect this object.
     */
    public ConfctrlCfgS getMcuAddr() {
        return mcu_addr;
    }


    public String getPasscode() {
        return passcode;
    }


    public String getPassword() {
        return password;
    }


    public String getRandom() {
        return random;
    }


    public String getSipNum() {
        return sip_num;
    }


    public int getType() {
        return type;
    }


    public void setConfId(String conf_id) {
        this.conf_id = conf_id;
    }


    public void setConfUrl(String conf_url) {
        this.conf_url = conf_url;
    }


    public void setMcuAddr(ConfctrlCfgS mcu_addr) {
        this.mcu_addr = mcu_addr;
    }


    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }


    public void setPassword(String password) {
        this.password = password;
    }


    public void setRandom(String random) {
        this.random = random;
    }


    public void setSipNum(String sip_num) {
        this.sip_num = sip_num;
    }


    /**
     * Accepts any int; no allowed type values are checked here.
     */
    public void
            setType(int type) {
        this.type = type;
    }



   
}
