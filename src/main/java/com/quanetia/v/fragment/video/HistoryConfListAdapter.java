/*
 * Binds a history list of two row kinds to their layouts. Rows of the MApplication.modeDefault
 * type show a HistoryConfTitle's formatted time, and modeAlternate rows show a MeetingItem. For a
 * meeting row, convert picks the video or voice icon and label from the media types. It checks the
 * server time from setCurrentServerTime to decide whether the meeting has not started yet, then
 * fills in the subject, local start time and chair marker. The server time must be set before
 * binding for the not-started check to run.
 */
package com.quanetia.v.fragment.video;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil;
import com.quanetia.R;
import com.quanetia.base.MApplication;
import com.quanetia.m.MeetingItem;
import com.quanetia.m.video.HistoryConfTitle;

import app.common.DateUtils;

import java.util.Date;

import kotlin.text.StringsKt;

public final class HistoryConfListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Server time text, parsed with the Date(String) constructor when compared; while it is null
     * every meeting row takes the started branch.
     */
    public String serverTime;
    public String huaweiUserId;

    public HistoryConfListAdapter() {
        super(null);
        this.addItemType(MApplication.modeDefault, R.layout.history_conf_title_item);
        this.addItemType(MApplication.modeAlternate, R.layout.history_conf_item);
    }

    public final void setHuaweiUserId(String huaweiUserId) {
        this.huaweiUserId = huaweiUserId;
    }

    public final void setCurrentServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        int itemViewType = helper.getItemViewType();
        if (itemViewType == MApplication.modeDefault) {
            HistoryConfTitle title = (HistoryConfTitle)item;
            helper.setText(R.id.tv_date, DateUtils.formatTime(title.getTime()));
        } else if (itemViewType == MApplication.modeAlternate) {
            MeetingItem meetingItem = (MeetingItem)item;
            String mediaTypes = meetingItem.getMediaTypes();
            Boolean containsVideo;
            if (mediaTypes != null) {
                // The match is case-sensitive, and a null media type counts as voice.
                containsVideo = StringsKt.contains((CharSequence)mediaTypes, (CharSequence)"Video", false);
            } else {
                containsVideo = null;
            }

            boolean isVideo=containsVideo != null && containsVideo.booleanValue();
            String type=null;
            if (isVideo) {
                helper.setImageResource(R.id.iv_icon, R.drawable.video_meeting_icon);
                type = "视频";
            } else {
                helper.setImageResource(R.id.iv_icon, R.drawable.voice_meeting_icon);
                type = "语音";
            }

            String timeStr = this.serverTime;
            // A start time, read as UTC in yyyy-MM-dd HH:mm, later than the server time marks a
            // future meeting: the label gets no suffix and the not-started marker shows unless the
            // item is flagged as ended.
            if (timeStr != null && meetingItem.getStartTime() != null
                    && DateUtil.utcToTimestamp(meetingItem.getStartTime(), "yyyy-MM-dd HH:mm") > (new Date(timeStr)).getTime()) {
                helper.setText(R.id.tv_meeting, type + "会议").setVisible(R.id.tv_no_start, !meetingItem.getEnd());
            } else {
                boolean noState = false;
                // Otherwise a null or empty conference state adds the suffix 中 to the label, and
                // the not-started marker is hidden.
                if (meetingItem.getConferencestate() == null || meetingItem.getConferencestate().length() == 0) {
                    noState = true;
                }

                StringBuilder builder;
                if (noState) {
                    builder = new StringBuilder();
                    builder.append(type);
                    builder.append("会议");
                    builder.append("中");
                } else {
                    builder = new StringBuilder();
                    builder.append(type);
                    builder.append("会议");
                }

                helper.setText(R.id.tv_meeting, builder.toString()).setVisible(R.id.tv_no_start, false);
            }

            helper.setText(R.id.tv_subject, meetingItem.getSubject());
            String localTime = DateUtil.utcToLocalDate(meetingItem.getStartTime(), "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm");
            // Shows only the part after the space of the local yyyy-MM-dd HH:mm text, e.g. the
            // HH:mm value 14:05.
            helper.setText(R.id.tv_time, (CharSequence)StringsKt.split(localTime, new String[]{" "}, false, 0).get(1));
            // Registering these child clicks lets the adapter's item-child click listener tell a
            // row tap from a detail-icon tap.
            helper.addOnClickListener(R.id.rl_item);
            helper.addOnClickListener(R.id.iv_detail);
            boolean isChair = false;
            // A null chair flag hides the chair marker, just as false does.
            if (meetingItem.getIschair() != null) {
                Boolean ischair = meetingItem.getIschair();
                if (ischair) {
                    isChair = true;
                }
            }

            helper.setVisible(R.id.tv_isChairMan, isChair);
        }

    }
}
