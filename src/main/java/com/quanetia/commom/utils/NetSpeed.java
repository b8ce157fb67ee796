package com.quanetia.commom.utils;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Measures the app's traffic while something loads and reports it to a handler as message 5:
 * "downKb" and "upKb" (KB/s of the last period) and "OKORNO", which is timeoutFlag once the
 * download rate stayed below minKb for slowChecks periods in a row, else okFlag. Where the
 * platform keeps no traffic counts, no period counts as slow.
 */
public final class NetSpeed {

    public static final int MSG_NET_SPEED = 5;

    private final Handler handler;
    private final int uid;
    private final int timeoutFlag;
    private final int minKb;
    private final int slowChecks;
    private final int okFlag;

    private long period;
    private long lastRx;
    private long lastTx;
    private int slowCount;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            measure();
            handler.postDelayed(this, period);
        }
    };

    public NetSpeed(Context context, Handler handler, int timeoutFlag, int minKb, int slowChecks, int okFlag) {
        this.handler = handler;
        this.uid = context.getApplicationInfo().uid;
        this.timeoutFlag = timeoutFlag;
        this.minKb = minKb;
        this.slowChecks = slowChecks;
        this.okFlag = okFlag;
    }

    public void start(long period) {
        stop();
        this.period = period;
        lastRx = TrafficStats.getUidRxBytes(uid);
        lastTx = TrafficStats.getUidTxBytes(uid);
        slowCount = 0;
        running = true;
        handler.postDelayed(tick, period);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void measure() {
        long rx = TrafficStats.getUidRxBytes(uid);
        long tx = TrafficStats.getUidTxBytes(uid);
        boolean counted = rx != TrafficStats.UNSUPPORTED && lastRx != TrafficStats.UNSUPPORTED;
        long seconds = Math.max(1, period / 1000);
        long downKb = counted ? (rx - lastRx) / 1024 / seconds : 0;
        long upKb = counted && tx != TrafficStats.UNSUPPORTED && lastTx != TrafficStats.UNSUPPORTED
                ? (tx - lastTx) / 1024 / seconds : 0;
        lastRx = rx;
        lastTx = tx;
        slowCount = counted && downKb < minKb ? slowCount + 1 : 0;
        long okOrNo = okFlag;
        if (slowCount >= slowChecks) {
            okOrNo = timeoutFlag;
            slowCount = 0;
        }
        Bundle data = new Bundle();
        data.putLong("downKb", downKb);
        data.putLong("upKb", upKb);
        data.putLong("OKORNO", okOrNo);
        Message message = handler.obtainMessage(MSG_NET_SPEED);
        message.setData(data);
        handler.sendMessage(message);
    }
}
