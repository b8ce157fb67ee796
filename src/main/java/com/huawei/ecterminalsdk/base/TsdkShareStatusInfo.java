/*
 * Mutable holder describing the current share: the component id, the share status as an integer
 * code, the sharer's display name and number, and the sharing attendee. The constructor and
 * setShareStatus take a TsdkShareStatus and store only its index, while getShareStatus returns
 * that raw int, which TsdkShareStatus.enumOf can map back to a constant.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkShareStatusInfo
{
    public long componentId;
    
    /**
     * An int code is stored, not the enum, so a status that has never been set reads as 0.
     */
    public int shareStatus;
    
    public String sharingDisplayName;
    
    public String sharingNumber;
    
    public TsdkAttendee sharingAttendee;
    
    /**
     * shareStatus is left at 0, which TsdkShareStatus.enumOf maps to TSDK_E_SHARE_STATUS_STOP. The
     * string and attendee fields stay null.
     */
    public TsdkShareStatusInfo()
    {
        
    }
    
    /**
     * The arguments come in an order that differs from the field order. getIndex() is called on
     * shareStatus, so a null status throws NullPointerException.
     */
    public TsdkShareStatusInfo(String sharingDisplayName, String sharingNumber, TsdkShareStatus shareStatus, long componentId, TsdkAttendee sharingAttendee)
    {
        this.sharingDisplayName = sharingDisplayName;
        this.sharingNumber = sharingNumber;
        
        this.shareStatus = shareStatus.getIndex();
        this.componentId = componentId;
        this.sharingAttendee = sharingAttendee;
    }
    
    public long getComponentId()
    {
        return componentId;
    }
    
    public int getShareStatus()
    {
        return shareStatus;
    }
    
    public TsdkAttendee getSharingAttendee()
    {
        return sharingAttendee;
    }
    
    public String getSharingDisplayName()
    {
        return sharingDisplayName;
    }
    
    public String getSharingNumber()
    {
        return sharingNumber;
    }
    
    public void setComponentId(long componentId)
    {
        this.componentId = componentId;
    }
    
    /**
     * The setter takes the enum but the getter returns an int, so after
     * setShareStatus(TSDK_E_SHARE_STATUS_SHARING), getShareStatus() gives 1. A null argument
     * throws NullPointerException.
     */
    public void setShareStatus(TsdkShareStatus shareStatus)
    {
        this.shareStatus = shareStatus.getIndex();
    }
    
    public void setSharingAttendee(TsdkAttendee sharingAttendee)
    {
        this.sharingAttendee = sharingAttendee;
    }
    
    public void setSharingDisplayName(String sharingDisplayName)
    {
        this.sharingDisplayName = sharingDisplayName;
    }
    
    public void setSharingNumber(String sharingNumber)
    {
        this.sharingNumber = sharingNumber;
    }
}
