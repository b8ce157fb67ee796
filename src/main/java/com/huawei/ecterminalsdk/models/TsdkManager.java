/*
 * Java-side entry point of the terminal SDK. A single process-wide instance is built from an
 * Android Context, an app path and a TsdkNotify. It turns each request into a command object,
 * serializes it with the shared Gson from AdaptJsonInterface, passes the JSON string to callJniCMD
 * and parses the reply to read its result code. The login manager and the optional call,
 * conference, CTD and enterprise address book managers exist only after init() succeeds; until
 * then their getters return null. The setConfigParam overloads follow the same request pattern,
 * return the native result and cache some values only on success, and uninit() sends the teardown
 * command.
 */
package com.huawei.ecterminalsdk.models;

import android.content.Context;

import com.huawei.AudioDeviceAndroid;
import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAppFilePathInfo;
import com.huawei.ecterminalsdk.base.TsdkAppInfoParam;
import com.huawei.ecterminalsdk.base.TsdkAvcCapsLevelInfo;
import com.huawei.ecterminalsdk.base.TsdkConfCtrlParam;
import com.huawei.ecterminalsdk.base.TsdkDeviceDpiInfo;
import com.huawei.ecterminalsdk.base.TsdkDisplayLocalInfo;
import com.huawei.ecterminalsdk.base.TsdkGetVersion;
import com.huawei.ecterminalsdk.base.TsdkInit;
import com.huawei.ecterminalsdk.base.TsdkIptServiceConfigParam;
import com.huawei.ecterminalsdk.base.TsdkLocalAddress;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkLogParam;
import com.huawei.ecterminalsdk.base.TsdkManagerErrId;
import com.huawei.ecterminalsdk.base.TsdkNetworkInfoParam;
import com.huawei.ecterminalsdk.base.TsdkProxyParam;
import com.huawei.ecterminalsdk.base.TsdkServiceSecurityParam;
import com.huawei.ecterminalsdk.base.TsdkSetConfigParam;
import com.huawei.ecterminalsdk.base.TsdkTlsParam;
import com.huawei.ecterminalsdk.base.TsdkUninit;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.ecterminalsdk.models.conference.TsdkConferenceManager;
import com.huawei.ecterminalsdk.models.ctd.TsdkCtdManager;
import com.huawei.ecterminalsdk.models.eaddr.TsdkEAddrManager;
import com.huawei.ecterminalsdk.models.login.TsdkLoginManager;

import tupsdk.Tupmedia;

/**
 * TsdkManager的具体实现类
 */
public class TsdkManager
{
    /**
     * Tag passed to TsdkLogUtil.e for every failure logged in this class.
     */
    public final static String TAG = "TsdkManager";

    /**
     * Android context handed to AudioDeviceAndroid and Tupmedia during init().
     */
    public Context context = null;

    /**
     * Application callback; init() installs it into the AtomCallbackAdapt notifier before the init
     * command is sent.
     */
    public TsdkNotify callbackNotify = null;

    /**
     * Shared JSON bridge fetched in the constructor; every command in this class goes through its
     * Gson and interface service.
     */
    public AdaptJsonInterface jsonIf = null;

    /**
     * Path given to setJniAppPath by init() and by each setConfigParam overload; init() refuses to
     * run when it is null.
     */
    public String appPath = null;

    /**
     * Cached by init() right after the null checks, even when the native init then fails.
     */
    public TsdkAppInfoParam appInfo = null;

    /**
     * Set only by the three-argument getInstance; the no-argument overload returns it as is, which
     * is null until then.
     */
    public static TsdkManager instance = null;

    /**
     * Updated only when the local-address setConfigParam call returns 0.
     */
    public String localIpAddress;

    /**
     * logPath, fileCount, maxSizeKB and level are copied from TsdkLogParam only when the log
     * setConfigParam call returns 0; before that they hold Java defaults, null or 0.
     */
    public String logPath;

    public int fileCount;

    public int maxSizeKB;

    public TsdkLogLevel level;

    /**
     * Manager fields stay null until init() succeeds. The login manager is always created at that
     * point, and each of the others only when its support flag is exactly 1.
     */
    public TsdkLoginManager loginManager;

    public TsdkCallManager callManager;

    public TsdkConferenceManager conferenceManager;

    public TsdkCtdManager ctdManager;

    public TsdkEAddrManager eAddrManager;

    /**
     * Stores the three arguments and fetches the shared AdaptJsonInterface; no command is sent
     * here.
     */
    public TsdkManager(Context context, String appPath, TsdkNotify callbackNotify){
        this.context = context;
        this.appPath = appPath;
        this.callbackNotify = callbackNotify;
        this.jsonIf = AdaptJsonInterface.getIns();
    }

    public static synchronized TsdkManager getInstance() {
        // Returns null if the three-argument getInstance has not yet run.
        return instance;
    }

    public static synchronized TsdkManager getInstance(Context context, String appPath, TsdkNotify callbackNotify)
    {
        // Once an instance exists, later calls return it and ignore their arguments, so a second
        // context, app path or notifier is never applied.
        if (null == instance)
        {
            instance = new TsdkManager(context, appPath, callbackNotify);
        }

        return instance;
    }

    /**
     * 获取应用的信息
     *
     * @return TsdkAppInfoParam
     */
    public TsdkAppInfoParam getAppInfo()
    {
        return appInfo;
    }

    /**
     * Null unless init() succeeded with getSupportAudioAndVideoCall() equal to 1.
     */
    public TsdkCallManager getCallManager(){
        return this.callManager;
    }

    /**
     * 获取回调通知
     *
     * @return TsdkNotify
     */
    public TsdkNotify getCallbackNotify()
    {
        return callbackNotify;
    }

    /**
     * Null unless init() succeeded with the conference support flag equal to 1.
     */
    public TsdkConferenceManager getConferenceManager(){
        return this.conferenceManager;
    }

    public Context getContext()
    {
        return context;
    }

    /**
     * Null unless init() succeeded with the CTD support flag equal to 1.
     */
    public TsdkCtdManager getCtdManager(){
        return this.ctdManager;
    }

    /**
     * 获取个数
     *
     * @return int
     */
    public int getFileCount()
    {
        return fileCount;
    }

    public TsdkLogLevel getLevel()
    {
        return level;
    }

    public String getLocalIpAddress()
    {
        return localIpAddress;
    }

    public String getLogPath()
    {
        return logPath;
    }

    /**
     * Null before a successful init().
     */
    public TsdkLoginManager getLoginManager(){
        return this.loginManager;
    }

    /**
     * 获取最大的文件大小
     *
     * @return int
     */
    public int getMaxSizeKB()
    {
        return maxSizeKB;
    }

    /**
     * 获取应用版本
     *
     * @return String
     */
    public String getVersion(){
        // Follows the same round trip as the other commands: serialize TsdkGetVersion, send the
        // JSON through callJniCMD, then parse the reply as TsdkGetVersion.Response.
        TsdkGetVersion getVersion = new TsdkGetVersion();
        String reqJson = this.jsonIf.getIfGson().toJson(getVersion);
        // callJniCMD returns the reply JSON as a string, which fromJson maps onto the response
        // class by field name.
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkGetVersion.Response rspVersion = this.jsonIf.getIfGson().fromJson(rspJson, TsdkGetVersion.Response.class);

        // Any nonzero result is logged and reported as null, so callers must treat null as failure
        // rather than as an empty version.
        if(0 != rspVersion.result){
            TsdkLogUtil.e(TAG, "getVersion failed. result = " + rspVersion.result);
            return null;
        }

        return rspVersion.param.versionInfo;
    }

    /**
     * Null unless init() succeeded with the enterprise address book flag equal to 1.
     */
    public TsdkEAddrManager geteAddrManager(){
        return this.eAddrManager;
    }

    /**
     * Terminal SDK 初始化
     *
     * @return int
     */
    public int init(TsdkAppInfoParam appInfo){
        // appPath comes from the constructor. A null path or a null appInfo returns the
        // parameter-error index before any state changes or any native call.
        if(null == this.appPath || null == appInfo){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }

        //缓存应用信息
        this.appInfo = appInfo;
        //回调，先设置
        AtomCallbackAdapt.getCallbackNotify().setTsdkNotify(this.callbackNotify);
        // The callback target and the JNI app path are both set before TsdkInit goes out, so they
        // are in place from the first native command.
        this.jsonIf.getIfService().setTsdkCallback(AtomCallbackAdapt.getCallbackNotify());
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        //设置JNI：将可用于创建JVM的环境和全局引用传递给JNI
        AudioDeviceAndroid.SetContext(context);
        // Hands the same Context to the audio device layer and the video layer before the init
        // command is issued.
        Tupmedia.getInstance().SetAndroidObjectsForVideo(context);

        //Terminal SDK 初始化
        TsdkInit tsdkInit = new TsdkInit(appInfo);
        String reqJson = this.jsonIf.getIfGson().toJson(tsdkInit);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        // On a nonzero native result the code is returned unchanged and no manager is created,
        // though appInfo stays cached.
        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "Terminal SDK init failed. result = " + tsdkCommonResponse.getResult());
            return tsdkCommonResponse.getResult();
        }

        // The login manager is fetched unconditionally once native init has succeeded.
        this.loginManager = TsdkLoginManager.getObject();

        //音视频呼叫子业务
        if(1 == appInfo.getSupportAudioAndVideoCall()){
            // Only the exact value 1 enables a sub-service; 0 or any other value leaves the
            // manager field untouched. For example, getSupportAudioAndVideoCall() returning 2
            // leaves callManager null after a first init.
            this.callManager = TsdkCallManager.getObject();
        }

        //音视频会议子业务
        if(1 == appInfo.getSupportAudioAndVideoConf()){
            this.conferenceManager = TsdkConferenceManager.getObject();
        }

        //CTD子业务
        if(1 == appInfo.getSupportCtd()){
            this.ctdManager = TsdkCtdManager.getObject();
        }

        //企业地址簿子业务
        if(1 == appInfo.getSupportEnterpriseAddressBook()){
            this.eAddrManager = TsdkEAddrManager.getObject();
        }

        // Returns 0 on success. Fields set by an earlier init() are not cleared when a later call
        // passes a flag other than 1.
        return 0;
    }

    public void setAndroidObjects(){
    }

    /**
     * 设置配置参数（应用文件路径）
     *
     * @param appFilePathInfo
     * @return int
     */
    public int setConfigParam(TsdkAppFilePathInfo appFilePathInfo)
    {
        // Every setConfigParam overload has this shape. A null argument returns the
        // parameter-error index without touching native code. Otherwise the JNI app path is set
        // again and the argument is wrapped in TsdkSetConfigParam, serialized and sent through
        // callJniCMD; the parsed result is logged when nonzero and returned either way.
        if(null == appFilePathInfo){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        // Setting the app path here means configuration does not depend on init() having run
        // first.
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(appFilePathInfo);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set app file ptah info failed. result = " + tsdkCommonResponse.getResult());
        }

        // Returned unchanged, so 0 means success and any other value is the native error code.
        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（视频能力等级）
     *
     * @param avcCaps
     * @return int
     */
    public int setConfigParam(TsdkAvcCapsLevelInfo avcCaps)
    {
        if(null == avcCaps){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        // Same request flow as the file-path overload; only the TsdkSetConfigParam constructor
        // chosen and the log text differ.
        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(avcCaps);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set avc caps level info failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（会议控制参数）
     *
     * @param confCtrlParam
     * @return int
     */
    public int setConfigParam(TsdkConfCtrlParam confCtrlParam)
    {
        if(null == confCtrlParam){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        // Each overload builds TsdkSetConfigParam from its own type, so the argument's static type
        // decides which configuration is sent. A literal null argument would not compile because
        // the call is ambiguous; the null check only catches typed null variables.
        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(confCtrlParam);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set conf ctrl param failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（设备dpi信息）
     *
     * @param dpiInfo
     * @return int
     */
    public int setConfigParam(TsdkDeviceDpiInfo dpiInfo)
    {
        if(null == dpiInfo){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(dpiInfo);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set device dpi info failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（设置本地窗口参数）
     *
     * @param dispLoc
     * @return int
     */
    public int setConfigParam(TsdkDisplayLocalInfo dispLoc)
    {
        if(null == dispLoc){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        // Nothing is cached from this call; only the native side keeps the display settings.
        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(dispLoc);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set display local info failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（IPT业务配置参数）
     *
     * @param ipServiceConfigParam
     * @return int
     */
    public int setConfigParam(TsdkIptServiceConfigParam ipServiceConfigParam)
    {
        if(null == ipServiceConfigParam){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(ipServiceConfigParam);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 != tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set ipt service config param failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（本地地址）
     *
     * @param tsdkLocalAddress
     * @return int
     */
    public int setConfigParam(TsdkLocalAddress tsdkLocalAddress)
    {
        if(null == tsdkLocalAddress){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(tsdkLocalAddress);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set local address failed. result = " + tsdkCommonResponse.getResult());
        }else{
            // The IP string is cached only after a 0 result, so getLocalIpAddress keeps its
            // previous value when the native side rejects the address.
            this.localIpAddress = tsdkLocalAddress.getIpAddress();
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（log参数）
     *
     * @param tsdkLogParam
     * @return int
     */
    public int setConfigParam(TsdkLogParam tsdkLogParam)
    {
        if(null == tsdkLogParam){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        // Java-side logging is reconfigured before the native call and is not rolled back if that
        // call fails, unlike the cached fields below.
        TsdkLogUtil.setLogPath(tsdkLogParam.getPath());
        TsdkLogUtil.setLogLevel(tsdkLogParam.getLevel());
        // The param holds kilobytes and TsdkLogUtil takes bytes, so a max size of 5120 KB becomes
        // 5120 * 1024 = 5,242,880.
        TsdkLogUtil.setLogFileSize(tsdkLogParam.getMaxSizeKb()*1024);
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(tsdkLogParam);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG,"set log param failed. result = " + tsdkCommonResponse.getResult());
        }else{
            // Cached copies change only on success. The level goes through TsdkLogLevel.enumOf,
            // while the path, file count and size are copied directly.
            this.logPath = tsdkLogParam.getPath();
            this.fileCount = tsdkLogParam.getFileCount();
            this.maxSizeKB = tsdkLogParam.getMaxSizeKb();
            this.level = TsdkLogLevel.enumOf(tsdkLogParam.getLevel());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（网络信息参数）
     *
     * @param netInfo
     * @return int
     */
    public int setConfigParam(TsdkNetworkInfoParam netInfo)
    {
        if(null == netInfo){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(netInfo);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set network info failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（代理参数）
     *
     * @param proxy
     * @return int
     */
    public int setConfigParam(TsdkProxyParam proxy)
    {
        if(null == proxy){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(proxy);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set proxy param failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（业务安全参数）
     *
     * @param serviceSecurityParam
     * @return int
     */
    public int setConfigParam(TsdkServiceSecurityParam serviceSecurityParam)
    {
        if(null == serviceSecurityParam){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(serviceSecurityParam);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set service security param failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * 设置配置参数（tls参数）
     *
     * @param tls
     * @return int
     */
    public int setConfigParam(TsdkTlsParam tls)
    {
        if(null == tls){
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_PARAM_ERROR.getIndex();
        }
        this.jsonIf.getIfService().setJniAppPath(this.appPath);

        // Same flow as the other overloads; the TLS settings are not cached in any field here.
        TsdkSetConfigParam setConfigParam = new TsdkSetConfigParam(tls);
        String reqJson = this.jsonIf.getIfGson().toJson(setConfigParam);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "set tls param failed. result = " + tsdkCommonResponse.getResult());
        }

        return tsdkCommonResponse.getResult();
    }

    /**
     * Terminal SDK 解初始化
     *
     * @return int
     */
    public int uninit(){
        //Terminal SDK 解初始化
        TsdkUninit tsdkUninit = new TsdkUninit();
        // Sends TsdkUninit through the same serialize, callJniCMD and parse sequence. The
        // singleton and the manager fields are left as they are, whatever the result.
        String reqJson = this.jsonIf.getIfGson().toJson(tsdkUninit);
        String rspJson = this.jsonIf.getIfService().callJniCMD(reqJson);
        TsdkCommonResponse tsdkCommonResponse = this.jsonIf.getIfGson().fromJson(rspJson, TsdkCommonResponse.class);

        if(0 !=tsdkCommonResponse.getResult()){
            TsdkLogUtil.e(TAG, "Terminal SDK uninit failed. result = " + tsdkCommonResponse.getResult());
        }

        // Nonzero results are logged and then returned. There is no parameter check because the
        // command carries no arguments.
        return tsdkCommonResponse.getResult();
    }

}
