/*
 * Holds one call's details as plain public fields with matching getters and setters, and no method
 * validates or derives anything. callState is kept as an int. The constructor and setCallState
 * take a TsdkCallState and store its getIndex() value, while getCallState returns that raw int, so
 * callers receive a number rather than the enum.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkCallInfo
{
    public long callId; // 呼叫唯一ID
    public int callState; // 呼叫的状态，由TsdkCallState定义
    public int isCaller;
    public int isAutoAnswer; // 是否自动应答，1：自动应答，0：不自动应答
    public int isVideoCall; // 是否视频呼叫
    public String confId; // 呼叫的会议ID
    public int isFocus; // 呼叫中的会议是否设置焦点，1：设置，0：不设置
    public String peerDisplayName;
    public String peerNumber;
    public int reasonCode;
    public String reasonDescription;
    
    /**
     * Leaves every field at its Java default: 0 for callId and the int fields, and null for the
     * strings.
     */
    public TsdkCallInfo()
    {
        
    }

    /**
     * The parameter order differs from the field order: isVideoCall comes first, callState sits in
     * the middle and confId comes last. Positional calls must follow this signature. A null
     * callState throws NullPointerException at the getIndex() call.
     */
    public TsdkCallInfo(int isVideoCall, String reasonDescription, String peerDisplayName, long callId,
            String peerNumber, TsdkCallState callState, int isAutoAnswer, int isFocus, int reasonCode, int isCaller,
            String confId)
    {
        this.isVideoCall = isVideoCall;
        this.reasonDescription = reasonDescription;
        this.peerDisplayName = peerDisplayName;
        this.callId = callId;
        this.peerNumber = peerNumber;
        this.callState = callState.getIndex();
        this.isAutoAnswer = isAutoAnswer;
        this.isFocus = isFocus;
        this.reasonCode = reasonCode;
        this.isCaller = isCaller;
        this.confId = confId;
    }

    public long getCallId()
    {
        return callId;
    }

    public void setCallId(long callId)
    {
        this.callId = callId;
    }

    /**
     * Returns the int stored by setCallState or the constructor. It returns 0 if the object came
     * from the no-argument constructor and no state was set.
     */
    public int getCallState()
    {
        return callState;
    }

    /**
     * Applies the same conversion as the constructor, storing callState.getIndex(). A null
     * argument throws NullPointerException before the field changes.
     */
    public void setCallState(TsdkCallState callState)
    {
        this.callState = callState.getIndex();
    }

    public int getIsCaller()
    {
        return isCaller;
    }

    public void setIsCaller(int isCaller)
    {
        this.isCaller = isCaller;
    }

    public int getIsAutoAnswer()
    {
        return isAutoAnswer;
    }

    public void setIsAutoAnswer(int isAutoAnswer)
    {
        this.isAutoAnswer = isAutoAnswer;
    }

    public int getIsVideoCall()
    {
        return isVideoCall;
    }

    public void setIsVideoCall(int isVideoCall)
    {
        this.isVideoCall = isVideoCall;
    }

    public String getConfId()
    {
        return confId;
    }

    public void setConfId(String confId)
    {
        this.confId = confId;
    }

    public int getIsFocus()
    {
        return isFocus;
    }

    public void setIsFocus(int isFocus)
    {
        this.isFocus = isFocus;
    }

    public String getPeerDisplayName()
    {
        return peerDisplayName;
    }

    public void setPeerDisplayName(String peerDisplayName)
    {
        this.peerDisplayName = peerDisplayName;
    }

    public String getPeerNumber()
    {
        return peerNumber;
    }

    public void setPeerNumber(String peerNumber)
    {
        this.peerNumber = peerNumber;
    }

    public int getReasonCode()
    {
        return reasonCode;
    }

    public void setReasonCode(int reasonCode)
    {
        this.reasonCode = reasonCode;
    }

    public String getReasonDescription()
    {
        return reasonDescription;
    }

    public void setReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
    }
}
