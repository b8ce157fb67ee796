/*
 * Base record for one conference attendee: hand-raise, mute and quiet flags, the integers M and T,
 * a number string and a ConfctrlConfRole. TupConfECAttendeeInfo extends it with account and
 * contact fields.
 */
package com.huawei.tup.confctrl.sdk;

import com.huawei.tup.confctrl.ConfctrlConfRole;

public class TupConfBaseAttendeeInfo
{
    public boolean isHandup;
    
    public boolean isMute;
    
    public boolean isQuiet;
    
    public int M;
    
    public int T;
    
    public String number;
    
    /**
     * Null until setRole is called; no default role is assigned.
     */
    public ConfctrlConfRole role;
    
    public int getM()
    {
        return M;
    }
    
    /**
     * Joins M and T with a colon and no padding; for example, M = 1 and T = 5 give "1:5", and a
     * fresh instance returns "0:0".
     */
    public String getMT()
    {
        return M + ":" + T;
    }
    
    public String getNumber()
    {
        return number;
    }
    
    public ConfctrlConfRole getRole()
    {
        return role;
    }
    
    public int getT()
    {
        return T;
    }
    
    public boolean isHandup()
    {
        return isHandup;
    }
    
    public boolean isMute()
    {
        return isMute;
    }
    
    public boolean isQuiet()
    {
        return isQuiet;
    }
    
    public void setHandup(boolean isHandup)
    {
        this.isHandup = isHandup;
    }
    
    public void setM(int m)
    {
        M = m;
    }
    
    public void setMute(boolean isMute)
    {
        this.isMute = isMute;
    }
    
    public void setNumber(String number)
    {
        this.number = number;
    }
    
    public void setQuiet(boolean isQuiet)
    {
        this.isQuiet = isQuiet;
    }
    
    public void setRole(ConfctrlConfRole role)
    {
        this.role = role;
    }
    
    public void setT(int t)
    {
        T = t;
    }
}
