/*
 * Carries join details for a conference: a call id, two int flags, the environment and media types
 * stored as enum indexes, and a label list with its own separate count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkJoinConfIndInfo {
    /**
     * This and isHdConf are plain ints rather than booleans, and their values are not checked.
     */
    public int isSvcConf;
    public int isHdConf;
    public long callId;
    public int confEnvType;
    public List<Long> svcLabel;
    /**
     * Kept apart from svcLabel and never compared with svcLabel.size(), so the setters must keep
     * the two in step; a list of three labels needs svcLabelCount set to 3.
     */
    public int svcLabelCount;
    public int confMediaType;

    public TsdkJoinConfIndInfo(){
    }
    
    /**
     * Calls getIndex on confEnvType and confMediaType, so a null for either throws
     * NullPointerException. svcLabel is stored by reference, so later edits to the caller's list
     * show up here.
     */
    public TsdkJoinConfIndInfo(int isSvcConf, int isHdConf, long callId, TsdkConfEnvType confEnvType, List<Long> svcLabel, int svcLabelCount, 
            TsdkConfMediaType confMediaType){
        this.isSvcConf = isSvcConf;
        this.isHdConf = isHdConf;
        this.callId = callId;
        this.confEnvType = confEnvType.getIndex();
        this.svcLabel = svcLabel;
        this.svcLabelCount = svcLabelCount;
        this.confMediaType = confMediaType.getIndex();
    }
    
    public long getCallId() {
        return callId;
    }

    public int getConfEnvType() {
        return confEnvType;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsSvcConf() {
        return isSvcConf;
    }

    public List<Long> getSvcLabel() {
        return svcLabel;
    }

    public int getSvcLabelCount() {
        return svcLabelCount;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    /**
     * Stores the enum's int index; getConfEnvType returns that int, not the enum.
     */
    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }

    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setIsSvcConf(int isSvcConf) {
        this.isSvcConf = isSvcConf;
    }

    public void setSvcLabel(List<Long> svcLabel) {
        this.svcLabel = svcLabel;
    }

    public void setSvcLabelCount(int svcLabelCount) {
        this.svcLabelCount = svcLabelCount;
    }    
    
}
