/*
 * Tracks the device's network type across connectivity broadcasts by comparing each reported type
 * with the last one seen. The constructor seeds that value so the first broadcast is compared
 * against the state at creation.
 */
package com.quanetia.commom.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quanetia.R;
import com.quanetia.base.MApplication;

import app.common.NetworkUtils;

public final class NetworkChangedReceiver extends BroadcastReceiver {

    public int NETWORK_STATE = -1;

    public NetworkChangedReceiver(Context context) {
        super();
        NETWORK_STATE = NetworkUtils.getNetworkType(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only a change of type is examined; a new type of 0 that NetworkUtils also reports as
        // unavailable is treated as no network.
        if (NETWORK_STATE != NetworkUtils.getNetworkType(context)) {
            if (NetworkUtils.getNetworkType(context) == 0) {
                // 没有网络
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    MApplication.Companion.getApplication().getString(R.string.network_inavailable);
                }
            }
        }
        // 每次网络状态更新后都要重新更新一遍最新的
        NETWORK_STATE = NetworkUtils.getNetworkType(context);
    }
}
