/*
 * Turns native data-conference messages (a ConfMsg plus a ConfExtend* payload) and share-state
 * notices into changes on one TsdkConference and into callbacks on TsdkManager's callback
 * notifier. confStatusMsgNotifyAdapt is the main entry: it switches on the message type code and
 * hands the message's two numeric values or its payload to a private handler. The attendee
 * handlers change status flags on the conference's shared attendee list in place, log the list,
 * then fire onEvtInfoAndStatusUpdate so listeners read the updated list. The document, whiteboard,
 * chat and sharing methods build a result object, resolving the acting user id to an attendee
 * where one is known, and fire one specific callback.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.ContentValues;
import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfAppShareType;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAsStateInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfChatType;
import com.huawei.ecterminalsdk.base.TsdkConfOperationResult;
import com.huawei.ecterminalsdk.base.TsdkConfOperationType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfShareState;
import com.huawei.ecterminalsdk.base.TsdkConfShareSubState;
import com.huawei.ecterminalsdk.base.TsdkDocBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkDocShareDelDocInfo;
import com.huawei.ecterminalsdk.base.TsdkLeaveDataConfReason;
import com.huawei.ecterminalsdk.base.TsdkShareStatisticInfo;
import com.huawei.ecterminalsdk.base.TsdkWbDelDocInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.opensdk.commonservice.util.Xml;
import com.huawei.meeting.ConfExtendChatMsg;
import com.huawei.meeting.ConfExtendDsDocInfoMsg;
import com.huawei.meeting.ConfExtendMsg;
import com.huawei.meeting.ConfExtendUserInfoMsg;
import com.huawei.meeting.ConfMsg;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance serves a single conference, and every callback it fires carries that conference as
 * its first argument.
 */
public class TsdkDataConfMsgNotifyAdapt {
    public static final String TAG = "TsdkDataConfMsgNotifyAdapt";

    /**
     * Conference whose attendee list, self attendee and user tag the handlers read and change. It
     * is assigned in the constructor and used by every method.
     */
    public TsdkConference tsdkConference;

    public int shareType = 2;

    public TsdkDataConfMsgNotifyAdapt(TsdkConference tdsdkConf) {
        this.tsdkConference = tdsdkConf;
    }

    /**
     * Sets the share-owner flag to 0 on each non-null attendee. notifyAsOwnerChange calls this
     * first, so at most one attendee is left flagged afterwards. It returns without effect when
     * the list is null.
     */
    private void cleanShareOwnerFlag() {
        List<TsdkAttendee> attendeeList = tsdkConference.getAttendeeList();
        if (null == attendeeList) {
            return;
        }

        for (TsdkAttendee attendee : attendeeList) {
            if (null == attendee) {
                continue;
            }

            attendee.getStatusInfo().setIsShareOwner(0);
        }
    }

    /**
     * Linear search that returns the first attendee which has joined the data conference
     * (isJoinDataconf == 1) and whose stored data user id, widened from int to long, equals
     * userID. Attendees that left the data conference are skipped even when their id matches, and
     * null is returned when nothing matches.
     */
    private TsdkAttendee getAttendeeInfoByUserID(long userID) {
        List<TsdkAttendee> attendeeList = tsdkConference.getAttendeeList();
        if (null == attendeeList) {
            return null;
        }

        for (TsdkAttendee attendee : attendeeList) {
            if (null == attendee) {
                continue;
            }

            if (1 != attendee.getStatusInfo().getIsJoinDataconf()) {
                continue;
            }

            if (userID != (long) attendee.getStatusInfo().getDataUserId()) {
                continue;
            }

            return attendee;
        }

        return null;
    }

    /**
     * Decodes the user-info bytes as an XML string and returns the BindNum tag's text. Status and
     * UserName are parsed but not read here. It returns null for null input, for a null parse
     * result, or for a missing or empty BindNum, and callers then fall back to the user URI.
     */
    private String getNumberFromUserInfo(byte[] userInfo) {
        if (null == userInfo) {
            return null;
        }

        // The platform default charset is used for decoding, and on Android that default is UTF-8.
        Charset charSet = Charset.defaultCharset();
        String userInfoXml = new String(userInfo, charSet);
        List<String> tags = new ArrayList<>();
        tags.add("Status");
        tags.add("BindNum");
        tags.add("UserName");
        ContentValues userInfoMap = Xml.parseStringInXml(userInfoXml, tags);

        if (null == userInfoMap) {
            return null;
        }

        // TextUtils.isEmpty treats null and "" alike, so a BindNum tag with no text gives null
        // rather than an empty number.
        if (userInfoMap.containsKey("BindNum")
                && (!TextUtils.isEmpty((CharSequence) userInfoMap.get("BindNum")))) {
            String number = (String) userInfoMap.get("BindNum");
            return number;
        }

        // 都没找到返回null
        return null;
    }

    /**
     * For the ejected and user-initiated reasons, only the leave callback is fired; self state is
     * left unchanged and the SDK stays initialised. For any other reason, self's data-conference
     * flags are cleared, the status update fires, then the leave callback fires, and the
     * data-conference SDK is uninitialised last, after both callbacks have returned.
     */
    private void handleDataConfSelfLeave(int reason) {
        TsdkLogUtil.i(TAG, "handleDataConfSelfLeave reason: " + reason);

        TsdkLeaveDataConfReason leaveDataConfReason = TsdkLeaveDataConfReason.enumOf(reason);

        if (TsdkLeaveDataConfReason.TSDK_E_REASON_USER_EJECTED.getIndex() == reason) {
            TsdkManager.getInstance().getCallbackNotify().onEvtConfDataSelfLeave(tsdkConference, leaveDataConfReason);
            return;
        }

        if (TsdkLeaveDataConfReason.TSDK_E_REASON_USER_INITIATED.getIndex() == reason) {
            TsdkManager.getInstance().getCallbackNotify().onEvtConfDataSelfLeave(tsdkConference, leaveDataConfReason);
            return;
        }

        /* 更新自己状态 */
        TsdkAttendee selfAttendee = tsdkConference.getSelf();
        // With no self attendee recorded, the method returns here for the other reasons, so
        // neither the leave callback nor uninitDataConfSDK runs.
        if (null == selfAttendee) {
            return;
        }

        selfAttendee.getStatusInfo().setIsJoinDataconf(0);
        selfAttendee.getStatusInfo().setDataUserId(0);

        selfAttendee.getStatusInfo().setIsPresent(0);

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
        TsdkManager.getInstance().getCallbackNotify().onEvtConfDataSelfLeave(tsdkConference, leaveDataConfReason);

        tsdkConference.getDataConference().uninitDataConfSDK();
    }

    /**
     * Resolves the entering user to a number (BindNum, else the URI, cut at '@'), then finds or
     * creates the matching attendee. It marks that attendee as self when the URI equals the
     * conference user tag, records the data user id and in-conference state, and sets isPresent
     * from role bit 0x02. Example: a new user with userRole 3 becomes chairman (3 & 0x01) and gets
     * isPresent 1 (3 & 0x02). An existing attendee with userRole 2 keeps its role and gets
     * isPresent 1.
     */
    private void handleDataConfUserEnter(ConfExtendUserInfoMsg userInfoMsg) {
        long userID = userInfoMsg.getUserid();
        String enterUserId = userID + "";
        int userRole = userInfoMsg.getUserRole();
        TsdkLogUtil.i(TAG, "user enter:enterUserId->" + enterUserId + "|userRole->" + userRole);

        // reserved user id, not a real attendee
        if (4294967294L == userInfoMsg.getUserid()) {
            return;
        }

        String userNumber = getNumberFromUserInfo(userInfoMsg.getUserInfo());
        if (TextUtils.isEmpty(userNumber)) {
            userNumber = userInfoMsg.getUserUri();
        }

        // Keeps only the part before the first '@', so "1001@domain" becomes "1001". The test is >
        // 0, so a string that starts with '@' is left whole.
        if (userNumber.indexOf('@') > 0) {
            userNumber = userNumber.substring(0, userNumber.indexOf('@'));
        }

        /* 查询本地是否有该与会者 */
        TsdkAttendee attendee = tsdkConference.getAttendeeByNumber(userNumber, true);
        if (null == attendee) {
            // A user unknown to the attendee list is added as a data-only attendee. The flag set
            // below is what makes handleDataConfUserLeave mark it LEAVED later.
            attendee = new TsdkAttendee(new TsdkAttendeeStatusInfo(), new TsdkAttendeeBaseInfo());

            attendee.getStatusInfo().setIsOnlyInDataConf(1);
            attendee.getBaseInfo().setNumber(userNumber);

            // Role bit 0x01 is read only for newly created attendees. An attendee that already
            // exists keeps its current role.
            if ((userRole & 0x01) == 0x01) {
                attendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
            } else {
                attendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
            }

            tsdkConference.getAttendeeList().add(attendee);
        }

        // Compared against the raw URI, not the number cut at '@'.
        if (tsdkConference.getUserTag().equals(userInfoMsg.getUserUri())) {
            attendee.getStatusInfo().setIsSelf(1);
            tsdkConference.setSelf(attendee);
        }

        /* 更新会议状态 */
        attendee.getStatusInfo().setIsJoinDataconf(1);
        attendee.getStatusInfo().setDataUserId((int) userInfoMsg.getUserid());
        attendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF);

        // isPresent is recomputed on every enter, so a repeated enter message can clear it as well
        // as set it.
        if ((userRole & 0x02) == 0x02) {
            attendee.getStatusInfo().setIsPresent(1);
        } else {
            attendee.getStatusInfo().setIsPresent(0);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Resolves the number the same way as the enter handler, but the lookup key is used as found,
     * with no cut at '@' and no reserved-id check. An unknown attendee is ignored and no status
     * update fires for it. Otherwise the data-conference flags and isPresent are cleared.
     */
    private void handleDataConfUserLeave(ConfExtendUserInfoMsg userInfoMsg) {
        long userId = userInfoMsg.getUserid();
        String leaveUserId = userId + "";
        int userRole = userInfoMsg.getUserRole();
        TsdkLogUtil.i(TAG, "user enter:enterUserId->" + leaveUserId + "|userRole->" + userRole);
        String userNumber = getNumberFromUserInfo(userInfoMsg.getUserInfo());
        if (TextUtils.isEmpty(userNumber)) {
            userNumber = userInfoMsg.getUserUri();
        }
        /* 查询本地是否有该与会者 */
        TsdkAttendee attendee = tsdkConference.getAttendeeByNumber(userNumber, true);
        if (null == attendee) {
            return;
        }

        /* 更新会议状态 */
        attendee.getStatusInfo().setIsJoinDataconf(0);
        attendee.getStatusInfo().setDataUserId(0);

        attendee.getStatusInfo().setIsPresent(0);
        // Only attendees created by the enter handler as data-only are set to LEAVED. All other
        // attendees keep their current participant state.
        if (attendee.getStatusInfo().getIsOnlyInDataConf() == 1) {
            attendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * The result is only logged; no callback is fired.
     */
    private void handleHostChangeCfm(int result) {
        TsdkLogUtil.w(TAG, "handleHostChangeCfm result" + result);
    }

    /**
     * Demotes the old host before promoting the new one, so when both ids are the same that
     * attendee ends as chairman. A side that cannot be resolved is skipped, and the status update
     * still fires.
     */
    private void handleHostChangeInd(long oldUserId, long newUserId) {
        TsdkAttendee oldHostAttendee = tsdkConference.getAttendeeByUserId(oldUserId);
        if (null != oldHostAttendee) {
            oldHostAttendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE);
        }

        TsdkAttendee newHostAttendee = tsdkConference.getAttendeeByUserId(newUserId);
        if (null != newHostAttendee) {
            newHostAttendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * The result is only logged; no callback is fired.
     */
    private void handleHostGiveCfm(int result) {
        TsdkLogUtil.w(TAG, "handleHostGiveCfm result" + result);
    }

    /**
     * Promotes the given attendee to chairman without demoting anyone, so the list can show more
     * than one chairman until a change indication arrives.
     */
    private void handleHostGiveInd(long userId) {
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(userId);
        if (null != attendee) {
            attendee.getBaseInfo().setRole(TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Reports the outcome of a REQUEST_PRESENTER operation. A non-zero result is used both as the
     * reason code and, as decimal text, as the description; for example 5 gives code 5 and
     * description "5". Zero gives code 0 and "Success".
     */
    private void handlePresenterChangeCfm(int result) {
        TsdkConfOperationResult operationResult = new TsdkConfOperationResult();
        operationResult.setOperationType(TsdkConfOperationType.TSDK_E_CONF_REQUEST_PRESENTER);

        if (0 != result) {
            String reason = "" + result;
            operationResult.setReasonCode(result);
            operationResult.setDescription(reason);
        } else {
            operationResult.setReasonCode(0);
            operationResult.setDescription("Success");
        }

        TsdkManager.getInstance().getCallbackNotify().onEvtConfctrlOperationResult(tsdkConference, operationResult);
    }

    /**
     * Clears isPresent on the old presenter and then sets it on the new one, so equal ids end with
     * isPresent 1. An id that cannot be resolved is skipped.
     */
    private void handlePresenterChangeInd(long oldUserId, long newUserId) {
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(oldUserId);
        if (null != attendee) {
            attendee.getStatusInfo().setIsPresent(0);
        }

        attendee = tsdkConference.getAttendeeByUserId(newUserId);
        if (null != attendee) {
            attendee.getStatusInfo().setIsPresent(1);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Same result mapping as handlePresenterChangeCfm, but reported as a SET_PRESENTER operation.
     */
    private void handlePresenterGiveCfm(int result) {
        TsdkConfOperationResult operationResult = new TsdkConfOperationResult();
        operationResult.setOperationType(TsdkConfOperationType.TSDK_E_CONF_SET_PRESENTER);

        if (0 != result) {
            String reason = "" + result;
            operationResult.setReasonCode(result);
            operationResult.setDescription(reason);
        } else {
            operationResult.setReasonCode(0);
            operationResult.setDescription("Success");
        }

        TsdkManager.getInstance().getCallbackNotify().onEvtConfctrlOperationResult(tsdkConference, operationResult);
    }

    /**
     * Sets isPresent on the given attendee without clearing it on others.
     */
    private void handlePresenterGiveInd(long userId) {
        TsdkAttendee attendee = tsdkConference.getAttendeeByUserId(userId);
        if (null != attendee) {
            attendee.getStatusInfo().setIsPresent(1);
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    /**
     * Builds a chat message from the payload: UTF-8 text, chat type, sender and server time. It is
     * handed to onEvtRecvChatMsg. A null payload is dropped without a callback.
     */
    private void handleReceiveMessage(ConfExtendChatMsg chatMsg) {
        if (null == chatMsg) {
            return;
        }

        TsdkConfChatMsgInfo tsdkChatMsg = new TsdkConfChatMsgInfo();

        byte[] chatMsgBytes = chatMsg.getMsgInfo();

        String chatMsgStr = null;

        // Every Java platform must support UTF-8, so the catch only logs; if it were ever reached,
        // the text would stay null.
        try {
            chatMsgStr = new String(chatMsgBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            TsdkLogUtil.w("Terminal SDK", "handleReceiveMessage UnsupportedEncodingException");
        }

        tsdkChatMsg.setChatMsg(chatMsgStr);

        // 设置数据会议聊天类型
        TsdkConfChatType enumOf = TsdkConfChatType.enumOf((int) chatMsg.getMsgType());
        // A type code that enumOf does not recognise (null) is reported as public chat.
        if (null == enumOf) {
            tsdkChatMsg.setChatType(TsdkConfChatType.TSDK_E_CONF_CHAT_PUBLIC);
        } else {
            tsdkChatMsg.setChatType(enumOf);
        }

        String senderDisplayName = null;
        TsdkAttendee sender = tsdkConference.getAttendeeByUserId(chatMsg.getUserId());
        // An unknown sender leaves the sender number unset and uses the name carried in the
        // message. A known sender supplies both number and display name from the attendee list.
        if (null == sender) {
            senderDisplayName = chatMsg.getUserName();
        } else {
            tsdkChatMsg.setSenderNumber(sender.getBaseInfo().getNumber());
            senderDisplayName = sender.getBaseInfo().getDisplayName();
        }

        tsdkChatMsg.setSenderDisplayName(senderDisplayName);
        tsdkChatMsg.setTime(chatMsg.getServerTime());

        TsdkManager.getInstance().getCallbackNotify().onEvtRecvChatMsg(tsdkConference, tsdkChatMsg);
    }

    /**
     * Forwards the sharing type and state to listeners unchanged.
     */
    public void confAsStateNotifyAdapt(TsdkConfAppShareType type, TsdkConfAsStateInfo asStateInfo) {
        TsdkManager.getInstance().getCallbackNotify().onEvtAsStateChange(tsdkConference, type, asStateInfo);
    }

    /**
     * Reports a shared-document deletion. The document id comes from nValue1 and the deleting user
     * id from nValue2. When the deleter cannot be resolved, the number and display name are empty
     * strings and no attendee is attached.
     */
    public void confDsDocDelNotifyAdapt(ConfMsg msg, ConfExtendDsDocInfoMsg docInfoMsg) {
        int docid = msg.getnValue1();
        long deluser = msg.getnValue2();
        TsdkLogUtil.i(TAG, "document id-> " + docid);
        TsdkDocBaseInfo docInfo = new TsdkDocBaseInfo();
        docInfo.setDocumentId(docid);
        docInfo.setDocumentName(docInfoMsg.getDocName());
        TsdkAttendee delAttendee = tsdkConference.getAttendeeByUserId(deluser);
        TsdkDocShareDelDocInfo tsdkDocShareDelDocInfo = new TsdkDocShareDelDocInfo();
        tsdkDocShareDelDocInfo.setDocBaseInfo(docInfo);
        String delDisplayName = "";
        if (null == delAttendee) {
            tsdkDocShareDelDocInfo.setDocDelNumber("");
        } else {
            tsdkDocShareDelDocInfo.setDocDelAttendee(delAttendee);
            tsdkDocShareDelDocInfo.setDocDelNumber(delAttendee.getBaseInfo().getNumber());
            delDisplayName = delAttendee.getBaseInfo().getDisplayName();
        }
        tsdkDocShareDelDocInfo.setDocDelDisplayName(delDisplayName);

        TsdkManager.getInstance().getCallbackNotify().onEvtDsDocDel(tsdkConference, tsdkDocShareDelDocInfo);
    }

    /**
     * Reports a new shared document, with the id taken from nValue1 and the name taken from the
     * payload.
     */
    public void confDsDocNewNotifyAdapt(ConfMsg msg, ConfExtendDsDocInfoMsg docInfoMsg) {
        int docid = msg.getnValue1();
        TsdkLogUtil.i(TAG, "document id-> " + docid);
        TsdkDocBaseInfo docInfo = new TsdkDocBaseInfo(docInfoMsg.getDocName(), docid, 0);

        TsdkManager.getInstance().getCallbackNotify().onEvtDsDocNew(tsdkConference, docInfo);
    }

    /**
     * Only extend value 0 fires the poor-network callback; any other value is logged and dropped.
     */
    public void confNetStatusReportNotifyAdapt(ConfMsg msg, ConfExtendMsg ind) {
        int extend = msg.getnValue1();
        TsdkLogUtil.i(TAG, "confNetStatusReportNotifyAdapt.");
        if (0 == extend) {
            // 弱网信息上报
            TsdkManager.getInstance().getCallbackNotify().onEvtConfPoorNet(tsdkConference);
        }
    }

    /**
     * A null message passes the cast and is dropped by handleReceiveMessage. A non-chat
     * ConfExtendMsg throws ClassCastException here.
     */
    public void confRecvChatMsgNotifyAdapt(ConfExtendMsg conndMsg) {
        handleReceiveMessage((ConfExtendChatMsg) conndMsg);
    }

    public void confSetShareOwnerFailedNotifyAdapt(TsdkCommonResult result) {
        TsdkManager.getInstance().getCallbackNotify().onEvtConfSetShareOwnerFailed(tsdkConference, result);
    }

    public void confStartShareFailedNotifyAdapt(TsdkCommonResult result) {
        TsdkManager.getInstance().getCallbackNotify().onEvtConfStartShareFailed(tsdkConference, result);
    }

    /**
     * Maps each message type code to one handler. Type 1002 and unknown codes are ignored. value1
     * is passed as an int result or a user id widened to long, and value2 as the second user id.
     * Only 1109 and 1110 read the payload, and a payload of another type throws ClassCastException
     * there.
     */
    public void confStatusMsgNotifyAdapt(ConfMsg msg, ConfExtendMsg extendMsg) {
        int value1 = msg.getnValue1();
        long value2 = msg.getnValue2();

        switch (msg.getMsgType()) {
            case 1109:
                handleDataConfUserEnter((ConfExtendUserInfoMsg) extendMsg);
                break;

            case 1110:
                handleDataConfUserLeave((ConfExtendUserInfoMsg) extendMsg);
                break;

            case 1101:
                handleHostChangeInd(value1, value2);
                break;

            case 1104:
                handleHostChangeCfm(value1);
                break;

            case 1103:
                handleHostGiveInd(value1);
                break;

            case 1102:
                handleHostGiveCfm(value1);
                break;

            case 1105:
                handlePresenterChangeInd(value1, value2);
                break;

            case 1106:
                handlePresenterChangeCfm(value1);
                break;

            case 1107:
                handlePresenterGiveInd(value1);
                break;

            case 1108:
                handlePresenterGiveCfm(value1);
                break;

            case 1001:
                handleDataConfJoinResult(value1);
                break;

            case 1002:
                break;

            case 1003:
                handleDataConfSelfLeave(value1);
                break;

            default:
                break;
        }
    }

    /**
     * Whiteboard version of confDsDocDelNotifyAdapt. It takes the document id from nValue1 and the
     * deleter from nValue2, uses empty number and name for an unknown deleter, and fires
     * onEvtWbDocDel.
     */
    public void confWbDocDelNotifyAdapt(ConfMsg msg, ConfExtendDsDocInfoMsg docInfoMsg) {

        int value1 = msg.getnValue1();
        long value2 = msg.getnValue2();
        TsdkLogUtil.i(TAG, "document id-> " + value1);
        TsdkDocBaseInfo tsdkDocBaseInfo = new TsdkDocBaseInfo();
        tsdkDocBaseInfo.setDocumentId(value1);
        tsdkDocBaseInfo.setDocumentName(docInfoMsg.getDocName());
        TsdkAttendee tsdkAttendee = tsdkConference.getAttendeeByUserId(value2);
        TsdkWbDelDocInfo tsdkWbDelDocInfo = new TsdkWbDelDocInfo();
        tsdkWbDelDocInfo.setWbBaseInfo(tsdkDocBaseInfo);
        String delDisplayName = "";
        if (null == tsdkAttendee) {
            tsdkWbDelDocInfo.setWbDelNumber("");
        } else {
            tsdkWbDelDocInfo.setWbDelAttendee(tsdkAttendee);
            tsdkWbDelDocInfo.setWbDelNumber(tsdkAttendee.getBaseInfo().getNumber());
            delDisplayName = tsdkAttendee.getBaseInfo().getDisplayName();
        }
        tsdkWbDelDocInfo.setWbDelDisplayName(delDisplayName);
        TsdkManager.getInstance().getCallbackNotify().onEvtWbDocDel(tsdkConference, tsdkWbDelDocInfo);
    }

    /**
     * Reports a new whiteboard document, with the id taken from nValue1 and the name taken from
     * the payload.
     */
    public void confWbDocNewNotifyAdapt(ConfMsg msg, ConfExtendDsDocInfoMsg docInfoMsg) {
        int docid = msg.getnValue1();
        TsdkLogUtil.i(TAG, "document id-> " + docid);
        TsdkDocBaseInfo docInfo = new TsdkDocBaseInfo(docInfoMsg.getDocName(), docid, 0);
        TsdkManager.getInstance().getCallbackNotify().onEvtWbDocNew(tsdkConference, docInfo);
    }

    /**
     * Also reached through confStatusMsgNotifyAdapt. A non-zero result becomes the code with its
     * decimal text as the reason; for example -3 gives (-3, "-3"). Zero gives (0, "Success").
     */
    public void handleDataConfJoinResult(int result) {
        TsdkLogUtil.i(TAG, "onEvtJoinDataConfResult");
        TsdkCommonResult tsdkCommonResult;
        if (0 != result) {
            String reason = "" + result;
            tsdkCommonResult = new TsdkCommonResult(result, reason);
        } else {
            tsdkCommonResult = new TsdkCommonResult(0L, "Success");
        }

        TsdkManager.getInstance().getCallbackNotify().onEvtJoinDataConfResult(tsdkConference, tsdkCommonResult);
    }

    /**
     * Clears every share-owner flag, then flags the attendee with this data user id only for ADD
     * or REQUEST actions. Any other action leaves nobody flagged. The owner-change callback
     * receives the resolved attendee, which is null when no joined attendee has that id, and the
     * general status update follows it.
     */
    public void notifyAsOwnerChange(TsdkConfAsActionType actionType, long userid) {
        TsdkLogUtil.i(TAG, "notifyAsOwnerChange actionType: " + actionType);

        cleanShareOwnerFlag();

        TsdkAttendee newShareOwnerAttendee = getAttendeeInfoByUserID(userid);
        if (null != newShareOwnerAttendee) {
            if ((actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_ADD)
                    || (actionType == TsdkConfAsActionType.TSDK_E_CONF_AS_ACTION_REQUEST)) {
                newShareOwnerAttendee.getStatusInfo().setIsShareOwner(1);
            }
        }

        tsdkConference.logAttendeeInfo(tsdkConference.getAttendeeList());
        TsdkManager.getInstance().getCallbackNotify().onEvtAsOwnerChange(tsdkConference, actionType,
                newShareOwnerAttendee);
        TsdkManager.getInstance().getCallbackNotify().onEvtInfoAndStatusUpdate(tsdkConference);
    }

    public void shareStatisticInfoNotifyAdapt(TsdkShareStatisticInfo statisticInfo) {
        TsdkManager.getInstance().getCallbackNotify().onEvtShareStatisticInfo(tsdkConference, statisticInfo);
    }

    /**
     * When self is the data id, listeners get a desktop-sharing state of NULL/NORMAL. Otherwise,
     * when self is the owner, a whiteboard deletion of document 0 with the given name is reported.
     * If both ids equal self, only the first branch runs; if neither does, nothing is fired.
     */
    public void sharedDepartureNotification(long selfId, long dataId, long ownerId, String name) {
        if (selfId == dataId) {
            TsdkConfAppShareType type = TsdkConfAppShareType.TSDK_E_CONF_APP_SHARE_DESKTOP;
            TsdkConfAsStateInfo state = new TsdkConfAsStateInfo(TsdkConfShareState.TSDK_E_CONF_AS_STATE_NULL,
                    TsdkConfShareSubState.TSDK_E_CONF_AS_SUB_STATE_NORMAL);
            TsdkManager.getInstance().getCallbackNotify().onEvtAsStateChange(tsdkConference, type, state);
        } else if (selfId == ownerId) {
            TsdkDocBaseInfo docInfo = new TsdkDocBaseInfo();
            docInfo.setDocumentId(0);
            docInfo.setDocumentName(name);
            // The owner is self in this branch, so this lookup resolves self's own attendee entry
            // when it is recorded by data user id.
            TsdkAttendee tsdkAttendee = tsdkConference.getAttendeeByUserId(ownerId);
            TsdkWbDelDocInfo tsdkWbDelDocInfo = new TsdkWbDelDocInfo();
            tsdkWbDelDocInfo.setWbBaseInfo(docInfo);
            String delDisplayName = "";
            if (null == tsdkAttendee) {
                tsdkWbDelDocInfo.setWbDelNumber("");
            } else {
                tsdkWbDelDocInfo.setWbDelAttendee(tsdkAttendee);
                tsdkWbDelDocInfo.setWbDelNumber(tsdkAttendee.getBaseInfo().getNumber());
                delDisplayName = tsdkAttendee.getBaseInfo().getDisplayName();
            }
            tsdkWbDelDocInfo.setWbDelDisplayName(delDisplayName);
            TsdkManager.getInstance().getCallbackNotify().onEvtWbDocDel(tsdkConference, tsdkWbDelDocInfo);
        }
    }
}
