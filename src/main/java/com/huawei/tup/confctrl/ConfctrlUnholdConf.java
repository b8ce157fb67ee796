/*
 * Builds a command object whose cmd and description are fixed and whose nested param carries only
 * the conference handle given to the constructor.
 */
package com.huawei.tup.confctrl;

/**
 * 会议控制 取消保持会议 类
 */
public class ConfctrlUnholdConf implements ConfctrlCmdBase {
    public int cmd = 458797;
    public String description = "tup_confctrl_unhold_conf";
    public Param param = new Param();
    
	public ConfctrlUnholdConf(int conf_handle){
    	this.param.conf_handle = conf_handle;
    }

    public static class Param {
    	public int conf_handle;
    }
}
