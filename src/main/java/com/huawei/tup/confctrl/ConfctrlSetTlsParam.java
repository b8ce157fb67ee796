/*
 * Builds the set-TLS-param command from three file paths, a private key password and two int
 * verification modes, all copied into Param as given.
 */
package com.huawei.tup.confctrl;

/**
 * @description tup_confctrl_set_tls_param接口生成可识别的接口
 */
public class ConfctrlSetTlsParam implements ConfctrlCmdBase {
    public int cmd = 458824;
    public String description = "tup_confctrl_set_tls_param";
    public ConfctrlSetTlsParam.Param param = new ConfctrlSetTlsParam.Param();

    public static class Param {
        public String ca_cert_path;
        public String client_cert_path;
        public String client_key_path;
        public String client_privkey_pwd;
        public int verify_mode;
        public int verify_server_mode;

        public Param() {
        }
    }

    /**
     * Takes four Strings followed by two ints. Any two of the String arguments can be misordered
     * without a compile error, and verify_mode and verify_server_mode can be swapped the same way.
     */
    public ConfctrlSetTlsParam(String ca_cert_path, String client_cert_path, String client_key_path, String client_privkey_pwd, int verify_mode, int verify_server_mode) {
        this.param.ca_cert_path = ca_cert_path;
        this.param.client_cert_path = client_cert_path;
        this.param.client_key_path = client_key_path;
        this.param.client_privkey_pwd = client_privkey_pwd;
        this.param.verify_mode = verify_mode;
        this.param.verify_server_mode = verify_server_mode;
    }
}
