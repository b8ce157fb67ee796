/*
 * Response holding conference time statistics as a list of UserStatistic entries, each with a date
 * string, an int time and an int ischair value.
 */
package com.quanetia.m;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RespConferenceTimeStatisticsVO extends BaseVO {
    /**
     * Starts as an empty list so callers can iterate without a null check; the setter rejects null
     * and stores the caller's list reference itself.
     */
    public List<UserStatistic> userStatistics = new ArrayList<>();

    public static final class UserStatistic {
        public int ischair;
        /**
         * Starts empty, and the setter rejects null, so the value stays non-null unless the public
         * field is assigned directly.
         */
        public String dateString = "";
        public int time;

        public final String getDateString() {
            return this.dateString;
        }

        public final int getIschair() {
            return this.ischair;
        }

        public final int getTime() {
            return this.time;
        }

        public final void setDateString(String dateString) {
            Intrinsics.checkParameterIsNotNull(dateString, "<set-?>");
            this.dateString = dateString;
        }

        public final void setIschair(int ischair) {
            this.ischair = ischair;
        }

        public final void setTime(int time) {
            this.time = time;
        }
    }

    public final List<UserStatistic> getUserStatistics() {
        return this.userStatistics;
    }

    public final void setUserStatistics(List<UserStatistic> userStatistics) {
        Intrinsics.checkParameterIsNotNull(userStatistics, "<set-?>");
        this.userStatistics = userStatistics;
    }
}
