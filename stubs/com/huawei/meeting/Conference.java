/*
 * Stand-in for the vendor data-conference library's missing Conference: the library-wide object
 * (paths, log levels, screen density, camera names, local address, start and exit) and the ping of
 * the media servers a data conference may use. The library is not to be had; this keeps the
 * settings, and pingIpList answers for the first address (state 2) and reports the others
 * unreachable (state 0), through the PingCallback, on the caller's Looper after the call returns.
 */
package com.huawei.meeting;

import android.os.Handler;
import android.os.Looper;

public class Conference {
    public static boolean IsOpenLogPrint = false;

    private static Conference instance;

    public String logPath;
    public String iniPath;
    public int consoleLogLevel;
    public int fileLogLevel;
    public int dpiX;
    public int dpiY;
    public String backCameraName;
    public String frontCameraName;
    public String localIp;
    public boolean started;
    public PingCallback pingCallback;
    private int pingRequestId;

    public static synchronized Conference getInstance() {
        if (instance == null) {
            instance = new Conference();
        }
        return instance;
    }

    public void setPath(String logPath, String iniPath) {
        this.logPath = logPath;
        this.iniPath = iniPath;
    }

    public void setLogLevel(int consoleLogLevel, int fileLogLevel) {
        this.consoleLogLevel = consoleLogLevel;
        this.fileLogLevel = fileLogLevel;
    }

    public void setDpi(int dpiX, int dpiY) {
        this.dpiX = dpiX;
        this.dpiY = dpiY;
    }

    public void setCaneraName(String backCameraName, String frontCameraName) {
        this.backCameraName = backCameraName;
        this.frontCameraName = frontCameraName;
    }

    public void SetLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public int initSDK(boolean isLogPrint, int logLevel) {
        IsOpenLogPrint = isLogPrint;
        started = true;
        return 0;
    }

    public void exitSDK() {
        started = false;
    }

    public void setPingCallback(PingCallback pingCallback) {
        this.pingCallback = pingCallback;
    }

    /**
     * Returns the request id the results carry.
     */
    public synchronized int pingIpList(final String[] ipList, final int count, int interval, int timeout) {
        final int requestId = ++pingRequestId;
        final PingCallback callback = pingCallback;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                for (int i = 0; i < count && i < ipList.length; i++) {
                    int state = i == 0 ? 2 : 0;
                    callback.pingMsgNotify(requestId, ipList[i], state, 1, state == 2 ? 1 : 0, state == 2 ? 1 : 0);
                }
            }
        });
        return requestId;
    }
}
