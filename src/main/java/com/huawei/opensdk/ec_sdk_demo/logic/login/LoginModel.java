package com.huawei.opensdk.ec_sdk_demo.logic.login;

import android.content.SharedPreferences;

/**
 * The login settings kept in the app's preferences: media encryption, SIP transport and
 * security-tunnel modes, whether the server's configuration has priority, the SIP ports; and the
 * last account logged in with.
 */
public class LoginModel {
    private static final String SRTP_MODE = "srtpMode";
    private static final String SIP_TRANSPORT = "sipTransport";
    private static final String APP_CONFIG = "appConfig";
    private static final String TUNNEL_MODE = "tunnelMode";
    private static final String UDP_PORT = "udpPort";
    private static final String TLS_PORT = "tlsPort";
    private static final String PRIORITY = "priority";
    private static final String ACCOUNT = "account";
    private static final String PASSWORD = "password";

    private static final int DEFAULT_UDP_PORT = 5060;
    private static final int DEFAULT_TLS_PORT = 5061;

    private final SharedPreferences prefs;

    public LoginModel(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public int getSrtpMode() {
        return prefs.getInt(SRTP_MODE, 0);
    }

    public int getSipTransport() {
        return prefs.getInt(SIP_TRANSPORT, 0);
    }

    public int getAppConfig() {
        return prefs.getInt(APP_CONFIG, 0);
    }

    public int getTunnelMode() {
        return prefs.getInt(TUNNEL_MODE, 0);
    }

    public int getUdpPort() {
        return prefs.getInt(UDP_PORT, DEFAULT_UDP_PORT);
    }

    public int getTlsPort() {
        return prefs.getInt(TLS_PORT, DEFAULT_TLS_PORT);
    }

    public int getPriority() {
        return prefs.getInt(PRIORITY, 0);
    }

    public void saveLoginParams(String account, String password) {
        prefs.edit().putString(ACCOUNT, account).putString(PASSWORD, password).apply();
    }
}
