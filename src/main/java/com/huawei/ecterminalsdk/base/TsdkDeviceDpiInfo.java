/*
 * Holds a horizontal and vertical DPI pair as longs.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceDpiInfo {

    public long dpiX;

    public long dpiY;

    public TsdkDeviceDpiInfo() {
    }

    /**
     * Takes dpiY before dpiX, the reverse of the field and getter order.
     */
    public TsdkDeviceDpiInfo(long dpiY, long dpiX) {
        this.dpiY = dpiY;
        this.dpiX = dpiX;
    }

    public long getDpiX() {
        return this.dpiX;
    }

    public long getDpiY() {
        return this.dpiY;
    }

    public void setDpiX(long dpiX) {
        this.dpiX = dpiX;
    }

    public void setDpiY(long dpiY) {
        this.dpiY = dpiY;
    }
}
