/*
 * Request for turning a point-to-point call into a conference; the constructor fills param with
 * the call id and conference creation info, next to the fixed cmd and description values.
 */
package com.huawei.tup.confctrl;

public class ConfctrlP2PTransferToConf implements ConfctrlCmdBase {
    public static class Param {
        public int call_id;
        public ConfctrlCreateConfInfo create_conf_info;
    }

    /**
     * Mirrors a reply holding an int result and a conference handle; nothing in this class fills
     * it.
     */
    public class Response {
        public class RspParam {
            public int conf_handle;
        }

        public int result;
        public RspParam param;
    }

    public int cmd = 458771;
    public String description = "tup_confctrl_p2p_transfer_to_conf";
    public Param param = new Param();

    public ConfctrlP2PTransferToConf(ConfctrlCreateConfInfo createConfInfo, int callId) {
        param.create_conf_info = createConfInfo;
        param.call_id = callId;
    }
}
