/*
 * Carries the values passed when starting or joining an ordinary conference. The four-argument
 * constructor fills callId, callProtocolType, localName and passcode through the setters and
 * leaves confId null. The one-argument form sets only confId, which leaves both ints at 0 and the
 * other strings null.
 */
package com.huawei.tup.confctrl.sdk;

/***
 * 会议相关接口传送的会议信息单位(普通会议)
 */
public class TupConfAccessInfo
{
    
    public int callId;
    public int callProtocolType;
    public String confId;
    public String localName;
    public String passcode;
    
    // 創建會議
    public TupConfAccessInfo(int callId, int callProtocolType, String localName, String passcode)
    {
        setCallId(callId);
        setCallProtocolType(callProtocolType);
        setLocalName(localName);
        setPasscode(passcode);
    }
    
    // 接入會議
    public TupConfAccessInfo(String confId)
    {
        // Only confId is set here, so callId and callProtocolType read back as 0, and the type
        // cannot tell that apart from a real 0.
        this.confId = confId;
    }
    
    public int getCallId()
    {
        return callId;
    }
    
    public int getCallProtocolType()
    {
        return callProtocolType;
    }
    
    public String getConfId()
    {
        return confId;
    }
    
    public String getLocalName()
    {
        return localName;
    }
    
    public String getPasscode()
    {
        return passcode;
    }
    
    public void setCallId(int callId)
    {
        this.callId = callId;
    }
    
    public void setCallProtocolType(int callProtocolType)
    {
        this.callProtocolType = callProtocolType;
    }
    
    public void setConfId(String confId)
    {
        this.confId = confId;
    }
    
    public void setLocalName(String localName)
    {
        this.localName = localName;
    }
    
    public void setPasscode(String passcode)
    {
        this.passcode = passcode;
    }
}
