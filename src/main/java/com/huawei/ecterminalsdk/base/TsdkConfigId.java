/*
 * Numbers the configuration parameter categories from 0 to 17, with BUTT at 18, so a category can
 * be passed as an int code. enumOf looks a code back up, and toString prints the code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfigId {
    /** 日志路径配置参数分类 */
    TSDK_E_CONFIG_LOG_PARAM(0),
    /** TLS配置参数分类 */
    TSDK_E_CONFIG_TLS_PARAM(1),
    /** 网络代理配置参数分类 */
    TSDK_E_CONFIG_PROXY_PARAM(2),
    /** 安全配置参数分类 */
    TSDK_E_CONFIG_SECURITY_PARAM(3),
    /** 智能融合应用配置参数分类 */
    TSDK_E_CONFIG_IPT_SERVICE_PARAM(4),
    /** 本地服务地址配置参数分类 */
    TSDK_E_CONFIG_LOCAL_ADDRESS(5),
    /** 应用文件路径信息配置参数分类 */
    TSDK_E_CONFIG_APP_FILE_PATH_INFO(6),
    /** 终端设备dpi信息配置参数分类 */
    TSDK_E_CONFIG_DEVICE_DPI_INFO(7),
    /** 网络状态信息配置参数分类 */
    TSDK_E_CONFIG_NETWORK_INFO(8),
    /** 安卓平台第三方推送模式参数配置分类 */
    TSDK_E_CONFIG_ANDROID_PUSH_PARAM(9),
    /** ios平台第三方推送模式参数配置分类 */
    TSDK_E_CONFIG_IOS_PUSH_PARAM(10),
    /** 与IPcall融合开关配置分类 */
    TSDK_E_CONFIG_IPCALL_SWITCH(11),
    /** 会议控制参数配置分类 */
    TSDK_E_CONFIG_CONF_CTRL_PARAM(12),
    /** WINDOWS UI插件基础数据配置分类 */
    TSDK_E_CONFIG_WINDOWS_UI_PLUGIN_BASE_INFO(13),
    /** WINDOWS UI插件窗口参数配置分类 */
    TSDK_E_CONFIG_WINDOWS_UI_PLUGIN_FRAME_PARAM(14),
    /** WINDOWS UI插件可见性参数配置分类 */
    TSDK_E_CONFIG_WINDOWS_UI_PLUGIN_VISIBLE_INFO(15),
    /** AVC能力的本地等级信息配置参数分类 */
    TSDK_E_CONFIG_AVC_CAPS_LEVEL_INFO(16),
    /** 本地显示能力配置参数分类 */
    TSDK_E_CONFIG_DISPLAY_LOCAL_INFO(17),
    /**
     * Like every other constant it is reachable through enumOf(18); only codes below 0 or above 18
     * give null.
     */
    TSDK_E_CONFIG_BUTT(18);
    public int index;

    /**
     * Walks all 19 constants in order on each call; enumOf(12) returns
     * TSDK_E_CONFIG_CONF_CTRL_PARAM.
     */
    static public TsdkConfigId enumOf(int type) {
        for (TsdkConfigId e : values()) {
            if (e.getIndex() == type) {
                return e;
            }
        }
        return null;
    }

    private TsdkConfigId(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Yields the code, such as "16" for TSDK_E_CONFIG_AVC_CAPS_LEVEL_INFO, not the constant name;
     * name() still returns the name.
     */
    public String toString() {
        return String.valueOf(index);
    }
}
