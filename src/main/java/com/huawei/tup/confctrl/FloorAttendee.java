/*
 * Records the speaking attendees as a count plus a list of TeAttendee. The setters update each one
 * independently, so num_of_speaker can disagree with the list size unless callers keep them in
 * step.
 */
package com.huawei.tup.confctrl;

import java.util.List;

/**
 * 发言与会人信息 类
 */
public class FloorAttendee {
    
	public int num_of_speaker;
    public List<TeAttendee> speaker;

    /**
     * Leaves the count at 0 and the list null.
     */
    public FloorAttendee() {

    }

    public FloorAttendee(int numSpeaker ,List<TeAttendee> speaker) {
        this.num_of_speaker = numSpeaker;
        this.speaker        = speaker;
    }


    public int getNumOfSpeaker() {
        return num_of_speaker;
    }

    public void setNumOfSpeaker(int num_of_speaker) {
        this.num_of_speaker = num_of_speaker;
    }
    
    public List<TeAttendee> getSpeaker(){
    	return speaker;
    }
    
    public void setSpeaker(List<TeAttendee> speaker){
    	this.speaker = speaker;
    }
}
