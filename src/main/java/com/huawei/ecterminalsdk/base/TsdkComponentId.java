/*
 * Maps each SDK component to a fixed integer code and back. The constructor stores the code,
 * getIndex and toString expose it, and enumOf scans values() for an exact match. The codes after
 * BASE are distinct powers of two.
 */
package com.huawei.ecterminalsdk.base;

public enum  TsdkComponentId {
    TSDK_E_COMPONENT_BASE(0),          /* 基础 */
    TSDK_E_COMPONENT_DS(1),            /* 目录服务 */
    TSDK_E_COMPONENT_AS(2),            /* 截屏 */
    TSDK_E_COMPONENT_AUDIO(4),         /* 语音 */
    TSDK_E_COMPONENT_VIDEO(8),         /* 视频 */
    TSDK_E_COMPONENT_RECORD(16),       /* 软终端录音录像 */
    TSDK_E_COMPONENT_CHAT(32),         /* 即时消息 */
    TSDK_E_COMPONENT_POLLING(64),      /* 轮询 */
    TSDK_E_COMPONENT_MS(128),
    TSDK_E_COMPONENT_FT(256),          /* 文件传输,传文件 */
    TSDK_E_COMPONENT_WB(512),          /* 白板 */
    TSDK_E_COMPONENT_MEDIA(1024);

    public int index;

    TsdkComponentId(int index) {
        this.index = index;
    }

    /**
     * Does a linear search over all constants and returns null when no code matches exactly. A
     * combined value such as 12 (AUDIO 4 plus VIDEO 8) therefore yields null rather than either
     * component.
     */
    public static TsdkComponentId enumOf(int index) {
        for (TsdkComponentId obj : TsdkComponentId.values()) {
            if (obj.index == index) {
                return obj;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Prints the code, not the constant name, so VIDEO logs as "8".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
