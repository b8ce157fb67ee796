package com.huawei.opensdk.ec_sdk_demo.logic.conference;

import com.huawei.opensdk.callmgr.CallInfo;
import com.huawei.opensdk.commonservice.common.LocContext;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.v.activity.VideoHintActivity;

/**
 * The app's side of the conference events: an invitation opens the incoming-conference screen,
 * every other event goes out as the app's broadcast.
 */
public final class ConfFunc implements MeetingMgr.ConfEventNotification {
    private static final ConfFunc INSTANCE = new ConfFunc();

    private ConfFunc() {
    }

    public static ConfFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onConfEventNotify(String action, Object data) {
        if ("com.huawei.opensdk.conf.confincoming".equals(action)) {
            final CallInfo callInfo = (CallInfo) data;
            // The screen is opened with the device woken for a while; that wait must not hold up
            // the thread the SDK reports on.
            new Thread(() -> VideoHintActivity.Companion.launch(LocContext.getContext(), callInfo),
                    "VideoHint").start();
            return;
        }
        LocBroadcast.getInstance().sendBroadcast(action, data);
    }
}
