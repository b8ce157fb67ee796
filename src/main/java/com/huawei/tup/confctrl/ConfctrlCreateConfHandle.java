/*
 * Packages a request with a fixed cmd value and description, whose Param carries the ConfctrlMcu
 * and conference id passed to the constructor.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCreateConfHandle implements ConfctrlCmdBase{
    public int               cmd            = 458779;
    public String            description    = "tup_confctrl_create_conf_handle";
    public Param             param          = new Param();

    public static class Param {
        public ConfctrlMcu mcu_conf_info;
        public String conf_id;
    }

    public ConfctrlCreateConfHandle(ConfctrlMcu mcu, String confId) {
        this.param.mcu_conf_info = mcu;
        this.param.conf_id = confId;
    }

    /**
     * A non-static inner class, as is RspParam inside it, so instances need an enclosing object.
     * The reply's param holds conf_handle.
     */
    public class Response {
        public int result;
        public RspParam           param;

        public class RspParam {
            public int                conf_handle;
        }
    }
}
