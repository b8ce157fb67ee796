/*
 * Keeps one shared instance that turns a LoginParam into an SDK login request with normal
 * authentication and the portal server type, and remembers that parameter for reRegister and
 * getAccount. The SDK's answers come back through ServiceMgr, which calls the handle methods.
 * Those store or clear the terminal and number and pass each event, as an action string with
 * optional data, to the single registered listener. Every request needs an SDK manager instance
 * and returns -1 without one, so the SDK has to be started first.
 */
package com.huawei.opensdk.loginmgr;

import com.huawei.ecterminalsdk.base.TsdkAuthType;
import com.huawei.ecterminalsdk.base.TsdkForceLogoutInfo;
import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginParam;
import com.huawei.ecterminalsdk.base.TsdkServerType;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;
import com.huawei.opensdk.commonservice.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Logs this device's account in to the conferencing server and out again, keeps the SIP number
 * the server gives it, and hands the login events on to the registered notification.
 */
public class LoginMgr {
    private static final String TAG = "LoginMgr";
    private static final LoginMgr INSTANCE = new LoginMgr();

    /** Receives the login events as the app's broadcast actions with their data. */
    public interface LoginEventNotification {
        /**
         * Data is a reason String, an Integer result code or null, depending on the action.
         */
        void onLoginEventNotify(String action, Object data);
    }

    /**
     * Only one listener is held; registering again replaces it, and while it is null every event
     * is dropped.
     */
    private LoginEventNotification loginNotification;
    /**
     * Set on each login call before the SDK answers, so it stays even when that login fails.
     */
    private LoginParam loginParam;
    /**
     * Both stay empty until a VOIP account status event, and are emptied again on logout or forced
     * logout.
     */
    private String terminal = "";
    private String sipNumber = "";

    private LoginMgr() {
    }

    public static LoginMgr getInstance() {
        return INSTANCE;
    }

    public void regLoginEventNotification(LoginEventNotification notification) {
        this.loginNotification = notification;
    }

    /**
     * Returns null when TsdkManager gives no instance; callers turn that into -1.
     */
    private static TsdkLoginManager loginManager() {
        TsdkManager manager = TsdkManager.getInstance();
        return manager == null ? null : manager.getLoginManager();
    }

    /**
     * Returns the SDK's return code, or -1 without a manager; the login outcome itself arrives
     * later as events through the handle methods.
     */
    public int login(LoginParam param) {
        TsdkLoginManager loginManager = loginManager();
        if (loginManager == null) {
            LogUtil.e(TAG, "login: the SDK is not started");
            return -1;
        }
        // Stored before the request is built, so reRegister can repeat it; the parameter's VPN
        // flag is not passed on.
        loginParam = param;
        TsdkLoginParam tsdkParam = new TsdkLoginParam();
        tsdkParam.setUserName(param.getUserName());
        tsdkParam.setPassword(param.getPassword());
        tsdkParam.setAuthType(TsdkAuthType.TSDK_E_AUTH_NORMAL);
        tsdkParam.setServerType(TsdkServerType.TSDK_E_SERVER_TYPE_PORTAL);
        tsdkParam.setServerAddr(param.getServerUrl());
        tsdkParam.setServerPort(param.getServerPort());
        return loginManager.login(tsdkParam);
    }

    public int logout() {
        TsdkLoginManager loginManager = loginManager();
        if (loginManager == null) {
            return -1;
        }
        // The numbers are not cleared here, only when the logout event reaches handleLogout.
        return loginManager.logout();
    }

    /** Registers again with the last login; refused (-1) while a call runs or before any login. */
    public int reRegister(boolean isInCall) {
        if (isInCall || loginParam == null) {
            return -1;
        }
        return login(loginParam);
    }

    /**
     * After a change of network: the SDK is told the device's address now (the VPN's when one is
     * used), and whether it should try to resume the sessions it had.
     */
    public int resetConfig(boolean isVpn, boolean isTryResume) {
        TsdkManager manager = TsdkManager.getInstance();
        String address = localIpAddress(isVpn);
        if (manager == null || address == null) {
            return -1;
        }
        return manager.setConfigParam(new TsdkLocalAddress(isTryResume ? 1 : 0, address));
    }

    private static String localIpAddress(boolean isVpn) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                boolean vpnInterface = networkInterface.getName().startsWith("tun")
                        || networkInterface.getName().startsWith("ppp");
                if (!networkInterface.isUp() || networkInterface.isLoopback() || vpnInterface != isVpn) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            LogUtil.e(TAG, "local address: " + e.getMessage());
        }
        return null;
    }

    /** The SIP number the server gave this account (used to join conferences). */
    public String getTerminal() {
        return terminal;
    }

    public String getSipNumber() {
        return sipNumber;
    }

    /** The account logged in with. */
    public String getAccount() {
        return loginParam == null ? "" : loginParam.getUserName();
    }

    // ---------------------------------------------------------------- SDK events

    private void notify(String action, Object data) {
        if (loginNotification != null) {
            loginNotification.onLoginEventNotify(action, data);
        }
    }

    public void handleAuthFailed(TsdkCommonResult result) {
        notify("com.huawei.opensdk.auth.failed", result.getReasonDescription());
    }

    public void handleLoginSuccess() {
        notify("com.huawei.opensdk.login.success", null);
    }

    public void handleLoginFailed(TsdkLoginFailedInfo info) {
        notify("com.huawei.opensdk.login.failed", info == null ? null : info.getReasonDescription());
    }

    public void handleVoipAccountStatus(TsdkVoipAccountInfo info) {
        terminal = info.getTerminal();
        sipNumber = info.getNumber();
    }

    public void handleLogout() {
        terminal = "";
        sipNumber = "";
        notify("com.huawei.opensdk.login.logout", null);
    }

    /**
     * Uses the same action as a normal logout; the listener tells them apart by data, which is the
     * reason here and null there, unless info itself is null.
     */
    public void handleForceLogout(TsdkForceLogoutInfo info) {
        terminal = "";
        sipNumber = "";
        notify("com.huawei.opensdk.login.logout", info == null ? null : info.getReason());
    }

    public void handleLoginResuming() {
        notify("com.huawei.opensdk.loginstatusresumeind", null);
    }

    public void handleLoginResumeResult(TsdkCommonResult result) {
        // The result code is narrowed to int and sent boxed as an Integer.
        notify("com.huawei.opensdk.loginstatusresumeresult", (int) result.getResult());
    }
}
