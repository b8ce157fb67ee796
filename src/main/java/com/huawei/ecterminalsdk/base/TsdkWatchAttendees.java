/*
 * Plain data holder for one watched attendee: a number string plus width, height and label values,
 * filled either through the four-argument constructor or the setters and read back through
 * matching getters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWatchAttendees
{
    public long width;
    public long height;
    public String number;
    public long label;

    public TsdkWatchAttendees(){}
    /**
     * Copies each argument straight into its field with no checks, so a null number stays null.
     */
    public TsdkWatchAttendees(long width, long height, String number, long label){
        this.width = width;
        this.height = height;
        this.number = number;
        this.label = label;
    }

    public long getHeight() {
        return height;
    }

    public long getLabel() {
        return label;
    }

    public long getWidth() {
        return width;
    }

    public String getNumber() {
        return number;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setLabel(long label) {
        this.label = label;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setWidth(long width) {
        this.width = width;
    }
}
