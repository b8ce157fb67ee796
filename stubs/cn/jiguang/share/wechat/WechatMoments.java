/*
 * Stand-in for JShare's WechatMoments platform (cn.jiguang.sdk:jshare-wechat, not served by any
 * registry): sharing to WeChat Moments.
 */
package cn.jiguang.share.wechat;

import cn.jiguang.share.android.api.Platform;

public class WechatMoments extends Platform {

    public static final String Name = "WechatMoments";

    @Override
    public String getName() {
        return Name;
    }
}
