package com.huawei.opensdk.demoservice;

/**
 * Conference values of the service layer.
 */
public final class ConfConstant {
    private ConfConstant() {
    }

    /** Where an attendee stands: in the conference, or not (left, not yet joined). */
    public enum ParticipantStatus {
        IN_CONF,
        LEAVED
    }
}
