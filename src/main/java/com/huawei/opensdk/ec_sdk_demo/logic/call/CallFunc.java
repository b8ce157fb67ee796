package com.huawei.opensdk.ec_sdk_demo.logic.call;

import com.huawei.opensdk.callmgr.CallMgr;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;

/**
 * The app's side of the call events: each goes out as the app's broadcast.
 */
public final class CallFunc implements CallMgr.CallEventNotification {
    private static final CallFunc INSTANCE = new CallFunc();

    private CallFunc() {
    }

    public static CallFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCallEventNotify(String action, Object data) {
        LocBroadcast.getInstance().sendBroadcast(action, data);
    }
}
