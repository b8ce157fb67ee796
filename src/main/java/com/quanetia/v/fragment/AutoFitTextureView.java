/*
 * Sizes a TextureView to the aspect ratio held in ratioWidth and ratioHeight, fitting the largest
 * such box inside the size the parent offers. While either field is zero the view takes the
 * offered size unchanged.
 */
package com.quanetia.v.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 本应用中自定义TextureView，它能让我们根据宽度和高度的具体数值来调整预览的大小
 * 因为需要在TextureView的onMeasure方法中进行操作，所以需要重写此方法
 */
public class AutoFitTextureView extends TextureView {

    public int ratioWidth = 0;
    public int ratioHeight = 0;

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Example at 4:3 with 1080x1920 offered: 1920*4/3 = 2560 exceeds 1080, so width stays
            // 1080 and height becomes 1080*3/4 = 810; integer division truncates.
            if (width < height * ratioWidth / ratioHeight) {
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            } else {
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
            }
        }
    }
}
