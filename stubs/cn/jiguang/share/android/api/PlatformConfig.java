/*
 * Stand-in for JShare's PlatformConfig (cn.jiguang.sdk:jshare, not served by any registry): the app
 * ids and secrets of the share targets, handed to JShareInterface.init.
 */
package cn.jiguang.share.android.api;

public class PlatformConfig {

    private String wechatAppId;
    private String wechatAppSecret;

    public PlatformConfig setWechat(String appId, String appSecret) {
        this.wechatAppId = appId;
        this.wechatAppSecret = appSecret;
        return this;
    }
}
