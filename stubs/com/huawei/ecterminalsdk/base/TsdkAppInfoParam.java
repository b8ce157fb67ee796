/*
 * Stand-in for the vendor SDK's missing TsdkAppInfoParam: the tsdk_init parameter. TsdkManager.init
 * creates the call, conference, click-to-dial and address-book managers by its four flags (1 = on).
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppInfoParam {
    public int supportAudioAndVideoCall;
    public int supportAudioAndVideoConf;
    public int supportCtd;
    public int supportEnterpriseAddressBook;

    public TsdkAppInfoParam() {
    }

    public int getSupportAudioAndVideoCall() {
        return supportAudioAndVideoCall;
    }

    public void setSupportAudioAndVideoCall(int supportAudioAndVideoCall) {
        this.supportAudioAndVideoCall = supportAudioAndVideoCall;
    }

    public int getSupportAudioAndVideoConf() {
        return supportAudioAndVideoConf;
    }

    public void setSupportAudioAndVideoConf(int supportAudioAndVideoConf) {
        this.supportAudioAndVideoConf = supportAudioAndVideoConf;
    }

    public int getSupportCtd() {
        return supportCtd;
    }

    public void setSupportCtd(int supportCtd) {
        this.supportCtd = supportCtd;
    }

    public int getSupportEnterpriseAddressBook() {
        return supportEnterpriseAddressBook;
    }

    public void setSupportEnterpriseAddressBook(int supportEnterpriseAddressBook) {
        this.supportEnterpriseAddressBook = supportEnterpriseAddressBook;
    }
}
