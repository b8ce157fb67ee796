/*
 * Pairs a ConferenceData object with an AttendeeInfo object under the field names conferenceData
 * and data. Both start as null and are set only through the setters or the public fields.
 */
package com.quanetia.m.video;

public final class ScheduleMeetingDetail {
    public final com.quanetia.m.video.ConferenceData getConferenceData() {
        return conferenceData;
    }

    public final void setConferenceData(com.quanetia.m.video.ConferenceData conferenceData) {
        this.conferenceData = conferenceData;
    }

    public final com.quanetia.m.video.AttendeeInfo getData() {
        return data;
    }

    public final void setData(com.quanetia.m.video.AttendeeInfo data) {
        this.data = data;
    }

    public com.quanetia.m.video.ConferenceData conferenceData;

    public com.quanetia.m.video.AttendeeInfo data;

    public ScheduleMeetingDetail() {
        super();
    }
}
