/*
 * Command that turns an IPT service of a given type on or off, with an associated number.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetIptService implements TsdkCmdBase
{
    public static class Param
    {
        public int type;
        
        public int isEnable;
        
        public String number;
    }
    
    public int cmd = 67567;
    
    public String description = "tsdk_set_ipt_service";
    
    public Param param = new Param();
    
    public TsdkSetIptService(TsdkIptServiceType type, int isEnable, String number)
    {
        // The service type becomes its integer index here, so a null type throws
        // NullPointerException.
        this.param.type = type.getIndex();
        this.param.isEnable = isEnable;
        this.param.number = number;
    }
}
