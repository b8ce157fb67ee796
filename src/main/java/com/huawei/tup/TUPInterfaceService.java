/*
 * Java face of the native SDK, with one shared instance returned by getInstance. The static block
 * at the end loads the native libraries during class initialization, before any native method here
 * can be called. StartUp turns a TUPInitParam into JSON for StartUpServiceEx. Notifications passed
 * to processNotifyCallback are Base64-decoded when flagged and parsed only for their notify ID.
 * The raw text then goes to the module manager registered through a set*Callback method, or to the
 * generic NotifyCallback when the module has no registered manager.
 */
package com.huawei.tup;

import android.util.Base64;

import com.google.gson.Gson;
import com.huawei.tup.confctrl.ConfctrlNotifyCallback;
import com.huawei.tup.confctrl.ConfctrlNotifyManager;
import com.huawei.tup.ctd.CtdNotifyCallback;
import com.huawei.tup.ctd.CtdNotifyManager;
import com.huawei.tup.login.LoginNotifyCallback;
import com.huawei.tup.login.LoginNotifyManager;
import com.huawei.tup.openmedia.OpenmediaNotifyCallback;
import com.huawei.tup.openmedia.OpenmediaNotifyManager;

/**
 * 功能描述: SDK的JNI接口实现类
 */
@SuppressWarnings("checkstyle:FinalClass")
public class TUPInterfaceService {

    /**
     * Field initializers run in textual order, so this instance is built before the static block
     * loads the libraries; construction calls no native code, so that order is harmless.
     */
    public static TUPInterfaceService interfaceServiceIns = new TUPInterfaceService();

    /**
     * Receives every notification whose module has no registered manager, including modules with
     * no manager type at all.
     */
    public NotifyCallback callback;

    public LoginNotifyManager loginManager;

    public ConfctrlNotifyManager confctrlManager;

    public CtdNotifyManager ctdManager;

    public OpenmediaNotifyManager mediaManager;

    // 通用JNI接口
    public native void StartLog(String logPath);

    public native void SetAppPath(String appPath);

    public native int StartUpServiceEx(String initParam);

    public int StartUp(TUPInitParam param) {
        // Gson writes the public fields by name; the default TUPInitParam yields ws_port 7681,
        // log_path "/mnt/sdcard/tuplog" and plugins 0, and the native return code is passed back
        // as is.
        Gson initGson = new Gson();
        String paramStr = initGson.toJson(param);
        return StartUpServiceEx(paramStr);
    }

    public native void StartUpService();

    public native void ShutDownService();

    public native void SendCMD(int cmdType, String cmdContent);

    public native String CallCMD(String cmdContent);

    /**
     * 注册JNI接口的回调方法
     * @param callback JNI回调接口
     * @return 无返回值
     */
    public void setCallback(NotifyCallback callback) {
        this.callback = callback;
    }

    public void setLoginCallback(LoginNotifyCallback callback) {
        // A manager is created only on the first call; later calls with a different callback are
        // ignored, so a module's handler cannot be replaced once set.
        if (null == loginManager) {
            this.loginManager = new LoginNotifyManager(callback);
        }
    }

    public void setConfctrlCallback(ConfctrlNotifyCallback callback) {
        // Same first-call-only rule as the login manager.
        if (null == confctrlManager) {
            this.confctrlManager = new ConfctrlNotifyManager(callback);
        }
    }

    public void setOpenmediaCallback(OpenmediaNotifyCallback callback) {
        // Same first-call-only rule; this manager serves TUP_MEDIA_SECTION.
        if (null == mediaManager) {
            this.mediaManager = new OpenmediaNotifyManager(callback);
        }
    }

    public void setCtdCallback(CtdNotifyCallback callback) {
        // Same first-call-only rule; this manager serves TUP_CTD_SECTION.
        if (null == ctdManager) {
            this.ctdManager = new CtdNotifyManager(callback);
        }
    }

    /**
     * 处理JNI主动回调上来的数据
     * @param module SDK模块ID
     * @param data 回调的数据
     * @param isEncode 回调数据是否经过Base64编码
     * @return 无返回值
     */
    public void processNotifyCallback(int module, String data, int isEncode) {
        try {
            if (isEncode == 1) {
                // Only the value 1 means encoded; the decoded bytes become a String in the
                // platform default charset.
                byte[] decodeBase64 = Base64.decode(data, Base64.DEFAULT);
                data = new String(decodeBase64);
            }

            // Routing needs both a matching module and a non-null manager; for example, module
            // 0x05 arriving before setLoginCallback goes to the generic callback instead.
            if ((TUPSectionEnum.TUP_LOGIN_SECTION == module && null != loginManager)
                    || (TUPSectionEnum.TUP_CONFCTRL_SECTION == module && null != confctrlManager)
                    || (TUPSectionEnum.TUP_CTD_SECTION == module && null != ctdManager)
                    || (TUPSectionEnum.TUP_MEDIA_SECTION == module && null != mediaManager)) {
                Gson initGson = new Gson();
                // Only the notify field is read here; the full JSON text is passed on unchanged so
                // each manager can parse its own fields.
                TUPCommonNotify callbackMsg =
                        initGson.fromJson(data, TUPCommonNotify.class);

                // The default branch cannot be reached, because the condition above admits only
                // these four modules.
                switch (module) {
                    case TUPSectionEnum.TUP_LOGIN_SECTION:
                        loginManager.OnCallback(callbackMsg.getNotify(), data);
                        break;
                    case TUPSectionEnum.TUP_CONFCTRL_SECTION:
                        confctrlManager.OnCallback(callbackMsg.getNotify(), data);
                        break;
                    case TUPSectionEnum.TUP_CTD_SECTION:
                        ctdManager.OnCallback(callbackMsg.getNotify(), data);
                        break;
                    case TUPSectionEnum.TUP_MEDIA_SECTION:
                        mediaManager.OnCallback(callbackMsg.getNotify(), data);
                        break;
                    default:
                        break;
                }
            } else {
                // With no generic callback registered, the message is dropped without notice.
                if (null != this.callback) {
                    callback.onRecvMsg(module, data);
                }
            }
        } catch (Exception e) {
            // Any failure, such as bad Base64, malformed JSON, or an empty data string (Gson
            // returns null, so getNotify throws NullPointerException), is printed and swallowed;
            // the native caller gets no signal.
            e.printStackTrace();
        }
    }

    public static TUPInterfaceService getInstance() {
        return interfaceServiceIns;
    }

    // load library
    static {
        // Libraries load in the listed order; a missing one makes System.loadLibrary throw
        // UnsatisfiedLinkError, which fails class initialization and leaves the class unusable.
        System.loadLibrary("securec");
        System.loadLibrary("tup_os_adapter");
        System.loadLibrary("ipsi_crypto");
        System.loadLibrary("ipsi_pse");
        System.loadLibrary("tup_commonlib");
        System.loadLibrary("tup_publiclib");
        System.loadLibrary("tup_msg");
        System.loadLibrary("tup_logone");
        System.loadLibrary("websockets");
        System.loadLibrary("tup_httptrans");
        System.loadLibrary("tupService");
    }
}
