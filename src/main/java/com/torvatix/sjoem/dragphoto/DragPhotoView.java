/*
 * Motion lives only in the view's translation and scale, never in its layout, so rest is
 * translation 0 and scale 1. onTouchEvent sets those properties directly during a drag. animateTo
 * moves them over DURATION ms to open, spring back or exit, and its animating flag makes the view
 * swallow touches until the run ends. Closing takes two steps: the view only reports the release
 * through OnExitListener, and the caller then calls exitTo or exitFromDrag with the thumbnail's
 * screen rectangle.
 */
package com.torvatix.sjoem.dragphoto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One photo of the viewer. It opens by growing from where its thumbnail was (setBaseScale), can
 * be dragged down, shrinking as it goes, and a drag that is let go far enough down asks the
 * OnExitListener to close; a shorter one springs back. A tap is a click. exitTo and exitFromDrag
 * shrink it back onto its thumbnail and then finish the activity.
 */
public class DragPhotoView extends AppCompatImageView {

    public interface OnExitListener {
        /**
         * toX and toY are the current translation, toWidth and toHeight the photo's size as drawn
         * (layout size times scale), and duration is the view's own animation length.
         */
        void onExit(DragPhotoView view, float toX, float toY, float toWidth, float toHeight, int duration);
    }

    private static final int DURATION = 300;

    /**
     * While null, a drag released past the threshold springs back like a short one.
     */
    private OnExitListener onExitListener;
    private float minScale = 0.5f;
    private final int touchSlop;
    /**
     * Screen coordinates of the finger at ACTION_DOWN. Raw coordinates are used because the view
     * moves under the finger while dragged, which would skew view-relative ones.
     */
    private float downX;
    private float downY;
    private boolean dragging;
    private boolean animating;

    public DragPhotoView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    /**
     * The smallest the photo gets while dragged.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    /**
     * Takes the thumbnail's scale as where the photo starts, and grows it from its current place
     * and scale to full size.
     */
    public void setBaseScale(float scaleX, float scaleY) {
        setScaleX(scaleX);
        setScaleY(scaleY);
        animateTo(0, 0, 1, 1, null);
    }

    public void exitTo(Activity activity, int left, int top, int width, int height) {
        exitToThumbnail(activity, left, top, width, height);
    }

    public void exitFromDrag(Activity activity, int left, int top, int width, int height) {
        exitToThumbnail(activity, left, top, width, height);
    }

    /**
     * The rectangle is compared with screen coordinates from getLocationOnScreen, so it must be
     * the thumbnail's rectangle on screen.
     */
    private void exitToThumbnail(final Activity activity, int left, int top, int width, int height) {
        // Before layout the scales below would divide by zero, so the activity closes without
        // animation.
        if (getWidth() == 0 || getHeight() == 0) {
            finish(activity);
            return;
        }
        int[] location = new int[2];
        ((View) getParent()).getLocationOnScreen(location);
        // Centre of the untranslated layout box on screen: getLeft and getTop ignore translation,
        // so the target translation is measured from rest. With the pivot at its default centre,
        // scaling keeps this centre in place.
        float centerX = location[0] + getLeft() + getWidth() / 2f;
        float centerY = location[1] + getTop() + getHeight() / 2f;
        // A 1080x1920 view shrinking onto a 270x480 thumbnail gets scale 0.25 on both axes.
        animateTo(left + width / 2f - centerX, top + height / 2f - centerY,
                (float) width / getWidth(), (float) height / getHeight(), new Runnable() {
                    @Override
                    public void run() {
                        finish(activity);
                    }
                });
    }

    private static void finish(Activity activity) {
        activity.finish();
        // Passing 0, 0 turns off the window transition, so the shrink just played is the only
        // visible close.
        activity.overridePendingTransition(0, 0);
    }

    private void animateTo(float translationX, float translationY, float scaleX, float scaleY, final Runnable end) {
        AnimatorSet set = new AnimatorSet();
        // Each animator starts from the current value, so a run continues from wherever a drag or
        // an earlier animation left the view.
        set.playTogether(
                ObjectAnimator.ofFloat(this, View.TRANSLATION_X, getTranslationX(), translationX),
                ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, getTranslationY(), translationY),
                ObjectAnimator.ofFloat(this, View.SCALE_X, getScaleX(), scaleX),
                ObjectAnimator.ofFloat(this, View.SCALE_Y, getScaleY(), scaleY));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (end != null) {
                    end.run();
                }
            }
        });
        animating = true;
        set.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animating) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // A drag starts only for a move that is mostly downward and past the slop. The
                // parent is then told not to intercept, so a containing pager cannot take the
                // gesture over.
                if (!dragging && dy > touchSlop && dy > Math.abs(dx)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Scale falls with downward distance relative to height, clamped to
                    // minScale..1. With height 2000, dy 500 gives 0.75, and dy 1500 gives 0.25,
                    // which the default clamps to 0.5. Above the start point the scale stays 1.
                    float scale = Math.max(minScale, Math.min(1f, 1f - Math.max(0f, dy) / getHeight()));
                    setTranslationX(dx);
                    setTranslationY(dy);
                    setScaleX(scale);
                    setScaleY(scale);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (getTranslationY() > getHeight() / 5f && onExitListener != null) {
                    onExitListener.onExit(this, getTranslationX(), getTranslationY(),
                            getWidth() * getScaleX(), getHeight() * getScaleY(), DURATION);
                } else {
                    animateTo(0, 0, 1, 1, null);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    animateTo(0, 0, 1, 1, null);
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
