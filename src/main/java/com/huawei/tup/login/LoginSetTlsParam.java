/*
 * Command carrying TLS settings: paths to the CA certificate, client certificate and client key,
 * the client private-key password, and two integer verify modes, all copied into a nested Param
 * under a fixed command code and description.
 */
package com.huawei.tup.login;

public class LoginSetTlsParam implements LoginCmdBase {
	public int cmd;
	public String description;
	public Param param;
	
	public static class Param {
		public String ca_cert_path;
		public String client_cert_path;
		public String client_key_path;
		public String client_privkey_pwd;
		/**
		 * Both verify modes are passed through as raw ints, with no range check here.
		 */
		public int verify_mode;
		public int verify_server_mode;
	}

	public LoginSetTlsParam(String ca_cert_path, String client_cert_path,
			String client_key_path, String client_privkey_pwd, int verify_mode,
			int verify_server_mode) {
		super();
		this.cmd = 327712;
		this.description = "tup_login_set_tls_param";
		this.param = new Param();
		this.param.ca_cert_path = ca_cert_path;
		this.param.client_cert_path = client_cert_path;
		this.param.client_key_path = client_key_path;
		this.param.client_privkey_pwd = client_privkey_pwd;
		this.param.verify_mode = verify_mode;
		this.param.verify_server_mode = verify_server_mode;
	}

}
