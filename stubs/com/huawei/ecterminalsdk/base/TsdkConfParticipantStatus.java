/*
 * Stand-in for the vendor SDK's missing enum TsdkConfParticipantStatus (participant status).
 * Shaped like the SDK's present enums: index, getIndex(), enumOf(int) (null when unknown),
 * toString() = the index.
 * Only the constants the code names are listed; their numbers are ours (the
 * tree holds none; the SDK Java and the stand-in engine only need to agree).
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfParticipantStatus {
    TSDK_E_CONF_PARTICIPANT_STATUS_IN_CONF(0),
    TSDK_E_CONF_PARTICIPANT_STATUS_LEAVED(1),
    TSDK_E_CONF_PARTICIPANT_STATUS_BUTT(2);

    public int index;

    TsdkConfParticipantStatus(int index) {
        this.index = index;
    }

    public static TsdkConfParticipantStatus enumOf(int index) {
        for (TsdkConfParticipantStatus obj : TsdkConfParticipantStatus.values()) {
            if (obj.index == index) {
                return obj;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
