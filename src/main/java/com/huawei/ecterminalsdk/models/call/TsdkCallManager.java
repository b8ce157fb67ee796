/*
 * Drives call setup and local audio and video devices for a calling module, sending every request
 * through one native JSON command channel. Each operation builds a request object, turns it into
 * JSON with the Gson from AdaptJsonInterface, passes that text to callJniCMD and parses the
 * returned JSON into a response whose result of 0 means success. Query methods return null or -1
 * on failure, while setters hand back the raw result code. Calls started here are kept in callMap
 * keyed by call id, so startCall, getCallByCallId, isExistCall and removeCallFromMap all work on
 * the same shared state of the one instance from getObject.
 */
package com.huawei.ecterminalsdk.models.call;

import android.content.Context;
import android.view.SurfaceView;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCameraInfo;
import com.huawei.ecterminalsdk.base.TsdkCloseVideoPreview;
import com.huawei.ecterminalsdk.base.TsdkDeviceInfo;
import com.huawei.ecterminalsdk.base.TsdkDeviceType;
import com.huawei.ecterminalsdk.base.TsdkGetDevices;
import com.huawei.ecterminalsdk.base.TsdkGetHardwareAccelerateCap;
import com.huawei.ecterminalsdk.base.TsdkGetMicIndex;
import com.huawei.ecterminalsdk.base.TsdkGetMobileAudioRoute;
import com.huawei.ecterminalsdk.base.TsdkGetSpeakIndex;
import com.huawei.ecterminalsdk.base.TsdkGetSpeakVolume;
import com.huawei.ecterminalsdk.base.TsdkGetVideoIndex;
import com.huawei.ecterminalsdk.base.TsdkHardwareAccelerateCap;
import com.huawei.ecterminalsdk.base.TsdkIptServiceType;
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.base.TsdkOpenVideoPreview;
import com.huawei.ecterminalsdk.base.TsdkSetCameraInfo;
import com.huawei.ecterminalsdk.base.TsdkSetIptService;
import com.huawei.ecterminalsdk.base.TsdkSetMicIndex;
import com.huawei.ecterminalsdk.base.TsdkSetMobileAudioRoute;
import com.huawei.ecterminalsdk.base.TsdkSetSpeakIndex;
import com.huawei.ecterminalsdk.base.TsdkSetSpeakVolume;
import com.huawei.ecterminalsdk.base.TsdkSetVideoIndex;
import com.huawei.ecterminalsdk.base.TsdkStartCall;
import com.huawei.ecterminalsdk.base.TsdkStartPlayMedia;
import com.huawei.ecterminalsdk.base.TsdkStopPlayMedia;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.videoengine.ViERenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 呼叫相关功能管理类
 *
 */
public class TsdkCallManager {
    /**
     * Log tag passed to every TsdkLogUtil call in this class.
     */
    public static final String TAG = "TsdkCallManager";
    
    /**
     * Lazily created shared instance, filled on the first getObject call.
     */
    public static TsdkCallManager object = null;
    
    /**
     * Fetched once when the manager is built, and used both for the Gson conversion and for the
     * command service in every native request below.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    
    /**
     * Registered calls keyed by the call id from their TsdkCallInfo; a put with an existing id
     * replaces the earlier call, and entries stay until removeCallFromMap is called.
     */
    public Map<Long , TsdkCall> callMap = new HashMap<>();
    
    /**
     * Plain stored value that starts at 0; this class only reads and writes it through the getter
     * and setter and never acts on it itself.
     */
    public int bfcpCallIndex = 0;
    
    /**
     * Synchronized so that two threads reaching this at the same time for the first time cannot
     * each create their own instance and split the call map.
     */
    public static synchronized TsdkCallManager getObject() {
        if (null == object) {
            object = new TsdkCallManager();
        }
        return object;
    }
    
    /**
     * Counterpart of openVideoPreview; it sends a request with no arguments and returns the native
     * result code, logging any nonzero value before passing it on unchanged.
     */
    public int closeVideoPreview() {
        TsdkLogUtil.i(TAG, "closeVideoPreview.");
        
        TsdkCloseVideoPreview closeVideoPreview = new TsdkCloseVideoPreview();
        String jsonData = jsonIf.getIfGson().toJson(closeVideoPreview);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "closeVideoPreview failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * Delegates to ViERenderer to build the view for local video; nothing here keeps a reference
     * to it.
     */
    public SurfaceView createLocalRenderer(Context context) {
        TsdkLogUtil.i(TAG, "createLocalRenderer");
        
        return ViERenderer.createLocalRenderer(context);
    }
    
    /**
     * Builds the remote video view through ViERenderer.createRenderer with the flag set to true.
     */
    public SurfaceView createRemoteRenderer(Context context) {
        TsdkLogUtil.i(TAG, "createRemoteRenderer");
        
        return ViERenderer.createRenderer(context, true);
    }
    
    public int getBfcpCallIndex() {
        return bfcpCallIndex;
    }
    
    /**
     * Returns null when the id was never registered or has already been removed from the map.
     */
    public TsdkCall getCallByCallId(long callId) {
        return callMap.get(callId);
    }

    /**
     * Returns the deviceInfo list from the reply for the requested device type, or null when the
     * result code is nonzero, so callers must tell a failed query (null) from a list that may
     * simply be empty.
     */
    public List<TsdkDeviceInfo> getDevices(TsdkDeviceType deviceType) {
        TsdkLogUtil.i(TAG, "getDevices, deviceType: " + deviceType);
        
        TsdkGetDevices getDevice = new TsdkGetDevices(deviceType);
        String jsonData = jsonIf.getIfGson().toJson(getDevice);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetDevices.Response response = jsonIf.getIfGson().fromJson(result, TsdkGetDevices.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getDevices failed. result = " + response.result);
            return null;
        }
        
        return response.param.deviceInfo;
    }
    
    /**
     * Same request and parse pattern as the other queries; a nonzero result yields null instead of
     * a capability object.
     */
    public TsdkHardwareAccelerateCap getHardwareAccelerateCap() {
        TsdkLogUtil.i(TAG, "getHardwareAccelerateCap");
        
        TsdkGetHardwareAccelerateCap getHardwarAccelerateCap = new TsdkGetHardwareAccelerateCap();
        String jsonData = jsonIf.getIfGson().toJson(getHardwarAccelerateCap);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetHardwareAccelerateCap.Response response = jsonIf.getIfGson()
                .fromJson(result, TsdkGetHardwareAccelerateCap.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getHardwareAccelerateCap failed. result = " + response.result);
            return null;
        }
        
        return response.param.hardwareAccelerateCap;
    }
    
    /**
     * 获取麦克风设备索引
     * @return 麦克风设备索引，失败返回-1
     */
    public int getMicIndex() {
        // The index from the reply is cast to int; on a nonzero result the method returns -1, so
        // callers treat -1 as the failure value rather than as an index.
        TsdkLogUtil.i(TAG, "getMicIndex.");
        
        TsdkGetMicIndex getMicIndex = new TsdkGetMicIndex();
        String jsonData = jsonIf.getIfGson().toJson(getMicIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetMicIndex.Response response = jsonIf.getIfGson().fromJson(result, TsdkGetMicIndex.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getMicIndex failed. result = " + response.result);
            return -1;
        }
        
        return (int)response.param.index;
    }
    
    /**
     * The raw route value in the reply is mapped to the enum through TsdkMobileAuidoRoute.enumOf;
     * a nonzero result returns null before any mapping.
     */
    public TsdkMobileAuidoRoute getMobileAudioRoute() {
        TsdkLogUtil.i(TAG, "getMobileAudioRoute.");
        
        TsdkGetMobileAudioRoute getMobileAudioRoute = new TsdkGetMobileAudioRoute();
        String jsonData = jsonIf.getIfGson().toJson(getMobileAudioRoute);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetMobileAudioRoute.Response response = jsonIf.getIfGson()
                .fromJson(result, TsdkGetMobileAudioRoute.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getMobileAudioRoute failed. result = " + response.result);
            return null;
        }
        
        return TsdkMobileAuidoRoute.enumOf(response.param.route);
    }
    
    /**
     * 获取扬声器设备索引
     * @return 扬声器设备索引，失败返回-1
     */
    public long getSpeakIndex() {
        // Unlike getMicIndex and getVideoIndex this returns a long, taking param.index without a
        // cast, and signals failure with -1L.
        TsdkLogUtil.i(TAG, "getSpeakIndex.");
        
        TsdkGetSpeakIndex getSpeakIndex = new TsdkGetSpeakIndex();
        String jsonData = jsonIf.getIfGson().toJson(getSpeakIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetSpeakIndex.Response response = jsonIf.getIfGson().fromJson(result, TsdkGetSpeakIndex.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getSpeakIndex failed. result = " + response.result);
            return -1L;
        }
        
        return response.param.index;
    }
    
    /**
     * 获取音量值
     * @return int
     */
    public int getSpeakVolume() {
        // The volume in the reply is cast to int; -1 marks a failed query.
        TsdkLogUtil.i(TAG, "getSpeakVolume.");
        
        TsdkGetSpeakVolume getSpeakVolume = new TsdkGetSpeakVolume();
        String jsonData = jsonIf.getIfGson().toJson(getSpeakVolume);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetSpeakVolume.Response response = jsonIf.getIfGson().fromJson(result, TsdkGetSpeakVolume.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getSpeakVolume failed. result = " + response.result);
            return -1;
        }
        
        return (int)response.param.volume;
    }
    
    /**
     * 获取摄像头设备索引
     * @return 摄像头设备索引，失败返回-1
     */
    public int getVideoIndex(){
        // Same shape as getMicIndex: the reply index is cast to int and -1 is returned when the
        // native result is nonzero.
        TsdkLogUtil.i(TAG, "getVideoIndex.");
        
        TsdkGetVideoIndex getVideoIndex = new TsdkGetVideoIndex();
        String jsonData = jsonIf.getIfGson().toJson(getVideoIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkGetVideoIndex.Response response = jsonIf.getIfGson().fromJson(result, TsdkGetVideoIndex.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "getVideoIndex failed. result = " + response.result);
            return -1;
        }
        
        return (int)response.param.index;
    }
    
    /**
     * True only when at least one call is registered, so a call added by startCall or putCallMap
     * makes this true until it is removed again.
     */
    public boolean isExistCall() {
        return null != callMap && !callMap.isEmpty();
    }
    
    /**
     * Forwards both the device id and the handle in the request, though only the handle is logged;
     * it returns the native result code, 0 on success.
     */
    public int openVideoPreview(int deviceId, int handle) {
        TsdkLogUtil.i(TAG, "openVideoPreview, handle: " + handle);
        
        TsdkOpenVideoPreview openVideoPreview = new TsdkOpenVideoPreview(deviceId, handle);
        String jsonData = jsonIf.getIfGson().toJson(openVideoPreview);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "openVideoPreview failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * The map key is read from the call's info, so the call must already carry its call id;
     * putting a second call with the same id overwrites the first.
     */
    public void putCallMap(TsdkCall call) {
        callMap.put(call.getCallInfo().getCallId(), call);
    }
    
    /**
     * Removal is by id alone, so whatever call is stored under this call's id is dropped, even if
     * it is a different object.
     */
    public void removeCallFromMap(TsdkCall call) {
        callMap.remove(call.getCallInfo().getCallId());
    }
    
    /**
     * Only stores the value; no native request is sent.
     */
    public void setBfcpCallIndex(int bfcpCallIndex) {
        this.bfcpCallIndex = bfcpCallIndex;
    }
    
    /**
     * Wraps the camera info in a request and returns the native result code unchanged.
     */
    public int setCameraInfo(TsdkCameraInfo cameraInfo) {
        TsdkLogUtil.i(TAG, "setCameraInfo.");
        
        TsdkSetCameraInfo setCameraInfo = new TsdkSetCameraInfo(cameraInfo);
        String jsonData = jsonIf.getIfGson().toJson(setCameraInfo);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setCameraInfo failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * The boolean is sent as 1 or 0 and pic is passed as given; the return value is the native
     * result code.
     */
    public int setIptService(TsdkIptServiceType serviceType, boolean isEnable, String pic){
        TsdkLogUtil.i(TAG, "setIptService, is enable: " + isEnable);
        
        TsdkSetIptService setIptService = new TsdkSetIptService(serviceType, isEnable ? 1 : 0, pic);
        String jsonData = jsonIf.getIfGson().toJson(setIptService);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setIptService failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * Sends the index unchecked and returns the native result code, logging failures.
     */
    public int setMicIndex(int index) {
        TsdkLogUtil.i(TAG, "setMicIndex, index: " + index);
        
        TsdkSetMicIndex setMicIndex = new TsdkSetMicIndex(index);
        String jsonData = jsonIf.getIfGson().toJson(setMicIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setMicIndex failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * Wraps the enum route in a request; the return value is the native result code.
     */
    public int setMobileAudioRoute(TsdkMobileAuidoRoute audioRoute) {
        TsdkLogUtil.i(TAG, "setMobileAudioRoute.");
        
        TsdkSetMobileAudioRoute setMobileAudioRoute = new TsdkSetMobileAudioRoute(audioRoute);
        String jsonData = jsonIf.getIfGson().toJson(setMobileAudioRoute);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setMobileAudioRoute failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * 设置扬声器设备索引
     * @param index int
     * @return 错误码
     */
    public int setSpeakIndex(int index) {
        // Sends the index unchecked and returns the native result code, with a failure logged
        // first.
        TsdkLogUtil.i(TAG, "setSpeakIndex, index: " + index);
        
        TsdkSetSpeakIndex setSpeakIndex = new TsdkSetSpeakIndex(index);
        String jsonData = jsonIf.getIfGson().toJson(setSpeakIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setSpeakIndex failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * 音量值设置
     * @param volume int
     * @return 错误码
     */
    public int setSpeakVolume(int volume) {
        // The volume goes out as given, with no range check here; the native result code is
        // returned.
        TsdkLogUtil.i(TAG, "setSpeakVolume, volume: " + volume);
        
        TsdkSetSpeakVolume setSpeakVolume = new TsdkSetSpeakVolume(volume);
        String jsonData = jsonIf.getIfGson().toJson(setSpeakVolume);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setSpeakVolume failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * 设置摄像头设备索引
     * @param index int
     * @return 错误码
     */
    public int setVideoIndex(int index) {
        // Sends the camera index unchecked and returns the native result code.
        TsdkLogUtil.i(TAG, "setVideoIndex, index: " + index);
        
        TsdkSetVideoIndex setVideoIndex = new TsdkSetVideoIndex(index);
        String jsonData = jsonIf.getIfGson().toJson(setVideoIndex);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "setVideoIndex failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
    
    /**
     * Synchronized on the manager, so overlapping startCall invocations send their requests and
     * insert into the map one at a time.
     */
    public synchronized TsdkCall startCall(String peerNumber, boolean isVideoCall) {
        TsdkLogUtil.i(TAG, "startCall, isVideo: " + isVideoCall);
        
        // A null number is rejected before any native request is built, and null is returned.
        if (null == peerNumber) {
            TsdkLogUtil.e(TAG, "callee number is null!");
            return null;
        }
        
        // The video flag is encoded as 1 for video and 0 for audio only.
        TsdkStartCall startCall = new TsdkStartCall(peerNumber, isVideoCall ? 1 : 0);
        String jsonData = jsonIf.getIfGson().toJson(startCall);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkStartCall.Response response = jsonIf.getIfGson().fromJson(result, TsdkStartCall.Response.class);
        
        // On a nonzero result no call object is built and the map is left unchanged.
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "startCall failed. result = " + response.result);
            return null;
        }
        
        //创建call并插入map
        TsdkCallInfo callInfo = new TsdkCallInfo();
        // The id comes from the native reply, so it is the key later lookups through
        // getCallByCallId must use.
        callInfo.setCallId(response.param.callId);
        callInfo.setPeerNumber(peerNumber);
        callInfo.setIsVideoCall(isVideoCall ? 1 : 0);
        // Marks this side as the caller, since the call was placed from here.
        callInfo.setIsCaller(1);
        TsdkCall call = new TsdkCall(callInfo);
        // Registering here makes isExistCall return true and lets getCallByCallId with the new id
        // find this call.
        putCallMap(call);
        
        return call;
    }
    
    /**
     * MediaFile播放媒体文件
     * @param playloopMode int
     * @param mediaFile String
     * @return 媒体文件句柄
     */
    public int startPlayMedia(int playloopMode, String mediaFile){
        // Returns the playHandle from the reply, which stopPlayMedia needs later; a nonzero result
        // returns -1 instead of a handle.
        TsdkLogUtil.i(TAG, "startPlayMedia, loops: " + playloopMode);
        
        TsdkStartPlayMedia startPlayMedia = new TsdkStartPlayMedia(playloopMode, mediaFile);
        String jsonData = jsonIf.getIfGson().toJson(startPlayMedia);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkStartPlayMedia.Response response = jsonIf.getIfGson().fromJson(result, TsdkStartPlayMedia.Response.class);
        
        if (response.result != 0) {
            TsdkLogUtil.e(TAG, "startPlayMedia failed. result = " + response.result);
            return -1;
        }
        
        return response.param.playHandle;
    }
    
    /**
     * MediaFile停止播放媒体文件
     * @param handle  媒体文件句柄
     * @return 错误码
     */
    public int stopPlayMedia(int handle){
        // Expects a handle returned earlier by startPlayMedia and returns the native result code.
        TsdkLogUtil.i(TAG, "stopPlayMedia, handle: " + handle);
        
        TsdkStopPlayMedia stopPlayMedia = new TsdkStopPlayMedia(handle);
        String jsonData = jsonIf.getIfGson().toJson(stopPlayMedia);
        String result = jsonIf.getIfService().callJniCMD(jsonData);
        TsdkCommonResponse response = jsonIf.getIfGson().fromJson(result, TsdkCommonResponse.class);
        
        if (response.getResult() != 0) {
            TsdkLogUtil.e(TAG, "stopPlayMedia failed. result = " + response.getResult());
        }
        
        return response.getResult();
    }
}
