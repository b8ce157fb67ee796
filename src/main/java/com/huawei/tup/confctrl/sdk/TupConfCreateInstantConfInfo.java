/*
 * Collects the parameters for creating an instant conference: media type, attendee list and count,
 * subject, group URI, encryption, language, prompts, user type, and the record, filter and
 * multi-stream flags. The constructor takes the media type and the attendee list and derives
 * attendeeNum from the list size. Everything else is set afterwards through setters or the public
 * fields. The three prompt fields and userType start with fixed defaults, the other references
 * start null and the booleans start false.
 */
package com.huawei.tup.confctrl.sdk;

import com.huawei.tup.confctrl.ConfctrlAssistantMedia;
import com.huawei.tup.confctrl.ConfctrlConfWarningTone;
import com.huawei.tup.confctrl.ConfctrlEncryptMode;
import com.huawei.tup.confctrl.ConfctrlLanguage;
import com.huawei.tup.confctrl.ConfctrlUserType;

import java.util.List;

public class TupConfCreateInstantConfInfo
{
    public ConfctrlAssistantMedia assistantMediaParams;
    
    public int attendeeNum;
    
    /**
     * Stored by reference rather than copied, so later changes to the caller's list show up here,
     * but they do not update attendeeNum.
     */
    public List<TupConfECAttendeeInfo> attendees;
    
    public ConfctrlEncryptMode encryptMode;
    
    /**
     * enterPrompt, leavePrompt and welcomePrompt each start at
     * CONFCTRL_E_CONF_WARNING_TONE_DEFAULT, so a caller needs to set only the prompts it wants
     * changed.
     */
    public ConfctrlConfWarningTone enterPrompt = ConfctrlConfWarningTone.CONFCTRL_E_CONF_WARNING_TONE_DEFAULT;
    
    public boolean isFilter;
    
    public String groupUri;
    
    public ConfctrlLanguage language;
    
    public ConfctrlConfWarningTone leavePrompt = ConfctrlConfWarningTone.CONFCTRL_E_CONF_WARNING_TONE_DEFAULT;
    
    /**
     * An int rather than an enum, so no range is checked here and whatever the caller passes is
     * stored as is.
     */
    public int mediaType;
    
    public boolean isMultiStream;
    
    public boolean isRecord;
    
    public String subject;
    
    public ConfctrlUserType userType = ConfctrlUserType.CONFCTRL_E_USER_TYPE_MOBILE;
    
    public ConfctrlConfWarningTone welcomePrompt = ConfctrlConfWarningTone.CONFCTRL_E_CONF_WARNING_TONE_DEFAULT;
    
    public TupConfCreateInstantConfInfo(int mediaType, List<TupConfECAttendeeInfo> attendees)
    {
        this.mediaType = mediaType;
        this.attendees = attendees;
        // Counted once, at construction: a list of three attendees gives attendeeNum 3, and a null
        // list throws NullPointerException at this line.
        attendeeNum = attendees.size();
    }
    
    public ConfctrlAssistantMedia getAssistantMediaParams()
    {
        return assistantMediaParams;
    }
    
    public int getAttendeeNum()
    {
        return attendeeNum;
    }
    
    public List<TupConfECAttendeeInfo> getAttendees()
    {
        return attendees;
    }
    
    public ConfctrlEncryptMode getEncryptMode()
    {
        return encryptMode;
    }
    
    public ConfctrlConfWarningTone getEnterPrompt()
    {
        return enterPrompt;
    }
    
    public boolean isFilter()
    {
        return isFilter;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    public ConfctrlLanguage getLanguage()
    {
        return language;
    }
    
    public ConfctrlConfWarningTone getLeavePrompt()
    {
        return leavePrompt;
    }
    
    public int getMediaType()
    {
        return mediaType;
    }
    
    public String getSubject()
    {
        return subject;
    }
    
    public ConfctrlUserType getUserType()
    {
        return userType;
    }
    
    public ConfctrlConfWarningTone getWelcomePrompt()
    {
        return welcomePrompt;
    }
    
    public boolean isMultiStream()
    {
        return isMultiStream;
    }
    
    public boolean isRecord()
    {
        return isRecord;
    }
    
    public void setAssistantMediaParams(ConfctrlAssistantMedia assistantMediaParams)
    {
        this.assistantMediaParams = assistantMediaParams;
    }
    
    /**
     * Not tied to the list, so a value set here can disagree with attendees.size().
     */
    public void setAttendeeNum(int attendeeNum)
    {
        this.attendeeNum = attendeeNum;
    }
    
    /**
     * Replaces only the list; attendeeNum keeps the count from construction, for example 3 even if
     * the new list holds 5.
     */
    public void setAttendees(List<TupConfECAttendeeInfo> attendees)
    {
        this.attendees = attendees;
    }
    
    public void setEncryptMode(ConfctrlEncryptMode encryptMode)
    {
        this.encryptMode = encryptMode;
    }
    
    public void setEnterPrompt(ConfctrlConfWarningTone enterPrompt)
    {
        this.enterPrompt = enterPrompt;
    }
    
    public void setFilter(boolean isFilter)
    {
        this.isFilter = isFilter;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
    
    public void setLanguage(ConfctrlLanguage language)
    {
        this.language = language;
    }
    
    public void setLeavePrompt(ConfctrlConfWarningTone leavePrompt)
    {
        this.leavePrompt = leavePrompt;
    }
    
    public void setMediaType(int mediaType)
    {
        this.mediaType = mediaType;
    }
    
    public void setMultiStream(boolean isMultiStream)
    {
        this.isMultiStream = isMultiStream;
    }
    
    public void setRecord(boolean isRecord)
    {
        this.isRecord = isRecord;
    }
    
    public void setSubject(String subject)
    {
        this.subject = subject;
    }
    
    public void setUserType(ConfctrlUserType userType)
    {
        this.userType = userType;
    }
    
    public void setWelcomePrompt(ConfctrlConfWarningTone welcomePrompt)
    {
        this.welcomePrompt = welcomePrompt;
    }
}
