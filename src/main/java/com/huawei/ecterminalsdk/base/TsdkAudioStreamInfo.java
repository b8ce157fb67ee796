/*
 * Carries one set of audio stream statistics as public fields, with a plain getter and setter for
 * each. Protocol names are Strings, bit rates are longs, the loss, delay, jitter and average MOS
 * values are floats, and SRTP is an int flag. No field is computed or checked: every constructor
 * argument and setter value is stored as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAudioStreamInfo {
    public String encodeProtocol;
    public long sendBitRate;
    public float sendLossFraction;
    public String decodeProtocol;
    public float recvLossFraction;
    public float sendDelay;
    public float recvJitter;
    /**
     * isSrtp is an int, not a boolean, so any integer value is kept; nothing here limits it to 0
     * or 1.
     */
    public int isSrtp;
    public float recvDelay;
    public float sendJitter;
    /**
     * The two bit rates are longs while the other measurements are floats, so bit rates keep exact
     * whole values.
     */
    public long recvBitRate;
    public float recvAverageMos;

    /**
     * Leaves the numeric fields at 0 and both protocol Strings at null until they are set.
     */
    public TsdkAudioStreamInfo() {
    }

    /**
     * Stores its twelve arguments unchanged, but the parameter order mixes send and receive
     * values, so positional calls need care. For example, sendDelay comes before recvJitter, while
     * recvDelay comes after isSrtp.
     */
    public TsdkAudioStreamInfo(String encodeProtocol, long sendBitRate, float sendLossFraction, String decodeProtocol, float recvLossFraction, float sendDelay,
            float recvJitter, int isSrtp, float recvDelay, float sendJitter, long recvBitRate, float recvAverageMos) {
        this.encodeProtocol = encodeProtocol;
        this.sendBitRate = sendBitRate;
        this.sendLossFraction = sendLossFraction;
        this.decodeProtocol = decodeProtocol;
        this.recvLossFraction = recvLossFraction;
        this.sendDelay = sendDelay;
        this.recvJitter = recvJitter;
        this.isSrtp = isSrtp;
        this.recvDelay = recvDelay;
        this.sendJitter = sendJitter;
        this.recvBitRate = recvBitRate;
        this.recvAverageMos = recvAverageMos;
    }

    public String getEncodeProtocol() {
        return encodeProtocol;
    }

    public void setEncodeProtocol(String encodeProtocol) {
        this.encodeProtocol = encodeProtocol;
    }

    public long getSendBitRate() {
        return sendBitRate;
    }

    public void setSendBitRate(long sendBitRate) {
        this.sendBitRate = sendBitRate;
    }

    public float getSendLossFraction() {
        return sendLossFraction;
    }

    public void setSendLossFraction(float sendLossFraction) {
        this.sendLossFraction = sendLossFraction;
    }

    public String getDecodeProtocol() {
        return decodeProtocol;
    }

    public void setDecodeProtocol(String decodeProtocol) {
        this.decodeProtocol = decodeProtocol;
    }

    public float getRecvLossFraction() {
        return recvLossFraction;
    }

    public void setRecvLossFraction(float recvLossFraction) {
        this.recvLossFraction = recvLossFraction;
    }

    public float getSendDelay() {
        return sendDelay;
    }

    public void setSendDelay(float sendDelay) {
        this.sendDelay = sendDelay;
    }

    public float getRecvJitter() {
        return recvJitter;
    }

    public void setRecvJitter(float recvJitter) {
        this.recvJitter = recvJitter;
    }

    public int getIsSrtp() {
        return isSrtp;
    }

    public void setIsSrtp(int isSrtp) {
        this.isSrtp = isSrtp;
    }

    public float getRecvDelay() {
        return recvDelay;
    }

    public void setRecvDelay(float recvDelay) {
        this.recvDelay = recvDelay;
    }

    public float getSendJitter() {
        return sendJitter;
    }

    public void setSendJitter(float sendJitter) {
        this.sendJitter = sendJitter;
    }

    public long getRecvBitRate() {
        return recvBitRate;
    }

    public void setRecvBitRate(long recvBitRate) {
        this.recvBitRate = recvBitRate;
    }

    public float getRecvAverageMos() {
        return recvAverageMos;
    }

    public void setRecvAverageMos(float recvAverageMos) {
        this.recvAverageMos = recvAverageMos;
    }
}
