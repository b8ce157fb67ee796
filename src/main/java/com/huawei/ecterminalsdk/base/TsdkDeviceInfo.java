/*
 * Describes one device by list index, id, name and camera orientation.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeviceInfo {

    public long cameraOrient;

    public long deviceId;

    public String deviceName;

    /**
     * A plain long position for the device; it is unrelated to the enum index fields used
     * elsewhere in this package.
     */
    public long index;

    public TsdkDeviceInfo() {
    }

    /**
     * Order is index, cameraOrient, deviceId, deviceName; the first three are all longs, so
     * swapping them compiles without error.
     */
    public TsdkDeviceInfo(long index, long cameraOrient, long deviceId, String deviceName) {
        this.index = index;
        this.cameraOrient = cameraOrient;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public long getCameraOrient() {
        return this.cameraOrient;
    }

    public long getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public long getIndex() {
        return this.index;
    }

    public void setCameraOrient(long cameraOrient) {
        this.cameraOrient = cameraOrient;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIndex(long index) {
        this.index = index;
    }
}
