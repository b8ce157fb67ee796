/*
 * Stand-in for JShare's Platform (cn.jiguang.sdk:jshare, not served by any registry): a share
 * target, named by its Name constant.
 */
package cn.jiguang.share.android.api;

public abstract class Platform {

    public abstract String getName();

    @Override
    public String toString() {
        return getName();
    }
}
