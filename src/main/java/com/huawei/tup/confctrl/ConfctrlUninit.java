/*
 * A command object with only fixed cmd and description fields and no parameters.
 */
package com.huawei.tup.confctrl;

/**
 * 会议控制 uninit 类
 */
public class ConfctrlUninit implements ConfctrlCmdBase {
    public int cmd = 458805;

    public String description = "tup_confctrl_uninit";

}
