/*
 * Stand-in for the vendor SDK's missing TsdkNotifyManager, with the notify-id table. The ids are
 * ours (the tree holds none); this table is their one definition: TsdkInterfaceService's envelope
 * carries the id, this class maps it back to the event class, parses the JSON into it with Gson and
 * calls the TsdkNotifyCallback method of the same name (TsdkOnEvtXxx -> onEvtXxx). The stand-in
 * engine asks getNotifyId for the id of each event it sends.
 */
package com.huawei.ecterminalsdk.base;

import com.google.gson.Gson;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class TsdkNotifyManager
{
    public static final String TAG = "TsdkNotifyManager";

    private static final Object[][] NOTIFY_TABLE = {
        // login (66xxx, after the 66537+ login commands)
        {66637, TsdkOnEvtLoginBegin.class},
        {66638, TsdkOnEvtAuthSuccess.class},
        {66639, TsdkOnEvtAuthFailed.class},
        {66640, TsdkOnEvtAuthRefreshFailed.class},
        {66641, TsdkOnEvtLoginSuccess.class},
        {66642, TsdkOnEvtLoginFailed.class},
        {66643, TsdkOnEvtLogoutSuccess.class},
        {66644, TsdkOnEvtLogoutFailed.class},
        {66645, TsdkOnEvtForceLogout.class},
        {66646, TsdkOnEvtVoipAccountStatus.class},
        {66647, TsdkOnEvtImAccountStatus.class},
        {66648, TsdkOnEvtFirewallDetectFailed.class},
        {66649, TsdkOnEvtBuildStgTunnelFailed.class},
        {66650, TsdkOnEvtSecurityTunnelInfoInd.class},
        {66651, TsdkOnEvtModifyPasswordResult.class},
        {66652, TsdkOnEvtLoginResumingInd.class},
        {66653, TsdkOnEvtLoginResumeResult.class},
        {66654, TsdkOnEvtGetTempUserResult.class},
        {66655, TsdkOnEvtLoginButt.class},
        // call (67xxx)
        {67637, TsdkOnEvtCallBegin.class},
        {67638, TsdkOnEvtCallStartResult.class},
        {67639, TsdkOnEvtCallIncoming.class},
        {67640, TsdkOnEvtCallOutgoing.class},
        {67641, TsdkOnEvtCallRingback.class},
        {67642, TsdkOnEvtCallRtpCreated.class},
        {67643, TsdkOnEvtCallConnected.class},
        {67644, TsdkOnEvtCallEnded.class},
        {67645, TsdkOnEvtCallDestroy.class},
        {67646, TsdkOnEvtOpenVideoReq.class},
        {67647, TsdkOnEvtRefuseOpenVideoInd.class},
        {67648, TsdkOnEvtCloseVideoInd.class},
        {67649, TsdkOnEvtOpenVideoInd.class},
        {67650, TsdkOnEvtRefreshViewInd.class},
        {67651, TsdkOnEvtCallRouteChange.class},
        {67652, TsdkOnEvtPlayMediaEnd.class},
        {67653, TsdkOnEvtSessionModified.class},
        {67654, TsdkOnEvtSessionCodec.class},
        {67655, TsdkOnEvtHoldSuccess.class},
        {67656, TsdkOnEvtHoldFailed.class},
        {67657, TsdkOnEvtUnholdSuccess.class},
        {67658, TsdkOnEvtUnholdFailed.class},
        {67659, TsdkOnEvtEndcallFailed.class},
        {67660, TsdkOnEvtDivertFailed.class},
        {67661, TsdkOnEvtBldTransferSuccess.class},
        {67662, TsdkOnEvtBldTransferFailed.class},
        {67663, TsdkOnEvtSetIptServiceResult.class},
        {67664, TsdkOnEvtIptServiceInfo.class},
        {67665, TsdkOnEvtStatisticInfo.class},
        {67666, TsdkOnEvtNoStream.class},
        {67667, TsdkOnEvtMediaErrorInfo.class},
        {67668, TsdkOnEvtCallButt.class},
        // conference (68xxx)
        {68637, TsdkOnEvtConfBegin.class},
        {68638, TsdkOnEvtBookConfResult.class},
        {68639, TsdkOnEvtQueryConfListResult.class},
        {68640, TsdkOnEvtQueryConfDetailResult.class},
        {68641, TsdkOnEvtJoinConfResult.class},
        {68642, TsdkOnEvtGetDataconfParamResult.class},
        {68643, TsdkOnEvtConfctrlOperationResult.class},
        {68644, TsdkOnEvtInfoAndStatusUpdate.class},
        {68645, TsdkOnEvtSpeakerInd.class},
        {68646, TsdkOnEvtRequestConfRightFailed.class},
        {68647, TsdkOnEvtConfIncomingInd.class},
        {68648, TsdkOnEvtConfEndInd.class},
        {68649, TsdkOnEvtConfEndResult.class},
        {68650, TsdkOnEvtConfBaseInfoInd.class},
        {68651, TsdkOnEvtTransToConfResult.class},
        {68652, TsdkOnEvtSvcWatchInfoInd.class},
        {68653, TsdkOnEvtConfResumingInd.class},
        {68654, TsdkOnEvtConfResumeResult.class},
        {68655, TsdkOnEvtJoinDataConfResult.class},
        {68656, TsdkOnEvtDataComponentLoadInd.class},
        {68657, TsdkOnEvtAsScreenDataUpdate.class},
        {68658, TsdkOnEvtAsScreenFirstKeyframe.class},
        {68659, TsdkOnEvtAsScreenKeyframe.class},
        {68660, TsdkOnEvtAsStateChange.class},
        {68661, TsdkOnEvtAsOwnerChange.class},
        {68662, TsdkOnEvtAsPrivilegeChange.class},
        {68663, TsdkOnEvtPresenterGiveInd.class},
        {68664, TsdkOnEvtShareStatusUpdateInd.class},
        {68665, TsdkOnEvtConfSetShareOwnerFailed.class},
        {68666, TsdkOnEvtConfStartShareFailed.class},
        {68667, TsdkOnEvtRecvChatMsg.class},
        {68668, TsdkOnEvtDsDocNew.class},
        {68669, TsdkOnEvtDsDocDel.class},
        {68670, TsdkOnEvtDsDocLoadStart.class},
        {68671, TsdkOnEvtDsDocLoadFinish.class},
        {68672, TsdkOnEvtDsDocPageNew.class},
        {68673, TsdkOnEvtDsDocPageDel.class},
        {68674, TsdkOnEvtDsDocPageLoaded.class},
        {68675, TsdkOnEvtDsDocPageDataDownload.class},
        {68676, TsdkOnEvtDsDocCurrentPage.class},
        {68677, TsdkOnEvtDsDocCurrentPageInd.class},
        {68678, TsdkOnEvtDsDocDrawDataNotify.class},
        {68679, TsdkOnEvtWbDocNew.class},
        {68680, TsdkOnEvtWbDocDel.class},
        {68681, TsdkOnEvtWbPageNew.class},
        {68682, TsdkOnEvtWbPageDel.class},
        {68683, TsdkOnEvtWbDocCurrentPage.class},
        {68684, TsdkOnEvtWbDocCurrentPageInd.class},
        {68685, TsdkOnEvtWbDocDrawDataNotify.class},
        {68686, TsdkOnEvtConfButt.class},
        // click-to-dial (69xxx)
        {69637, TsdkOnEvtCtdBegin.class},
        {69638, TsdkOnEvtCtdStartCallResult.class},
        {69639, TsdkOnEvtCtdEndCallResult.class},
        {69640, TsdkOnEvtCtdCallStatusNotify.class},
        {69641, TsdkOnEvtCtdButt.class},
        // enterprise address book (70xxx)
        {70637, TsdkOnEvtEaddrBegin.class},
        {70638, TsdkOnEvtSearchContactsResult.class},
        {70639, TsdkOnEvtSearchDeptResult.class},
        {70640, TsdkOnEvtGetIconResult.class},
        {70641, TsdkOnEvtEaddrButt.class}
    };

    private static final Map<Integer, Class<?>> EVENT_BY_ID = new HashMap<>();

    private static final Map<Class<?>, Integer> ID_BY_EVENT = new HashMap<>();

    private static final Map<Integer, Method> HANDLER_BY_ID = new HashMap<>();

    static
    {
        for (Object[] row : NOTIFY_TABLE)
        {
            int id = (Integer) row[0];
            Class<?> eventClass = (Class<?>) row[1];
            String handlerName = "onEvt" + eventClass.getSimpleName().substring("TsdkOnEvt".length());
            try
            {
                HANDLER_BY_ID.put(id, TsdkNotifyCallback.class.getMethod(handlerName, eventClass));
            }
            catch (NoSuchMethodException e)
            {
                throw new IllegalStateException("no " + handlerName + " in TsdkNotifyCallback", e);
            }
            EVENT_BY_ID.put(id, eventClass);
            ID_BY_EVENT.put(eventClass, id);
        }
    }

    public TsdkNotifyCallback callback;

    private final Gson gson = new Gson();

    public TsdkNotifyManager(TsdkNotifyCallback callback)
    {
        this.callback = callback;
    }

    /**
     * The notify id of an event class, as the engine puts it in the envelope.
     */
    public static int getNotifyId(Class<? extends TsdkNotifyBase> eventClass)
    {
        Integer id = ID_BY_EVENT.get(eventClass);
        if (id == null)
        {
            throw new IllegalArgumentException("not a notification: " + eventClass.getName());
        }
        return id;
    }

    /**
     * Parses one notification and hands it to the callback. An unknown id is logged and dropped;
     * an exception thrown by the handler goes back to the caller (processNotifyCallback logs it).
     */
    public void OnCallback(int notify, String notifyJson)
    {
        Method handler = HANDLER_BY_ID.get(notify);
        if (handler == null)
        {
            TsdkLogUtil.w(TAG, "unknown notify: " + notify);
            return;
        }
        Object event = gson.fromJson(notifyJson, EVENT_BY_ID.get(notify));
        try
        {
            handler.invoke(callback, event);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
        catch (InvocationTargetException e)
        {
            TsdkLogUtil.e(TAG, handler.getName() + " failed: " + e.getCause());
            if (e.getCause() instanceof RuntimeException)
            {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        }
    }
}
