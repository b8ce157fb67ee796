/*
 * Connects the app to the native terminal SDK. Text commands go to the native callCMD, and its
 * string reply comes back unchanged. Native notifications arrive as JSON through
 * processNotifyCallback, which decodes them and dispatches them through a TsdkNotifyManager. The
 * static block loads the native libraries when the class is initialized, before any native method
 * can be reached. setTsdkCallback must run before notifications arrive, because
 * processNotifyCallback relies on the manager it creates.
 */
package com.huawei.ecterminalsdk;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.ecterminalsdk.base.TsdkNotifyCallback;
import com.huawei.ecterminalsdk.base.TsdkNotifyManager;
import com.huawei.ecterminalsdk.models.common.util.LocSystem;

import java.io.IOException;

public class TsdkInterfaceService {
    public TsdkNotifyManager notifyManager;

    private native String callCMD(String command);

    private native void setAppPath(String appPath);

    /**
     * Public wrapper over the private native callCMD; the command string goes in and the reply
     * comes out unchanged.
     */
    public String callJniCMD(String command) {
        return callCMD(command);
    }

    public void setJniAppPath(String appPath) {
        setAppPath(appPath);
    }

    /**
     * Only the first callback takes effect: once notifyManager exists, later calls leave it as it
     * is.
     */
    public void setTsdkCallback(TsdkNotifyCallback tsdkNotifyCallback) {
        if (this.notifyManager == null) {
            this.notifyManager = new TsdkNotifyManager(tsdkNotifyCallback);
        }
    }

    /**
     * Any failure is logged and the notification is dropped without reaching the caller. This
     * covers bad Base64, malformed JSON and a call made before setTsdkCallback, when notifyManager
     * is still null.
     */
    public void processNotifyCallback(String notifyJson, int encodeType) {
        try {
            // encodeType 1: the payload arrives Base64-encoded
            if (encodeType == 1) {
                // Flag 0 is Base64.DEFAULT. The decoded bytes are read as UTF-8, and an
                // unsupported charset would surface as the IOException caught below.
                notifyJson = new String(Base64.decode(notifyJson, 0), "utf-8");
            }
            TsdkCommonNotify tsdkCommonNotify = new Gson().fromJson(notifyJson, TsdkCommonNotify.class);
            // Only the notify value is read from the TsdkCommonNotify parse; the full decoded JSON
            // is handed on alongside it.
            this.notifyManager.OnCallback(tsdkCommonNotify.getNotify(), notifyJson);
        } catch (IOException e) {
            Log.w("Terminal SDK", "processNotifyCallback IOException");
        } catch (Exception e) {
            Log.w("Terminal SDK", "processNotifyCallback exception");
        }
    }

    static {
        // These run once, at class initialization, in the listed order.
        LocSystem.loadLibrary("securec");
        LocSystem.loadLibrary("tup_os_adapter");
        LocSystem.loadLibrary("ipsi_osal");
        LocSystem.loadLibrary("ipsi_crypto");
        LocSystem.loadLibrary("ipsi_pse");
        LocSystem.loadLibrary("tup_commonlib");
        LocSystem.loadLibrary("tup_publiclib");
        LocSystem.loadLibrary("tup_msg");
        LocSystem.loadLibrary("tup_logone");
        LocSystem.loadLibrary("tup_logone");
        LocSystem.loadLibrary("tup_httptrans");
        LocSystem.loadLibrary("websockets");
        LocSystem.loadLibrary("securec");
        LocSystem.loadLibrary("ipsi_osal");
        LocSystem.loadLibrary("ipsi_crypto");
        LocSystem.loadLibrary("ipsi_pse");
        LocSystem.loadLibrary("tup_os_adapter");
        LocSystem.loadLibrary("tup_socket");
        LocSystem.loadLibrary("tup_commonlib");
        LocSystem.loadLibrary("tup_dns");
        LocSystem.loadLibrary("tup_logone");
        LocSystem.loadLibrary("tup_publiclib");
        LocSystem.loadLibrary("tup_msg");
        LocSystem.loadLibrary("tup_xml");
        LocSystem.loadLibrary("HME-Audio");
        LocSystem.loadLibrary("HME-Video");
        LocSystem.loadLibrary("tup_call_audio");
        LocSystem.loadLibrary("tup_call_video");
        LocSystem.loadLibrary("tup_call_mediaservice");
        LocSystem.loadLibrary("tup_call_bfcp");
        LocSystem.loadLibrary("tup_call_sip");
        LocSystem.loadLibrary("KMC");
        LocSystem.loadLibrary("tup_call_service");
        LocSystem.loadLibrary("securec");
        LocSystem.loadLibrary("tup_msg");
        LocSystem.loadLibrary("tup_xml");
        LocSystem.loadLibrary("tup_dns");
        LocSystem.loadLibrary("tup_commonlib");
        LocSystem.loadLibrary("tsdk_android");
    }
}
