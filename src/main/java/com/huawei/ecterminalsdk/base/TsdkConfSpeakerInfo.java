/*
 * Groups a conference's speaker entries together with a separately stored count.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfSpeakerInfo {
    /**
     * Set independently of speakers: neither the constructor nor setSpeakerNum checks that it
     * equals speakers.size(). The list is also null after the no-argument constructor.
     */
    public long speakerNum;
    public List<TsdkConfSpeaker> speakers;

    public TsdkConfSpeakerInfo() {
    }

    /**
     * The list comes first and the count second. The list is stored by reference, so later changes
     * to the caller's list show through this object.
     */
    public TsdkConfSpeakerInfo(List<TsdkConfSpeaker> speakers, long speakerNum) {
        this.speakers = speakers;
        this.speakerNum = speakerNum;
    }

    public long getSpeakerNum() {
        return speakerNum;
    }

    public List<TsdkConfSpeaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakerNum(long speakerNum) {
        this.speakerNum = speakerNum;
    }

    public void setSpeakers(List<TsdkConfSpeaker> speakers) {
        this.speakers = speakers;
    }

}
