/*
 * Holds the paths of one icon in large, medium and small sizes, with public fields plus getters
 * and setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkIconInfo {

    // LARGE类型的icon路径
    public String largeIconPath;
    // MEDIUM类型的icon路径
    public String mediumIconPath;
    // SMALL类型的icon路径
    public String smallIconPath;

    public TsdkIconInfo() {
    }

    /**
     * Parameters run medium, small, large, which differs from the field order, so positional
     * callers must follow it. For example, new TsdkIconInfo(a, b, c) puts a in mediumIconPath, b
     * in smallIconPath and c in largeIconPath.
     */
    public TsdkIconInfo(String mediumIconPath, String smallIconPath,
                        String largeIconPath) {
        this.mediumIconPath = mediumIconPath;
        this.smallIconPath = smallIconPath;
        this.largeIconPath = largeIconPath;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

    public String getMediumIconPath() {
        return mediumIconPath;
    }

    public String getSmallIconPath() {
        return smallIconPath;
    }

    public void setLargeIconPath(String largeIconPath) {
        this.largeIconPath = largeIconPath;
    }

    public void setMediumIconPath(String mediumIconPath) {
        this.mediumIconPath = mediumIconPath;
    }

    public void setSmallIconPath(String smallIconPath) {
        this.smallIconPath = smallIconPath;
    }
}
