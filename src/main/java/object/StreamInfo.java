/*
 * Holds the state of one call in public fields: a stream group (ctValue, a TupBool direction,
 * local IP and numbers, and audio, video and data stream descriptors) and a wider call-info group
 * of ints and strings. Values come in through one-argument setters. They go out through get
 * methods for the stream group and through no-argument overloads of the same set names for the
 * call-info group. Callers can also read or write the public fields directly. No method checks
 * values or requires an order, so a field never written still holds Java's default of 0 or null,
 * and CallInfoToString turns the call-info group into a single string.
 */
package object;

import common.TupBool;

/**
 * No method is synchronized and no field is volatile, so an instance written on one thread and
 * read on another needs outside coordination.
 */
public class StreamInfo {
    /**
     * Stored and returned as given; nothing here interprets it, and CallInfoToString leaves it
     * out.
     */
    public int ctValue;
    /**
     * TupBool direction value, distinct from the int bIsIn below; the setIsIn overloads write one
     * or the other depending on the argument's static type.
     */
    public TupBool isIn;

    /**
     * Separate from acLocalAddr further down; setLocalIP and setLocalAddr write different fields
     * and nothing keeps the two in step.
     */
    public String localIP;
    public String localNum;
    public String remoteNum;

    /**
     * Each stream descriptor starts null until its setter runs, so readers of getAudioStreamInfo
     * and the others must handle null.
     */
    public AudioStreamInfo audioStreamInfo;
    public VideoStreamInfo videoStreamInfo;
    /**
     * Typed as VideoStreamInfo, so the data channel is described by the same class as video.
     */
    public VideoStreamInfo dataStreamInfo;

    /**
     * From here on every field except isEndCall is printed by CallInfoToString; the fields whose
     * names start with b are plain ints, so any value, not just 0 or 1, is kept.
     */
    public int ulSipAccountID;
    public int ulCallID;
    public int enCallType;
    public int enCallState;
    /**
     * Declared early but printed late in CallInfoToString, right after ulRmtCtrl, so its position
     * in the output does not follow declaration order.
     */
    public int ulSwitchId;
    public String acTelNum;
    public String acDomainIp;
    public String acDisplayName;
    public int ulReasonCode;
    /**
     * Int counterpart of isIn: setIsIn(int) writes it and the no-argument setIsIn() returns it,
     * while getIsIn() returns the TupBool field instead.
     */
    public int bIsIn;
    public int bIsPassiveEnd;
    public int enAlertType;
    public int bIsAccept;
    public int bIsTimeout;
    public int bIsInLocalConf;
    public int bIsInBridgeConf;
    public int bCompletedElsewhere;
    public int bIsAutoAnswer;
    public int ulAutoAnswerTime;
    public int ulCause;
    public String szPresetMsg;
    public int bIsPaging;
    public int bHaveSDP;
    public int bIsPAIHeader;
    public int enUriType;
    public int bIsFwdCallForbidden;
    public int bIsFwdCall;
    public String acFwdFromNum;
    public String acFwdFromName;
    /**
     * acTelNumTel and acDisplayNameTel are separate fields from acTelNum and acDisplayName; each
     * has its own setter and reader.
     */
    public String acTelNumTel;
    public String acDisplayNameTel;
    public int bIsShareLine;
    public int ulSCALineID;
    /**
     * Reached through setossLineID and its no-argument overload; no method carries the full
     * BossLineID name.
     */
    public int ulBossLineID;
    public int bIsReplace;
    public int ulReplaceID;
    public String acBossNum;
    public int ulRmtCtrl;
    public int bIsFocus;
    /**
     * Conference type and id are kept as Strings, unlike most call-info values, which are ints.
     */
    public String acServerConfType;
    public String acServerConfID;
    public int ulOrientType;
    public String acLocalAddr;
    public String acRemoteAddr;

    /**
     * Raw int codes, one per medium for audio, video and data; no method maps them to meanings.
     */
    public int enAudioSendMode;
    public int enVideoSendMode;
    public int enDataSendMode;
    public int ulConfMediaType;
    public int enConfTopology;

    public int bIsRmtLyncTerminal;
    /**
     * Outside the call-info group: it has a plain getter and setter and CallInfoToString does not
     * print it.
     */
    public TupBool isEndCall;


    /**
     * Getters exist only for the stream group and isEndCall; call-info fields are read through the
     * no-argument set overloads further down.
     */
    public int getCtValue(){
        return ctValue;
    }

    public void setCtValue(int ctValue){
        this.ctValue = ctValue;
    }

    public TupBool getIsIn(){
        return isIn;
    }

    /**
     * Picked only for a TupBool argument; an int call such as setIsIn(1) binds to the int overload
     * and leaves this field unchanged.
     */
    public void setIsIn(TupBool isIn){
        this.isIn = isIn;
    }

    public String getLocalIP(){
        return localIP;
    }

    public void setLocalIP(String localIP){
         this.localIP = localIP;
    }

    public String getLocalNum(){
        return localNum;
    }

    public void setLocalNum(String localNum){
        this.localNum = localNum;
    }

    public String getRemoteNum(){
        return remoteNum;
    }

    public void setRemoteNum(String remoteNum){
        this.remoteNum = remoteNum;
    }

    public AudioStreamInfo getAudioStreamInfo(){
        return audioStreamInfo;
    }

    /**
     * Stores the reference itself, so later changes the caller makes to that AudioStreamInfo
     * object are seen through this field; the video and data setters behave the same.
     */
    public void setAudioStreamInfo(AudioStreamInfo audioStreamInfo){
       this.audioStreamInfo = audioStreamInfo;
    }

    public VideoStreamInfo getVideoStreamInfo(){
        return videoStreamInfo;
    }

    public void setVideoStreamInfo(VideoStreamInfo videoStreamInfo){
        this.videoStreamInfo = videoStreamInfo;
    }

    public VideoStreamInfo getDataStreamInfo(){
        return dataStreamInfo;
    }

    public void setDataStreamInfo(VideoStreamInfo dataStreamInfo){
        this.dataStreamInfo = dataStreamInfo;
    }

    /**
     * Each one-argument setter from here to the last one for the call-info group overwrites one
     * field with no range or null check, so a negative id or a flag value of 5 is stored
     * unchanged.
     */
    public void setSipAccountID(int ulSipAccountID){
        this.ulSipAccountID = ulSipAccountID;
    }

    public void setCallID(int ulCallID){
        this.ulCallID = ulCallID;
    }

    public void setCallType(int enCallType){
        this.enCallType = enCallType;
    }

    public void setCallState(int enCallState){
        this.enCallState = enCallState;
    }

    public void setSwitchId(int ulSwitchId){
        this.ulSwitchId = ulSwitchId;
    }

    public void setTelNum(String acTelNum){
        this.acTelNum = acTelNum;
    }

    public void setDomainIp(String acDomainIp){
        this.acDomainIp = acDomainIp;
    }

    public void setDisplayName(String acDisplayName){
        this.acDisplayName = acDisplayName;
    }

    public void setReasonCode(int ulReasonCode){
        this.ulReasonCode = ulReasonCode;
    }

    /**
     * Writes only bIsIn: on a new object, setIsIn(1) still leaves getIsIn() returning null,
     * because isIn is a different field.
     */
    public void setIsIn(int bIsIn){
        this.bIsIn = bIsIn;
    }

    public void setIsPassiveEnd(int bIsPassiveEnd){
        this.bIsPassiveEnd = bIsPassiveEnd;
    }

    public void setAlertType(int enAlertType){
        this.enAlertType = enAlertType;
    }

    public void setIsAccept(int bIsAccept){
        this.bIsAccept = bIsAccept;
    }

    public void setIsTimeout(int bIsTimeout){
        this.bIsTimeout = bIsTimeout;
    }

    public void setIsInLocalConf(int bIsInLocalConf){
        this.bIsInLocalConf = bIsInLocalConf;
    }

    public void setIsInBridgeConf(int bIsInBridgeConf){
        this.bIsInBridgeConf = bIsInBridgeConf;
    }

    public void setCompletedElsewhere(int bCompletedElsewhere){
        this.bCompletedElsewhere = bCompletedElsewhere;
    }

    public void setIsAutoAnswer(int bIsAutoAnswer){
        this.bIsAutoAnswer = bIsAutoAnswer;
    }

    public void setAutoAnswerTime(int ulAutoAnswerTime){
        this.ulAutoAnswerTime = ulAutoAnswerTime;
    }

    public void setCause(int ulCause){
        this.ulCause = ulCause;
    }

    public void setPresetMsg(String szPresetMsg){
        this.szPresetMsg = szPresetMsg;
    }

    public void setIsPaging(int bIsPaging){
        this.bIsPaging = bIsPaging;
    }

    public void setHaveSDP(int bHaveSDP){
        this.bHaveSDP = bHaveSDP;
    }

    public void setIsPAIHeader(int bIsPAIHeader){
        this.bIsPAIHeader = bIsPAIHeader;
    }

    public void setUriType(int enUriType){
        this.enUriType = enUriType;
    }

    public void setIsFwdCallForbidden(int bIsFwdCallForbidden){
        this.bIsFwdCallForbidden = bIsFwdCallForbidden;
    }

    public void setIsFwdCall(int bIsFwdCall){
        this.bIsFwdCall = bIsFwdCall;
    }

    public void setFwdFromNum(String acFwdFromNum){
        this.acFwdFromNum = acFwdFromNum;
    }

    public void setFwdFromName(String acFwdFromName){
        this.acFwdFromName = acFwdFromName;
    }

    public void setTelNumTel(String acTelNumTel){
        this.acTelNumTel = acTelNumTel;
    }

    public void setDisplayNameTel(String acDisplayNameTel){
        this.acDisplayNameTel = acDisplayNameTel;
    }

    public void setIsShareLine(int bIsShareLine){
        this.bIsShareLine = bIsShareLine;
    }

    public void setSCALineID(int ulSCALineID){
        this.ulSCALineID = ulSCALineID;
    }

    /**
     * Writes ulBossLineID; the no-argument setossLineID() reads it back.
     */
    public void setossLineID(int ulBossLineID){
        this.ulBossLineID = ulBossLineID;
    }

    public void setIsReplace(int bIsReplace){
        this.bIsReplace = bIsReplace;
    }

    public void setReplaceID(int ulReplaceID){
        this.ulReplaceID = ulReplaceID;
    }

    public void setBossNum(String acBossNum){
        this.acBossNum = acBossNum;
    }

    public void setRmtCtrl(int ulRmtCtrl){
        this.ulRmtCtrl = ulRmtCtrl;
    }

    public void setIsFocus(int bIsFocus){
        this.bIsFocus = bIsFocus;
    }

    public void setServerConfType(String acServerConfType){
        this.acServerConfType = acServerConfType;
    }

    public void setServerConfID(String acServerConfID){
        this.acServerConfID = acServerConfID;
    }

    public void setOrientType(int ulOrientType){
       this.ulOrientType = ulOrientType;
    }

    public void setLocalAddr(String acLocalAddr){
        this.acLocalAddr = acLocalAddr;
    }

    public void setRemoteAddr(String acRemoteAddr){
        this.acRemoteAddr = acRemoteAddr;
    }

    public void setAudioSendMode(int enAudioSendMode){
        this.enAudioSendMode = enAudioSendMode;
    }

    public void setVideoSendMode(int enVideoSendMode){
        this.enVideoSendMode = enVideoSendMode;
    }

    public void setDataSendMode(int enDataSendMode){
        this.enDataSendMode = enDataSendMode;
    }

    public void setConfMediaType(int ulConfMediaType){
        this.ulConfMediaType = ulConfMediaType;
    }

    public void setConfTopology(int enConfTopology){
        this.enConfTopology = enConfTopology;
    }

    public void setIsRmtLyncTerminal(int bIsRmtLyncTerminal){
        this.bIsRmtLyncTerminal = bIsRmtLyncTerminal;
    }

    /**
     * Sets the TupBool isEndCall; no other method in the class reads or writes that field except
     * getIsEndCall.
     */
    public void setIsEndCall(TupBool isEndCall){
        this.isEndCall = isEndCall;
    }

    public TupBool getIsEndCall(){
        return isEndCall;
    }

    // The no-argument "set" methods below return the current field value.
    public int setSipAccountID(){
        // Java picks an overload by parameter list, so each no-argument reader can share its name
        // with the one-argument writer; the differing return type plays no part in that choice.
        return ulSipAccountID;
    }

    public int setCallID(){
        return ulCallID;
    }

    public int setCallType(){
        return enCallType;
    }

    public int setCallState(){
        return enCallState;
    }

    public int setSwitchId(){
        return ulSwitchId;
    }

    public String setTelNum(){
        return acTelNum;
    }

    public String setDomainIp(){
        return acDomainIp;
    }

    public String setDisplayName(){
        return acDisplayName;
    }

    public int setReasonCode(){
        return ulReasonCode;
    }

    public int setIsIn(){
        // Returns the int bIsIn, not the TupBool that getIsIn() returns.
        return bIsIn;
    }

    public int setIsPassiveEnd(){
        return bIsPassiveEnd;
    }

    public int setAlertType(){
        return enAlertType;
    }

    public int setIsAccept(){
        return bIsAccept;
    }

    public int setIsTimeout(){
        return bIsTimeout;
    }

    public int setIsInLocalConf(){
        return bIsInLocalConf;
    }

    public int setIsInBridgeConf(){
        return bIsInBridgeConf;
    }

    public int setCompletedElsewhere(){
        return bCompletedElsewhere;
    }

    public int setIsAutoAnswer(){
        return bIsAutoAnswer;
    }

    public int setAutoAnswerTime(){
        return ulAutoAnswerTime;
    }

    public int setCause(){
        return ulCause;
    }

    public String setPresetMsg() {
        return szPresetMsg;
    }

    public int setIsPaging(){
       return bIsPaging;
    }

    public int setHaveSDP(){
       return bHaveSDP;
    }

    public int setIsPAIHeader(){
        return bIsPAIHeader;
    }

    public int setUriType(){
        return enUriType;
    }

    public int setIsFwdCallForbidden(){
        return bIsFwdCallForbidden;
    }

    public int setIsFwdCall(){
        return bIsFwdCall;
    }

    public String setFwdFromNum(){
        return acFwdFromNum;
    }

    public String setFwdFromName(){
        return acFwdFromName;
    }

    public String setTelNumTel(){
        return acTelNumTel;
    }

    public String setDisplayNameTel(){
        return acDisplayNameTel;
    }

    public int setIsShareLine(){
        return bIsShareLine;
    }

    public int setSCALineID(){
        return ulSCALineID;
    }

    public int setossLineID(){
        // Reads ulBossLineID, the same field setossLineID(int) writes.
        return ulBossLineID;
    }

    public int setIsReplace(){
        return bIsReplace;
    }

    public int setReplaceID(){
        return ulReplaceID;
    }

    public String setBossNum(){
        return acBossNum;
    }

    public int setRmtCtrl(){
       return ulRmtCtrl;
    }

    public int setIsFocus(){
        return bIsFocus;
    }

    public String setServerConfType() {
        return acServerConfType;
    }

    public String setServerConfID() {
        return acServerConfID;
    }

    public int setOrientType() {
        return ulOrientType;
    }

    public String setLocalAddr(){
        return acLocalAddr;
    }

    public String setRemoteAddr(){
        return acRemoteAddr;
    }

    public int setAudioSendMode(){
        return enAudioSendMode;
    }

    public int setVideoSendMode(){
        return enVideoSendMode;
    }

    public int setDataSendMode(){
        return enDataSendMode;
    }

    public int setConfMediaType(){
        return ulConfMediaType;
    }

    public int setConfTopology(){
        // Last of the no-argument readers; the final int field of the call-info group has a setter
        // but no no-argument reader, so it is read through the public field or CallInfoToString.
        return enConfTopology;
    }


    /**
     * Covers only the call-info group; ctValue, isIn, localIP, localNum, remoteNum, the three
     * stream descriptors and isEndCall never appear in the result.
     */
    public String CallInfoToString() {
        // Plain concatenation puts each label directly before its value with no separator, so
        // ulCallID 7 then enCallType 2 read as ulCallID7enCallType2. A null String field prints as
        // the text null, and the whole string sits between TupCall_CallInfo[ and ].
        return "TupCall_CallInfo["
                + "ulSipAccountID" + ulSipAccountID
                + "ulCallID" + ulCallID
                + "enCallType" + enCallType
                + "enCallState" + enCallState
                + "acTelNum" + acTelNum
                + "acDomainIp" + acDomainIp
                + "acDisplayName" + acDisplayName
                + "ulReasonCode" + ulReasonCode
                + "bIsIn" + bIsIn
                + "bIsPassiveEnd" + bIsPassiveEnd
                + "enAlertType" + enAlertType
                + "bIsAccept" + bIsAccept
                + "bIsTimeout" + bIsTimeout
                + "bIsInLocalConf" + bIsInLocalConf
                + "bIsInBridgeConf" + bIsInBridgeConf
                + "bCompletedElsewhere" + bCompletedElsewhere
                + "bIsAutoAnswer" + bIsAutoAnswer
                + "ulAutoAnswerTime" + ulAutoAnswerTime
                + "ulCause" + ulCause
                + "szPresetMsg" + szPresetMsg
                + "bIsPaging" + bIsPaging
                + "bHaveSDP" + bHaveSDP
                + "bIsPAIHeader" + bIsPAIHeader
                + "enUriType" + enUriType
                + "bIsFwdCallForbidden" + bIsFwdCallForbidden
                + "bIsFwdCall" + bIsFwdCall
                + "acFwdFromNum" + acFwdFromNum
                + "acFwdFromName" + acFwdFromName
                + "acTelNumTel" + acTelNumTel
                + "acDisplayNameTel" + acDisplayNameTel
                + "bIsShareLine" + bIsShareLine
                + "ulSCALineID" + ulSCALineID
                + "ulBossLineID" + ulBossLineID
                + "bIsReplace" + bIsReplace
                + "ulReplaceID" + ulReplaceID
                + "acBossNum" + acBossNum
                + "ulRmtCtrl" + ulRmtCtrl
                + "ulSwitchId" + ulSwitchId
                + "bIsFocus" + bIsFocus
                + "acServerConfType" + acServerConfType
                + "acServerConfID" + acServerConfID
                + "ulOrientType" + ulOrientType
                + "acLocalAddr" + acLocalAddr
                + "acRemoteAddr" + acRemoteAddr
                + "enAudioSendMode" + enAudioSendMode
                + "enVideoSendMode" + enVideoSendMode
                + "enDataSendMode" + enDataSendMode
                + "ulConfMediaType" + ulConfMediaType
                + "enConfTopology" + enConfTopology
                + "bIsRmtLyncTerminal" + bIsRmtLyncTerminal
                + "]";

    }
}
