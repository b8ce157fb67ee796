package com.quanetia.commom.utils;

import h.k.a.g_2;

public class ObjectAnimatorUtils {

    public static g_2 objectAnimatorFromOfFloat(Object target, String propertyName, float... values) {
        g_2 objectAnimator = new g_2();
        // Returns the instance given back by the call, not necessarily the one constructed above.
        objectAnimator = objectAnimator.a(target, propertyName, values);
        return objectAnimator;
    }

}
