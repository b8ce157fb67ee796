/*
 * Stateless static converters. Booking data becomes TsdkBookConfInfo for
 * MeetingMgr.bookConference, and SDK attendees are written into existing Member objects in place.
 * SDK detail data and plain values become ConfDetailInfo and ConfBaseInfo for the screens.
 */
package com.huawei.opensdk.demoservice;

import com.huawei.ecterminalsdk.base.TsdkAttendee;
import com.huawei.ecterminalsdk.base.TsdkAttendeeBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkAttendeeStatusInfo;
import com.huawei.ecterminalsdk.base.TsdkBookConfInfo;
import com.huawei.ecterminalsdk.base.TsdkConfBaseInfo;
import com.huawei.ecterminalsdk.base.TsdkConfCtrlProtocol;
import com.huawei.ecterminalsdk.base.TsdkConfDetailInfo;
import com.huawei.ecterminalsdk.base.TsdkConfMediaType;
import com.huawei.ecterminalsdk.base.TsdkConfParticipantStatus;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfType;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the service layer's conference data into the SDK's and back.
 */
public final class ConfConvertUtil {
    private ConfConvertUtil() {
    }

    /** The stored protocol setting (0 REST, 1 IDO) as the SDK's protocol; REST when unknown. */
    public static TsdkConfCtrlProtocol convertConfctrlProtocol(int protocol) {
        // enumOf gives null for an index it has no constant for, and that case takes the REST
        // fallback.
        TsdkConfCtrlProtocol value = TsdkConfCtrlProtocol.enumOf(protocol);
        return value == null ? TsdkConfCtrlProtocol.TSDK_E_CONF_CTRL_PROTOCOL_REST : value;
    }

    public static TsdkBookConfInfo convertBookConfInfo(BookConferenceInfo info) {
        TsdkBookConfInfo book = new TsdkBookConfInfo();
        // Only instant conferences set a type; otherwise the SDK object keeps its own default
        // type.
        if (info.isInstantConference()) {
            book.setConfType(TsdkConfType.TSDK_E_CONF_INSTANT);
        }
        book.setSubject(info.getSubject());
        book.setConfMediaType(info.getMediaType());
        book.setSize(info.getSize());
        book.setStartTime(info.getStartTime());
        book.setDuration(info.getDuration());
        // With no record type given, the SDK object's default record mode is left in place.
        if (info.getRecordType() != null) {
            book.setRecordMode(info.getRecordType());
        }
        // Boolean.TRUE.equals turns a null flag into 0, the same as false.
        book.setIsAutoInvite(Boolean.TRUE.equals(info.getIs_auto()) ? 1 : 0);
        List<TsdkAttendeeBaseInfo> attendees = new ArrayList<>();
        // A null member list books with an empty attendee list and an attendee count of 0.
        if (info.getMemberList() != null) {
            for (Member member : info.getMemberList()) {
                TsdkAttendeeBaseInfo attendee = new TsdkAttendeeBaseInfo();
                attendee.setNumber(member.getNumber());
                attendee.setDisplayName(member.getDisplayName());
                attendee.setAccountId(member.getAccountId());
                attendee.setRole(member.getRole());
                attendees.add(attendee);
            }
        }
        book.setAttendeeList(attendees);
        // The count comes from the list just built, so the two always agree.
        book.setAttendeeNum(attendees.size());
        return book;
    }

    /**
     * Writes into the given member and returns it, so callers keep the same object. The base part
     * and the status part are each skipped when null, and the member then keeps its earlier
     * values.
     */
    public static Member convertAttendee(TsdkAttendee attendee, Member member) {
        TsdkAttendeeBaseInfo base = attendee.getBaseInfo();
        if (base != null) {
            member.setNumber(base.getNumber());
            member.setDisplayName(base.getDisplayName());
            member.setAccountId(base.getAccountId());
            TsdkConfRole role = TsdkConfRole.enumOf(base.getRole());
            // A role index the enum does not know is treated as a plain attendee.
            member.setRole(role == null ? TsdkConfRole.TSDK_E_CONF_ROLE_ATTENDEE : role);
        }
        TsdkAttendeeStatusInfo status = attendee.getStatusInfo();
        if (status != null) {
            // Every state other than IN_CONF, whatever the SDK reports, maps to LEAVED.
            member.setStatus(status.getState() == TsdkConfParticipantStatus.TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF.getIndex()
                    ? ConfConstant.ParticipantStatus.IN_CONF : ConfConstant.ParticipantStatus.LEAVED);
            // The SDK flags are ints; only 1 counts as true, so 0 or any other value is false.
            member.setSelf(status.getIsSelf() == 1);
            member.setMute(status.getIsMute() == 1);
            member.setVideo(status.getIsVideo() == 1);
            member.setBroadcast(status.getIsBroadcast() == 1);
            member.setShareOwner(status.getIsShareOwner() == 1);
        }
        return member;
    }

    public static ConfBaseInfo convertBaseInfo(String confId, String subject, String guestPwd) {
        ConfBaseInfo info = new ConfBaseInfo();
        info.setConfID(confId);
        info.setSubject(subject);
        info.setGuestPwd(guestPwd);
        return info;
    }

    public static ConfDetailInfo convertDetailInfo(TsdkConfDetailInfo detail) {
        ConfDetailInfo info = new ConfDetailInfo();
        // A null detail or a detail without base info yields an empty ConfDetailInfo, which
        // screens read as a failed query.
        TsdkConfBaseInfo base = detail == null ? null : detail.getConfInfo();
        if (base != null) {
            info.setSubject(base.getSubject());
            info.setMediaType(TsdkConfMediaType.enumOf(base.getConfMediaType()));
            info.setChairmanPwd(base.getChairmanPwd());
            info.setGuestPwd(base.getGuestPwd());
        }
        return info;
    }
}
