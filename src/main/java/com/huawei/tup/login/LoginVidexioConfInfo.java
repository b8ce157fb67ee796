/*
 * Holds conference settings: a default bandwidth, maximum in and out call bandwidths, and an
 * encryption type and a default protocol kept as ints. The encryption and protocol values enter as
 * LoginEncryptionType and LoginProtocolType and are stored as their getIndex() results, so the
 * getters return ints while the setters take enums.
 */
package com.huawei.tup.login;

public class LoginVidexioConfInfo {
    /**
     * Stored as given; nothing here checks that it lies within max_call_in_band_width or
     * max_call_out_band_width.
     */
    public int default_band_width;
    public int default_protocol;
    public int encrypt_type;
    public int max_call_in_band_width;
    public int max_call_out_band_width;

    public LoginVidexioConfInfo() {
    }

    /**
     * The three bandwidth ints are interleaved with the two enums, so the out and in limits can be
     * swapped without a compile error; a null enum argument throws NullPointerException.
     */
    public LoginVidexioConfInfo(int maxCallOutBandWidth, LoginEncryptionType loginEncryptionType, int defaultBandWidth, LoginProtocolType loginProtocolType, int maxCallInBandWidth) {
        this.max_call_out_band_width = maxCallOutBandWidth;
        this.encrypt_type = loginEncryptionType.getIndex();
        this.default_band_width = defaultBandWidth;
        this.default_protocol = loginProtocolType.getIndex();
        this.max_call_in_band_width = maxCallInBandWidth;
    }

    public int getDefaultBandWidth() {
        return this.default_band_width;
    }

    public int getDefaultProtocol() {
        return this.default_protocol;
    }

    public int getEncryptType() {
        return this.encrypt_type;
    }

    public int getMaxCallInBandWidth() {
        return this.max_call_in_band_width;
    }

    public int getMaxCallOutBandWidth() {
        return this.max_call_out_band_width;
    }

    public void setDefaultBandWidth(int defaultBandWidth) {
        this.default_band_width = defaultBandWidth;
    }

    public void setDefaultProtocol(LoginProtocolType loginProtocolType) {
        this.default_protocol = loginProtocolType.getIndex();
    }

    public void setEncryptType(LoginEncryptionType loginEncryptionType) {
        this.encrypt_type = loginEncryptionType.getIndex();
    }

    public void setMaxCallInBandWidth(int maxCallInBandWidth) {
        this.max_call_in_band_width = maxCallInBandWidth;
    }

    public void setMaxCallOutBandWidth(int maxCallOutBandWidth) {
        this.max_call_out_band_width = maxCallOutBandWidth;
    }
}
