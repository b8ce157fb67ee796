package com.huawei.opensdk.ec_sdk_demo.logic.login;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.loginmgr.LoginMgr;

/**
 * The app's side of the login events: each goes out as the app's broadcast.
 */
public final class LoginFunc implements LoginMgr.LoginEventNotification {
    private static final LoginFunc INSTANCE = new LoginFunc();

    private LoginFunc() {
    }

    public static LoginFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLoginEventNotify(String action, Object data) {
        LocBroadcast.getInstance().sendBroadcast(action, data);
    }
}
