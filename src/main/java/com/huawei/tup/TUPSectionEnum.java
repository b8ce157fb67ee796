package com.huawei.tup;

/**
 * 功能描述: 模块枚举值
 */
@SuppressWarnings("checkstyle:FinalClass")
public class TUPSectionEnum {
    /**
     * 呼叫范畴
     */
    public static final int TUP_CALL_SECTION = 0x01;

    /**
     * 辅助业务范畴
     */
    public static final int TUP_SUPPORT_SECTION = 0x03;

    /**
     * 登录鉴权范畴
     */
    public static final int TUP_LOGIN_SECTION = 0x05;

    /**
     * 会议服务范畴
     */
    public static final int TUP_CONFCTRL_SECTION = 0x07;

    /**
     * CTD服务范畴
     */
    public static final int TUP_CTD_SECTION = 0x0C;

    /**
     * 媒体模块范畴
     */
    public static final int TUP_MEDIA_SECTION = 0x0F;
}
