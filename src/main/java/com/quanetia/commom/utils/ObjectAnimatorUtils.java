/*
 * Wraps ObjectAnimator.ofFloat, a static factory that returns a new animator for the target's
 * named float property over the given values, so the instance built first is replaced.
 */
package com.quanetia.commom.utils;

import com.nineoldandroids.animation.ObjectAnimator;

public class ObjectAnimatorUtils {

    public static ObjectAnimator objectAnimatorFromOfFloat(Object target, String propertyName, float... values) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = objectAnimator.ofFloat(target, propertyName, values);
        return objectAnimator;
    }

}
