/*
 * Represents one conference on the client. It holds the conference's state: the handle, subject,
 * flags, attendee list, self and the broadcast attendee. It also sends control commands for the
 * conference to the native layer. Each command method wraps the handle and its arguments in a
 * command object, serializes it to JSON with the Gson instance from AdaptJsonInterface, and passes
 * the string to callJniCMD; it then parses the reply into TsdkCommonResponse, logs a non-zero
 * result and returns it. Sharing, annotation and chat go through a TsdkDataConference, which
 * joinDataConference creates and releaseDataConf clears; while it is null, those methods return -1
 * or do nothing. updateConferenceInfo merges a status snapshot into the fields and into the
 * attendee list that the number lookups search, and leaveConference and rejectConference also
 * remove this object from the conference manager's map.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.huawei.ecterminalsdk.TsdkCommonResponse;
import com.huawei.ecterminalsdk.base.TsdkAcceptConference;
import com.huawei.ecterminalsdk.base.TsdkAddAttendee;
import com.huawei.ecterminalsdk.base.TsdkAddAttendeesInfo;
import com.huawei.ecterminalsdk.base.TsdkAllowAttendeeUnmute;
import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkBroadcastAttendee;
import com.huawei.ecterminalsdk.base.TsdkConfAsActionType;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeUpdateType;
import com.huawei.ecterminalsdk.base.TsdkConfChatMsgInfo;
import com.huawei.ecterminalsdk.base.TsdkConfDataconfParams;
import com.huawei.ecterminalsdk.base.TsdkConfEnvType;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRecordStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfState;
import com.huawei.ecterminalsdk.base.TsdkConfStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkConfUpgradeParam;
import com.huawei.ecterminalsdk.base.TsdkConfVideoMode;
import com.huawei.ecterminalsdk.base.TsdkDataCodecVersion;
import com.huawei.ecterminalsdk.base.TsdkEndConference;
import com.huawei.ecterminalsdk.base.TsdkHangUpAttendee;
import com.huawei.ecterminalsdk.base.TsdkLeaveConference;
import com.huawei.ecterminalsdk.base.TsdkLockConference;
import com.huawei.ecterminalsdk.base.TsdkMuteAttendee;
import com.huawei.ecterminalsdk.base.TsdkMuteConference;
import com.huawei.ecterminalsdk.base.TsdkRedialAttendee;
import com.huawei.ecterminalsdk.base.TsdkRejectConference;
import com.huawei.ecterminalsdk.base.TsdkReleaseChairman;
import com.huawei.ecterminalsdk.base.TsdkRemoveAttendee;
import com.huawei.ecterminalsdk.base.TsdkRenameSelf;
import com.huawei.ecterminalsdk.base.TsdkRequestChairman;
import com.huawei.ecterminalsdk.base.TsdkSetHandup;
import com.huawei.ecterminalsdk.base.TsdkSetLiveBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetRecordBroadcast;
import com.huawei.ecterminalsdk.base.TsdkSetVideoMode;
import com.huawei.ecterminalsdk.base.TsdkUpgradeConference;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendee;
import com.huawei.ecterminalsdk.base.TsdkWatchAttendeesInfo;
import com.huawei.ecterminalsdk.models.AdaptJsonInterface;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;
import com.huawei.meeting.ConfInfo;

import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TsdkConference
{
    /**
     * 日志TAG
     */
    public static final String TAG = "TsdkConference";
    
    /**
     * 用户与会话关联信息
     */
    public TsdkCall call;
    
    /**
     * 会场数量
     */
    public long size;
    
    /**
     * 会议ID
     */
    public String confId;
    
    /**
     * 会场主题
     */
    public String subject;
    
    /**
     * 会议句柄
     */
    public long handle;
    
    /**
     * 主持人账号
     */
    public String scheduserAccount;
    
    /**
     * 主持人名称
     */
    public String scheduserName;
    
    /**
     * 所属会议组URI
     */
    public String groupUri;
    
    /**
     * 会议环境类型
     */
    public TsdkConfEnvType confEnvType;
    
    /**
     * 会议状态
     */
    public TsdkConfState confState;
    
    /**
     * 会议媒体类型
     */
    public TsdkConfMediaType confMediaType;
    
    /**
     * 是否高清会议
     */
    public boolean hdConf;
    
    /**
     * 会议是否锁定
     */
    public boolean lock;
    
    /**
     * 是否所有人静音
     */
    public boolean allMute;
    
    /**
     * 是否录制
     */
    public boolean record;
    
    /**
     * 是否是Svc会议
     */
    public boolean svcConf;
    
    /**
     * 是否直播
     */
    public boolean liveBroadcast;
    
    /**
     * 是否支持直播
     */
    public boolean supportLiveBroadcast;
    
    /**
     * 是否支持录播
     */
    public boolean supportRecordBroadcast;
    
    /**
     * 被广播的与会者
     */
    public TsdkAttendee broadcastAttendee;
    
    /**
     * 是否允许与会者自解静音
     */
    public boolean allowUnmute;
    
    /**
     * 变更的会议成员类型
     */
    public TsdkConfAttendeeUpdateType confAttendeeUpdateType;
    
    /**
     * Set by joinDataConference to the data conference user URI, the same value placed in the
     * BindNum user info, and null until a data conference has been joined.
     */
    public String userTag;
    
    /**
     * 本方与会者信息
     */
    public TsdkAttendee self;
    
    /**
     * 参会者列表
     */
    public List<TsdkAttendee> attendeeList = new CopyOnWriteArrayList<>();
    
    /**
     * Shared singleton. Its Gson instance serializes every command and parses every reply, and its
     * service forwards the JSON string to the native layer through callJniCMD.
     */
    public AdaptJsonInterface jsonIf = AdaptJsonInterface.getIns();
    
    /**
     * 主持人号码
     */
    public String scheduserNumber;
    
    /**
     * 数据会议实例
     */
    public TsdkDataConference dataConference;
    
    /**
     * 数据会议参数
     */
    public TsdkConfDataconfParams dataConfParam;
    
    /**
     * 本地mark颜色
     */
    public int localPenColor = 0xF34B4BFF;
    
    /**
     * 本地mark线宽
     */
    public int localPenWidth = 54;
    
    /**
     * 本地mark线状态
     */
    public boolean annotationLocalStatus = false;
    
    /**
     * 标识自己是否发起共享
     */
    public boolean isActiveStartShare = false;
    
    /**
     * 标识自己是否停止共享
     */
    public boolean isActiveStopShare = false;
    
    /**
     * Get attendee by number.(fuzzy match)
     * 
     * @param number 用户号码
     * @return TsdkAttendee
     */
    private TsdkAttendee getAttendeeByNumberFuzzyMatch(String number)
    {
        // Precondition: number must be non-null, because length is read on it directly. Both the
        // input and each candidate number need at least four characters before any tail comparison
        // is tried.
        int inputNumberLength = number.length();
        
        // input number too short, not match.
        if (inputNumberLength < 4)
        {
            return null;
        }
        
        // Returns the first attendee in list order whose number tail matches, and stops there.
        // With the default CopyOnWriteArrayList the loop walks a snapshot, so concurrent changes
        // to the list do not disturb it.
        for (TsdkAttendee forAttendee : attendeeList)
        {
            if (forAttendee == null)
            {
                continue;
            }
            
            String attendeeNumber = forAttendee.getBaseInfo().getNumber();
            int attendeeNumberLength = attendeeNumber.length();
            
            // user number too short, not match.
            if (attendeeNumberLength < 4)
            {
                continue;
            }
            
            // the longer number's tail is compared with the shorter number.
            String originNumber = attendeeNumber;
            String compareNumber = null;
            // Example: for input 12345678 (8 characters) and attendee 0012345678 (10 characters),
            // the attendee's last 8 characters, 12345678, are compared with the input, which
            // matches. For attendee 5678 (4 characters), the input's last 4 characters, 5678, are
            // compared with the attendee number, which also matches. Equal lengths fall into the
            // else branch with substring(0), so the test becomes plain equality.
            if (attendeeNumberLength > inputNumberLength)
            {
                compareNumber = attendeeNumber.substring(attendeeNumberLength - inputNumberLength);
                originNumber = number;
            }
            else
            {
                compareNumber = number.substring(inputNumberLength - attendeeNumberLength);
            }
            
            if (true == originNumber.equals(compareNumber))
            {
                return forAttendee;
            }
        }
        
        // Reached when no attendee has a number of at least four characters whose tail matches the
        // input.
        return null;
    }
    
    /**
     * 接受会议
     *
     * @param isVideo 是否需要视频
     * @return 结果码
     */
    public int acceptConference(boolean isVideo)
    {
        TsdkLogUtil.i(TAG, "acceptConference, is video: " + isVideo);
        
        // The boolean is sent as an integer flag, 1 when video is wanted and 0 otherwise, together
        // with this conference's handle.
        TsdkAcceptConference acceptCMD =
            new TsdkAcceptConference(handle, isVideo == true ? 1 : 0);
        // Request path shared by every native command in this class: the command object is
        // serialized to JSON and handed to callJniCMD. The JSON string it returns is parsed into
        // TsdkCommonResponse.
        String acceptCMDStr = jsonIf.getIfGson().toJson(acceptCMD);
        String retJson = jsonIf.getIfService().callJniCMD(acceptCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        // A non-zero result is only logged, and the caller receives the same code. No field of
        // this object changes on either outcome.
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "acceptConference failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 添加会场
     *
     * @param addAttendeesInfo 被添加的会场信息
     * @return 结果码
     */
    public int addAttendee(TsdkAddAttendeesInfo addAttendeesInfo)
    {
        TsdkLogUtil.i(TAG, "addAttendee, handle: " + handle);
        
        // The attendee description is passed through unchanged inside the command. This method
        // adds nothing to attendeeList.
        TsdkAddAttendee addAttendeeCMD = new TsdkAddAttendee(handle, addAttendeesInfo);
        String addAttendeeCMDStr = jsonIf.getIfGson().toJson(addAttendeeCMD);
        String retJson = jsonIf.getIfService().callJniCMD(addAttendeeCMDStr);
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "addAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 允许与会者自解静音
     *
     * @param allowUnmute 是否允许自解静音
     * @return 结果码
     */
    public int allowAttendeeUnmute(boolean allowUnmute)
    {
        TsdkLogUtil.i(TAG, "allowAttendeeUnmute, allowUnmute:" + allowUnmute);
        
        // Maps the flag to 1 or 0. The local allowUnmute field is not changed here; it changes
        // through setAllowUnmute or when updateConferenceInfo merges a status snapshot.
        TsdkAllowAttendeeUnmute allowAttendeeUnmuteCMD = new TsdkAllowAttendeeUnmute(handle,
            allowUnmute ? 1 : 0);
        String allowAttendeeUnmuteCMDStr = jsonIf.getIfGson().toJson(allowAttendeeUnmuteCMD);
        
        String retJson = jsonIf.getIfService().callJniCMD(allowAttendeeUnmuteCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "allowAttendeeUnmute failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 关联数据会议视图
     *
     * @param videoLayout 父容器视图
     * @param context 页面上下文
     */
    public void attachSurfaceView(ViewGroup videoLayout, Context context)
    {
        TsdkLogUtil.i(TAG, "attachSurfaceView.");
        // When no data conference has been joined, the call is skipped without an error log. Views
        // therefore take effect only after joinDataConference has created the instance.
        if (dataConference != null)
        {
            dataConference.attachSurfaceView(videoLayout, context);
        }
    }
    
    /**
     * Broadcast attendee.
     *
     * @param attendeeNumber 与会者号码
     * @param isBroadcast 是否广播会场
     * @return 结果码
     */
    public int broadcastAttendee(String attendeeNumber, boolean isBroadcast)
    {
        TsdkLogUtil.i(TAG, "broadcastAttendee, isBroadcast: " + isBroadcast);
        
        // The attendee is identified by the number as given, with no lookup in attendeeList; the
        // flag goes out as 1 or 0. The broadcastAttendee field is not updated by this call.
        TsdkBroadcastAttendee broadcastAttendeeCMD = new TsdkBroadcastAttendee(this.handle,
            attendeeNumber,
            isBroadcast ? 1 : 0);
        
        String broadcastAttendeeCMDStr = jsonIf.getIfGson().toJson(broadcastAttendeeCMD);
        
        String retJson = jsonIf.getIfService().callJniCMD(broadcastAttendeeCMDStr);
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "broadcastAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 清除标注
     *
     * @param isAllClean 是否全部清除 true:是
     */
    public void clearAnnotation(boolean isAllClean)
    {
        TsdkLogUtil.i(TAG, "clear annotation.");
        // Annotation calls need the data conference instance. Without it the call is logged as an
        // error and ignored.
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "clear annotation dataConference is null.");
            return;
        }
        
        dataConference.clearAnnotation(isAllClean);
    }
    
    /**
     * End conference.
     *
     * @return int.
     */
    public int endConference()
    {
        TsdkLogUtil.i(TAG, "endConference, handle: " + handle);
        
        // The data conference is left before the end command is sent for the handle. Unlike
        // releaseDataConf, the instance is neither uninitialized nor cleared, and unlike
        // leaveConference, this object stays in the conference manager's map.
        if (dataConference != null)
        {
            dataConference.leaveConf();
        }
        TsdkEndConference stEndConfParam = new TsdkEndConference(this.handle);
        
        String endConferenceCMDStr = jsonIf.getIfGson().toJson(stEndConfParam);
        String retJson = jsonIf.getIfService().callJniCMD(endConferenceCMDStr);
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "endConference failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 擦除标注
     *
     * @param isAllErase 是否全部擦除 true:是
     */
    public void eraseAnnotation(boolean isAllErase)
    {
        TsdkLogUtil.i(TAG, "erase annotation.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "erase annotation dataConference is null.");
            return;
        }
        
        dataConference.eraseAnnotation(isAllErase);
    }
    
    /**
     * Get attendee by number.
     *
     * @param number 用户号码
     * @return TsdkAttendee
     */
    public TsdkAttendee getAttendeeByNumber(String number)
    {
        // Exact lookup: indexOf finds the first element that equals a probe attendee, per
        // TsdkAttendee.equals, where the probe carries only this number and a fresh status. The
        // stored list element is returned, not the probe, so callers can update it in place.
        if (attendeeList == null)
        {
            return null;
        }
        
        TsdkAttendeeStatusInfo statusInfo = new TsdkAttendeeStatusInfo();
        TsdkAttendeeBaseInfo baseInfo = new TsdkAttendeeBaseInfo();
        baseInfo.setNumber(number);
        TsdkAttendee attendee = new TsdkAttendee(statusInfo, baseInfo);
        int index = attendeeList.indexOf(attendee);
        if (index == -1)
        {
            return null;
        }
        return attendeeList.get(index);
    }
    
    /**
     * Get attendee by number.
     *
     * @param fuzzyMatch 是否模糊查找
     * @param number 用户号码
     * @return TsdkAttendee
     */
    public TsdkAttendee getAttendeeByNumber(String number, boolean fuzzyMatch)
    {
        if (attendeeList == null)
        {
            return null;
        }
        
        // A number of the form user@host is cut to the part before the first '@', so 1234@host
        // becomes 1234. When '@' is at index 0 the number is kept whole.
        int atIndex = number.indexOf('@');
        if (atIndex > 0)
        {
            number = number.substring(0, number.indexOf('@'));
        }
        
        TsdkAttendeeStatusInfo statusInfo = new TsdkAttendeeStatusInfo();
        TsdkAttendeeBaseInfo baseInfo = new TsdkAttendeeBaseInfo();
        baseInfo.setNumber(number);
        TsdkAttendee attendee = new TsdkAttendee(statusInfo, baseInfo);
        int index = attendeeList.indexOf(attendee);
        if (index == -1)
        {
            // Fuzzy matching is tried only after the exact lookup fails. It uses the number with
            // its '@' suffix already removed.
            if (true == fuzzyMatch)
            {
                // fuzzy match only happen on tail number.
                return getAttendeeByNumberFuzzyMatch(number);
            }
            return null;
        }
        return attendeeList.get(index);
    }
    
    /**
     * Get attendee by userId.
     *
     * @param userId 用户ID
     * @return TsdkAttendee
     */
    public TsdkAttendee getAttendeeByUserId(long userId)
    {
        TsdkAttendee attendee = null;
        // Returns the first attendee whose data user id matches and whose isJoinDataconf flag is
        // exactly 1. An attendee with a matching id but any other flag value is skipped, and null
        // is returned when none qualifies.
        for (TsdkAttendee forAttendee : attendeeList)
        {
            if (forAttendee == null)
            {
                continue;
            }
            
            if (forAttendee.getStatusInfo().getDataUserId() == userId
                && forAttendee.getStatusInfo().getIsJoinDataconf() == 1)
            {
                attendee = forAttendee;
                break;
            }
        }
        
        return attendee;
    }
    
    /**
     * 与会者列表
     *
     * @return List<TsdkAttendee>
     */
    public List<TsdkAttendee> getAttendeeList()
    {
        // Returns the live list itself, not a copy. Changes made by the caller are seen by the
        // lookups and by updateConferenceInfo.
        return attendeeList;
    }
    
    /**
     * Holds the broadcast attendee object taken from the last status snapshot. It is not looked up
     * in attendeeList, so it can be a different instance from the matching list entry.
     */
    public TsdkAttendee getBroadcastAttendee()
    {
        return broadcastAttendee;
    }
    
    /**
     * Get call.
     *
     * @return TsdkCall
     */
    public TsdkCall getCall()
    {
        return call;
    }
    
    /**
     * Get conference attendee update type.
     *
     * @return TsdkConfAttendeeUpdateType
     */
    public TsdkConfAttendeeUpdateType getConfAttendeeUpdateType()
    {
        return confAttendeeUpdateType;
    }
    
    /**
     * Get conference env type.
     *
     * @return TsdkConfEnvType
     */
    public TsdkConfEnvType getConfEnvType()
    {
        return confEnvType;
    }
    
    public String getConfId()
    {
        return confId;
    }
    
    /**
     * Get conference media type.
     *
     * @return TsdkConfMediaType
     */
    public TsdkConfMediaType getConfMediaType()
    {
        return confMediaType;
    }
    
    /**
     * 获取会议状态
     *
     * @return TsdkConfState
     */
    public TsdkConfState getConfState()
    {
        return confState;
    }
    
    /**
     * 获取数据会议参数
     *
     * @return 数据会议参数
     */
    public TsdkConfDataconfParams getDataConfParam()
    {
        return dataConfParam;
    }
    
    /**
     * 获取数据会议实例
     *
     * @return 数据会议实例
     */
    public TsdkDataConference getDataConference()
    {
        return dataConference;
    }
    
    public String getGroupUri()
    {
        return groupUri;
    }
    
    /**
     * Get handle.
     *
     * @return handle
     */
    public long getHandle()
    {
        return handle;
    }
    
    /**
     * 获取本地mark颜色
     *
     * @return 本地mark颜色
     */
    public int getLocalPenColor()
    {
        return localPenColor;
    }
    
    /**
     * 获取本地mark线宽
     *
     * @return 本地mark线宽
     */
    public int getLocalPenWidth()
    {
        return localPenWidth;
    }
    
    /**
     * Get sch user account.
     *
     * @return sch user account
     */
    public String getScheduserAccount()
    {
        return scheduserAccount;
    }
    
    public String getScheduserName()
    {
        return scheduserName;
    }
    
    public String getScheduserNumber()
    {
        return scheduserNumber;
    }
    
    /**
     * Get self.
     *
     * @return self
     */
    public TsdkAttendee getSelf()
    {
        // Null until setSelf is called or updateConferenceInfo meets a newly added attendee
        // flagged as self.
        return self;
    }
    
    /**
     * 获取共享Codec能力
     */
    public void getShareCodecInfo()
    {
        TsdkLogUtil.i(TAG, "get share codec info.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "get share codec info is null.");
            return;
        }
        
        // Any value getAsCodecInfo produces is not passed on, because this method returns nothing.
        dataConference.getAsCodecInfo();
    }
    
    /**
     * Get conference size.
     *
     * @return conference size
     */
    public long getSize()
    {
        return size;
    }
    
    /**
     * Get conference subject.
     *
     * @return conference subject
     */
    public String getSubject()
    {
        return subject;
    }
    
    public String getUserTag()
    {
        return userTag;
    }
    
    /**
     * 挂断与会者
     *
     * @param number 与会者号码
     * @return 结果码
     */
    public int handupAttendee(String number)
    {
        TsdkLogUtil.i(TAG, "handupAttendee, handle: " + handle);
        
        // The attendee is named by number as given. Its list entry is neither removed nor changed
        // here.
        TsdkHangUpAttendee conferenceCMD = new TsdkHangUpAttendee(handle, number);
        String conferenceCMDStr = jsonIf.getIfGson().toJson(conferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(conferenceCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "handupAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 获取是否自己发起共享
     *
     * @return true-是自己发起共享
     */
    public boolean isActiveStartShare()
    {
        return isActiveStartShare;
    }
    
    /**
     * 获取是否自己发起停止共享
     *
     * @return true-是自己发起停止共享
     */
    public boolean isActiveStopShare()
    {
        return isActiveStopShare;
    }
    
    public boolean isAllMute()
    {
        return allMute;
    }
    
    public boolean isAllowUnmute()
    {
        return allowUnmute;
    }
    
    public boolean isHdConf()
    {
        return hdConf;
    }
    
    public boolean isLiveBroadcast()
    {
        return liveBroadcast;
    }
    
    /**
     * Is conference locked.
     *
     * @return conference locked?
     */
    public boolean isLock()
    {
        return lock;
    }
    
    public boolean isRecord()
    {
        return record;
    }
    
    public boolean isSupportLiveBroadcast()
    {
        return supportLiveBroadcast;
    }
    
    public boolean isSupportRecordBroadcast()
    {
        return supportRecordBroadcast;
    }
    
    public boolean isSvcConf()
    {
        return svcConf;
    }
    
    /**
     * 加入数据会议
     *
     * @return 结果码
     */
    public int joinDataConference()
    {
        TsdkLogUtil.i(TAG, "join data conf.");
        // -1 means no parameters have been set through setDataConfParam yet. When an instance
        // already exists, 0 is returned without a second join.
        if (dataConfParam == null)
        {
            TsdkLogUtil.e(TAG, "join data conf dataConfParam is null.");
            return -1;
        }
        
        if (dataConference != null)
        {
            TsdkLogUtil.w(TAG, "in dataConference.");
            return 0;
        }
        
        // The notify adapter is built around this conference object and handed to the new
        // TsdkDataConference. dataConference is assigned before the join request, so any later
        // call returns early at the check above.
        TsdkDataConfMsgNotifyAdapt adaptNotify = new TsdkDataConfMsgNotifyAdapt(this);
        dataConference = new TsdkDataConference(adaptNotify);
        
        String hostKey = dataConfParam.getHostKey();
        String cryptKey = dataConfParam.getCryptKey();
        String siteId = dataConfParam.getSiteId();
        String confId = dataConfParam.getConfId();
        String userId = dataConfParam.getUserId();
        String userName = dataConfParam.getUserName();
        // The option value is chosen by codec version: 8520901 when the parameters ask for codec
        // 3.0 or automatic selection, and 8520773 for any other version.
        int confOption = 8520773;
        
        // 编解码版本为3.0或自动时使用另一组会议选项
        if (TsdkDataCodecVersion.TSDK_E_DATA_CODEC_VERSION_3_0.getIndex() == dataConfParam.getDataCodecVersion()
            || TsdkDataCodecVersion.TSDK_E_DATA_CODEC_VERSION_AUTO.getIndex() == dataConfParam.getDataCodecVersion())
        {
            confOption = 8520901;
        }
        
        ConfInfo confInfo = new ConfInfo();
        String siteUrl = dataConfParam.getSiteUrl();
        String serverIp = dataConfParam.getMsServerAddress();
        String externalServerIp = dataConfParam.getServerIp();
        // Two addresses are kept apart: the MS server address goes into SvrIp and the parameters'
        // separate server IP goes into SvrinterIp.
        confInfo.setSvrIp(serverIp);
        confInfo.setSvrinterIp(externalServerIp);
        confInfo.setSiteUrl(siteUrl);
        // The byte casts keep only the low 8 bits, so values from 128 to 255 arrive as negative
        // bytes and larger values wrap around.
        confInfo.setM((byte)dataConfParam.getMcuNumber());
        confInfo.setT((byte)dataConfParam.getTerminalNumber());
        // The conference id from the parameters must be a decimal integer within int range, or
        // Integer.parseInt throws NumberFormatException.
        confInfo.setConfId(Integer.parseInt(confId));
        confInfo.setConfKey(cryptKey);
        confInfo.setHostKey(hostKey);
        // A null or empty user id leaves the ConfInfo user id untouched. Any other value must
        // parse as a long.
        if (userId != null && !userId.equals(""))
        {
            confInfo.setUserId(Long.parseLong(userId));
        }
        confInfo.setUserName(userName);
        confInfo.setUserType((int)dataConfParam.getUserRole());
        confInfo.setSiteId(siteId);
        confInfo.setUserUri(dataConfParam.getUserUri());
        this.userTag = dataConfParam.getUserUri();
        // The user info is a small XML fragment carrying the user URI. Its length is set from the
        // encoded byte count in the platform default charset, not from the character count, so
        // multi-byte characters are counted by their bytes.
        String userInfo =
            "<UserInfo><BindNum>" + confInfo.getUserUri() + "</BindNum></UserInfo>";
        byte[] uerInfoBytes = userInfo.getBytes(Charset.defaultCharset());
        confInfo.setUserInfoLen(uerInfoBytes.length);
        confInfo.setUserInfo(uerInfoBytes);
        
        confInfo.setConfOption(confOption);
        
        confInfo.setConfTitle(subject);
        
        // 0 is returned once joinConf has been called, because this method reads no outcome from
        // that call.
        dataConference.joinConf(confInfo);
        
        return 0;
    }
    
    /**
     * 离开会议
     *
     * @return 结果码
     */
    public int leaveConference()
    {
        TsdkLogUtil.i(TAG, "leaveConference, handle: " + handle);
        // The data conference is left before the leave command but the instance is kept.
        // releaseDataConf is the call that uninitializes and clears it.
        if (dataConference != null)
        {
            dataConference.leaveConf();
        }
        TsdkLeaveConference conferenceCMD = new TsdkLeaveConference(handle);
        String conferenceCMDStr = jsonIf.getIfGson().toJson(conferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(conferenceCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "leaveConference failed. result = " + respobj.getResult());
        }
        
        // Removal from the conference manager's map happens whatever the native result is. After a
        // failed leave, this object is therefore no longer held in that map.
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(this);
        
        return respobj.getResult();
    }
    
    /**
     * Lock conference.
     *
     * @param isLock 是否锁定
     * @return 结果码
     */
    public int lockConference(boolean isLock)
    {
        TsdkLogUtil.i(TAG, "lockConference, is lock: " + isLock);
        
        TsdkLockConference lockCMD =
            new TsdkLockConference(handle, isLock ? 1 : 0);
        String lockCMDStr = jsonIf.getIfGson().toJson(lockCMD);
        String retJson = jsonIf.getIfService().callJniCMD(lockCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "lockConference failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * Print attendee list information.
     *
     * @param attendeeList 与会者列表
     */
    public void logAttendeeInfo(List<TsdkAttendee> attendeeList)
    {
        // The parameter shadows the field, so this logs whatever list is passed in. A null list
        // and an empty list are both reported as an error, and nothing else is logged.
        if (attendeeList == null || attendeeList.size() == 0)
        {
            TsdkLogUtil.e(TAG, "logAttendeeInfo, attendee list is null.");
            return;
        }
        TsdkLogUtil.i(TAG, "logAttendeeInfo, attendee num: " + attendeeList.size());
        // At most the first five entries, indices 0 to 4, are logged, each with its number masked.
        // Example: a list of 12 logs the count 12 and five entries.
        for (int i = 0; i < attendeeList.size() && i <= 4; i++)
        {
            // mask attendee number.
            String number = TsdkLogUtil.getMaskingNumber(attendeeList.get(i).getBaseInfo().getNumber());
            TsdkLogUtil
                .d(TAG,
                    "logAttendeeInfo, attendee number: " + number + " attendee state: "
                        + attendeeList.get(i).getStatusInfo().getState());
        }
    }
    
    /**
     * Mute attendee.
     *
     * @param attendeeNumber 与会者号码
     * @param isMute 是否静音
     * @return 结果码
     */
    public int muteAttendee(String attendeeNumber, boolean isMute)
    {
        TsdkLogUtil.i(TAG, "muteAttendee, is mute: " + isMute);
        
        // Targets one attendee by number, with 1 or 0 for the mute flag. The attendee's mute
        // status in attendeeList is not changed here.
        TsdkMuteAttendee muteAttendeeCMD =
            new TsdkMuteAttendee(handle, attendeeNumber, isMute ? 1 : 0);
        
        String setVideoModelCMDStr = jsonIf.getIfGson().toJson(muteAttendeeCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setVideoModelCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "muteAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * Mute conference.
     *
     * @param isMute 是否静音
     * @return 结果码
     */
    public int muteConference(boolean isMute)
    {
        TsdkLogUtil.i(TAG, "muteConference, is mute: " + isMute);
        
        // Applies to the whole conference by handle. The allMute field is not updated by this
        // call; it changes only through setAllMute or updateConferenceInfo.
        TsdkMuteConference muteConferenceCMD =
            new TsdkMuteConference(handle, isMute ? 1 : 0);
        
        String setVideoModelCMDStr = jsonIf.getIfGson().toJson(muteConferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setVideoModelCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "muteConference failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 重呼结束会场
     *
     * @param number 重呼会场号码
     * @return 结果码
     */
    public int redialAttendee(String number)
    {
        TsdkLogUtil.i(TAG, "redialAttendee, handle: " + handle);
        
        // The number is passed as given, with no check against attendeeList.
        TsdkRedialAttendee conferenceCMD = new TsdkRedialAttendee(handle, number);
        String conferenceCMDStr = jsonIf.getIfGson().toJson(conferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(conferenceCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "redialAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 拒绝会议
     *
     * @return 结果码
     */
    public int rejectConference()
    {
        TsdkLogUtil.i(TAG, "rejectConference, handle: " + handle);
        
        // Like leaveConference, this removes the object from the conference manager's map
        // regardless of the native result, but it does not touch any data conference.
        TsdkRejectConference conferenceCMD = new TsdkRejectConference(handle);
        String conferenceCMDStr = jsonIf.getIfGson().toJson(conferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(conferenceCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "rejectConference failed. result = " + respobj.getResult());
        }
        
        TsdkManager.getInstance().getConferenceManager().removeConferenceFromMap(this);
        
        return respobj.getResult();
    }
    
    /**
     * 释放主席
     *
     * @return 结果码
     */
    public int releaseChairman()
    {
        TsdkLogUtil.i(TAG, "releaseChairman, handle: " + handle);
        
        // Only the handle is sent. The role stored on self is not changed here.
        TsdkReleaseChairman releaseChairmanCMD = new TsdkReleaseChairman(handle);
        String releaseChairmanCMDStr = jsonIf.getIfGson().toJson(releaseChairmanCMD);
        String retJson = jsonIf.getIfService().callJniCMD(releaseChairmanCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "releaseChairman failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 释放数据会议
     */
    public void releaseDataConf()
    {
        TsdkLogUtil.i(TAG, "release data conf.");
        
        // Nothing is done when no data conference exists. The reference is cleared afterwards, so
        // a later joinDataConference creates a new instance.
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "release data conf dataConference is null.");
            return;
        }
        // leaveConf runs before uninitDataConfSDK, so the leave request is issued while the data
        // conference SDK is still initialized.
        dataConference.leaveConf();
        dataConference.uninitDataConfSDK();
        dataConference = null;
    }
    
    /**
     * Remove attendee.
     *
     * @param attendeeNumber 与会者号码
     * @return 结果码
     */
    public int removeAttendee(String attendeeNumber)
    {
        TsdkLogUtil.i(TAG, "removeAttendee, handle: " + handle);
        
        // The attendee is named by number, and this method does not remove it from attendeeList.
        TsdkRemoveAttendee removeAttendeeCMD = new TsdkRemoveAttendee(this.handle, attendeeNumber);
        String removeAttendeeCMDStr = jsonIf.getIfGson().toJson(removeAttendeeCMD);
        String retJson = jsonIf.getIfService().callJniCMD(removeAttendeeCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "removeAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 重命名自己
     *
     * @param newName 新显示名
     * @return 结果码
     */
    public int renameSelf(String newName)
    {
        TsdkLogUtil.i(TAG, "renameSelf");
        
        // The new display name is sent as given. The display name stored on self is not changed
        // here.
        TsdkRenameSelf conferenceCMD = new TsdkRenameSelf(handle, newName);
        String conferenceCMDStr = jsonIf.getIfGson().toJson(conferenceCMD);
        String retJson = jsonIf.getIfService().callJniCMD(conferenceCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "renameSelf failed. result = " + respobj.getResult());
        }
        return respobj.getResult();
    }
    
    /**
     * 申请主席
     *
     * @param password 主席密码
     * @return 结果码
     */
    public int requestChairman(String password)
    {
        TsdkLogUtil.i(TAG, "requestChairman, handle: " + handle);
        
        // The chairman password travels inside the serialized command object along with the
        // handle.
        TsdkRequestChairman requestChairmanCMD = new TsdkRequestChairman(handle, password);
        String requestChairmanCMDStr = jsonIf.getIfGson().toJson(requestChairmanCMD);
        String retJson = jsonIf.getIfService().callJniCMD(requestChairmanCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "requestChairman failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 发送聊天信息
     *
     * @param chatMsgInfo 消息内容
     * @return 结果码
     */
    public int sendChatMsg(TsdkConfChatMsgInfo chatMsgInfo)
    {
        TsdkLogUtil.i(TAG, "send chat msg.");
        // Chat goes over the data conference, so -1 is returned without one. Otherwise the data
        // conference's own result code is returned unchanged.
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "send chat msg dataConference is null.");
            return -1;
        }
        
        return dataConference.sendMsg(chatMsgInfo);
    }
    
    /**
     * 设置是否自己发起共享
     *
     * @param isActiveStartShare true-是自己发起共享
     */
    public void setActiveStartShare(boolean isActiveStartShare)
    {
        // Sets only this class's own flag. startScreenShare and stopScreenShare update the flags
        // held by the data conference instead.
        this.isActiveStartShare = isActiveStartShare;
    }
    
    /**
     * 设置是否自己发起停止共享
     *
     * @param isActiveStopShare true-是自己发起停止共享
     */
    public void setActiveStopShare(boolean isActiveStopShare)
    {
        this.isActiveStopShare = isActiveStopShare;
    }
    
    public void setAllMute(boolean allMute)
    {
        this.allMute = allMute;
    }
    
    public void setAllowUnmute(boolean allowUnmute)
    {
        this.allowUnmute = allowUnmute;
    }
    
    /**
     * 设置本地mark
     *
     * @param isOpen true-打开线
     */
    public void setAnnotationLocalStatus(boolean isOpen)
    {
        TsdkLogUtil.i(TAG, "set annotation local status.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "set annotation local status  dataConference is null.");
            return;
        }
        
        // The stored localPenColor is passed along with the on/off flag, so a color chosen by an
        // earlier setAnnotationPen applies when marking is switched on.
        dataConference.setAnnotationLocalStatus(isOpen, this.localPenColor);
    }
    
    /**
     * 更新标注笔
     *
     * @param penColor 标注颜色
     * @param penWidth 标注线宽
     */
    public void setAnnotationPen(int penColor, int penWidth)
    {
        TsdkLogUtil.i(TAG, "set annotation pen.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "set annotation pen dataConference is null.");
            return;
        }
        
        // Only the color is remembered locally; the width is forwarded but localPenWidth keeps its
        // previous value. Nothing is stored when there is no data conference, because the null
        // check returns first.
        setLocalPenColor(penColor);
        dataConference.setAnnotationPen(penColor, penWidth);
    }
    
    /**
     * 设置共享拥有者
     *
     * @param attendee 与会者号码，为空时为自己
     * @param actionType 设置动作类型
     * @return 结果码
     */
    public int setAsOwner(String attendee, TsdkConfAsActionType actionType)
    {
        TsdkLogUtil.i(TAG, "set as owner, actionType : ." + actionType);
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "set as owner dataConference is null.");
            return -1;
        }
        
        TsdkAttendee tsdkAttendee = null;
        // A null or empty number selects self. Any other value needs an exact match in
        // attendeeList, with no '@' stripping or fuzzy fallback.
        if (attendee == null || attendee.equals(""))
        {
            tsdkAttendee = this.self;
        }
        else
        {
            tsdkAttendee = getAttendeeByNumber(attendee);
        }
        
        if (tsdkAttendee == null)
        {
            TsdkLogUtil.e(TAG, "set as owner attendee is null.");
            return -1;
        }
        
        // The data conference identifies the owner by the attendee's data user id, not by number.
        return dataConference.asSetOwner(tsdkAttendee.getStatusInfo().getDataUserId(), actionType);
    }
    
    /**
     * 设置与会者列表
     *
     * @param attendeeList 新与会者列表
     */
    public void setAttendeeList(List<TsdkAttendee> attendeeList)
    {
        // Replaces the list reference itself. A list of another type does not keep the
        // CopyOnWriteArrayList behaviour that lets the list change while a loop walks it.
        this.attendeeList = attendeeList;
    }
    
    public void setBroadcastAttendee(TsdkAttendee broadcastAttendee)
    {
        this.broadcastAttendee = broadcastAttendee;
    }
    
    public void setCall(TsdkCall call)
    {
        this.call = call;
    }
    
    public void setConfAttendeeUpdateType(TsdkConfAttendeeUpdateType confAttendeeUpdateType)
    {
        this.confAttendeeUpdateType = confAttendeeUpdateType;
    }
    
    /**
     * Sets conference env type.
     *
     * @param confEnvType conference env type
     */
    public void setConfEnvType(TsdkConfEnvType confEnvType)
    {
        this.confEnvType = confEnvType;
    }
    
    public void setConfId(String confId)
    {
        this.confId = confId;
    }
    
    /**
     * Sets conference media type.
     *
     * @param confMediaType conference media type
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType)
    {
        this.confMediaType = confMediaType;
    }
    
    /**
     * 设置会议状态
     *
     * @param confState 会议状态
     */
    public void setConfState(TsdkConfState confState)
    {
        this.confState = confState;
    }
    
    /**
     * 设置数据会议参数
     *
     * @param dataConfParam 数据会议参数
     */
    public void setDataConfParam(TsdkConfDataconfParams dataConfParam)
    {
        // Must be called before joinDataConference, which returns -1 while these parameters are
        // null.
        this.dataConfParam = dataConfParam;
    }
    
    /**
     * 设置数据会议实例
     *
     * @param dataConference 数据会议实例
     */
    public void setDataConference(TsdkDataConference dataConference)
    {
        // Replaces the instance directly, with no leave or uninit of the old one.
        // joinDataConference returns early whenever this field is non-null.
        this.dataConference = dataConference;
    }
    
    public void setGroupUri(String groupUri)
    {
        this.groupUri = groupUri;
    }
    
    public void setHandle(long handle)
    {
        // Every command built after this call carries the new handle.
        this.handle = handle;
    }
    
    /**
     * 设置举手状态
     *
     * @param isHandup 是否举手
     * @param attendeeNumber 参会者号码
     * @return 结果码
     */
    public int setHandup(String attendeeNumber, boolean isHandup)
    {
        TsdkLogUtil.i(TAG, "setHandup, is handUp: " + isHandup);
        
        // This command takes the flag before the number, the reverse of the argument order in this
        // method's signature.
        TsdkSetHandup setHandupCMD = new TsdkSetHandup(handle,
            isHandup ? 1 : 0,
            attendeeNumber);
        
        String setHandupCMDStr = jsonIf.getIfGson().toJson(setHandupCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setHandupCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setHandup failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 设置是否高清
     *
     * @param hdConf true-高清会议
     */
    public void setHdConf(boolean hdConf)
    {
        this.hdConf = hdConf;
    }
    
    /**
     * 设置直播
     *
     * @param operate 直播操作
     * @return 结果码
     */
    public int setLiveBroadcast(TsdkConfRecordStatus operate)
    {
        TsdkLogUtil.i(TAG, "setLiveBroadcast, handle: " + handle);
        
        // The operation enum is serialized inside the command. The liveBroadcast field changes
        // only through the boolean overload or updateConferenceInfo.
        TsdkSetLiveBroadcast setLiveBroadcastCMD = new TsdkSetLiveBroadcast(handle, operate);
        String setLiveBroadcastCMDStr = jsonIf.getIfGson().toJson(setLiveBroadcastCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setLiveBroadcastCMDStr);
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setLiveBroadcast failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 设置是否直播
     *
     * @param liveBroadcast true-直播
     */
    public void setLiveBroadcast(boolean liveBroadcast)
    {
        this.liveBroadcast = liveBroadcast;
    }
    
    /**
     * 设置本地mark颜色
     *
     * @param penColor 本地mark颜色
     */
    public void setLocalPenColor(int penColor)
    {
        // Read by setAnnotationLocalStatus when marking is switched on, and overwritten by
        // setAnnotationPen.
        this.localPenColor = penColor;
    }
    
    /**
     * 设置本地mark线宽
     *
     * @param localPenWidth 线宽
     */
    public void setLocalPenWidth(int localPenWidth)
    {
        // Only this setter changes the width; setAnnotationPen forwards a width without storing
        // it.
        this.localPenWidth = localPenWidth;
    }
    
    public void setLock(boolean lock)
    {
        this.lock = lock;
    }
    
    /**
     * 设置演示者
     *
     * @param sinkAttendeeNumber 要设置演示者的号码
     * @return 结果码
     */
    public int setPresenter(String sinkAttendeeNumber)
    {
        TsdkLogUtil.i(TAG, "setPresenter.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "set presenter dataConference is null.");
            return -1;
        }
        
        // Exact number lookup; the presenter is then set by data user id. -1 is returned when
        // either the data conference or the attendee is missing.
        TsdkAttendee tsdkAttendee = getAttendeeByNumber(sinkAttendeeNumber);
        if (tsdkAttendee == null)
        {
            TsdkLogUtil.e(TAG, "set presenter attendee is null.");
            return -1;
        }
        
        return dataConference.setPresenter(tsdkAttendee.getStatusInfo().getDataUserId());
    }
    
    public void setRecord(boolean record)
    {
        this.record = record;
    }
    
    /**
     * 设置录播
     *
     * @param operate 录播操作
     * @return 结果码
     */
    public int setRecordBroadcast(TsdkConfRecordStatus operate)
    {
        TsdkLogUtil.i(TAG, "setRecordBroadcast, handle: " + handle);
        
        // The operation enum is serialized inside the command. The record field is not updated
        // here and changes through setRecord or updateConferenceInfo.
        TsdkSetRecordBroadcast setRecordBroadcastCMD = new TsdkSetRecordBroadcast(handle, operate);
        String setRecordBroadcastCMDStr = jsonIf.getIfGson().toJson(setRecordBroadcastCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setRecordBroadcastCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setRecordBroadcast failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * Set scheduser account.
     *
     * @param scheduserAccount scheduser account
     */
    public void setScheduserAccount(String scheduserAccount)
    {
        this.scheduserAccount = scheduserAccount;
    }
    
    public void setScheduserName(String scheduserName)
    {
        this.scheduserName = scheduserName;
    }
    
    public void setScheduserNumber(String scheduserNumber)
    {
        this.scheduserNumber = scheduserNumber;
    }
    
    public void setSelf(TsdkAttendee self)
    {
        this.self = self;
    }
    
    /**
     * Set conference size.
     *
     * @param size conference size
     */
    public void setSize(long size)
    {
        this.size = size;
    }
    
    /**
     * Set conference subject.
     *
     * @param subject conference subject
     */
    public void setSubject(String subject)
    {
        this.subject = subject;
    }
    
    public void setSupportLiveBroadcast(boolean supportLiveBroadcast)
    {
        this.supportLiveBroadcast = supportLiveBroadcast;
    }
    
    public void setSupportRecordBroadcast(boolean supportRecordBroadcast)
    {
        this.supportRecordBroadcast = supportRecordBroadcast;
    }
    
    public void setSvcConf(boolean svcConf)
    {
        this.svcConf = svcConf;
    }
    
    /**
     * Set video mode.
     *
     * @param confVideoMode Conf video mode
     * @return 结果码
     */
    public int setVideoMode(TsdkConfVideoMode confVideoMode)
    {
        TsdkLogUtil.i(TAG, "setVideoMode, handle: " + handle);
        
        // The video mode enum is serialized inside the command. No local field records the mode
        // that was set.
        TsdkSetVideoMode setVideoModelCMD = new TsdkSetVideoMode(this.handle, confVideoMode);
        String setVideoModelCMDStr = jsonIf.getIfGson().toJson(setVideoModelCMD);
        String retJson = jsonIf.getIfService().callJniCMD(setVideoModelCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "setVideoMode failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 开启共享标注
     *
     * @return 结果码
     */
    public int startAnnotation()
    {
        TsdkLogUtil.i(TAG, "start annotation.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "start annotation dataConference is null.");
            return -1;
        }
        
        // Returns -1 without a data conference, otherwise the data conference's own result.
        return dataConference.startAnnotation();
    }
    
    /**
     * 开始屏幕共享
     *
     * @param context 当前环境上下文
     * @param intent 屏幕共享intent
     * @return 结果码
     */
    public int startScreenShare(Context context, Intent intent)
    {
        TsdkLogUtil.i(TAG, "start screen share.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "start screen share dataConference is null.");
            return -1;
        }
        
        // The share flags are set on the data conference object, not on this class's
        // isActiveStartShare and isActiveStopShare fields, before the request: the token's grant
        // can come back before the request returns. A failed start clears them again.
        dataConference.setActiveStartShare(true);
        dataConference.setActiveStopShare(false);
        int result = dataConference.startScreenShare(context, intent);
        // Only the start flag is rolled back when the start fails, so the stop flag stays false.
        if (result != 0)
        {
            dataConference.setActiveStartShare(false);
        }
        
        return result;
    }
    
    /**
     * 关闭共享标注
     *
     * @return 结果码
     */
    public int stopAnnotation()
    {
        TsdkLogUtil.i(TAG, "stop annotation.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "stop annotation dataConference is null.");
            return -1;
        }
        
        return dataConference.stopAnnotation();
    }
    
    /**
     * 结束屏幕共享
     */
    public void stopScreenShare()
    {
        TsdkLogUtil.i(TAG, "stop screen share.");
        if (dataConference == null)
        {
            TsdkLogUtil.e(TAG, "stop screen share dataConference is null.");
            return;
        }
        
        // The flags are flipped before the stop request, the reverse of the order in
        // startScreenShare. No result from stopScreenShare is read or returned.
        dataConference.setActiveStartShare(false);
        dataConference.setActiveStopShare(true);
        dataConference.stopScreenShare();
    }
    
    /**
     * Update conference information.
     *
     * @param confInfo 新的会议信息
     */
    public void updateConferenceInfo(TsdkConfStatusInfo confInfo)
    {
        // A null snapshot changes nothing.
        if (confInfo == null)
        {
            return;
        }
        
        // Scalar fields are overwritten from the snapshot without checks, including with null
        // values. Integer flags become true only when exactly 1, so a value such as 2 reads as
        // false.
        this.setSize(confInfo.getSize());
        this.setConfId(confInfo.getConfId());
        this.setSubject(confInfo.getSubject());
        this.setScheduserAccount(confInfo.getScheduserAccount());
        this.setScheduserName(confInfo.getScheduserName());
        this.setGroupUri(confInfo.getGroupUri());
        // enumOf results are stored as returned. Unlike role and state below, no default replaces
        // a null here.
        this.setConfState(TsdkConfState.enumOf(confInfo.getConfState()));
        this.setConfMediaType(TsdkConfMediaType.enumOf(confInfo.getConfMediaType()));
        this.setHdConf(confInfo.getIsHdConf() == 1 ? true : false);
        this.setLock(confInfo.getIsLock() == 1 ? true : false);
        this.setAllMute(confInfo.getIsAllMute() == 1 ? true : false);
        this.setRecord(confInfo.getIsRecord() == 1 ? true : false);
        this.setLiveBroadcast(confInfo.getIsLiveBroadcast() == 1 ? true : false);
        this.setSupportLiveBroadcast(confInfo.getIsSupportLiveBroadcast() == 1 ? true : false);
        this.setSupportRecordBroadcast(confInfo.getIsSupportRecordBroadcast() == 1 ? true : false);
        this.setBroadcastAttendee(confInfo.getBroadcastAttendee());
        this.setAllowUnmute(confInfo.getAllowUnmute() == 1 ? true : false);
        // Without an attendee list in the snapshot the method stops here, and the existing
        // attendee states are left unchanged.
        if (confInfo.getAttendeeList() == null)
        {
            return;
        }
        
        // Attendees absent from the snapshot are not removed from the list. After this pass, those
        // not only in the data conference keep the left state.
        for (TsdkAttendee attendee : this.attendeeList)
        {
            // 先将不只在数据会议中的参会者标记为离开，再按新的列表刷新其状态
            if (attendee.getStatusInfo().getIsOnlyInDataConf() == 0)
            {
                attendee.getStatusInfo().setState(TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED);
            }
        }
        
        for (TsdkAttendee updateAttendee : confInfo.getAttendeeList())
        {
            // Matching uses the exact lookup by number. A snapshot entry whose number has a
            // different form, such as a domain suffix, is treated as new and added.
            TsdkAttendee origin = this.getAttendeeByNumber(updateAttendee.getBaseInfo().getNumber());
            if (origin != null)
            {
                origin.getBaseInfo().setNumber(updateAttendee.getBaseInfo().getNumber());
                origin.getBaseInfo().setDisplayName(updateAttendee.getBaseInfo().getDisplayName());
                TsdkConfRole updateRole = TsdkConfRole.enumOf(updateAttendee.getBaseInfo().getRole());
                // An unknown role code falls back to plain attendee, and an unknown state code
                // falls back to TSDK_E_CONF_PARTICIPANT_STATUS_BUTT. The stored role and state are
                // therefore set to a non-null value.
                origin.getBaseInfo().setRole(updateRole == null ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE : updateRole);
                
                origin.getStatusInfo().setParticipantId(updateAttendee.getStatusInfo().getParticipantId());
                TsdkConfParticipantStatus updateState =
                    TsdkConfParticipantStatus.enumOf(updateAttendee.getStatusInfo().getState());
                origin.getStatusInfo()
                    .setState(updateState == null ? TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_BUTT
                        : updateState);
                // isOnlyInDataConf and the data conference fields, data user id and
                // isJoinDataconf, are not copied. The values already on an existing attendee
                // survive the merge.
                origin.getStatusInfo().setIsMute(updateAttendee.getStatusInfo().getIsMute());
                origin.getStatusInfo().setIsHandup(updateAttendee.getStatusInfo().getIsHandup());
                origin.getStatusInfo().setIsBroadcast(updateAttendee.getStatusInfo().getIsBroadcast());
                origin.getStatusInfo().setHasCamera(updateAttendee.getStatusInfo().getHasCamera());
                origin.getStatusInfo().setIsSelf(updateAttendee.getStatusInfo().getIsSelf());
                origin.getStatusInfo().setIsVideo(updateAttendee.getStatusInfo().getIsVideo());
                
                // A chairman is moved to the front by removing it and adding it back at index 0.
                // Example: for [A, B, C] where C becomes chairman, the list becomes [C, A, B]; a
                // chairman already at index 0 stays in place.
                if (TsdkConfRole.enumOf(origin.getBaseInfo().getRole()) == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN
                    && attendeeList.indexOf(origin) != 0)
                {
                    this.attendeeList.remove(origin);
                    this.attendeeList.add(0, origin);
                }
            }
            else
            {
                // 新增的与会者，如果是主席插到list的第一个，否则插到list的最后
                if (updateAttendee.getStatusInfo().getIsSelf() == 1)
                {
                    // self is replaced only when a newly added attendee is flagged as self, and
                    // the snapshot object itself is stored. A matched existing entry with isSelf 1
                    // does not reassign self.
                    this.setSelf(updateAttendee);
                }
                if (TsdkConfRole.enumOf(updateAttendee.getBaseInfo().getRole()) == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN)
                {
                    this.attendeeList.add(0, updateAttendee);
                }
                else
                {
                    // The snapshot object itself is stored in the list, so later merges that match
                    // its number update it in place.
                    this.attendeeList.add(updateAttendee);
                }
            }
        }
        
    }
    
    /**
     * 会议升级
     *
     * @param confId 会议ID
     * @return 结果码
     */
    public int upgradeConference(String confId)
    {
        TsdkLogUtil.i(TAG, "upgradeConference, handle: " + handle);
        
        // The target conference id is wrapped in an upgrade parameter object, which goes into the
        // command together with the current handle.
        TsdkConfUpgradeParam upgradeParam = new TsdkConfUpgradeParam(confId);
        TsdkUpgradeConference upgradeCMD = new TsdkUpgradeConference(handle, upgradeParam);
        String upgradeCMDStr = jsonIf.getIfGson().toJson(upgradeCMD);
        String retJson = jsonIf.getIfService().callJniCMD(upgradeCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "upgradeConference failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
    /**
     * 观看与会者
     *
     * @param attendeesInfo 被观看的与会者信息
     * @return 结果码
     */
    public int watchAttendee(TsdkWatchAttendeesInfo attendeesInfo)
    {
        TsdkLogUtil.i(TAG, "watchAttendee, handle: " + handle);
        
        // The watch description is passed through unchanged inside the command, and no local field
        // records which attendees are watched.
        TsdkWatchAttendee watchAttendeeCMD = new TsdkWatchAttendee(handle, attendeesInfo);
        String watchAttendeeCMDStr = jsonIf.getIfGson().toJson(watchAttendeeCMD);
        
        String retJson = jsonIf.getIfService().callJniCMD(watchAttendeeCMDStr);
        
        TsdkCommonResponse respobj = jsonIf.getIfGson().fromJson(retJson, TsdkCommonResponse.class);
        if (respobj.getResult() != 0)
        {
            TsdkLogUtil.e(TAG, "watchAttendee failed. result = " + respobj.getResult());
        }
        
        return respobj.getResult();
    }
    
}
