/*
 * Command object with a fixed cmd and description whose nested param carries the given
 * ConfctrlSVrmList request data by reference.
 */
package com.huawei.tup.confctrl;

/**
 * VRM 列表 类
 */
public class ConfctrlVrmList implements  ConfctrlCmdBase {
    public int cmd = 458793;
    
    public String description = "tup_confctrl_get_vmr_list";
    
    public  Param param  =new  Param();
    
    public ConfctrlVrmList(ConfctrlSVrmList vrm_data )
    {
        param.get_vrm_list = vrm_data;
    }
    
    public static class  Param{
        public ConfctrlSVrmList get_vrm_list; 
    }
       
}
