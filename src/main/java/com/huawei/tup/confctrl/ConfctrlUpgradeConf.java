/*
 * Builds a command with a fixed cmd and description whose nested param holds the given add-media
 * object, by reference, together with the conference handle.
 */
package com.huawei.tup.confctrl;

/**
 * 会议控制 升级会议 类
 */
public class ConfctrlUpgradeConf implements  ConfctrlCmdBase {
    public int cmd = 458790;
    public String description = "tup_confctrl_upgrade_conf";
    public  Param param  =new  Param();
    
    public ConfctrlUpgradeConf(ConfctrlAddMedia m_param , int confhan)
    {
        param.add_media =m_param;
        param.conf_handle = confhan;
        
    }
    
    public static class  Param{
        public ConfctrlAddMedia add_media;
        public int conf_handle;
    }
    
}
