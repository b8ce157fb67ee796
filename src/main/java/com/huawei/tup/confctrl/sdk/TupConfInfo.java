/*
 * Carries the descriptive data of one conference: identifiers, access number and URIs, three
 * passwords, the scheduling user, start and end times, subject, media type, size, state and
 * status, and svcLable data. Every field is public and paired with a getter and a setter that read
 * or store it directly, without checks or copies. Times are kept as strings and are not parsed
 * here, and the type fills no field by itself, so unset ints read 0 and unset references read
 * null.
 */
package com.huawei.tup.confctrl.sdk;

import com.huawei.tup.confctrl.ConfctrlConfState;
import com.huawei.tup.confctrl.ConfctrlConfStatus;

import java.util.List;

/***
 * 会议相关接口传送的会议信息单位（通用和预约会议）
 */
public class TupConfInfo
{
    
    public String accessNumber;
    
    public String chairmanPwd;
    
    /**
     * Named confID here, while TupConfAccessInfo names its field confId, so the two types do not
     * share a field name.
     */
    public String confID;
    
    /**
     * confState and confStatusInfo have different types, ConfctrlConfState and ConfctrlConfStatus,
     * and are set independently; nothing here keeps them consistent.
     */
    public ConfctrlConfState confState;
    
    public ConfctrlConfStatus confStatusInfo;
    
    public String confUri;
    
    public String cycleConfId;
    
    public String dataConfRandom;
    
    public String dateConfUri;
    
    /**
     * startTime and endTime are plain strings whose format is neither enforced nor parsed here, so
     * their order is not checked.
     */
    public String endTime;
    
    public String groupUri;
    
    public String guestPwd;
    
    /**
     * An int rather than a boolean; any value is stored, and a new instance reads 0.
     */
    public int isSvcConf;
    
    public int mediaType;
    
    /**
     * password, chairmanPwd and guestPwd are three separate strings, and none is derived from
     * another.
     */
    public String password;
    
    public String scheduserName;
    
    public String scheduserNumber;
    
    /**
     * Defaults to 0, and setSize stores any int, negatives included.
     */
    public int size;
    
    public String startTime;
    
    public String subject;
    
    /**
     * svcLable and svcLableCount are stored separately as a list of integers and a string, so the
     * count is not derived from the list and can disagree with its size.
     */
    public List<Integer> svcLable;
    
    public String svcLableCount;
    
    public String getAccessNumber() {
        return accessNumber;
    }
        
    public String getChairmanPwd()
    {
        return chairmanPwd;
    }
    
    public String getConfID()
    {
        return confID;
    }
    
    public ConfctrlConfState getConfState()
    {
        return confState;
    }
    
    public ConfctrlConfStatus getConfStatusInfo()
    {
        return confStatusInfo;
    }
    
    public String getConfUri()
    {
        return confUri;
    }
    
    public String getCycleConfId()
    {
        return cycleConfId;
    }
    
    public String getDataConfRandom()
    {
        return dataConfRandom;
    }
    
    public String getDateConfUri()
    {
        return dateConfUri;
    }
    
    public String getEndTime()
    {
        return endTime;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    public String getGuestPwd()
    {
        return guestPwd;
    }
    
    public int getIsSvcConf()
    {
        return isSvcConf;
    }
    
    public int getMediaType()
    {
        return mediaType;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public String getScheduserName()
    {
        return scheduserName;
    }
    
    public String getScheduserNumber()
    {
        return scheduserNumber;
    }
    
    public int getSize()
    {
        return size;
    }
    
    public String getStartTime()
    {
        return startTime;
    }
    
    public String getSubject()
    {
        return subject;
    }
    
    public List<Integer> getSvcLable()
    {
        // Returns the stored list itself, so changes made through the result also change this
        // object's svcLable.
        return svcLable;
    }
    
    public String getSvcLableCount()
    {
        return svcLableCount;
    }
    
    public void setAccessNumber(String accessNumber)
    {
        this.accessNumber = accessNumber;
    }
    
    public void setChairmanPwd(String chairmanPwd)
    {
        this.chairmanPwd = chairmanPwd;
    }
    
    public void setConfID(String confID)
    {
        this.confID = confID;
    }
    
    public void setConfState(ConfctrlConfState confState)
    {
        this.confState = confState;
    }
    
    public void setConfStatusInfo(ConfctrlConfStatus confStatusInfo)
    {
        this.confStatusInfo = confStatusInfo;
    }
    
    public void setConfUri(String confUri)
    {
        this.confUri = confUri;
    }
    
    public void setCycleConfId(String cycleConfId)
    {
        this.cycleConfId = cycleConfId;
    }
    
    public void setDataConfRandom(String dataConfRandom)
    {
        this.dataConfRandom = dataConfRandom;
    }
    
    public void setDateConfUri(String dateConfUri)
    {
        this.dateConfUri = dateConfUri;
    }
    
    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
    
    public void setGuestPwd(String guestPwd)
    {
        this.guestPwd = guestPwd;
    }
    
    public void setIsSvcConf(int isSvcConf)
    {
        this.isSvcConf = isSvcConf;
    }
    
    public void setMediaType(int mediaType)
    {
        this.mediaType = mediaType;
    }
    
    public void setPassword(String password)
    {
        this.password = password;
    }
    
    public void setScheduserName(String scheduserName)
    {
        this.scheduserName = scheduserName;
    }
    
    public void setScheduserNumber(String scheduserNumber)
    {
        this.scheduserNumber = scheduserNumber;
    }
    
    public void setSize(int size)
    {
        this.size = size;
    }
    
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }
    
    public void setSubject(String subject)
    {
        this.subject = subject;
    }
    
    public void setSvcLable(List<Integer> svcLable)
    {
        // Keeps the caller's list reference rather than a copy.
        this.svcLable = svcLable;
    }
    
    public void setSvcLableCount(String svcLableCount)
    {
        this.svcLableCount = svcLableCount;
    }
}
