/*
 * Stand-in for FlycoAnimation's BaseAnimatorSet (com.flyco.animation:FlycoAnimation_Lib, not served
 * by any registry): an animation a dialog plays on its content when it shows or dismisses.
 * Subclasses fill the animator set for the view in setAnimation.
 */
package com.flyco.animation;

import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {

    protected AnimatorSet animatorSet = new AnimatorSet();
    protected long duration = 500L;

    public abstract void setAnimation(View view);

    public long getDuration() {
        return duration;
    }

    public void playOn(View view) {
        animatorSet = new AnimatorSet();
        setAnimation(view);
        animatorSet.setDuration(duration);
        animatorSet.start();
    }
}
