/*
 * Drives one data-conference session on a native conference engine. joinConf stores the ConfInfo,
 * creates a ConfInstance that reports back here, and starts a WorkThread whose Looper runs the
 * join and a periodic heartbeat, and tears down once the loop quits after a release. Engine events
 * arrive in confMsgNotify, which routes them by numeric type to status, sharing, document,
 * whiteboard, token, chat and statistics handlers; these update shared fields and forward results
 * to the notify adapter. Screen sharing starts at once only when this user already holds the
 * data-share token; otherwise it requests the token, and the owner indication finishes the start.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.base.TsdkConfAppShareType;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfErrId;
import com.huawei.ecterminalsdk.base.TsdkConfShareState;
import com.huawei.ecterminalsdk.base.TsdkConfShareSubState;
import com.huawei.ecterminalsdk.base.TsdkLogLevel;
import com.huawei.ecterminalsdk.base.TsdkShareStatisticInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.common.util.LocSystem;
import com.huawei.opensdk.commonservice.util.StringUtil;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.meeting.ConfExtendAsChannelMsg;
import com.huawei.meeting.ConfExtendAsParamMsg;
import com.huawei.meeting.ConfExtendDsDocInfoMsg;
import com.huawei.meeting.ConfExtendMsg;
import com.huawei.meeting.ConfExtendParamMsg;
import com.huawei.meeting.ConfExtendTokenMsg;
import com.huawei.meeting.ConfExtendUserInfoMsg;
import com.huawei.meeting.ConfGLView;
import com.huawei.meeting.ConfInfo;
import com.huawei.meeting.ConfInstance;
import com.huawei.meeting.ConfMsg;
import com.huawei.meeting.Conference;
import com.huawei.meeting.IConferenceUI;
import com.huawei.meeting.PhoneConfigInfo;
import com.huawei.meeting.PingCallback;
import com.huawei.videoengine.ViERenderer;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 数据会议实现类，处理数据会议相关的操作
 */
public class TsdkDataConference implements IConferenceUI, PingCallback {
    
    /**
     * 日志筛选标识
     */
    public static final String TAG = TsdkDataConference.class.getSimpleName();
    
    /**
     * 数据会议资源路径
     */
    public static final String DATA_CONF_RES_PATH = TsdkManager.getInstance()
        .getContext().getFilesDir() + "/AnnoRes";
    
    /**
     * Token type values compared with ConfExtendTokenMsg.getUcTokenType in handleTokenMsgNotify.
     * An auxiliary token attaches or detaches the share on the call manager's BFCP call index, and
     * a data token drives screen-share ownership.
     */
    public static final int AUX_SHARE_TOKEN = 0;
    
    public static final int DATA_SHARE_TOKEN = 1;
    
    public static final int WB_SHARE_TOKEN = 2;
    
    /**
     * Token message kinds: an owner indication names the new holder, and a release indication
     * names the holder giving the token up.
     */
    public static final int TOKEN_OWNER_IND_MSG = 2;
    
    public static final int TOKEN_RELEASE_IND_MSG = 3;
    
    /**
     * Starting value of currentTokenType, meaning no token type has been recorded.
     */
    public static final int UNKNOWN_TOKEN = -1;
    
    /**
     * User type a token message must carry to be handled, unless its owner id is -3.
     */
    public static final int DATA_USER = 0;
    
    /**
     * Values of the state argument of sharing-state messages, which handleShareState stores in
     * currentShareState. VIEW and START share one branch there, NULL resets the desktop marks, and
     * PAUSE has no branch of its own.
     */
    public static final int AS_STATE_NULL = 0;
    
    public static final int AS_STATE_VIEW = 1;
    
    public static final int AS_STATE_START = 2;
    
    public static final int AS_STATE_PAUSE = 3;
    
    /**
     * Channel type handed to asAttach when this user receives an auxiliary token.
     */
    public final int AS_CHANNEL_TYPE_AUXFLOW = 4;
    
    /**
     * 数据会议消息通知
     */
    public TsdkDataConfMsgNotifyAdapt dataConferenceNotify;
    
    /**
     * 数据会议实例
     */
    public ConfInstance mConfIns;
    
    /**
     * Render view created by attachSurfaceView and dropped by stopWorkThreadAndBeatTimer; the
     * message handlers and annotation methods check it for null before touching it.
     */
    public ConfGLView surfaceView;
    
    /**
     * One-shot watchdog armed after confJoin succeeds; the join result message 1001 or
     * stopWorkThreadAndBeatTimer cancels it before its 30 seconds run out.
     */
    public Timer joinDataConfTimer;
    
    /**
     * Thread whose Looper runs the join, the heartbeat handler and the final release; it is set to
     * null when the thread is stopped.
     */
    public WorkThread dataConfWorkThread;
    
    /**
     * Handler bound to the WorkThread's Looper; quitting that Looper is how
     * stopWorkThreadAndBeatTimer ends the thread's loop.
     */
    public Handler heartBeatHandler;
    
    /**
     * Holder of the sharing token as reported by token messages, reset to 0 on a release; it is
     * compared with myUserID to decide who may annotate and who is sharing.
     */
    public long shareingUserID = 0L;
    
    /**
     * Owner id and document name of the latest new whiteboard document; they are passed along with
     * user-leave notices so the adapter can compare them with the departing user.
     */
    public long whiteboardSharingID = 0L;
    
    public String whiteboardSharingName;
    
    /**
     * Counts screen-data messages 2111 so confMsgNotify logs only every tenth one, at counts 0,
     * 10, 20 and so on.
     */
    public int logTimes = 0;
    
    /**
     * Join parameters kept for the WorkThread; joinDataConference rewrites the user id in place,
     * and pingMsgNotify replaces the server address with the first reachable one.
     */
    public ConfInfo confInfo;
    
    /**
     * Repeating timer that hands heartbeat ticks to heartBeatHandler; stopWorkThreadAndBeatTimer
     * cancels it.
     */
    public Timer heartBeatTimer;
    
    /**
     * Engine singleton set by initDataConfSDK only while null and cleared by uninitDataConfSDK, so
     * the SDK configuration runs once per init/uninit cycle.
     */
    public Conference dataConfManagerIns = null;
    
    /**
     * True when the last view or start sharing state carried the annotation action;
     * resetDesktopMark clears it.
     */
    public boolean isAnnotStart = false;
    
    /**
     * Set when sharing enters view or start. In view state, the first screen-data message clears
     * it and releases the cached state notice.
     */
    public boolean isShareDesktopStart = false;
    
    /**
     * 是否为接收关键帧状态
     */
    public boolean isRecvKeyFrame = false;
    
    /**
     * Whether this user currently owns the data-share token; startScreenShare uses it to choose
     * between starting directly and requesting the token.
     */
    public boolean isSelfAsShareOwner = false;
    
    /**
     * Set by callers before they request sharing. An owner indication naming this user starts the
     * share only while it is true, and clears it afterwards; a release for this user is ignored
     * while it is still true.
     */
    public boolean isActiveStartShare = false;
    
    /**
     * When true, a release indication for this user does not call stopScreenShare again;
     * handleDataShareTokenMsg clears it after each such release.
     */
    public boolean isActiveStopShare = false;
    
    /**
     * Watchdog for a token request. Each new request replaces it, and any data-share token message
     * cancels it before it reports a set-owner failure.
     */
    public Timer operateConfTokenTimer;
    
    /**
     * Watchdog armed after asStart succeeds; a view or start sharing state, stopScreenShare or
     * stopWorkThreadAndBeatTimer cancels it.
     */
    public Timer asStartShareTimer;
    
    /**
     * Last annotation state applied to the view (3 from startDraw, 11 from eraseMySelfAnnot, 12
     * from eraseAllAnnot); the clear methods restore it after their temporary state.
     */
    public int annotState = 3;
    
    /**
     * Pen width that startDraw passes to annotSetPen; setAnnotationPen replaces it.
     */
    public int localPenWidth = 54;
    
    /**
     * Whether local drawing is on; setAnnotationPen re-applies the pen only while it is true.
     */
    public boolean annotationLocalStatus = false;
    
    /**
     * Re-entry guard for uninitDataConfSDK, set while exitSDK runs.
     */
    public boolean isUninitingDataConfSDK = false;
    
    public int penColor = -213169153;
    
    public int penWidth = 0;
    
    /**
     * ping时会用到
     */
    public int pingReqId = -1;
    
    /**
     * 是否离开会议
     */
    public boolean isRelease;
    
    /**
     * 当前界面展示类型
     */
    public int currentShareType = 2;
    
    /**
     * 当前共享状态：无共享（默认）/开启共享
     */
    public int currentShareState = AS_STATE_NULL;
    
    /**
     * 缓存共享界面类型
     */
    public TsdkConfAppShareType confAsShareType;
    
    /**
     * 缓存共享界面类型状态
     */
    public TsdkConfAsStateInfo confAsStateInfo;
    
    /**
     * This user's id after joinDataConference adds 0x00010000; token owner ids are compared
     * against it, and casts to int keep its low 32 bits.
     */
    public long myUserID = 0L;
    
    /**
     * Value passed to confLoadComponent once the join succeeds; the engine then reports each
     * loaded component in a 1031 message handled by handleLoadComponent.
     */
    public int componentVal = 547;
    
    /**
     * 当前Token类型，与Msg类型无关，只针对Token
     */
    public int currentTokenType = UNKNOWN_TOKEN;
    
    /**
     * ds类型时的当前页
     */
    public int currentPage1;
    
    /**
     * ds类型时的当前页
     */
    public int currentPage2;
    
    /**
     * 当前共享组件类型
     */
    public int shareType = 2;
    
    /**
     * 构造函数
     * 
     * @param dataConferenceNotify dataConferenceNotify
     */
    public TsdkDataConference(TsdkDataConfMsgNotifyAdapt dataConferenceNotify) {
        this.dataConferenceNotify = dataConferenceNotify;
    }
    
    /**
     * Runs on the WorkThread. It initializes the SDK first so dataConfManagerIns exists, then
     * checks the server string. When a ';' appears after the first character, it pings every
     * listed address and leaves the join to pingMsgNotify; otherwise it joins directly. For
     * example, "a;b" pings both addresses, while ";a" has its ';' at index 0 and is joined as
     * given. It returns either the ping request id or the join result.
     */
    private int joinDataConf(ConfInfo confInfo) {
        String svrIp = confInfo.getSvrIp();
        initDataConfSDK();
        if (svrIp.indexOf(';') > 0) {
            String[] ipList = svrIp.split(";");
            dataConfManagerIns.setPingCallback(this);
            return setPingIpList(ipList);
        } else {
            return joinDataConference(confInfo);
        }
    }
    
    /**
     * Joins in a fixed order: server list, shifted user id, optional local IP, confNew, data
     * capability, phone config, confJoin, then the watchdog. A return of 0 only means confJoin was
     * accepted, and the outcome arrives later as message 1001. Failures of setServerIpList and
     * setPhoneConfigParam are only logged, while capability and join failures return their codes,
     * and a failed confNew returns -1.
     */
    private int joinDataConference(ConfInfo confInfo) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "joinDataConference: mConfIns is null");
            return -1;
        }
        
        int result = mConfIns.setServerIpList(confInfo.getSvrIp());
        if (result != 0) {
            TsdkLogUtil.w(TAG,
                "setServerIpList failed, return -> " + result);
        }
        // The offset id is written back into confInfo so that confNew and later token comparisons
        // use the same value; for example, user id 5 becomes 65541.
        myUserID = confInfo.getUserId() + 0x00010000L;
        confInfo.setUserId(myUserID);
        
        // 如果本地设置ip地址，则在加入会议前设置
        if (!TextUtils.isEmpty(TsdkManager.getInstance().getLocalIpAddress())) {
            // The local address must be set on the engine before confNew and confJoin for it to
            // apply to this join.
            dataConfManagerIns.SetLocalIp(
                TsdkManager.getInstance().getLocalIpAddress());
        }
        
        if (mConfIns.confNew(confInfo)) {
            // A failure here returns before the phone config and confJoin, so no watchdog is
            // armed.
            result = mConfIns.asSetDataCapability(0x21, 30, 2000, 2000);
            if (result != 0) {
                TsdkLogUtil.e(TAG,
                    "asSetDataCapability failed, return -> " + result);
                return result;
            }
            
            PhoneConfigInfo config = new PhoneConfigInfo();
            config.setConfNum(String.valueOf(confInfo.getConfId()));
            config.setConfId(String.valueOf(confInfo.getConfId()));
            config.setSessFlag("0x03");
            config.setServerUrl(confInfo.getSiteUrl());
            config.setAttendeeNum("480"); // 数据会议供应规格
            // The host password is built from the conference id followed by the host key.
            config.setHostPwd(confInfo.getConfId() + confInfo.getHostKey());
            result = mConfIns.setPhoneConfigParam(config);
            if (result != 0) {
                TsdkLogUtil.e(TAG,
                    "setPhoneConfigParam failed, return -> " + result);
            }
            
            // If confJoin is rejected, the method returns its code and isRelease keeps its earlier
            // value.
            result = mConfIns.confJoin();
            if (result != 0) {
                TsdkLogUtil.e(TAG, "confJoin failed, return -> " + result);
                return result;
            }
            
            // If no join result cancels it within 30 seconds, the task reports code 67108873
            // through handleDataConfJoinResult and cancels its own timer.
            joinDataConfTimer = new Timer("JoinDataConfTimer");
            joinDataConfTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TsdkLogUtil.e(TAG, "joinDataConference timeout.");
                    dataConferenceNotify.handleDataConfJoinResult(67108873);
                    joinDataConfTimer.cancel();
                }
            }, 30 * 1000);
            // Cleared so that a later exit from the Looper skips teardown unless a leave, a failed
            // join or a terminate sets the flag again.
            isRelease = false;
            return 0;
        }
        TsdkLogUtil.e(TAG, "confNew failed");
        return -1;
    }
    
    /**
     * Drops the view, cancels the heartbeat, join and share-start timers, and ends the work
     * thread. Calling it again finds dataConfWorkThread null and skips the thread step, while the
     * timer cancels simply repeat.
     */
    public void stopWorkThreadAndBeatTimer() {
        surfaceView = null;
        if (heartBeatTimer != null) {
            heartBeatTimer.cancel();
        }
        if (joinDataConfTimer != null) {
            joinDataConfTimer.cancel();
        }
        if (asStartShareTimer != null) {
            asStartShareTimer.cancel();
        }
        if (dataConfWorkThread != null) {
            if (heartBeatHandler != null) {
                // Quitting the Looper lets Looper.loop return in WorkThread.run, after which the
                // isRelease cleanup runs on that thread.
                heartBeatHandler.getLooper().quit();
            }
            dataConfWorkThread.interrupt();
            dataConfWorkThread = null;
        }
    }
    
    /**
     * Called only after a successful join result. It returns -1 without an instance, and otherwise
     * returns the engine code, which callers in this class ignore.
     */
    private int loadComponent() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "loadComponent: mConfIns is null ");
            return -1;
        }
        
        int result = mConfIns.confLoadComponent(componentVal);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confLoadComponent->" + result);
            return result;
        }
        
        TsdkLogUtil.i(TAG, "confLoadComponent success");
        return 0;
    }
    
    /**
     * Cases that end in break fall through to the generic confStatusMsgNotifyAdapt forward, and
     * cases that return are handled only here. So join results, terminate, leave, user leave and
     * participant messages 1101 to 1109 reach the adapter, while component loads, component
     * status, custom parameters and disconnect or reconnect messages do not.
     */
    private void handleConfStatusMsgNotify(ConfMsg msg,
        ConfExtendMsg extendMsg) {
        int nValue1 = msg.getnValue1();
        long nValue2 = msg.getnValue2();
        switch (msg.getMsgType()) {
            // 加入会议结果
            case 1001:
                // The result has arrived, so the 30-second join watchdog must not fire.
                if (joinDataConfTimer != null) {
                    joinDataConfTimer.cancel();
                }
                // A non-zero nValue1 is treated as a failed join: release is flagged and the work
                // thread is stopped. Zero goes on to load the components.
                if (nValue1 != 0) {
                    handleConfJoinFailed();
                } else {
                    loadComponent(); // 加入会议成功，加载数据会议组件
                }
                break;
            
            // 组件加载完成
            case 1031:
                // nValue2 carries the component value that just finished loading.
                handleLoadComponent((int)nValue2);
                return;
            
            case 1002:
                handleConfTerminate();
                break;
            case 1003:
                handleConfLeave();
                break;
            
            case 1004:
                handleComponentStautsUpdate(msg.getnValue1());
                return;
            
            case 1008:
                handleCustomMsgUpdate((ConfExtendParamMsg)extendMsg);
                return;
            
            // 断开连接或重连
            case 1022:
            case 1023:
                TsdkLogUtil.i(TAG, "data conf disconnect or reconnect");
                return;
            
            // 用户离开会议消息通知
            case 1110:
                // The cast assumes the engine always attaches a ConfExtendUserInfoMsg to message
                // 1110.
                long userId = ((ConfExtendUserInfoMsg)extendMsg).getUserid();
                TsdkLogUtil.i(TAG, "CONF_MSG_USER_ON_LEAVE_IND userId: "
                    + userId + "shareingUserID:" + shareingUserID
                    + "newWBDocUserID:" + whiteboardSharingID);
                // Passes the current sharer and whiteboard owner so the adapter can tell whether
                // the departing user was presenting.
                dataConferenceNotify.sharedDepartureNotification(userId,
                    shareingUserID, whiteboardSharingID, whiteboardSharingName);
                break;
            
            // 参会人信息
            case 1101:
            case 1102:
            case 1103:
            case 1104:
            case 1105:
            case 1106:
            case 1107:
            case 1108:
            case 1109:
                break;
            
            default:
                return;
        }
        // Reached only through break, so it forwards the message with its extended data unchanged.
        dataConferenceNotify.confStatusMsgNotifyAdapt(msg, extendMsg);
    }
    
    /**
     * Only the sharing, whiteboard and document values (2, 512 and 1) register annotation support.
     * Chat (32) and video (8) are only logged, and other values are ignored. For example, nValue2
     * 512 registers type 512 and loads resources from the AnnoRes folder under the app files
     * directory, with a trailing separator.
     */
    private void handleLoadComponent(int nValue2) {
        String confResPath = DATA_CONF_RES_PATH + File.separator;
        int regCompType;
        
        switch (nValue2) {
            case 2:
                TsdkLogUtil.i(TAG, "loadComponent AS");
                regCompType = 2;
                break;
            case 512:
                TsdkLogUtil.i(TAG, "loadComponent WB");
                regCompType = 512;
                break;
            case 1:
                TsdkLogUtil.i(TAG, "loadComponent DS");
                regCompType = 1;
                break;
            case 32:
                TsdkLogUtil.i(TAG, "loadComponent CHAT");
                return;
            case 8:
                TsdkLogUtil.w(TAG, "loadComponent video");
                return;
            default:
                return;
        }
        
        // The type is registered before its resources are initialized, both with the same value.
        mConfIns.annotRegCustomerType(regCompType);
        mConfIns.annotInitResource(confResPath, regCompType);
    }
    
    /**
     * Builds a small XML status record and publishes it as the uc_component_status_update
     * conference parameter, the same name handleCustomMsgUpdate reads from message 1008.
     * contentInfo fills both the index and sender tags, and src is fixed at 2.
     */
    private int setCurrentShareComponentStatus(int component, int status,
        long contentInfo) {
        // For example, component 2, status 1 and user 65541 give
        // <root><component>2</component><index>65541</index><sender>65541</sender><status>1</status><src>2</src></root>.
        String temp = "<root>" + "<component>" + component + "</component>"
            + "<index>" + contentInfo + "</index>" + "<sender>" + contentInfo
            + "</sender>" + "<status>" + status + "</status>"
            + "<src>2</src>" + "</root>";
        
        int result = mConfIns.confUpdateParam("uc_component_status_update",
            temp.getBytes(Charset.forName("UTF-8")));
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confUpdateParam->" + result);
            return result;
        }
        
        TsdkLogUtil.i(TAG, "confUpdateParam success");
        return 0;
    }
    
    /**
     * 设置批注笔
     * 
     * @param ciid ciid
     * @param color color
     * @param maxw maxw
     * @return 执行结果
     */
    public int annotSetPen(int ciid, int color, int maxw) {
        // Forwards ciid, color and width to the engine with the two middle arguments fixed at 1
        // and 0, and returns the engine code, logging it when it is non-zero. startDraw calls it
        // with ciid 2.
        TsdkLogUtil.i(TAG,
            "enter annotSetPen ciid: " + ciid + " color: " + color + " width: "
                + maxw);
        
        int result = mConfIns.annotSetPen(ciid, 1, 0, color, maxw);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "annotSetPen->" + result);
        }
        return result;
    }
    
    /**
     * ping消息回调
     * 
     * @param id id
     * @param addr addr
     * @param state state
     * @param sentPkg sentPkg
     * @param recvPkg recvPkg
     * @param minDelay minDelay
     */
    @Override
    public void pingMsgNotify(int id, String addr, int state, int sentPkg,
        int recvPkg, int minDelay) {
        // pingReqId holds the id returned by setPingIpList, so a callback is acted on only when
        // its id equals that stored value.
        if (pingReqId != id) {
            return;
        }
        
        // 目前只要有ping结果就连接
        if (2 != state) {
            return;
        }
        
        // Only the first callback for this request with state 2 and a non-empty address starts a
        // join with that address; pingReqId is then reset so later results are dropped. It also
        // overwrites the server string held in confInfo.
        if (addr != null && !addr.isEmpty()) {
            TsdkLogUtil.i(TAG, "ping ms result, dst_addr->" + addr);
            confInfo.setSvrIp(addr);
            pingReqId = -1;
            joinDataConference(confInfo);
        }
    }
    
    /**
     * 获取数据共享编码参数
     * 
     * @return 执行结果
     */
    public int getAsCodecInfo() {
        // Requests sharing statistics for property 35. The answer comes back later as message
        // 2160, where handleAsGetParam turns it into TsdkShareStatisticInfo.
        TsdkLogUtil.i(TAG, "getAsCodecInfo ");
        if (mConfIns == null) {
            return -1;
        }
        
        int result = mConfIns.asGetCodecInfo(35L);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "getAsCodecInfo->" + result);
        }
        return result;
    }
    
    /**
     * 获取共享者ID
     * 
     * @return 共享者ID
     */
    public long getShareingUserID() {
        return shareingUserID;
    }
    
    /**
     * 结束标注
     * 
     * @return 执行结果
     */
    public int stopAnnotation() {
        // Only the current token holder may end annotation; others get -1 and the screen-share
        // manager state is left unchanged.
        TsdkLogUtil.i(TAG, "stopAnnotation");
        
        if (getShareingUserID() != myUserID) {
            TsdkLogUtil.e(TAG,
                "The non-sharer cannot actively end the annotation.");
            return -1;
        }
        // The manager's annotation flag is cleared before the engine call, so it stays false even
        // when asEndAnnot fails.
        TsdkScreenShareManager.getInstance().setAnnotState(false);
        int result = asEndAnnot();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "stopAnnotation->" + result);
        }
        return result;
    }
    
    /**
     * 开始标注
     * 
     * @return 执行结果
     */
    public int startAnnotation() {
        // Begins annotation when this user holds the sharing token, returning the engine code or
        // -1 for any other user.
        TsdkLogUtil.i(TAG, "startAnnotation");
        
        // This parameter is sent before the sharer check, so it reaches the engine even when the
        // call returns -1.
        asSetParam(27L, 1L);
        
        // 只有屏幕共享者才可以发起标注
        if (getShareingUserID() != myUserID) {
            TsdkLogUtil.e(TAG, " A non-sharer cannot initiate an annotation.");
            return -1;
        }
        TsdkScreenShareManager.getInstance().setAnnotState(true);
        return asBeginAnnot();
    }
    
    /**
     * Requests the data-share token (type 1) for this user. An accepted request arms the 30-second
     * token watchdog, and the grant arrives later as a token owner indication.
     */
    private int requestScreenShareToken() {
        TsdkLogUtil.i(TAG, " requestScreenShareToken ");
        
        // The cast keeps the low 32 bits of myUserID, the form in which token messages report
        // owner ids.
        int result = operateConfToken((int)myUserID, 1, 1);
        if (result != 0) {
            TsdkLogUtil.e(TAG, " operateConfToken-> " + result);
        }
        
        return result;
    }
    
    /**
     * Releases the data-share token. No watchdog is armed, and the release indication comes back
     * through handleDataShareTokenMsg.
     */
    private int releaseScreenShareToken() {
        TsdkLogUtil.i(TAG, "releaseScreenShareToken ");
        
        int result = operateConfToken((int)myUserID, 0, 1);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "operateConfToken-> " + result);
        }
        
        return result;
    }
    
    /**
     * 是否主动开始共享
     * 
     * @return 是否主动开始共享
     */
    public boolean isActiveStartShare() {
        return isActiveStartShare;
    }
    
    /**
     * 设置是否主动开始共享
     * 
     * @param isActiveStartShare 是否主动开始共享
     */
    public void setActiveStartShare(boolean isActiveStartShare) {
        this.isActiveStartShare = isActiveStartShare;
    }
    
    /**
     * isActiveStopShare
     * 
     * @return 是否主动停止共享
     */
    public boolean isActiveStopShare() {
        return isActiveStopShare;
    }
    
    /**
     * setActiveStopShare
     * 
     * @param isActiveStopShare isActiveStopShare
     */
    public void setActiveStopShare(boolean isActiveStopShare) {
        this.isActiveStopShare = isActiveStopShare;
    }
    
    /**
     * 自己是否为共享者
     * 
     * @return 自己是否为共享者
     */
    public boolean isSelfAsShareOwner() {
        return isSelfAsShareOwner;
    }
    
    /**
     * 设置自己是否为共享者
     * 
     * @param isSelfAsShareOwner 自己是否为共享者
     */
    public void setSelfAsShareOwner(boolean isSelfAsShareOwner) {
        this.isSelfAsShareOwner = isSelfAsShareOwner;
    }
    
    /**
     * 开始屏幕共享
     * 
     * @param confContext confContext
     * @param intent intent
     * @return 执行结果
     */
    public int startScreenShare(Context confContext, Intent intent) {
        // Stores the context and projection intent in the screen-share manager so a later
        // startMediaProjection can use them, then fixes the codec parameter, whose failure aborts
        // with its code.
        TsdkLogUtil.i(TAG, " enter startScreenShare ");
        TsdkScreenShareManager.getInstance().setConfContext(confContext);
        TsdkScreenShareManager.getInstance().setConfIntent(intent);
        int result = setDataCodecVersion();
        if (result != 0) {
            return result;
        }
        
        // Registers this object with the manager; asViewCreate, asViewUpdateData and
        // asResolutionChanged below forward such calls to the engine.
        TsdkScreenShareManager.getInstance().setDataConfAsViewCreate(this);
        if (isSelfAsShareOwner()) {
            TsdkLogUtil.i(TAG, "self is as owner");
            // As owner, sharing and projection start immediately; asStart's result is not checked,
            // so the method still returns 0.
            asStart();
            TsdkScreenShareManager.getInstance().startMediaProjection();
        } else {
            TsdkLogUtil.i(TAG, "need request screen share token ");
            // Without the token, this returns after the request. handleDataShareTokenMsg completes
            // the start only if isActiveStartShare was set beforehand, which this method does not
            // do itself.
            result = requestScreenShareToken();
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
    
    /**
     * Sets sharing parameter 32 to 5 directly on the instance, returning -1 without one or the
     * engine code otherwise.
     */
    private int setDataCodecVersion() {
        TsdkLogUtil.i(TAG, "setDataCodecVersion ");
        if (mConfIns == null) {
            return -1;
        }
        
        int result = mConfIns.asSetParam(32L, 5L);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asSetParam->" + result);
        }
        return result;
    }
    
    /**
     * Sets three sharing parameters, announces component 2 with status 1 from this user, and
     * starts sharing. Only after the engine accepts the start is the 30-second watchdog armed, and
     * the returned code is the asStart result.
     */
    private int asStart() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asStart: mConfIns is null");
            return -1;
        }
        // asSetParam failures are logged but do not stop the start.
        asSetParam(32L, 5L);
        asSetParam(9L, 6L);
        asSetParam(24L, 1L);
        setCurrentShareComponentStatus(2, 1, myUserID);
        int result = mConfIns.asStart();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asStart->" + result);
            return result;
        }
        
        // If no view or start sharing state cancels it in time, the task reports code 67108873 as
        // a start-share failure and cancels itself.
        asStartShareTimer = new Timer("AsStartShareTimer");
        asStartShareTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TsdkLogUtil.e(TAG, "asStart timeout.");
                asStartShareTimer.cancel();
                TsdkCommonResult result =
                    new TsdkCommonResult(67108873L, "asStart timeout");
                dataConferenceNotify.confStartShareFailedNotifyAdapt(result);
            }
        }, 30 * 1000);
        return result;
    }
    
    /**
     * Announces component 2 with status 0 before stopping, so other listeners of the status
     * parameter see the change even if asStop fails.
     */
    private int asStop() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asStop: mConfIns is null");
            return -1;
        }
        setCurrentShareComponentStatus(2, 0, myUserID);
        int result = mConfIns.asStop();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asStop->" + result);
        }
        return result;
    }
    
    /**
     * Attaches sharing to the auxiliary-flow channel on the call manager's BFCP call index;
     * attachSurfaceView sets that index from the view's surface.
     */
    private int asAttach() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int result = mConfIns.asAttach(AS_CHANNEL_TYPE_AUXFLOW,
            TsdkManager.getInstance().getCallManager().getBfcpCallIndex());
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asAttach->" + result);
        }
        return result;
    }
    
    /**
     * Detaches from the same BFCP call index that asAttach used.
     */
    private int asDetach() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int result = mConfIns
            .asDetach(TsdkManager.getInstance().getCallManager().getBfcpCallIndex());
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asDetach->" + result);
        }
        
        return result;
    }
    
    /**
     * Asks the engine to destroy its sharing view objects; stopScreenShare calls it after asStop.
     */
    private void asViewDestroy() {
        TsdkLogUtil.i(TAG, "enter asViewDestroy ");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewDestroy mConfIns is null");
            return;
        }
        mConfIns.asViewDestroy();
    }
    
    /**
     * ucOperType 1 requests the token and 0 releases it, as the callers use it. Engine rejection
     * returns the code without arming anything.
     */
    private int operateConfToken(int nSrcID, int ucOperType, int ucTokenType) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "operateConfToken: mConfIns is null");
            return -1;
        }
        TsdkLogUtil.i(TAG, "operateConfToken: nSrcID = " + nSrcID
            + " ucOperType: " + ucOperType + " ucTokenType: " + ucTokenType);
        int result = mConfIns.confOperateToken(nSrcID, ucOperType, ucTokenType);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confOperateToken-> " + result);
            return result;
        }
        // For an accepted request, any pending watchdog is canceled and replaced, so only the
        // newest request can time out. The task reports code 67108873 as a set-owner failure
        // unless a data-share token message cancels it first.
        if (ucOperType == 1) // 申请共享权限
        {
            if (operateConfTokenTimer != null) {
                operateConfTokenTimer.cancel();
            }
            operateConfTokenTimer = new Timer("OperateConfTokenTimer");
            operateConfTokenTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    TsdkLogUtil.e(TAG, "operateConfToken timeout.");
                    TsdkCommonResult result =
                        new TsdkCommonResult(67108873L,
                            "operateConfToken timeout");
                    dataConferenceNotify
                        .confSetShareOwnerFailedNotifyAdapt(result);
                }
            }, 30 * 1000);
        }
        
        return result;
    }
    
    /**
     * Reacts only to the component status parameter that setCurrentShareComponentStatus publishes,
     * and ignores messages without a name or data.
     */
    private void handleCustomMsgUpdate(ConfExtendParamMsg extendMsg) {
        if (TextUtils.isEmpty(extendMsg.getParamName())) {
            return;
        }
        if ("uc_component_status_update".equals(extendMsg.getParamName())
            && extendMsg.getParamData() != null) {
            String extendMsgString =
                new String(extendMsg.getParamData(), Charset.defaultCharset());
            int componet =
                StringUtil.findIntElement(extendMsgString, "<component>",
                    "</component>", 0);
            int status = StringUtil.findIntElement(extendMsgString, "<status>",
                "</status>", 0);
            
            TsdkLogUtil.i(TAG, "componet status change. componet: " + componet
                + ",status: " + status);
            // A status of 0 or component 0 changes nothing. Component 1 is also ignored, and any
            // other non-zero pair becomes shareType. For example, the record asStart publishes
            // (component 2, status 1) sets shareType to 2, while the one asStop publishes (status
            // 0) leaves it alone.
            if (status == 0 || componet == 0) {
                TsdkLogUtil.i(TAG, "no deal!");
            } else {
                if (componet == 1) {
                    return;
                }
                handleComponentStautsUpdate(componet);
            }
        }
    }
    
    /**
     * Forwards network status reports to the adapter unchanged.
     */
    private void handleNetStatusReport(ConfMsg msg, ConfExtendMsg extendMsg) {
        
        // 不输出日志
        dataConferenceNotify.confNetStatusReportNotifyAdapt(msg, extendMsg);
    }
    
    /**
     * Reached only while shareType is 2. action stays 0 unless the message carries a
     * ConfExtendAsChannelMsg.
     */
    private void handleAsMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        long action = 0;
        switch (msg.getMsgType()) {
            // 共享状态
            case 2121:
                TsdkLogUtil.i(TAG, "AS on sharing state");
                if (extendMsg instanceof ConfExtendAsChannelMsg) {
                    ConfExtendAsChannelMsg as = (ConfExtendAsChannelMsg)extendMsg;
                    action = as.getAction();
                }
                TsdkLogUtil.i(TAG, "COMPT_MSG_AS_ON_SHARING_STATE: "
                    + msg.toString() + " action: " + action);
                handleShareState(msg.getnValue1(), (int)msg.getnValue2(),
                    action);
                break;
            // 共享数据
            case 2111:
                // In view state the state notice is held back until the first screen data arrives;
                // this releases the cached notice once and clears the flag so later frames do not
                // repeat it.
                if (AS_STATE_VIEW == currentShareState
                    && isShareDesktopStart) {
                    TsdkLogUtil.i(TAG,
                        "COMPT_MSG_AS_ON_SCREEN_DATA, receive desktop sharing data");
                    isShareDesktopStart = false;
                    dataConferenceNotify.confAsStateNotifyAdapt(
                        confAsShareType, confAsStateInfo);
                }
                break;
            
            case 2112:
                TsdkLogUtil.i(TAG, "AS on screen size");
                break;
            
            case 2122:
                TsdkLogUtil.i(TAG, "AS on sharing session");
                break;
            
            default:
                return;
                
        }
        // Any of the four known types forces view type 2 and redraws when a view exists; unknown
        // types have already returned.
        currentShareType = 2;
        if (surfaceView == null) {
            return;
        }
        surfaceView.setViewType(2);
        resizeSharedView();
        updateSharedView();
    }
    
    /**
     * Handles only desktop and program sharing modes; other modes return before any state changes.
     */
    private void handleShareState(int shareMode, int state, long action) {
        if ((TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_DESKTOP.getIndex() != shareMode)
            && (shareMode != TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_PROGRAM.getIndex())) {
            return;
        }
        TsdkConfAppShareType confAppShare =
            TsdkConfAppShareType.enumOf(shareMode);
        TsdkConfShareState confShareState = TsdkConfShareState.enumOf(state);
        TsdkConfAsStateInfo confAsState = new TsdkConfAsStateInfo();
        confAsState.setSubState(TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL);
        
        TsdkLogUtil.i(TAG, "enter handleShareState type: " + shareMode
            + " (0: desktop 1: app)  state: " + state);
        
        switch (state) {
            case AS_STATE_VIEW:
            case AS_STATE_START:
                TsdkLogUtil.i(TAG,
                    "desktop share status is AS_STATE_VIEW or AS_STATE_START:"
                        + state);
                // Sharing has reached view or start, so the asStart watchdog is no longer needed.
                if (asStartShareTimer != null) {
                    asStartShareTimer.cancel();
                }
                isShareDesktopStart = true;
                setASBgColor(255);
                // Annotation is considered active only when the action equals the annotation
                // sub-state index. Otherwise local drawing is switched off, with -1 passed as a
                // color that the disable path does not use.
                isAnnotStart = action
                    == TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_ANNOTATION.getIndex();
                if (!isAnnotStart) {
                    confAsState
                        .setSubState(TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL);
                    setAnnotationLocalStatus(false, -1);
                } else {
                    confAsState.setSubState(
                        TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_ANNOTATION);
                }
                break;
            case AS_STATE_NULL:
                // A repeated NULL state is dropped, so listeners hear about the end of sharing
                // once.
                if (currentShareState == AS_STATE_NULL) {
                    return;
                }
                TsdkLogUtil.i(TAG, "desktop share status is AS_STATE_NULL");
                resetDesktopMark();
                confAsState
                    .setSubState(TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL);
                break;
            default:
                break;
        }
        
        // Any other state, such as pause, keeps the NORMAL sub-state and is still stored and
        // reported. In view state the notice is cached for the first 2111 message; every other
        // state is reported at once.
        currentShareState = state;
        confAsState.setState(confShareState);
        // 观看状态时先缓存，收到共享数据后再通知
        if (AS_STATE_VIEW == currentShareState) {
            this.confAsShareType = confAppShare;
            this.confAsStateInfo = confAsState;
        } else {
            dataConferenceNotify.confAsStateNotifyAdapt(confAppShare, confAsState);
        }
    }
    
    /**
     * 展示共享区
     */
    private void resizeSharedView() {
        // 暂时不实现
    }
    
    /**
     * Redraws the view if one is attached; without a view this does nothing.
     */
    private void updateSharedView() {
        if (surfaceView != null) {
            surfaceView.update();
        }
    }
    
    /**
     * Called with 255 whenever sharing enters view or start.
     */
    private void setASBgColor(int color) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "setASBgColor: mConfIns is null ");
            return;
        }
        TsdkLogUtil.i(TAG, "enter setASBgColor color: " + color);
        mConfIns.asSetBgColor(color);
    }
    
    /**
     * Clears the desktop, key-frame and annotation flags when sharing goes back to NULL.
     */
    private void resetDesktopMark() {
        TsdkLogUtil.i(TAG, "enter resetDesktopMark");
        isShareDesktopStart = false;
        isRecvKeyFrame = false;
        // 停止共享时，仅需要重置标志位即可
        isAnnotStart = false;
    }
    
    /**
     * Returns -1 without an instance, otherwise the engine code, which startAnnotation passes on.
     */
    private int asBeginAnnot() {
        TsdkLogUtil.i(TAG, "enter asBeginAnnot ");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asBeginAnnot mConfIns is null");
            return -1;
        }
        int result = mConfIns.asBeginAnnot();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asBeginAnnot-> " + result);
        }
        return result;
    }
    
    /**
     * Returns -1 without an instance, otherwise the engine code, which stopAnnotation passes on.
     */
    private int asEndAnnot() {
        TsdkLogUtil.i(TAG, "enter asEndAnnot ");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asEndAnnot mConfIns is null");
            return -1;
        }
        int result = mConfIns.asEndAnnot();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asEndAnnot-> " + result);
        }
        return result;
    }
    
    /**
     * 开始批注
     * 
     * @param penColor penColor
     */
    public void startDraw(int penColor) {
        // Puts the view into mode 3 and annotation state 3, and records 3 in annotState so the
        // clear methods restore drawing afterwards.
        TsdkLogUtil.i(TAG, " enter startDraw ");
        
        if (surfaceView != null) {
            surfaceView.setMode(3);
            surfaceView.setAnnotState(3);
            annotState = 3;
            surfaceView.setAnnotType(12, 1, 0);
        }
        // The pen is applied even when no view exists, using ciid 2 and the stored width.
        annotSetPen(2, penColor, localPenWidth);
    }
    
    /**
     * 结束批注
     */
    public void exitAnnot() {
        // Leaves annotation mode on the view but keeps annotState, so a later clear still restores
        // the last state.
        TsdkLogUtil.i(TAG, " enter exitAnnot ");
        if (surfaceView != null) {
            surfaceView.setMode(0);
        }
    }
    
    /**
     * 擦除批注
     * 
     * @param isAll 是否擦除所有批注
     */
    public void eraseAnnotation(boolean isAll) {
        TsdkLogUtil.i(TAG, "eraseAnnotation, isAll: " + isAll);
        if (isAll) {
            eraseAllAnnot();
        } else {
            eraseMySelfAnnot();
        }
    }
    
    /**
     * 擦除我的批注
     */
    public void eraseMySelfAnnot() {
        // Binds erasing to this user's id, truncated to int, so only this user's strokes are
        // affected.
        TsdkLogUtil.i(TAG, " enter eraseMySelfAnnot");
        if (surfaceView != null) {
            surfaceView.setUserId((int)myUserID);
            surfaceView.setAnnotState(11);
        }
        // Recorded even without a view, so a view attached later is restored to 11 by the clear
        // methods.
        annotState = 11;
    }
    
    /**
     * 擦除所有批注
     */
    public void eraseAllAnnot() {
        TsdkLogUtil.i(TAG, " enter eraseAllAnnot ");
        if (surfaceView != null) {
            surfaceView.setUserId((int)myUserID);
            surfaceView.setAnnotState(12);
        }
        annotState = 12;
    }
    
    /**
     * 清除批注
     * 
     * @param isAll 是否清除所有批注
     */
    public void clearAnnotation(boolean isAll) {
        TsdkLogUtil.i(TAG, "clearAnnotation, isAll: " + isAll);
        if (isAll) {
            clearAllAnnot();
        } else {
            clearMySelfAnnot();
        }
    }
    
    /**
     * 清除我自己的画笔
     */
    public void clearMySelfAnnot() {
        // Switches temporarily to state 8 to clear this user's annotations, then restores
        // annotState so the previous draw or erase mode continues. Without a view nothing happens.
        TsdkLogUtil.i(TAG, " enter clearMySelfAnnot ");
        if (surfaceView != null) {
            surfaceView.setAnnotState(8);
            surfaceView.clearAllAnnot((int)myUserID);
            surfaceView.setAnnotState(annotState);
        }
    }
    
    /**
     * 清除所有的批注
     */
    public void clearAllAnnot() {
        // Same pattern as clearMySelfAnnot but with state 7 and no user filter, so every
        // participant's annotations are cleared before annotState is restored.
        TsdkLogUtil.i(TAG, " enter clearAllelf ");
        if (surfaceView != null) {
            surfaceView.setAnnotState(7);
            surfaceView.clearAllAnnot();
            surfaceView.setAnnotState(annotState);
        }
    }
    
    /**
     * 批注设置
     * 
     * @param penColor penColor
     * @param penWidth penWidth
     */
    public void setAnnotationPen(int penColor, int penWidth) {
        // The width is always stored, but the color is applied only while local drawing is on and
        // is not kept otherwise; a later setAnnotationLocalStatus(true, color) supplies it.
        TsdkLogUtil.i(TAG, " setAnnotationPen, penColor: " + penColor
            + ", penWidth: " + penWidth);
        localPenWidth = penWidth;
        if (annotationLocalStatus) {
            startDraw(penColor);
        }
    }
    
    /**
     * 设置批注本地状态
     * 
     * @param enable enable
     * @param colorCiP colorCiP
     */
    public void setAnnotationLocalStatus(boolean enable, int colorCiP) {
        // Enabling starts drawing with the given color; disabling only leaves annotation mode. The
        // flag is recorded after the view change.
        TsdkLogUtil.i(TAG, " setAnnotationLocalStatus, enable: " + enable);
        if (enable) {
            startDraw(colorCiP);
        } else {
            exitAnnot();
        }
        annotationLocalStatus = enable;
    }
    
    /**
     * 离开会议
     * 
     * @return 离开会议结果
     */
    public int leaveConf() {
        // Annotation and sharing are stopped before confLeave while the instance is still usable.
        TsdkLogUtil.i(TAG, "leave conference");
        if (mConfIns == null) {
            TsdkLogUtil.i(TAG, "mConfIns is null");
            return -1;
        }
        if (TsdkScreenShareManager.getInstance().isScreenAnnotating()) {
            stopAnnotation();
        }
        if (TsdkScreenShareManager.getInstance().isScreenSharing()) {
            stopScreenShare();
        }
        
        int result = mConfIns.confLeave();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "leaveConf->" + result);
        }
        // Release is flagged and the thread is stopped whatever confLeave returned, so
        // WorkThread.run releases the instance and uninitializes the SDK when its loop ends.
        isRelease = true;
        stopWorkThreadAndBeatTimer();
        return result;
    }
    
    /**
     * 请求共享
     * 
     * @return 请求共享结果
     */
    public int requestPresenter() {
        return -1;
    }
    
    /**
     * 设置主会场
     * 
     * @param userId userId
     * @return 设置主会场结果
     */
    public int setHost(long userId) {
        // Sets role 0x0001 through confUserSetRole; setPresenter differs only in using 0x0002.
        TsdkLogUtil.i(TAG, "setHost, userId: " + userId);
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int result = mConfIns.confUserSetRole(userId, 0x0001);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confUserSetRole->" + result);
        }
        return result;
    }
    
    /**
     * 设置发言人
     * 
     * @param userId userId
     * @return 设置发言人结果
     */
    public int setPresenter(long userId) {
        TsdkLogUtil.i(TAG, "setPresenter, userId: " + userId);
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        int result = mConfIns.confUserSetRole(userId, 0x0002);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confUserSetRole->" + result);
        }
        return result;
    }
    
    /**
     * 发送消息
     * 
     * @param info info
     * @return 发送消息结果
     */
    public int sendMsg(TsdkConfChatMsgInfo info) {
        // Sends the chat type, text and sender display name from info. Incoming chat arrives as
        // message 2408 and goes to confRecvChatMsgNotifyAdapt.
        TsdkLogUtil.i(TAG, "sendMsg");
        int srcId = 0; // 自身
        int result = mConfIns.chatSendMsgEx(info.getChatType(), srcId,
            info.getChatMsg(), info.getSenderDisplayName());
        if (result != 0) {
            TsdkLogUtil.e(TAG, "chatSendMsg->" + result);
        }
        return result;
    }
    
    /**
     * 结束会议
     * 
     * @return 结束会议结果
     */
    public int terminateConf() {
        // Stops annotation and sharing first, in the same order as leaveConf.
        TsdkLogUtil.i(TAG, "terminate conference");
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "mConfIns is null");
            return -1;
        }
        if (TsdkScreenShareManager.getInstance().isScreenAnnotating()) {
            stopAnnotation();
        }
        if (TsdkScreenShareManager.getInstance().isScreenSharing()) {
            stopScreenShare();
        }
        // Unlike leaveConf, the work thread is not stopped here; handleConfTerminate does that
        // when message 1002 arrives.
        int result = mConfIns.confTerminate();
        if (result != 0) {
            TsdkLogUtil.e(TAG, "confTerminate->" + result);
            return result;
        }
        return 0;
    }
    
    /**
     * 设置共享参数
     * 
     * @param attr attr
     * @param value value
     * @return 执行结果
     */
    private int asSetParam(long attr, long value) {
        // Returns -1 without an instance, otherwise the engine code after logging failures; most
        // callers in this class ignore the result.
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asSetParam: mConfIns is null");
            return -1;
        }
        int result = mConfIns.asSetParam(attr, value);
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asSetParam->" + result);
        }
        return result;
    }
    
    /**
     * 设置共享owner
     * 
     * @param tokenHolderUserId tokenHolderUserId
     * @param operateType operateType
     * @return 设置共享owner
     */
    public int asSetOwner(long tokenHolderUserId,
        TsdkConfAsActionType operateType) {
        // ADD and REQUEST both request the token for the given user, and REJECT and DELETE release
        // it. Any other action returns the parameter error index without contacting the engine.
        // The user id is cast to int.
        int result = -1;
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asSetOwner: mConfIns is null");
            return result;
        }
        
        switch (operateType) {
            case TSDK_E_CONF_AS_ACTION_ADD:
                // 这里要先申请token再开启asStart()
            case TSDK_E_CONF_AS_ACTION_REQUEST:
                result = operateConfToken((int)tokenHolderUserId, 1, 1);
                break;
            case TSDK_E_CONF_AS_ACTION_REJECT:
            case TSDK_E_CONF_AS_ACTION_DELETE:
                result = operateConfToken((int)tokenHolderUserId, 0, 1);
                break;
            default:
                return TsdkConfErrId.TSDK_E_CONF_ERR_PARAM_ERROR.getIndex();
        }
        
        if (result != 0) {
            TsdkLogUtil.e(TAG, "asSetOwner->" + result);
        }
        
        return result;
    }
    
    /**
     * Forwarded unchanged to the engine; without an instance the call is dropped after logging.
     */
    public void asResolutionChanged(int nIndex, int cdLX, int cdLY, int quality) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asResolutionChanged mConfIns is null");
            return;
        }
        mConfIns.asResolutionChanged(nIndex, cdLX, cdLY, quality);
    }
    
    /**
     * Forwarded unchanged to the engine; without an instance the call is dropped after logging.
     */
    public void asViewCreate(int nIndex, int cdLX, int cdLY) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewDestroy mConfIns is null");
            return;
        }
        mConfIns.asViewCreate(nIndex, cdLX, cdLY);
    }
    
    /**
     * Passes the pixel buffer and its size details straight to the engine; without an instance the
     * frame is dropped.
     */
    public void asViewUpdateData(int[] data, int width, int height, int byteCount,
        int cdLX, int cdLY) {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "asViewUpdateData mConfIns is null");
            return;
        }
        mConfIns.asViewUpdateData(data, width, height, byteCount, cdLX, cdLY);
    }
    
    /**
     * 开启接收视频
     * 
     * @param confParticipantID confParticipantID
     * @param entityID entityID
     * @return 是否成功
     */
    public boolean attachRemoteVideo(long confParticipantID, long entityID) {
        return false;
    }
    
    /**
     * videoDetach
     * 
     * @param confPartId confPartId
     * @param entityId entityId
     * @param screenId screenId
     * @param wndId wndId
     * @return 是否成功
     */
    public boolean videoDetach(long confPartId, long entityId, int screenId,
        boolean wndId) {
        return false;
    }
    
    /**
     * detachLocalVideo
     * 
     * @param conferenceId conferenceId
     * @param partOrGroupId partOrGroupId
     * @return 是否成功
     */
    public boolean detachLocalVideo(long conferenceId, long partOrGroupId) {
        
        return false;
    }
    
    /**
     * detachRemoteVideo
     * 
     * @param conferenceId conferenceId
     * @param partOrGroupId partOrGroupId
     * @return 是否成功
     */
    public boolean detachRemoteVideo(long conferenceId, long partOrGroupId) {
        
        return false;
    }
    
    /**
     * videoOpen
     * 
     * @param videoConfManagerGroupId videoConfManagerGroupId
     * @return 是否成功
     */
    public boolean videoOpen(long videoConfManagerGroupId) {
        return false;
    }
    
    /**
     * videoNotifyClose
     * 
     * @param settingsType settingsType
     * @param partId partId
     * @return 是否成功
     */
    public boolean videoNotifyClose(int settingsType, int partId) {
        return false;
    }
    
    /**
     * notifyOpen
     * 
     * @param partId partId
     * @param videoSubType videoSubType
     * @param autoOpen autoOpen
     * @param maxHeight maxHeight
     * @param maxWidth maxWidth
     * @return 是否成功
     */
    public boolean videoNotifyOpen(long partId, long videoSubType,
        int autoOpen, int maxHeight, int maxWidth) {
        return false;
    }
    
    public boolean videoClose(long videoConfManagerGroupId, boolean isAutoClose) {
        TsdkLogUtil.i(TAG, "videoClose, closeAll: " + isAutoClose);
        // 暂不处理
        return isAutoClose;
    }
    
    /**
     * videoSwitchChannel
     * 
     * @param channelType channelType
     * @param freeId1 freeId1
     * @param close close
     * @return 是否成功
     */
    public boolean videoSwitchChannel(long channelType, long freeId1,
        boolean close) {
        
        return false;
    }
    
    /**
     * videoResume
     * 
     * @param freeId1 freeId1
     * @param videoConfManagerGroupId videoConfManagerGroupId
     * @return 是否成功
     */
    public boolean videoResume(int freeId1, String videoConfManagerGroupId) {
        return false;
    }
    
    /**
     * 切换摄像头
     * 
     * @return 是否成功
     */
    public boolean switchCamera() {
        return false;
    }
    
    /**
     * enableLocalVideo
     * 
     * @return 是否成功
     */
    public boolean openLocalVideo() {
        
        return false;
    }
    
    /**
     * closeLocalVideo
     * 
     * @return 是否成功
     */
    public boolean closeLocalVideo() {
        return false;
    }
    
    /**
     * videoAttach
     * 
     * @param settingsType settingsType
     * @param partId partId
     * @param channelIndex channelIndex
     * @param nValue3 nValue3
     * @param videoSubType videoSubType
     * @return 是否成功
     */
    public boolean videoAttach(long settingsType, long partId, int channelIndex,
        int nValue3, int videoSubType) {
        
        return false;
    }
    
    /**
     * 挂断视频
     */
    public void leaveVideo() {
    }
    
    /**
     * changeLocalVideoVisible
     * 
     * @param visible visible
     * 
     */
    public void changeLocalVideoVisible(boolean visible) {
    }
    
    /**
     * videoSetParam
     * 
     * @param channelIndex channelIndex
     * @param nValue3 nValue3
     * @param videoSubType videoSubType
     * @param maxHeight maxHeight
     * @param maxWidth maxWidth
     * @return videoSetParam
     */
    public boolean videoSetParam(long channelIndex, int nValue3,
        int videoSubType, int maxHeight, int maxWidth) {
        
        return false;
    }
    
    /**
     * attachVideo
     * 
     * @param channelIndex channelIndex
     * @param videoSubType videoSubType
     * @return boolean
     */
    public boolean attachVideo(long channelIndex, long videoSubType) {
        return false;
    }
    
    /**
     * attachLocalVideo
     * 
     * @param channelIndex channelIndex
     * @param videoSubType videoSubType
     * @return boolean
     */
    public boolean attachLocalVideo(long channelIndex, long videoSubType) {
        return false;
    }
    
    /**
     * confMsgNotify
     * 
     * @param msg msg
     * @param extendMsg extendMsg
     */
    @Override
    public void confMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        // Entry point for every engine message. Screen-data messages 2111 are logged only when
        // logTimes is a multiple of 10, and all other types are logged each time.
        if (msg.getMsgType() != 2111) {
            TsdkLogUtil.i(TAG, "msgType->" + msg.getMsgType() + " , nValue1->"
                + msg.getnValue1() + " , nValue2->" + msg.getnValue2());
        } else {
            // 共享数据消息频繁，每10条打印一次
            if (logTimes % 10 == 0) {
                TsdkLogUtil.i(TAG, "msgType->" + msg.getMsgType() + " , nValue1->"
                    + msg.getnValue1() + " , nValue2->" + msg.getnValue2());
            }
            logTimes++;
        }
        // Sharing, document and whiteboard messages are handled only when shareType matches their
        // component (2, 1 or 512); messages for the inactive component are dropped. Token,
        // network, chat and statistics messages are always handled.
        switch (msg.getMsgType()) {
            // 会议状态信息
            case 1001:
            case 1002:
            case 1003:
            case 1004:
            case 1008:
            case 1022:
            case 1023:
            case 1031:
                
                // 参会人信息
            case 1101:
            case 1102:
            case 1103:
            case 1104:
            case 1105:
            case 1106:
            case 1107:
            case 1108:
            case 1109:
            case 1110:
                handleConfStatusMsgNotify(msg, extendMsg);
                break;
            
            case 2001:
            case 2003:
            case 2009:
            case 2010:
            case 2013:
            case 2014:
                handleVideoMsgNotify(msg, extendMsg);
                break;
            
            // AS
            case 2111:
            case 2112:
            case 2121:
            case 2122:
                // Gated on shareType; a whiteboard delete resets it to 2 so that sharing messages
                // flow again.
                if (shareType == 2) {
                    handleAsMsgNotify(msg, extendMsg);
                }
                break;
            
            // DS
            case 2201:
            case 2202:
            case 2203:
            case 2204:
            case 2205:
            case 2206:
            case 2210:
            case 2212:
            case 2215:
                if (shareType == 1) {
                    handleDsMsgNotify(msg, extendMsg);
                }
                break;
            
            // WB
            case 2801:
            case 2802:
            case 2803:
            case 2804:
            case 2805:
            case 2806:
            case 2808:
            case 2810:
                if (shareType == 512) {
                    handleWbMsgNotify(msg, extendMsg);
                }
                break;
            
            case 3000:
                handleTokenMsgNotify(msg, extendMsg);
                break;
            case 1051:
                handleNetStatusReport(msg, extendMsg);
                break;
            
            case 2408:
                handleChatMsgNotify(msg, extendMsg);
                break;
            case 2160:
                // The cast assumes message 2160 always carries a ConfExtendAsParamMsg.
                handleAsGetParam(msg, (ConfExtendAsParamMsg) extendMsg);
                break;
            
            default:
                break;
        }
    }
    
    private void handleVideoMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
    }
    
    /**
     * Checks the type again and forwards only 2408 to the chat adapter.
     */
    private void handleChatMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        if (msg.getMsgType() != 2408) {
            return;
        }
        TsdkLogUtil.i(TAG, "chat on receive message");
        dataConferenceNotify.confRecvChatMsgNotifyAdapt(extendMsg);
    }
    
    /**
     * Only property 35, the one getAsCodecInfo requests, produces a statistics notice; other
     * properties are ignored.
     */
    private void handleAsGetParam(ConfMsg msg, ConfExtendAsParamMsg extendMsg) {
        if (extendMsg.getUlPorpType() == 35L) {
            TsdkShareStatisticInfo info = new TsdkShareStatisticInfo();
            long flag = extendMsg.getUlParam6();
            // Param6 equal to 1 selects the sending side with status 1, and any other value the
            // receiving side with status 2. Params 1 to 5 are frame rate, bit rate, width, height
            // and codec version. For example, param6 1 and params 15, 800, 1280, 720 give a send
            // rate of 15 and a 1280x720 frame.
            info.setStatus(flag != 1 ? 2L : 1L);
            
            long codecVersion = extendMsg.getUlParam5();
            if (flag == 1) {
                info.setEncodeVersion(codecVersion);
                info.setSendFrameRate(extendMsg.getUlParam1());
                info.setSendBitRate(extendMsg.getUlParam2());
                info.setSendFrameSizeWidth(extendMsg.getUlParam3());
                info.setSendFrameSizeHeight(extendMsg.getUlParam4());
            } else {
                info.setDecodeVersion(codecVersion);
                info.setRecvFrameRate(extendMsg.getUlParam1());
                info.setRecvBitRate(extendMsg.getUlParam2());
                info.setRecvFrameSizeWidth(extendMsg.getUlParam3());
                info.setRecvFrameSizeHeight(extendMsg.getUlParam4());
            }
            // Loss is always -1 and RTT and jitter 0 in both directions, since the message carries
            // none of these.
            info.setSendPktLoss(-1);
            info.setSendRtt(0);
            info.setSendJitter(0);
            info.setRecvPktLoss(-1);
            info.setRecvRtt(0);
            info.setRecvJitter(0);
            dataConferenceNotify.shareStatisticInfoNotifyAdapt(info);
            
        }
    }
    
    /**
     * Known document messages end by switching the view to type 1, but only when a view exists;
     * unknown types return first.
     */
    private void handleDsMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        switch (msg.getMsgType()) {
            case 2201:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_DOC_NEW");
                // The page is kept in currentPage1 and currentPage2 so attachSurfaceView can
                // restore it on a new view.
                currentPage1 = msg.getnValue1();
                currentPage2 = (int)msg.getnValue2();
                mConfIns.dsSetCurrentPage(msg.getnValue1(),
                    msg.getnValue2());
                
                resizeSharedView();
                updateSharedView();
                dataConferenceNotify
                    .confDsDocNewNotifyAdapt(msg,
                        (ConfExtendDsDocInfoMsg)extendMsg);
                break;
            case 2202:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_DOC_DEL");
                dataConferenceNotify
                    .confDsDocDelNotifyAdapt(msg,
                        (ConfExtendDsDocInfoMsg)extendMsg);
                break;
            case 2210:
            case 2215:
                updateSharedView();
                break;
            case 2203:
            case 2204:
            case 2206:
            case 2212:
                break;
            case 2205:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_DS_ON_CURRENT_PAGE_IND");
                currentPage1 = msg.getnValue1();
                currentPage2 = (int)msg.getnValue2();
                mConfIns.dsSetCurrentPage(msg.getnValue1(),
                    msg.getnValue2());
                break;
            default:
                return;
        }
        // currentShareType changes only when a view exists; whiteboard messages, in contrast, set
        // it before the view check.
        if (surfaceView == null) {
            return;
        }
        currentShareType = 1;
        surfaceView.setViewType(1);
    }
    
    /**
     * A new document records the page and the owner, then deliberately falls into the 2808 redraw.
     * The owner is taken only when extended data is present.
     */
    private void handleWbMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        switch (msg.getMsgType()) {
            case 2801:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_DOC_NEW");
                currentPage1 = msg.getnValue1();
                currentPage2 = (int)msg.getnValue2();
                // Without extended data the owner fields keep their old values and no new-document
                // notice is sent, but the page is still applied.
                if (extendMsg != null) {
                    ConfExtendDsDocInfoMsg extendDocInfoMsg =
                        (ConfExtendDsDocInfoMsg)extendMsg;
                    whiteboardSharingID = extendDocInfoMsg.getUserId();
                    whiteboardSharingName = extendDocInfoMsg.getDocName();
                    dataConferenceNotify
                        .confWbDocNewNotifyAdapt(msg, extendDocInfoMsg);
                }
                mConfIns.wbSetCurrentPage((int)msg.getnValue1(),
                    (int)msg.getnValue2());
                
                resizeSharedView();
                // 继续刷新界面
            case 2808:
                updateSharedView();
                break;
            case 2802:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_DOC_DEL");
                // After a delete only sharing messages are routed, until a component status update
                // sets shareType to 512 again.
                shareType = 2;
                dataConferenceNotify
                    .confWbDocDelNotifyAdapt(msg,
                        (ConfExtendDsDocInfoMsg)extendMsg);
                break;
            case 2805:
                TsdkLogUtil.i(TAG, "msg --> COMPT_MSG_WB_ON_CURRENT_PAGE_IND");
                currentPage1 = msg.getnValue1();
                currentPage2 = (int)msg.getnValue2();
                mConfIns.wbSetCurrentPage((int)msg.getnValue1(),
                    (int)msg.getnValue2());
                break;
            case 2803:
            case 2804:
            case 2806:
            case 2810:
                break;
            default:
                return;
        }
        // Set before the view check, so a view attached later opens on the whiteboard and its
        // stored page.
        currentShareType = 512;
        if (surfaceView == null) {
            return;
        }
        surfaceView.setViewType(512);
    }
    
    /**
     * Returns when the message has no token data, and otherwise routes auxiliary and data tokens
     * to their handlers.
     */
    private void handleTokenMsgNotify(ConfMsg msg, ConfExtendMsg extendMsg) {
        ConfExtendTokenMsg confExtendTokenMsg =
            (ConfExtendTokenMsg)extendMsg;
        if (confExtendTokenMsg == null) {
            return;
        }
        // Updated from every token message before any filtering, including messages dropped below.
        shareingUserID = confExtendTokenMsg.getUlUserID();
        int msgType = confExtendTokenMsg.getUcMsgType();
        int ucTokenType = confExtendTokenMsg.getUcTokenType();
        int tokenOwnerID = confExtendTokenMsg.getUlUserID();
        int userType = confExtendTokenMsg.getUserType();
        
        TsdkLogUtil.i(TAG, "msgType: " + msgType + ", userType: " + userType
            + ", tokenType: " + ucTokenType + ", tokenOwnerID: "
            + tokenOwnerID);
        
        // A message passes if its user type is DATA_USER or its owner id is -3. For example, user
        // type 1 with owner 65541 is dropped, while user type 1 with owner -3 continues. An
        // auxiliary token then also needs DATA_USER.
        if (userType != DATA_USER && tokenOwnerID != -3) {
            TsdkLogUtil.w(TAG, "not DATA_USER and userId is not 0xFFFFFFFD ");
            return;
        }
        
        switch (ucTokenType) {
            case AUX_SHARE_TOKEN:
                if (userType == DATA_USER) {
                    handleAuxShareTokenMsg(msgType, tokenOwnerID);
                }
                break;
            case DATA_SHARE_TOKEN:
                handleDataShareTokenMsg(msgType, tokenOwnerID);
                break;
            
            default:
                break;
        }
    }
    
    /**
     * An owner indication attaches sharing to the auxiliary channel, and a release detaches it;
     * other kinds do nothing.
     */
    private void handleAuxShareTokenMsg(int msgType, int tokenOwnerID) {
        TsdkLogUtil.i(TAG, "COMPT_TOKEN_MSG AUX_SHARE_TOKEN");
        
        if (msgType == TOKEN_OWNER_IND_MSG) {
            asAttach();
        } else if (msgType == TOKEN_RELEASE_IND_MSG) {
            asDetach();
        }
    }
    
    // 接收到的消息类型、谁拥有共享权限
    private void handleDataShareTokenMsg(int msgType, int tokenOwnerID) {
        // Any data-share token message cancels the request watchdog, whether it grants or
        // releases.
        TsdkLogUtil.i(TAG,
            "msgType: " + msgType + ", tokenOwnerID: " + tokenOwnerID
                + ", myUserID: " + myUserID);
        
        if (operateConfTokenTimer != null) {
            operateConfTokenTimer.cancel();
        }
        
        if (msgType == TOKEN_OWNER_IND_MSG) // 谁拥有token
        {
            // Owner id 0 is treated as invalid and returns without changing ownership or
            // notifying.
            if (tokenOwnerID == 0) {
                TsdkLogUtil.w(TAG, "tokenOwnerID is invalid.");
                return;
            }
            
            shareingUserID = tokenOwnerID;
            currentShareType = 2;
            
            TsdkConfAsActionType actionType = TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_ADD;
            // If the token names this user: after this user's own request, sharing and projection
            // start at once and the request flag is cleared. Otherwise the grant was initiated by
            // another user, so REQUEST is reported and ownership is not kept.
            if (shareingUserID == myUserID) // 是否为自己共享
            {
                setSelfAsShareOwner(true);
                if (isActiveStartShare()) {
                    TsdkLogUtil.i(TAG,
                        "receive a response when requesting sharing");
                    asStart();
                    TsdkScreenShareManager.getInstance().startMediaProjection();
                    setActiveStartShare(false);
                } else {
                    TsdkLogUtil.i(TAG, "receiving sharing request");
                    actionType = TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_REQUEST;
                    setSelfAsShareOwner(false);
                }
            } else if (isSelfAsShareOwner()) // 之前是否为自己共享
            {
                // The token passed to someone else while this user was sharing, so the local share
                // is stopped.
                TsdkLogUtil.i(TAG,
                    "shared privileges robbed, auto stop sharing");
                setSelfAsShareOwner(false);
                stopScreenShare();
            } else {
                // Another user holds the token, so the sharing component becomes current and its
                // messages are routed again.
                handleComponentStautsUpdate(2);
            }
            // Reports ADD, or REQUEST for an unrequested grant to this user. For example, with
            // myUserID 65541 and a pending request, an owner indication for 65541 starts sharing
            // and reports ADD for 65541.
            dataConferenceNotify.notifyAsOwnerChange(actionType, shareingUserID);
        } else if (msgType == TOKEN_RELEASE_IND_MSG) // 释放token
        {
            TsdkLogUtil.i(TAG, "release token");
            // Only a release of this user's own token, while this user is recorded as sharer,
            // touches local sharing state.
            if (shareingUserID == myUserID
                && tokenOwnerID == myUserID) {
                // While a request is still pending, the release is ignored entirely: no reset and
                // no DELETE notice.
                if (isActiveStartShare()) {
                    TsdkLogUtil.i(TAG,
                        "release token invited sharing");
                    return;
                }
                // 停止共享
                setSelfAsShareOwner(false);
                
                // A release this user did not ask for stops the share locally; after a requested
                // stop, stopScreenShare has already run.
                if (!isActiveStopShare()) {
                    TsdkLogUtil.i(TAG,
                        "release token passive stop sharing");
                    stopScreenShare();
                }
                
                setActiveStopShare(false);
                
            }
            
            // The sharer is cleared and DELETE is reported with the releasing owner's id.
            shareingUserID = 0;
            TsdkConfAsActionType actionType = TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_DELETE;
            dataConferenceNotify.notifyAsOwnerChange(actionType, tokenOwnerID);
            
        }
    }
    
    /**
     * stopScreenShare
     */
    public void stopScreenShare() {
        // Teardown order: cancel the start watchdog, stop sharing (publishing status 0), destroy
        // the views, release the token, stop projection. When the release indication returns for
        // this user, handleDataShareTokenMsg calls this again unless isActiveStopShare is set.
        TsdkLogUtil.i(TAG, "stopScreenShare");
        
        // A stop before the start was confirmed must not later report a start timeout.
        if (asStartShareTimer != null) {
            asStartShareTimer.cancel();
        }
        // 释放所有共享数据
        asStop();
        // 释放所有画布对象
        asViewDestroy();
        // 释放共享令牌
        releaseScreenShareToken();
        // 释放屏幕共享的资源
        TsdkScreenShareManager.getInstance().stopMediaProjection();
    }
    
    /**
     * shareType decides which component's messages confMsgNotify routes. It is set from message
     * 1004's nValue1, from published component status, and to 2 when another user takes the token.
     */
    public void handleComponentStautsUpdate(int component) {
        TsdkLogUtil.i(TAG, "handleComponentStautsUpdate enter, the component: "
            + component);
        shareType = component;
    }
    
    public void initDataConfSDK() {
        // The native library load runs on every call; the configuration below runs only while
        // dataConfManagerIns is null.
        LocSystem.loadLibrary("TupConf");
        if (dataConfManagerIns == null) {
            dataConfManagerIns = Conference.getInstance();
            String logPath = TsdkManager.getInstance().getLogPath();
            String iniPath = Environment.getExternalStorageDirectory()
                + File.separator + "conference";
            dataConfManagerIns.setPath(logPath, iniPath);
            
            // The console level uses the manager's level index as it is. The file level keeps
            // ERROR and WARNING and maps every other level, INFO included, to INFO.
            int consoleLevel = TsdkManager.getInstance().getLevel().getIndex();
            final int debugLevel = 3;
            TsdkLogLevel level = TsdkManager.getInstance().getLevel();
            switch (level) {
                case TSDK_E_LOG_ERROR:
                    level = TsdkLogLevel.TSDK_E_LOG_ERROR;
                    break;
                case TSDK_E_LOG_WARNING:
                    level = TsdkLogLevel.TSDK_E_LOG_WARNING;
                    break;
                default:
                    level = TsdkLogLevel.TSDK_E_LOG_INFO;
                    break;
            }
            int fileLevel = level.getIndex();
            dataConfManagerIns.setLogLevel(consoleLevel, fileLevel);
            
            // The same system density is used for both axes.
            int densityDpi = Resources.getSystem().getDisplayMetrics().densityDpi;
            dataConfManagerIns.setDpi(densityDpi, densityDpi);

            dataConfManagerIns.setCaneraName("Back Camera", "Front Camera");
            // initSDK runs last, after paths, log levels, DPI and camera names are set.
            dataConfManagerIns.initSDK(false, debugLevel);
            TsdkLogUtil.w(TAG, "initSDK");
        }
    }
    
    /**
     * Flags release and stops the thread, so WorkThread.run releases the instance and
     * uninitializes the SDK after its loop returns.
     */
    private void handleConfJoinFailed() {
        TsdkLogUtil.i(TAG, "handleConfJoinFailed");
        isRelease = true;
        stopWorkThreadAndBeatTimer();
    }
    
    /**
     * Same teardown as a failed join, triggered by message 1002.
     */
    private void handleConfTerminate() {
        TsdkLogUtil.i(TAG, "handleConfTerminate");
        isRelease = true;
        stopWorkThreadAndBeatTimer();
    }
    
    /**
     * Releases the instance at once and nulls it, so the WorkThread cleanup does not release it a
     * second time; the thread is then stopped.
     */
    private void handleConfLeave() {
        if (mConfIns == null) {
            TsdkLogUtil.e(TAG, "handleConfLeave: mConfIns is null ");
            return;
        }
        TsdkLogUtil.i(TAG, "handleConfLeave");
        // confRelease is called before the field is cleared, while the reference is still held.
        mConfIns.confRelease();
        mConfIns = null;
        stopWorkThreadAndBeatTimer();
    }
    
    /**
     * Shuts the SDK down and clears dataConfManagerIns, so a later initDataConfSDK runs the full
     * configuration again.
     */
    public void uninitDataConfSDK() {
        TsdkLogUtil.i(TAG, "uninitDataConfSDK");
        // A nested call made while exitSDK is running returns immediately.
        if (isUninitingDataConfSDK) {
            return;
        }
        isUninitingDataConfSDK = true;
        if (dataConfManagerIns != null) {
            TsdkLogUtil.w(TAG, "exitSDK");
            dataConfManagerIns.exitSDK();
        }
        dataConfManagerIns = null;
        isUninitingDataConfSDK = false;
    }
    
    /**
     * Runs on the WorkThread through heartBeatHandler, and does nothing once the instance is gone.
     */
    private void heartBeat() {
        if (mConfIns == null) {
            return;
        }
        
        mConfIns.confHeartBeat();
    }
    
    /**
     * The timer thread only posts a message, so confHeartBeat itself runs on the WorkThread's
     * Looper. The first tick comes after 20 ms and then one every 10 ms.
     */
    private void scheduleHeartBeat() {
        heartBeatTimer = new Timer("ConferenceHeartBeat");
        
        // Each run builds a message with what 0; handleMessage ignores what and beats on every
        // message.
        heartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0;
                heartBeatHandler.sendMessage(msg);
            }
        }, 20, 10);
    }
    
    /**
     * Creates a transparent ConfGLView in the current view type and binds it to the instance. It
     * needs mConfIns, so it must follow joinConf and precede the instance release.
     */
    public void attachSurfaceView(ViewGroup parent, Context context) {
        surfaceView = new ConfGLView(context);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        surfaceView.setViewType(currentShareType);
        // Flushes pending sharing data before the view is bound, so the new view starts from the
        // engine's current state.
        mConfIns.asFlush();
        surfaceView.setConf(mConfIns);
        parent.addView(surfaceView);
        surfaceView.setVisibility(View.VISIBLE);
        // The surface index becomes the BFCP call index that asAttach and asDetach use for the
        // auxiliary channel.
        TsdkManager.getInstance().getCallManager().setBfcpCallIndex(
            ViERenderer.getIndexOfSurface(surfaceView));
        // Restores the last document or whiteboard page recorded by the message handlers; for
        // sharing type 2 no page is set.
        if (currentShareType == 1) {
            mConfIns.dsSetCurrentPage(currentPage1, currentPage2);
        } else if (currentShareType == 512) {
            mConfIns.wbSetCurrentPage(currentPage1, currentPage2);
        }
    }
    
    /**
     * Returns -1 when the SDK is not initialized. Otherwise it pings all addresses and stores the
     * request id so pingMsgNotify accepts only this request's results.
     */
    public int setPingIpList(String[] pIpList) {
        if (dataConfManagerIns == null) {
            TsdkLogUtil.e(TAG,"setPingIpList: dataConfManagerIns is null");
            return -1;
        }
        
        // The returned id is also what joinDataConf returns to the thread when it chooses the ping
        // path.
        pingReqId =
            dataConfManagerIns.pingIpList(pIpList, pIpList.length, 0, 10000);
        return pingReqId;
    }
    
    /**
     * The thread owns the Looper for the whole session. Its steps are ordered: prepare the Looper,
     * join, schedule heartbeats, create the handler, loop, then clean up if a release was flagged.
     */
    public class WorkThread extends Thread {
        @Override
        public void run() {
            // Prepared before joinDataConf and before the Handler is created, so the Handler binds
            // to this thread.
            Looper.prepare();
            joinDataConf(confInfo);
            scheduleHeartBeat();
            
            // The no-argument Handler binds to the Looper prepared above, so every heartbeat runs
            // on this thread.
            heartBeatHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    heartBeat();
                }
            };
            // Blocks here until stopWorkThreadAndBeatTimer quits the Looper.
            Looper.loop();
            // Teardown runs only after a leave, failed join or terminate; otherwise the loop ends
            // without releasing the instance or the SDK.
            if (isRelease) {
                TsdkLogUtil.w(TAG, "release");
                if (mConfIns != null) {
                    mConfIns.confRelease();
                    mConfIns = null;
                }
                uninitDataConfSDK();
            }
        }
    }
    
    /**
     * joinConf
     * 
     * @param conferenceID 会议信息
     * @return joinConf返回值
     */
    public int joinConf(ConfInfo conferenceID) {
        // Returns 0 right away. The real outcome arrives later through the join-result message,
        // the 30-second watchdog or the ping path.
        TsdkLogUtil.i(TAG, "joinConf, confId: " + conferenceID.getConfId());
        confInfo = conferenceID;
        // The instance is created on the caller's thread and told to report to this object, so
        // engine events reach confMsgNotify.
        mConfIns = new ConfInstance();
        mConfIns.setConfUI(TsdkDataConference.this);
        
        // The join itself runs on the new WorkThread using the confInfo stored above.
        dataConfWorkThread = new WorkThread();
        dataConfWorkThread.start();
        return 0;
    }
}
