/*
 * Lists the reasons a conference ended, each with a fixed code from 0 to 4 and BUTT at 5. enumOf
 * maps an int code back to a constant, and toString yields the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfEndReason {
    TSDK_E_CONF_END_REASON_STOP_CONF_HANGUP(0),                   /**< 会议结束者关闭会议导致与会方断开会议*/
    TSDK_E_CONF_END_REASON_CHAIR_HANGUP(1),                       /**< 主席挂断会议*/
    TSDK_E_CONF_END_REASON_SESSION_TIMER_TIMEOUT(2),              /**< 会议session定时器超时*/
    TSDK_E_CONF_END_REASON_NOSTREAM_HANGUP(3),                    /**< no stream hang up 无码流挂断会议*/
    TSDK_E_CONF_END_REASON_CORP_CONFERENCE_RESOURCE_HAS_BEEN_RUN_OUT(4),                                    /**< 资源耗完*/
    TSDK_E_CONF_END_REASON_BUTT(5);

    public int index;

    TsdkConfEndReason(int index) {
        this.index = index;
    }

    /**
     * Returns null for codes with no constant, such as 6 or -1, so callers must handle a reason
     * they cannot name; 5 maps to BUTT.
     */
    public static TsdkConfEndReason enumOf(int index) {
        for (TsdkConfEndReason obj : TsdkConfEndReason.values()) {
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
     * Returns, for example, "2" for SESSION_TIMER_TIMEOUT, not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
