/*
 * Maps conference control operations to fixed integer codes from 0 to 30, one per constant, so an
 * operation can travel as a plain number. enumOf turns a code back into its constant, and toString
 * prints the code itself. The two therefore round-trip: enumOf(Integer.parseInt(op.toString()))
 * returns op.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfOperationType {
    /** 会议操作类型起始 */
    TSDK_E_CONF_OPERATION_BEGIN(0),
    /** 会议升级 */
    TSDK_E_CONF_UPGRADE_CONF(1),
    /** 会议静音 */
    TSDK_E_CONF_MUTE_CONF(2),
    /** 会议取消静音 */
    TSDK_E_CONF_UNMUTE_CONF(3),
    /** 会议锁定 */
    TSDK_E_CONF_LOCK_CONF(4),
    /** 会议锁解锁 */
    TSDK_E_CONF_UNLOCK_CONF(5),
    /** 添加与会者 */
    TSDK_E_CONF_ADD_ATTENDEE(6),
    /** 删除与会者 */
    TSDK_E_CONF_REMOVE_ATTENDEE(7),
    /** 重呼与会者 */
    TSDK_E_CONF_REDIAL_ATTENDEE(8),
    /** 挂断与会者 */
    TSDK_E_CONF_HANG_UP_ATTENDEE(9),
    /** 静音与会者 */
    TSDK_E_CONF_MUTE_ATTENDEE(10),
    /** 取消静音与会者 */
    TSDK_E_CONF_UNMUTE_ATTENDEE(11),
    /** 举手与会者 */
    TSDK_E_CONF_SET_HANDUP(12),
    /** 取消举手与会者 */
    TSDK_E_CONF_CANCLE_HANDUP(13),
    /** 设置视频模式 */
    TSDK_E_CONF_SET_VIDEO_MODE(14),
    /** 查看与会者 */
    TSDK_E_CONF_WATCH_ATTENDEE(15),
    /** 广播与会者 */
    TSDK_E_CONF_BROADCAST_ATTENDEE(16),
    /** 取消广播与会者 */
    TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE(17),
    /** 申请主席 */
    TSDK_E_CONF_REQUEST_CHAIRMAN(18),
    /** 释放主席 */
    TSDK_E_CONF_RELEASE_CHAIRMAN(19),
    /** 会议延期 */
    TSDK_E_CONF_POSTPONE_CONF(20),
    /** 申请主讲人 */
    TSDK_E_CONF_REQUEST_PRESENTER(21),
    /** 设置主讲人 */
    TSDK_E_CONF_SET_PRESENTER(22),
    /** 开始录播 */
    TSDK_E_CONF_START_RECORD_BROADCAST(23),
    /** 停止录播 */
    TSDK_E_CONF_STOP_RECORD_BROADCAST(24),
    /** 开始直播 */
    TSDK_E_CONF_START_LIVE_BROADCAST(25),
    /** 停止直播 */
    TSDK_E_CONF_STOP_LIVE_BROADCAST(26),
    /** 设置合成画面 */
    TSDK_E_CONF_SET_MIXED_PICTURE(27),
    /** 与会者重命名 */
    TSDK_E_CONF_RENAME_SELF(28),
    /** 允许与会者自己解除静音 */
    TSDK_E_CONF_ALLOW_UNMUTE(29),
     /** 会议操作类型结束 */
    TSDK_E_CONF_OPERATION_BUTT(30);
    /**
     * Each constant's code equals its position in the declaration, 0 through 30 in order, so
     * getIndex() and ordinal() agree for this enum.
     */
    public int index;

    /**
     * Scans values() in declaration order and returns the first constant whose index equals type,
     * or null when none does. enumOf(9) gives TSDK_E_CONF_HANG_UP_ATTENDEE, while enumOf(31) or
     * enumOf(-1) gives null, so callers must check the result for null.
     */
    static public TsdkConfOperationType enumOf(int type) {
        for (TsdkConfOperationType e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfOperationType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the decimal code rather than the constant name, so logging or string concatenation
     * shows "2" for TSDK_E_CONF_MUTE_CONF.
     */
    public String toString() {
        return String.valueOf(index);
    }
}
