/*
 * Builds the subscribe-conference command for one conference handle, stored in Param.conf_handle
 * next to a fixed cmd code and description.
 */
package com.huawei.tup.confctrl;

/**
 *@description tup_confctrl_subscribe_conf接口生成可识别的接口
 */

public class ConfctrlSubscribe implements ConfctrlCmdBase
{

    public int cmd = 458785;
    public String description = "tup_confctrl_subscribe_conf";
    public ConfctrlSubscribe.Param param = new ConfctrlSubscribe.Param();

    public static class Param
    {
        public int conf_handle;

        public Param(){}
    }

    public ConfctrlSubscribe(int conf_handle)
    {
        this.param.conf_handle = conf_handle;
    }

}
