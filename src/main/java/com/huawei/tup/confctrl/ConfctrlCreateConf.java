/*
 * Packages a create-conference request: a fixed cmd value, a description string, and a Param
 * wrapping the ConfctrlCreateConfInfo given to the constructor.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCreateConf implements ConfctrlCmdBase {
    public int               cmd             = 458754;
    public String            description     = "tup_confctrl_create_conf";
    public Param             param           = new Param();

    public ConfctrlCreateConf(ConfctrlCreateConfInfo createConfInfo) {
        param.create_conf_info = createConfInfo;
    }

    public static class Param {
        public ConfctrlCreateConfInfo create_conf_info;
    }

    /**
     * A non-static inner class, so creating a Response, or its RspParam, needs an enclosing
     * instance. Its param carries a handle int.
     */
    public class Response {
        public int                result;
        public RspParam           param;

        public class RspParam {
            public int                handle;
        }
    }
}
