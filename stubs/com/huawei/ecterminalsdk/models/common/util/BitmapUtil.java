/*
 * Stand-in for the vendor SDK's missing BitmapUtil: the screen-share code takes a bitmap's pixels
 * as packed ARGB ints (int[width * height]).
 */
package com.huawei.ecterminalsdk.models.common.util;

import android.graphics.Bitmap;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static int[] getPixelsBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
}
