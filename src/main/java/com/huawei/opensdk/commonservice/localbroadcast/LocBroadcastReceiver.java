package com.huawei.opensdk.commonservice.localbroadcast;

/**
 * Receives the in-process broadcasts of LocBroadcast.
 */
public interface LocBroadcastReceiver {
    void onReceive(String action, Object data);
}
