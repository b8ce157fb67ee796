/*
 * Sends conference operations to the native layer as JSON commands and returns the native result
 * code. Each public operation wraps its argument in a request object and serializes it with the
 * shared Gson from AdaptJsonInterface. It passes the string to callJniCMD, parses the reply, logs
 * any non-zero result and returns it, with 0 meaning success. A lazily created shared instance
 * owns confMap, a handle-to-conference table that callers fill with putConferenceMap, read with
 * getConferenceByConfHandle and empty with removeConferenceFromMap. joinConference also registers
 * an outgoing call with the call manager when the reply carries a positive call id.
 */
package com.huawei.ecterminalsdk.models.conference;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConference;
import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.huawei.ecterminalsdk.base.TsdkCallState;
import com.huawei.ecterminalsdk.base.TsdkConfAnonymousJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfErrId;
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfType;
import com.huawei.ecterminalsdk.base.TsdkJoinConference;
import com.huawei.ecterminalsdk.base.TsdkJoinConferenceByAnonymous;
import com.huawei.ecterminalsdk.base.TsdkP2pTransferToConference;
import com.huawei.ecterminalsdk.base.TsdkQueryConfDetailReq;
import com.huawei.ecterminalsdk.base.TsdkQueryConfListReq;
import com.huawei.ecterminalsdk.base.TsdkQueryConferenceDetail;
import com.huawei.ecterminalsdk.base.TsdkQueryConferenceList;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会议管理类，调用接口处理会议
 */
public class TsdkConferenceManager
{
    public static final String TAG = TsdkConferenceManager.class.getSimpleName();

    /**
     * Holds the shared instance; it stays null until the first getObject call.
     */
    public static TsdkConferenceManager object = null;

    /**
     * json 转化工具
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();

    /**
     * Keyed by the conference handle. It is a plain HashMap, so a second put with the same handle
     * replaces the earlier conference, and nothing in this class locks it.
     */
    public Map<Long, TsdkConference> confMap = new HashMap<>();

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized TsdkConferenceManager getObject()
    {
        if (object == null)
        {
            object = new TsdkConferenceManager();
        }

        return object;
    }

    private void logAttendeeInfo(List<TsdkAttendeeBaseInfo> tAttendeeBaseInfos)
    {
        // An empty or null attendee list only logs an error; bookConference still sends the
        // request.
        if (tAttendeeBaseInfos == null || 0 == tAttendeeBaseInfos.size())
        {
            TsdkLogUtil.e(TAG, "bookConference, attendee list is null.");
        }
        else
        {
            for (TsdkAttendeeBaseInfo attendeeBaseInfo : tAttendeeBaseInfos)
            {
                // 只输出主席的号码.
                if (TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN == TsdkConfRole.enumOf(attendeeBaseInfo.getRole()))
                {
                    // The chairman number is masked before logging, and each chairman entry in the
                    // list logs its own line.
                    String number = TsdkLogUtil.getMaskingNumber(attendeeBaseInfo.getNumber());
                    TsdkLogUtil.d(TAG, "bookConference, chairman number: " + number);
                }
            }
        }

    }

    /**
     * Only instant conferences have their attendee list inspected for logging; every other type
     * logs a single info line. The native result code is returned unchanged.
     */
    public int bookConference(TsdkBookConfInfo subject)
    {
        TsdkConfType confType = TsdkConfType.enumOf(subject.getConfType());
        if (TsdkConfType.TSDK_E_CONF_INSTANT == confType)
        {
            logAttendeeInfo(subject.getAttendeeList());
        }
        else
        {
            TsdkLogUtil.i(TAG, "bookConference.");
        }
        TsdkBookConference bookConf = new TsdkBookConference(subject);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(bookConf);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(retStr, TsdkCommonResponse.class);

        if (0 != commonResponse.getResult())
        {
            TsdkLogUtil.e(TAG, "bookConference failed. result = " + commonResponse.getResult());
        }

        // A non-zero result has already been logged and is passed back as is.
        return commonResponse.getResult();
    }

    public TsdkConference getConferenceByConfHandle(long confHandle)
    {
        // Returns null when no conference has been registered under this handle.
        return confMap.get(confHandle);
    }

    /**
     * 加入会议的接口
     *
     * @param param 加入会议时的参数
     * @param isVideoConf 是否视讯会议
     * @param destUri 目的地址
     * @return 执行结果
     */
    public int joinConference(TsdkConfJoinParam param, boolean isVideoConf, String destUri)
    {
        TsdkLogUtil.i(TAG, "joinConference, isVideo: " + isVideoConf);
        // The boolean is sent as 1 or 0 because the native request carries the video flag as an
        // integer.
        TsdkJoinConference joinConference = new TsdkJoinConference(destUri,isVideoConf ? 1 : 0,param);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(joinConference);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkJoinConference.Response joinRsp = jsonIf.getIfGson().fromJson(retStr, TsdkJoinConference.Response.class);

        // On failure no call object is created, and the native code is returned below.
        if (0 == joinRsp.result)
        {
            // 同步创建call
            if (joinRsp.param.callId > 0)
            {
                // The new call is marked as a video or audio call, caller, focus and outgoing. It
                // is put into the call manager so the manager already holds an entry for this id
                // when joinConference returns.
                TsdkCallInfo callInfo = new TsdkCallInfo();
                callInfo.setCallId(joinRsp.param.callId);
                callInfo.setIsVideoCall(isVideoConf ? 1 : 0);
                callInfo.setIsCaller(1);
                callInfo.setIsFocus(1);
                callInfo.setCallState(TsdkCallState.TSDK_E_CALL_STATE_OUT);
                TsdkCall call = new TsdkCall(callInfo);
                TsdkManager.getInstance().getCallManager().putCallMap(call);
            }
            // Success returns 0 even when the reply has no positive call id and no call was
            // registered.
            return 0;
        }

        TsdkLogUtil.e(TAG, "joinConference failed. result = " + joinRsp.result);
        // Failures return the native code unchanged.
        return joinRsp.result;
    }

    /**
     * 匿名方式加入一方会议接口
     *
     * @param param 匿名加入会议时的参数
     * @return 执行结果
     */
    public int joinConferenceByAnonymous(TsdkConfAnonymousJoinParam param)
    {
        TsdkLogUtil.i(TAG, "joinConferenceByAnonymous");
        TsdkJoinConferenceByAnonymous anonymousConf = new TsdkJoinConferenceByAnonymous(param);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(anonymousConf);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkCommonResponse joinRsp = jsonIf.getIfGson().fromJson(retStr, TsdkCommonResponse.class);

        // Unlike joinConference, an anonymous join registers no call object here; only the result
        // code is used.
        if (0 != joinRsp.getResult())
        {

            TsdkLogUtil.e(TAG, "joinConferenceByAnonymous failed. result = " + joinRsp.getResult());
            return joinRsp.getResult();
        }

        return 0;
    }

    /**
     * P2P转会议
     *
     * @param  peerCall P2P会话方对象
     * @param subject 会议预约信息
     * @return 执行结果
     */
    public int p2pTransferToConference(TsdkCall peerCall,TsdkBookConfInfo subject)
    {
        TsdkLogUtil.i(TAG, "p2pTransferToConference");
        // A null call is rejected with the parameter-error index before any native call. The
        // subject is not checked here.
        if(peerCall == null)
        {
            TsdkLogUtil.e(TAG, "call object is null");
            return TsdkConfErrId.TSDK_E_CONF_ERR_PARAM_ERROR.getIndex();
        }

        // Only the peer call's id goes into the request, together with the booking subject.
        long callId = peerCall.getCallInfo().getCallId();
        TsdkP2pTransferToConference bookConf = new TsdkP2pTransferToConference(callId,subject);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(bookConf);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkCommonResponse commonResponse = jsonIf.getIfGson().fromJson(retStr, TsdkCommonResponse.class);

        if (0 != commonResponse.getResult())
        {
            TsdkLogUtil.e(TAG, "p2pTransferToConference failed. result = " + commonResponse.getResult());
        }

        return commonResponse.getResult();
    }

    public void putConferenceMap(TsdkConference tsdkConference)
    {
        // Keyed by the conference's handle, so re-adding a conference with an existing handle
        // overwrites the old entry.
        confMap.put(tsdkConference.getHandle(), tsdkConference);
    }

    /**
     * 查询会议详情
     *
     * @param tsdkQueryConfDetailReq 会议详情
     * @return 执行结果
     */
    public int queryConferenceDetail(TsdkQueryConfDetailReq tsdkQueryConfDetailReq)
    {
        TsdkLogUtil.i(TAG, "queryConferenceDetail");
        // Only the result code of the reply is read here; the detail content itself is not parsed
        // by this method.
        TsdkQueryConferenceDetail queryConfDetailReq = new TsdkQueryConferenceDetail(tsdkQueryConfDetailReq);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(queryConfDetailReq);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkCommonResponse joinRsp = jsonIf.getIfGson().fromJson(retStr, TsdkCommonResponse.class);

        if (0 != joinRsp.getResult())
        {

            TsdkLogUtil.e(TAG, "queryConferenceDetail failed. result = " + joinRsp.getResult());
            return joinRsp.getResult();
        }

        return 0;
    }

    /**
     * 查询会议列表
     *
     * @param tsdkQueryConfListReq 会议请求列表
     * @return 执行结果
     */
    public int queryConferenceList(TsdkQueryConfListReq tsdkQueryConfListReq)
    {
        TsdkLogUtil.i(TAG, "queryConferenceList");
        // As with the detail query, only the reply's result code is examined and returned.
        TsdkQueryConferenceList tsdkQueryConfListReqReq = new TsdkQueryConferenceList(tsdkQueryConfListReq);
        // 生成json字符串
        String cmd = jsonIf.getIfGson().toJson(tsdkQueryConfListReqReq);
        // 调用底层函数接口
        String retStr = jsonIf.getIfService().callJniCMD(cmd);

        // 解析json串
        TsdkCommonResponse joinRsp = jsonIf.getIfGson().fromJson(retStr, TsdkCommonResponse.class);

        if (0 != joinRsp.getResult())
        {

            TsdkLogUtil.e(TAG, "queryConferenceList failed. result = " + joinRsp.getResult());
            return joinRsp.getResult();
        }

        return 0;
    }

    public void removeConferenceFromMap(TsdkConference tsdkConference)
    {
        // Removal is by handle; a handle that is not in the map leaves it unchanged.
        confMap.remove(tsdkConference.getHandle());

    }

}
