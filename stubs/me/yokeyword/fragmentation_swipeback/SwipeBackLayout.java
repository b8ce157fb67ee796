/*
 * Part of the stand-in for Fragmentation's swipe-back module (me.yokeyword:fragmentationx-swipeback,
 * not served by any registry): the frame SwipeBackFragment wraps its view in. A drag that starts at
 * the left edge moves the content right; released past a third of the width it slides out and
 * reports it, otherwise it slides back.
 */
package me.yokeyword.fragmentation_swipeback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Slides the content right while a touch that began within 20 dp of the left edge is dragged, then
 * slides it out and runs the callback, or slides it back. Unlike Fragmentation's SwipeBackLayout,
 * which uses ViewDragHelper, it reads touch events itself and ignores fling speed. It also draws
 * no shadow or scrim and offers no swipe listeners or other edges.
 */
class SwipeBackLayout extends FrameLayout {

    private static final int EDGE_DP = 20;
    private static final long SETTLE_MS = 200L;

    private final int edgeSize;
    private final int touchSlop;
    private final Runnable onSwipedOut;
    private boolean tracking;
    private boolean dragging;
    private float downX;
    private float downY;

    SwipeBackLayout(Context context, View content, Runnable onSwipedOut) {
        super(context);
        this.onSwipedOut = onSwipedOut;
        edgeSize = (int) (EDGE_DP * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= edgeSize;
                dragging = false;
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (tracking && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!tracking) {
            return super.onTouchEvent(ev);
        }
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                content.setTranslationX(Math.max(0f, ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                dragging = false;
                boolean out = ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > getWidth() / 3f;
                settle(content, out);
                return true;
            default:
                return true;
        }
    }

    private void settle(View content, final boolean out) {
        content.animate().translationX(out ? getWidth() : 0f).setDuration(SETTLE_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (out) {
                            onSwipedOut.run();
                        }
                    }
                }).start();
    }
}
