/*
 * Groups eleven TsdkServiceAccessCode entries as public fields with getters and setters, one for
 * each service named in TsdkIptServiceType between BEGIN and BUTT. TsdkIptServiceInfoSet uses the
 * same eleven names in the same order but holds TsdkIptServiceInfo values.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIptServiceConfigParam {
    /**
     * The field order follows neither the enum numbering nor the alphabet; for example, cfn comes
     * first here, but TSDK_E_IPT_SERVICE_CFN is 5 in TsdkIptServiceType.
     */
    public TsdkServiceAccessCode cfn;
    public TsdkServiceAccessCode dnd;
    public TsdkServiceAccessCode callWait;
    public TsdkServiceAccessCode cfbToVm;
    public TsdkServiceAccessCode cfo;
    public TsdkServiceAccessCode cfb;
    public TsdkServiceAccessCode cfnToVm;
    public TsdkServiceAccessCode callAlert;
    public TsdkServiceAccessCode cfu;
    public TsdkServiceAccessCode cfoToVm;
    public TsdkServiceAccessCode cfuToVm;

    /**
     * Leaves every entry null, so a getter returns null for any service that was never set.
     */
    public TsdkIptServiceConfigParam(){
    }
    
    /**
     * All eleven parameters share one type, so a swapped argument compiles without warning; the
     * order is cfn, dnd, callWait, cfbToVm, cfo, cfb, cfnToVm, callAlert, cfu, cfoToVm, cfuToVm.
     * Each object is stored by reference, so later changes to it show through this holder.
     */
    public TsdkIptServiceConfigParam(TsdkServiceAccessCode cfn, TsdkServiceAccessCode dnd,
            TsdkServiceAccessCode callWait, TsdkServiceAccessCode cfbToVm, TsdkServiceAccessCode cfo,
            TsdkServiceAccessCode cfb, TsdkServiceAccessCode cfnToVm, TsdkServiceAccessCode callAlert,
            TsdkServiceAccessCode cfu, TsdkServiceAccessCode cfoToVm, TsdkServiceAccessCode cfuToVm){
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
    
    public TsdkServiceAccessCode getCallAlert() {
        return callAlert;
    }

    public TsdkServiceAccessCode getCallWait() {
        return callWait;
    }

    public TsdkServiceAccessCode getCfb() {
        return cfb;
    }

    public TsdkServiceAccessCode getCfbToVm() {
        return cfbToVm;
    }
    
    public TsdkServiceAccessCode getCfn() {
        return cfn;
    }
    
    public TsdkServiceAccessCode getCfnToVm() {
        return cfnToVm;
    }
    public TsdkServiceAccessCode getCfo() {
        return cfo;
    }
    public TsdkServiceAccessCode getCfoToVm() {
        return cfoToVm;
    }
    public TsdkServiceAccessCode getCfu() {
        return cfu;
    }
    public TsdkServiceAccessCode getCfuToVm() {
        return cfuToVm;
    }
    public TsdkServiceAccessCode getDnd() {
        return dnd;
    }
    /**
     * The setters only assign, so passing null clears that service's entry.
     */
    public void setCallAlert(TsdkServiceAccessCode callAlert) {
        this.callAlert = callAlert;
    }
    public void setCallWait(TsdkServiceAccessCode callWait) {
        this.callWait = callWait;
    }
    public void setCfb(TsdkServiceAccessCode cfb) {
        this.cfb = cfb;
    }
    public void setCfbToVm(TsdkServiceAccessCode cfbToVm) {
        this.cfbToVm = cfbToVm;
    }
    public void setCfn(TsdkServiceAccessCode cfn) {
        this.cfn = cfn;
    }
    public void setCfnToVm(TsdkServiceAccessCode cfnToVm) {
        this.cfnToVm = cfnToVm;
    }
    public void setCfo(TsdkServiceAccessCode cfo) {
        this.cfo = cfo;
    }
    public void setCfoToVm(TsdkServiceAccessCode cfoToVm) {
        this.cfoToVm = cfoToVm;
    }
    public void setCfu(TsdkServiceAccessCode cfu) {
        this.cfu = cfu;
    }
    public void setCfuToVm(TsdkServiceAccessCode cfuToVm) {
        this.cfuToVm = cfuToVm;
    }
    public void setDnd(TsdkServiceAccessCode dnd) {
        this.dnd = dnd;
    } 
  
}
