/*
 * Holds a speaker count beside a list of ConfctrlSpeaker entries. Both are set independently, so
 * num_of_speaker need not equal speaker.size().
 */
package com.huawei.tup.confctrl;

import java.util.List;

public class ConfctrlFloorAttendeeInfo {
    public int num_of_speaker;
    public List<ConfctrlSpeaker> speaker;
    
    public ConfctrlFloorAttendeeInfo() {}
    
    public ConfctrlFloorAttendeeInfo(int num_of_speaker,
        List<ConfctrlSpeaker> speaker) {
        super();
        this.num_of_speaker = num_of_speaker;
        this.speaker = speaker;
    }

    public int getNumOfSpeaker() {
        return num_of_speaker;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<ConfctrlSpeaker> getSpeaker() {
        return speaker;
    }

    public void setNumOfSpeaker(int num_of_speaker) {
        this.num_of_speaker = num_of_speaker;
    }

    public void setSpeaker(List<ConfctrlSpeaker> speaker) {
        this.speaker = speaker;
    }
    
    
}
