/*
 * Sends three strings in param under a fixed command code. The nested Response declares an int
 * result and a RspParam with conf_resource text and an int data_len.
 */
package com.huawei.tup.confctrl;

public class ConfctrlGetConfResourceSyn implements ConfctrlCmdBase {

    public int cmd = 0x7002f;
    public String description = "tup_confctrl_get_conf_resource_syn";
    public Param param = new Param();
    public static class Param {
        public String random;
        public String conf_url;
        public String attend_conf_reqbody;
    }
    
    /**
     * Response and RspParam are inner classes, not static ones, so creating either one needs an
     * enclosing instance.
     */
    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public String conf_resource;
            public int data_len;
        }
    }
    
    public ConfctrlGetConfResourceSyn(String random, String conf_url, String attend_conf_reqbody) {
        param.random = random;
        param.conf_url = conf_url;
        param.attend_conf_reqbody = attend_conf_reqbody;
    }
}
