/*
 * Gathers one TsdkIptServiceInfo per service, with the same eleven field names and constructor
 * order as TsdkIptServiceConfigParam, so the two can be matched field by field. The getters and
 * setters only read and assign the public fields.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIptServiceInfoSet {
    /**
     * Each entry keeps its isEnable, hasRight and number together in one TsdkIptServiceInfo
     * object.
     */
    public TsdkIptServiceInfo cfn;
    public TsdkIptServiceInfo dnd;
    public TsdkIptServiceInfo callWait;
    public TsdkIptServiceInfo cfbToVm;
    public TsdkIptServiceInfo cfo;
    public TsdkIptServiceInfo cfb;
    public TsdkIptServiceInfo cfnToVm;
    public TsdkIptServiceInfo callAlert;
    public TsdkIptServiceInfo cfu;
    public TsdkIptServiceInfo cfoToVm;
    public TsdkIptServiceInfo cfuToVm;
    /**
     * Leaves all eleven entries null.
     */
    public TsdkIptServiceInfoSet(){
    }
    
    /**
     * All parameters share one type, so their positions, from cfn first to cfuToVm last, are the
     * only thing tying each value to a service; passing dnd where cfn belongs compiles and
     * mislabels both. The references are stored as given, not copied.
     */
    public TsdkIptServiceInfoSet(TsdkIptServiceInfo cfn, TsdkIptServiceInfo dnd, TsdkIptServiceInfo callWait,
            TsdkIptServiceInfo cfbToVm, TsdkIptServiceInfo cfo, TsdkIptServiceInfo cfb, TsdkIptServiceInfo cfnToVm,
            TsdkIptServiceInfo callAlert, TsdkIptServiceInfo cfu, TsdkIptServiceInfo cfoToVm, TsdkIptServiceInfo cfuToVm){
        this.cfn = cfn;
        this.dnd = dnd;
        this.callWait = callWait;
        this.cfbToVm = cfbToVm;
        this.cfo = cfo;
        this.cfb = cfb;
        this.cfnToVm = cfnToVm;
        this.callAlert = callAlert;
        this.cfu = cfu;
        this.cfoToVm = cfoToVm;
        this.cfuToVm = cfuToVm;
    }
    
    /**
     * Returns null when no entry was set for that service.
     */
    public TsdkIptServiceInfo getCallAlert() {
        return callAlert;
    }

    public TsdkIptServiceInfo getCallWait() {
        return callWait;
    }

    public TsdkIptServiceInfo getCfb() {
        return cfb;
    }

    public TsdkIptServiceInfo getCfbToVm() {
        return cfbToVm;
    }
    
    public TsdkIptServiceInfo getCfn() {
        return cfn;
    }
    
    public TsdkIptServiceInfo getCfnToVm() {
        return cfnToVm;
    }
    public TsdkIptServiceInfo getCfo() {
        return cfo;
    }
    public TsdkIptServiceInfo getCfoToVm() {
        return cfoToVm;
    }
    public TsdkIptServiceInfo getCfu() {
        return cfu;
    }
    public TsdkIptServiceInfo getCfuToVm() {
        return cfuToVm;
    }
    public TsdkIptServiceInfo getDnd() {
        return dnd;
    }
    public void setCallAlert(TsdkIptServiceInfo callAlert) {
        this.callAlert = callAlert;
    }
    public void setCallWait(TsdkIptServiceInfo callWait) {
        this.callWait = callWait;
    }
    public void setCfb(TsdkIptServiceInfo cfb) {
        this.cfb = cfb;
    }
    public void setCfbToVm(TsdkIptServiceInfo cfbToVm) {
        this.cfbToVm = cfbToVm;
    }
    public void setCfn(TsdkIptServiceInfo cfn) {
        this.cfn = cfn;
    }
    public void setCfnToVm(TsdkIptServiceInfo cfnToVm) {
        this.cfnToVm = cfnToVm;
    }
    public void setCfo(TsdkIptServiceInfo cfo) {
        this.cfo = cfo;
    }
    public void setCfoToVm(TsdkIptServiceInfo cfoToVm) {
        this.cfoToVm = cfoToVm;
    }
    public void setCfu(TsdkIptServiceInfo cfu) {
        this.cfu = cfu;
    }
    public void setCfuToVm(TsdkIptServiceInfo cfuToVm) {
        this.cfuToVm = cfuToVm;
    }
    public void setDnd(TsdkIptServiceInfo dnd) {
        this.dnd = dnd;
    }   
}
