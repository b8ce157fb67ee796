/*
 * Wraps a ConfctrlProxyParam object in the set-proxy command. The object is stored by reference
 * inside Param, so later changes the caller makes to it show through.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_proxy接口生成可识别的接口
 */
public class ConfctrlSetProxy implements ConfctrlCmdBase {
    public int cmd = 458795;
    public String description = "tup_confctrl_set_proxy";
    public ConfctrlSetProxy.Param param = new ConfctrlSetProxy.Param();

    public static class Param {
        public ConfctrlProxyParam proxy_param;

        public Param() {
        }
    }

    public ConfctrlSetProxy(ConfctrlProxyParam proxy_param) {
        this.param.proxy_param = proxy_param;
    }
}
