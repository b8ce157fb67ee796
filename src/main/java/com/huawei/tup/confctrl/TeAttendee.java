/*
 * Holds three string values, ucVolumn, ucM and ucT, either set together by the three-argument
 * constructor or set one at a time by the setters; the no-argument constructor leaves all three
 * null.
 */
package com.huawei.tup.confctrl;

public class TeAttendee
{
    public String ucVolumn;
    
    public String ucM;
    
    public String ucT;
    
    public TeAttendee()
    {
        
    }
    
    public TeAttendee(String ucVolumn, String ucM, String ucT)
    {
        this.ucVolumn = ucVolumn;
        this.ucM = ucM;
        this.ucT = ucT;
    }
    
    
    public String getUcm()
    {
        return ucM;
    }
    
    public String getUct()
    {
        return ucT;
    }
    
    public String getUcvolumn()
    {
        return ucVolumn;
    }
    
    public void setUcm(String ucM)
    {
        this.ucM = ucM;
    }
    
    public void setUct(String ucT)
    {
        this.ucT = ucT;
    }
    
    /**
     * The parameter ucVolume is spelled differently from the field, so the assignment needs no
     * this qualifier.
     */
    public void setUcvolumn(String ucVolume)
    {
        ucVolumn = ucVolume;
    }
}
