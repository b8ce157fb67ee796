/*
 * Calendar time record of seven int fields with plain getters and setters.
 */
package com.company;

public class KmcSystemTime {
    public int     Year = 0;      ///< 年
    /**
     * All fields start at 0, so a fresh instance has Month and Date outside their documented
     * ranges until set.
     */
    public int     Month = 0;     ///< 月，1～12
    public int     Week = 0;      ///< 星期几
    public int     Date = 0;      ///< 日，1～31
    public int     Hour = 0;      ///< 小时
    public int     Minute = 0;    ///< 分钟
    public int     Second = 0;    ///< 秒

    public int getDate() {
        return Date;
    }

    public int getHour() {
        return Hour;
    }

    public int getMinute() {
        return Minute;
    }

    public int getMonth() {
        return Month;
    }

    public int getSecond() {
        return Second;
    }

    public int getWeek() {
        return Week;
    }

    public int getYear() {
        return Year;
    }

    /**
     * Setters store values unchecked: Month 13 or Date 0 are kept as given, and Week is not
     * derived from the date.
     */
    public void setDate(int date) {
        Date = date;
    }

    public void setHour(int hour) {
        Hour = hour;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setSecond(int second) {
        Second = second;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public void setYear(int year) {
        Year = year;
    }
}
