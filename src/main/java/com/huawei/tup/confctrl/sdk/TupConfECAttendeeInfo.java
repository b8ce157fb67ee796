/*
 * Extends the base attendee record with identity and contact details (acountId, email, name,
 * participantId, sms), a participant status, an attendee type and an isSelf marker.
 * TupConfCreateInstantConfInfo holds a list of these as the attendees of a new instant conference.
 * All fields are public and are also reachable through plain getters and setters, none of which
 * validates or converts a value.
 */
package com.huawei.tup.confctrl.sdk;

import com.huawei.tup.confctrl.ConfctrlAttendeeType;
import com.huawei.tup.confctrl.ConfctrlParticipantStatus;

public class TupConfECAttendeeInfo extends TupConfBaseAttendeeInfo
{
    public String acountId;
    
    public String email;
    
    /**
     * An int rather than a boolean, so any value is accepted; a new instance reads 0 until
     * setIsSelf runs.
     */
    public int isSelf;
    
    public String name;
    
    public String participantId;
    
    public String sms;
    
    /**
     * status and type start null and change only through their setters or direct field writes.
     */
    public ConfctrlParticipantStatus status;
    
    public ConfctrlAttendeeType type;
    
    public String getAcountId()
    {
        return acountId;
    }
    
    public String getEmail()
    {
        return email;
    }
    
    public int getIsSelf()
    {
        return isSelf;
    }
    
    public String getName()
    {
        return name;
    }
    
    public String getParticipantId()
    {
        return participantId;
    }
    
    public String getSms()
    {
        return sms;
    }
    
    public ConfctrlParticipantStatus getStatus()
    {
        return status;
    }
    
    public ConfctrlAttendeeType getType()
    {
        return type;
    }
    
    public void setAcountId(String acountId)
    {
        this.acountId = acountId;
    }
    
    public void setEmail(String email)
    {
        this.email = email;
    }
    
    public void setIsSelf(int isSelf)
    {
        this.isSelf = isSelf;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setParticipantId(String participantId)
    {
        this.participantId = participantId;
    }
    
    public void setSms(String sms)
    {
        this.sms = sms;
    }
    
    public void setStatus(ConfctrlParticipantStatus status)
    {
        this.status = status;
    }
    
    public void setType(ConfctrlAttendeeType type)
    {
        this.type = type;
    }
}
