/*
 * Mutable holder for the result of an IPT service setting: an enable flag, a reason code and a
 * reason description. It has an empty constructor and a full constructor, plus getters and setters
 * that neither validate nor convert.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetIptServiceResult
{
    public int isEnable;
    
    public int reasonCode;
    
    public String reasonDescription;
    
    public TsdkSetIptServiceResult()
    {
    }
    
    /**
     * The arguments come in the order reasonCode, reasonDescription, isEnable, which is not the
     * field declaration order. Two of them are ints, so swapping them still compiles.
     */
    public TsdkSetIptServiceResult(int reasonCode, String reasonDescription, int isEnable)
    {
        super();
        this.reasonCode = reasonCode;
        this.reasonDescription = reasonDescription;
        this.isEnable = isEnable;
    }
    
    public int getIsEnable()
    {
        return isEnable;
    }
    
    public int getReasonCode()
    {
        return reasonCode;
    }
    
    public String getReasonDescription()
    {
        return reasonDescription;
    }
    
    public void setIsEnable(int isEnable)
    {
        this.isEnable = isEnable;
    }
    
    public void setReasonCode(int reasonCode)
    {
        this.reasonCode = reasonCode;
    }
    
    public void setReasonDescription(String reasonDescription)
    {
        this.reasonDescription = reasonDescription;
    }
}
