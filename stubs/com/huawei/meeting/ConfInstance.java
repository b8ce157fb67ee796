/*
 * Stand-in for the vendor data-conference library's missing ConfInstance: one data conference as
 * the library and its server run it. The library is not to be had, so this plays both with the one
 * local user: after confJoin it reports the join (1001, nValue1 0) and the user's entry (1109),
 * each component confLoadComponent asks for (1031), the screen-share token granted and released
 * (3000), sharing started and stopped by asStart/asStop (2121), parameter updates (1008), role
 * changes (1101/1104, 1105/1106), the share codec info (2160), a terminate (1002) and a leave
 * (1003). For the conferencing stand-in it also plays the server's side of another user's desktop
 * share (remoteShare): that user's entry (1109), the data-share token taken and given back (3000),
 * and the share viewed here (2121, with screen data 2111) and ended (2121); the picture viewed is a
 * plain stand-in of a fixed size. As the library does, it delivers its messages to the
 * IConferenceUI from confHeartBeat, which TsdkDataConference calls on its work thread; the leave is
 * delivered from confLeave itself, because the caller stops that thread right after. Drawing calls
 * (views, annotation, pages) have nothing to draw with and only answer 0.
 */
package com.huawei.meeting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfInstance {
    private static final int MSG_JOIN_RESULT = 1001;
    private static final int MSG_TERMINATE = 1002;
    private static final int MSG_LEAVE = 1003;
    private static final int MSG_PARAM_UPDATE = 1008;
    private static final int MSG_COMPONENT_LOADED = 1031;
    private static final int MSG_HOST_CHANGE_IND = 1101;
    private static final int MSG_HOST_CHANGE_CFM = 1104;
    private static final int MSG_PRESENTER_CHANGE_IND = 1105;
    private static final int MSG_PRESENTER_CHANGE_CFM = 1106;
    private static final int MSG_USER_ENTER = 1109;
    private static final int MSG_AS_SCREEN_DATA = 2111;
    private static final int MSG_AS_SHARING_STATE = 2121;
    private static final int MSG_AS_PARAM = 2160;
    private static final int MSG_TOKEN = 3000;

    private static final int ROLE_HOST = 0x0001;
    private static final int ROLE_PRESENTER = 0x0002;
    private static final int LEAVE_REASON_USER_INITIATED = 300;
    private static final int TOKEN_OWNER_IND = 2;
    private static final int TOKEN_RELEASE_IND = 3;
    private static final int DATA_USER = 0;
    private static final int DATA_SHARE_TOKEN = 1;
    private static final int FIRST_REMOTE_USER_ID = 0x00100000;
    private static final int REMOTE_SHARE_WIDTH = 1280;
    private static final int REMOTE_SHARE_HEIGHT = 720;
    private static final int REMOTE_SHARE_FRAME_RATE = 15;
    private static final int SHARE_DESKTOP = 0;
    private static final int AS_STATE_NULL = 0;
    private static final int AS_STATE_VIEW = 1;
    private static final int AS_STATE_START = 2;
    private static final long AS_PROPERTY_CODEC_INFO = 35L;
    private static final long AS_PROPERTY_CODEC_VERSION = 32L;

    /** The data conferences joined in this process, which the other users' actions reach. */
    private static final List<ConfInstance> JOINED = new ArrayList<>();

    private IConferenceUI confUI;
    private ConfInfo confInfo;
    private PhoneConfigInfo phoneConfig;
    private String serverIpList;
    private boolean joined;
    private long hostUserId;
    private long presenterUserId;
    private final Map<Integer, Integer> tokenOwners = new HashMap<>();
    private final Map<Long, Long> asParams = new HashMap<>();
    private boolean sharing;
    private int shareWidth;
    private int shareHeight;
    private long shareFrames;
    private long shareBits;
    private long shareStartMillis;
    private final List<Object[]> pending = new ArrayList<>();
    /** The data user ids of the other users that entered, by number. */
    private final Map<String, Integer> remoteUsers = new HashMap<>();

    public void setConfUI(IConferenceUI confUI) {
        this.confUI = confUI;
    }

    public int setServerIpList(String serverIpList) {
        this.serverIpList = serverIpList;
        return 0;
    }

    public boolean confNew(ConfInfo confInfo) {
        if (confInfo == null) {
            return false;
        }
        this.confInfo = confInfo;
        return true;
    }

    public int setPhoneConfigParam(PhoneConfigInfo phoneConfig) {
        this.phoneConfig = phoneConfig;
        return 0;
    }

    public int asSetDataCapability(int capability, int frameRate, int width, int height) {
        return 0;
    }

    public synchronized int confJoin() {
        if (confInfo == null) {
            return -1;
        }
        joined = true;
        synchronized (JOINED) {
            JOINED.add(this);
        }
        long self = confInfo.getUserId();
        if ((confInfo.getUserType() & ROLE_HOST) != 0) {
            hostUserId = self;
        }
        if ((confInfo.getUserType() & ROLE_PRESENTER) != 0) {
            presenterUserId = self;
        }
        post(new ConfMsg(MSG_JOIN_RESULT, 0, 0), null);
        ConfExtendUserInfoMsg userInfo = new ConfExtendUserInfoMsg();
        userInfo.parseXml(xml("userid", self, "user_name", confInfo.getUserName(),
            "user_alt_uri", confInfo.getUserUri(), "user_join_flag", 1), confInfo.getUserInfo());
        userInfo.setUserRole(confInfo.getUserType());
        post(new ConfMsg(MSG_USER_ENTER, 0, self), userInfo);
        return 0;
    }

    /**
     * Delivers what happened since the last beat.
     */
    public void confHeartBeat() {
        List<Object[]> messages;
        IConferenceUI ui;
        synchronized (this) {
            messages = new ArrayList<>(pending);
            pending.clear();
            ui = confUI;
        }
        if (ui == null) {
            return;
        }
        for (Object[] message : messages) {
            ui.confMsgNotify((ConfMsg) message[0], (ConfExtendMsg) message[1]);
        }
    }

    /**
     * Loads each component of the bit mask (1 document, 2 screen share, 32 chat, 512 whiteboard ...).
     */
    public synchronized int confLoadComponent(int components) {
        if (!joined) {
            return -1;
        }
        for (int bit = 1; bit != 0; bit <<= 1) {
            if ((components & bit) != 0) {
                post(new ConfMsg(MSG_COMPONENT_LOADED, 0, bit), null);
            }
        }
        return 0;
    }

    public int annotRegCustomerType(int componentType) {
        return 0;
    }

    public int annotInitResource(String resourcePath, int componentType) {
        return 0;
    }

    /**
     * A conference parameter goes to every user, this one too.
     */
    public synchronized int confUpdateParam(String name, byte[] data) {
        if (!joined) {
            return -1;
        }
        ConfExtendParamMsg param = new ConfExtendParamMsg();
        param.parseXml(xml(ConfExtendParamMsg.PROPERTY_NAME, name), data);
        post(new ConfMsg(MSG_PARAM_UPDATE, 0, 0), param);
        return 0;
    }

    /**
     * operType 1 takes the token of tokenType for userId, 0 gives it back.
     */
    public synchronized int confOperateToken(int userId, int operType, int tokenType) {
        if (!joined) {
            return -1;
        }
        if (operType == 1) {
            tokenOwners.put(tokenType, userId);
            postToken(TOKEN_OWNER_IND, tokenType, userId);
        } else {
            Integer owner = tokenOwners.get(tokenType);
            if (owner != null && owner == userId) {
                tokenOwners.remove(tokenType);
                postToken(TOKEN_RELEASE_IND, tokenType, userId);
            }
        }
        return 0;
    }

    public synchronized int confUserSetRole(long userId, int role) {
        if (!joined) {
            return -1;
        }
        if (role == ROLE_HOST) {
            long old = hostUserId;
            hostUserId = userId;
            post(new ConfMsg(MSG_HOST_CHANGE_CFM, 0, 0), null);
            post(new ConfMsg(MSG_HOST_CHANGE_IND, (int) old, userId), null);
        } else if (role == ROLE_PRESENTER) {
            long old = presenterUserId;
            presenterUserId = userId;
            post(new ConfMsg(MSG_PRESENTER_CHANGE_CFM, 0, 0), null);
            post(new ConfMsg(MSG_PRESENTER_CHANGE_IND, (int) old, userId), null);
        } else {
            return -1;
        }
        return 0;
    }

    /**
     * A chat message goes to the other users; there are none here.
     */
    public synchronized int chatSendMsgEx(int chatType, int receiverId, String message, String senderName) {
        return joined ? 0 : -1;
    }

    public synchronized int asSetParam(long property, long value) {
        asParams.put(property, value);
        return 0;
    }

    public synchronized int asStart() {
        if (!joined) {
            return -1;
        }
        sharing = true;
        shareFrames = 0;
        shareBits = 0;
        shareStartMillis = System.currentTimeMillis();
        postShareState(AS_STATE_START);
        return 0;
    }

    public synchronized int asStop() {
        if (sharing) {
            sharing = false;
            postShareState(AS_STATE_NULL);
        }
        return 0;
    }

    public synchronized void asResolutionChanged(int width, int height, int bitsPerPixel, int quality) {
        shareWidth = width;
        shareHeight = height;
    }

    public synchronized void asViewUpdateData(int[] data, int width, int height, int bitsPerPixel, int x, int y) {
        if (sharing) {
            shareFrames++;
            shareBits += (long) width * height * bitsPerPixel;
        }
    }

    /**
     * Answers (2160) with this side's share statistics: sent when sharing (param6 1), else received.
     */
    public synchronized int asGetCodecInfo(long property) {
        if (!joined || property != AS_PROPERTY_CODEC_INFO) {
            return -1;
        }
        long seconds = Math.max(1, (System.currentTimeMillis() - shareStartMillis) / 1000);
        Long codecVersion = asParams.get(AS_PROPERTY_CODEC_VERSION);
        boolean viewing = !sharing && remoteUsers.containsValue(tokenOwners.get(DATA_SHARE_TOKEN));
        ConfExtendAsParamMsg param = new ConfExtendAsParamMsg();
        param.parseXml(xml("ulPorpType", property,
            "ulParam1", sharing ? shareFrames / seconds : viewing ? REMOTE_SHARE_FRAME_RATE : 0,
            "ulParam2", sharing ? shareBits / seconds
                : viewing ? (long) REMOTE_SHARE_WIDTH * REMOTE_SHARE_HEIGHT * REMOTE_SHARE_FRAME_RATE : 0,
            "ulParam3", viewing ? REMOTE_SHARE_WIDTH : shareWidth,
            "ulParam4", viewing ? REMOTE_SHARE_HEIGHT : shareHeight,
            "ulParam5", codecVersion == null ? 0 : codecVersion,
            "ulParam6", sharing ? 1 : 2), null);
        post(new ConfMsg(MSG_AS_PARAM, 0, 0), param);
        return 0;
    }

    public void asViewCreate(int index, int width, int height) {
    }

    public void asViewDestroy() {
    }

    public void asFlush() {
    }

    public void asSetBgColor(int color) {
    }

    public int asAttach(int channelType, int callIndex) {
        return 0;
    }

    public int asDetach(int callIndex) {
        return 0;
    }

    public int asBeginAnnot() {
        return 0;
    }

    public int asEndAnnot() {
        return 0;
    }

    public int annotSetPen(int componentId, int penType, int style, int color, int width) {
        return 0;
    }

    public void dsSetCurrentPage(int documentId, long pageId) {
    }

    public void wbSetCurrentPage(int documentId, int pageId) {
    }

    /**
     * Another user of data conference confId, known to the conferencing server by number and name,
     * starts (true) or stops sharing their desktop, in each data conference joined here.
     */
    public static void remoteShare(int confId, String number, String name, boolean start) {
        List<ConfInstance> instances;
        synchronized (JOINED) {
            instances = new ArrayList<>(JOINED);
        }
        for (ConfInstance instance : instances) {
            instance.remoteUserShares(confId, number, name, start);
        }
    }

    /**
     * The user enters first if new here; a start takes the data-share token and the share is viewed
     * here, a stop by the sharer ends the viewing and gives the token back.
     */
    private synchronized void remoteUserShares(int confId, String number, String name, boolean start) {
        if (!joined || confInfo.getConfId() != confId) {
            return;
        }
        Integer userId = remoteUsers.get(number);
        if (userId == null) {
            userId = FIRST_REMOTE_USER_ID + remoteUsers.size();
            remoteUsers.put(number, userId);
            ConfExtendUserInfoMsg userInfo = new ConfExtendUserInfoMsg();
            userInfo.parseXml(xml("userid", userId, "user_name", name, "user_alt_uri", number,
                "user_join_flag", 1), null);
            post(new ConfMsg(MSG_USER_ENTER, 0, userId), userInfo);
        }
        if (start) {
            tokenOwners.put(DATA_SHARE_TOKEN, userId);
            postToken(TOKEN_OWNER_IND, DATA_SHARE_TOKEN, userId);
            postShareState(AS_STATE_VIEW);
            post(new ConfMsg(MSG_AS_SCREEN_DATA, 0, 0), null);
        } else if (userId.equals(tokenOwners.get(DATA_SHARE_TOKEN))) {
            tokenOwners.remove(DATA_SHARE_TOKEN);
            postShareState(AS_STATE_NULL);
            postToken(TOKEN_RELEASE_IND, DATA_SHARE_TOKEN, userId);
        }
    }

    /**
     * Ends the data conference for everyone; the end arrives as 1002.
     */
    public synchronized int confTerminate() {
        if (!joined) {
            return -1;
        }
        joined = false;
        post(new ConfMsg(MSG_TERMINATE, 0, 0), null);
        return 0;
    }

    public int confLeave() {
        IConferenceUI ui;
        synchronized (this) {
            if (!joined) {
                return -1;
            }
            joined = false;
            sharing = false;
            tokenOwners.clear();
            pending.clear();
            ui = confUI;
        }
        synchronized (JOINED) {
            JOINED.remove(this);
        }
        if (ui != null) {
            ui.confMsgNotify(new ConfMsg(MSG_LEAVE, LEAVE_REASON_USER_INITIATED, 0), null);
        }
        return 0;
    }

    public synchronized void confRelease() {
        synchronized (JOINED) {
            JOINED.remove(this);
        }
        joined = false;
        sharing = false;
        tokenOwners.clear();
        pending.clear();
        confUI = null;
    }

    private void post(ConfMsg msg, ConfExtendMsg extendMsg) {
        pending.add(new Object[] {msg, extendMsg});
    }

    private void postToken(int tokenMsgType, int tokenType, int userId) {
        ConfExtendTokenMsg token = new ConfExtendTokenMsg();
        token.parseXml(xml("ucMsgType", tokenMsgType, "ucTokenType", tokenType, "ulUserID", userId,
            "userType", DATA_USER, "ucResult", 0), null);
        post(new ConfMsg(MSG_TOKEN, 0, 0), token);
    }

    private void postShareState(int state) {
        ConfExtendAsChannelMsg channel = new ConfExtendAsChannelMsg();
        channel.parseXml(xml("action", 0), null);
        post(new ConfMsg(MSG_AS_SHARING_STATE, SHARE_DESKTOP, state), channel);
    }

    /**
     * The XML detail of a message: tag, value, tag, value ...
     */
    private static String xml(Object... tagsAndValues) {
        StringBuilder xml = new StringBuilder("<msg>");
        for (int i = 0; i + 1 < tagsAndValues.length; i += 2) {
            String value = tagsAndValues[i + 1] == null ? "" : String.valueOf(tagsAndValues[i + 1]);
            xml.append('<').append(tagsAndValues[i]).append('>')
                .append(value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                .append("</").append(tagsAndValues[i]).append('>');
        }
        return xml.append("</msg>").toString();
    }
}
