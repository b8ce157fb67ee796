/*
 * Stand-in for ZXingView of the BGAQRCode-Android (zxing flavour) copy the app keeps under
 * com.google.zxing.custom (not served by any registry): the QRCodeView whose decoding runs on the
 * zxing core (see QRCodeView).
 */
package com.google.zxing.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.custom.view.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
