package app.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts for the screens. Times are epoch milliseconds and shown in the device's time zone,
 * except formatDateTimeMinuteMillis, which gives the UTC text that meeting rows carry.
 */
public final class DateUtils {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtils() {
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Whole calendar days from today to the day of millis; negative once that day has passed.
     */
    public static int daysFromNow(long millis) {
        return (int) ((startOfDay(millis) - startOfDay(System.currentTimeMillis())) / DAY);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Counted in UTC days so a daylight-saving shift does not cut a day short.
        return calendar.getTimeInMillis() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }

    public static String formatChineseDate(long millis) {
        return format("yyyy年MM月dd日", millis);
    }

    public static String getWeekdayNameFromMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String formatTime(long millis) {
        return format("HH:mm", millis);
    }

    /**
     * A "yyyy-MM-dd" day as a list header: "03月15日 星期五". Text that is no such day is returned
     * as it is.
     */
    public static String formatTime(String day) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(day);
            return format("MM月dd日", date.getTime()) + " " + getWeekdayNameFromMillis(date.getTime());
        } catch (ParseException e) {
            return day;
        }
    }

    public static String formatDateMillis(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String formatDateTimeMinute(Date date) {
        return format("yyyy-MM-dd HH:mm", date.getTime());
    }

    public static String formatDateTimeMinuteMillis(long millis) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date(millis));
    }

    /**
     * "刚刚", "5分钟前", "3小时前", "昨天 14:30", or the date.
     */
    public static String formatRelativeTime(long millis) {
        long elapsed = System.currentTimeMillis() - millis;
        if (elapsed < MINUTE) {
            return "刚刚";
        }
        if (elapsed < HOUR) {
            return elapsed / MINUTE + "分钟前";
        }
        int days = -daysFromNow(millis);
        if (days == 0) {
            return elapsed / HOUR + "小时前";
        }
        if (days == 1) {
            return "昨天 " + formatTime(millis);
        }
        return formatDateMillis(millis);
    }

    public static String getCurrentDateTime() {
        return format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis());
    }

    public static String getCurrentDateTimeMinute() {
        return format("yyyy-MM-dd HH:mm", System.currentTimeMillis());
    }

    /**
     * Today as "MM-dd", the form of the statistics rows' dateString.
     */
    public static String getCurrentMonthDay() {
        return format("MM-dd", System.currentTimeMillis());
    }

    public static String getCurrentTimestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
