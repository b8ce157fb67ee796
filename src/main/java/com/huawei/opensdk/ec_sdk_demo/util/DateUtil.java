package com.huawei.opensdk.ec_sdk_demo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Times of conferences: the server keeps them in UTC, the screens show local time; and the
 * running time of a conference.
 */
public final class DateUtil {
    private static final String LOCAL_FORMAT = "yyyy-MM-dd HH:mm";

    private DateUtil() {
    }

    /** A duration in milliseconds as HH:mm:ss. */
    public static String timeStamp2Date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** A UTC time in inFormat as local time in outFormat; null when it cannot be read. */
    public static String utcToLocalDate(String utcTime, String inFormat, String outFormat) {
        Date date = parseUtc(utcTime, inFormat);
        return date == null ? null : new SimpleDateFormat(outFormat, Locale.US).format(date);
    }

    /** A UTC time in the given format as epoch milliseconds; 0 when it cannot be read. */
    public static long utcToTimestamp(String utcTime, String format) {
        Date date = parseUtc(utcTime, format);
        return date == null ? 0 : date.getTime();
    }

    /** A local time (yyyy-MM-dd HH:mm) in UTC, same format; the input when it cannot be read. */
    public static String localTimeUtc(String localTime) {
        try {
            Date date = new SimpleDateFormat(LOCAL_FORMAT, Locale.US).parse(localTime);
            SimpleDateFormat utc = new SimpleDateFormat(LOCAL_FORMAT, Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            return utc.format(date);
        } catch (ParseException e) {
            return localTime;
        }
    }

    private static Date parseUtc(String time, String format) {
        if (time == null) {
            return null;
        }
        SimpleDateFormat utc = new SimpleDateFormat(format, Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return utc.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
