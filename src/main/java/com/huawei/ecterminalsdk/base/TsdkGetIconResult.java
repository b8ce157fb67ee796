/*
 * Holds an icon id and the icon's path as a plain value pair with public fields, getters and
 * setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetIconResult {

    // icon的ID
    public long iconId;
    // 获取的icon路径
    public String iconPath;

    public TsdkGetIconResult() {
    }

    /**
     * The second argument, imgPath, is stored in iconPath.
     */
    public TsdkGetIconResult(long iconId, String imgPath) {
        this.iconId = iconId;
        this.iconPath = imgPath;
    }

    public long getIconId() {
        return iconId;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconId(long iconId) {
        this.iconId = iconId;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
