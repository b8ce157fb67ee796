/*
 * Holds two int flags for hardware decoder and encoder support, set through the constructor or the
 * setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkHardwareAccelerateCap {

    /**
     * Both flags are plain ints with no range check, and each stays 0 when the no-argument
     * constructor is used.
     */
    public int isSupportHardwareDecoder;
    public int isSupportHardwareEncoder;

    public TsdkHardwareAccelerateCap() {

    }

    /**
     * The decoder flag comes first, then the encoder flag. Since both are int, swapping them is
     * not caught by the compiler.
     */
    public TsdkHardwareAccelerateCap(int isSupportHardwareDecoder,
            int isSupportHardwareEncoder) {
        this.isSupportHardwareDecoder = isSupportHardwareDecoder;
        this.isSupportHardwareEncoder = isSupportHardwareEncoder;
    }

    public int getIsSupportHardwareDecoder() {
        return isSupportHardwareDecoder;
    }

    public int getIsSupportHardwareEncoder() {
        return isSupportHardwareEncoder;
    }

    public void setIsSupportHardwareDecoder(int isSupportHardwareDecoder) {
        this.isSupportHardwareDecoder = isSupportHardwareDecoder;
    }

    public void setIsSupportHardwareEncoder(int isSupportHardwareEncoder) {
        this.isSupportHardwareEncoder = isSupportHardwareEncoder;
    }
}
