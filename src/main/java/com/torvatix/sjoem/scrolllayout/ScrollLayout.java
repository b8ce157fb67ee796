/*
 * Every position comes from scrollYOf, which needs the current height, so onSizeChanged re-applies
 * currentStatus whenever the size changes. A drag is split in two: onInterceptTouchEvent decides
 * from the first clear vertical move whether the panel or a child owns the gesture, and
 * onTouchEvent then moves scrollY with the finger inside the allowed range. On release, settle
 * picks a status and smoothScrollTo animates to it, reporting the end to the listener.
 * onScrollChanged turns every scroll change, dragged or animated, into a progress value.
 */
package com.torvatix.sjoem.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.common.util.statusbar.StatusBarUtils;

/**
 * A panel that slides up over the screen. Its content moves by scrolling this layout, so the
 * layout's own background stays put behind it as a dimmed backdrop. The content rests in one of
 * three places: CLOSED, the top, minOffset below the layout's top edge; OPENED, with maxOffset
 * pixels of it showing at the bottom; EXIT, with exitOffset pixels showing (only where exit is
 * supported). A drag moves it between them and a release settles it on the nearest one.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /**
         * 1 at CLOSED, 0 at OPENED, below 0 towards EXIT.
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /**
         * The scroll offset of a ContentRecyclerView inside the panel.
         */
        void onChildScroll(int top);
    }

    private static final int DURATION = 300;

    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean isSupportExit;
    private boolean isAllowHorizontalScroll = true;
    /**
     * Set as soon as an animation starts rather than when it ends, and read by the touch code to
     * decide who gets an upward drag.
     */
    private Status currentStatus = Status.CLOSED;
    private OnScrollChangedListener listener;

    private final int touchSlop;
    private ValueAnimator animator;
    private float downX;
    private float downY;
    private float lastY;
    private boolean isDragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public int getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public int getExitOffset() {
        return exitOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public boolean isSupportExit() {
        return isSupportExit;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    public boolean isAllowHorizontalScroll() {
        return isAllowHorizontalScroll;
    }

    /**
     * true leaves mostly sideways drags to the content (a pager inside the panel).
     */
    public void setAllowHorizontalScroll(boolean isAllowHorizontalScroll) {
        this.isAllowHorizontalScroll = isAllowHorizontalScroll;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(getContext());
    }

    public void scrollToOpen() {
        smoothScrollTo(Status.OPENED);
    }

    public void scrollToExit() {
        smoothScrollTo(Status.EXIT);
    }

    /**
     * Puts the content back at CLOSED at once, without animation or callback.
     */
    public void resetScroll() {
        cancelAnimation();
        currentStatus = Status.CLOSED;
        scrollTo(0, scrollYOf(currentStatus));
    }

    public void onChildScroll(int top) {
        if (listener != null) {
            listener.onChildScroll(top);
        }
    }

    /**
     * Results are negative because a negative scrollY shows the content shifted down. With height
     * 2000, minOffset 100, maxOffset 600 and exitOffset 200: CLOSED is -100, OPENED -1400, EXIT
     * -1800.
     */
    private int scrollYOf(Status status) {
        switch (status) {
            case EXIT:
                return -(getHeight() - exitOffset);
            case OPENED:
                return -(getHeight() - maxOffset);
            default:
                return -minOffset;
        }
    }

    /**
     * Before the first layout there is no height to scroll by: the status is kept, and the
     * content is placed there once the size is known.
     */
    private void smoothScrollTo(final Status status) {
        cancelAnimation();
        currentStatus = status;
        if (getHeight() == 0) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollY(), scrollYOf(status));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this per-run
            // flag keeps an interrupted scroll from reporting onScrollFinished.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && listener != null) {
                    listener.onScrollFinished(status);
                }
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every position depends on the height, so the content jumps to the current status's new
        // place. This is also where a status chosen before the first layout is applied.
        cancelAnimation();
        scrollTo(0, scrollYOf(currentStatus));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int closed = scrollYOf(Status.CLOSED);
        int opened = scrollYOf(Status.OPENED);
        if (listener != null && closed != opened) {
            // With the example numbers, scrollY -100 gives 1, -750 gives 0.5, -1400 gives 0, and
            // -1800 about -0.31. The call is skipped when CLOSED and OPENED coincide, which would
            // divide by zero.
            listener.onScrollProgressChanged((float) (t - opened) / (closed - opened));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                // A touch that lands during an animation stops it and takes the gesture at once,
                // so the finger catches the moving panel.
                isDragging = animator != null && animator.isRunning();
                cancelAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Moves within the slop, and mostly sideways moves when horizontal scrolling is
                // allowed, leave the decision for later and stay with the children.
                if (Math.abs(dy) <= touchSlop || (isAllowHorizontalScroll && Math.abs(dx) > Math.abs(dy))) {
                    break;
                }
                // The touch point is shifted by the scroll offset because the children are laid
                // out in content coordinates.
                if (dy > 0) {
                    // Pulling down moves the panel once its content is back at its top.
                    isDragging = currentStatus != Status.CLOSED
                            || !canScrollUp(this, (int) ev.getX() + getScrollX(), (int) ev.getY() + getScrollY());
                } else {
                    // At CLOSED, pushing up is left to the content, which scrolls itself. From any
                    // other status the panel moves.
                    isDragging = currentStatus != Status.CLOSED;
                }
                // Taking lastY here makes onTouchEvent measure the first panel move from the point
                // of interception, so the panel does not jump by the slop.
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the children
        // get a cancel.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Consuming the down keeps the gesture here when no child takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The finger's movement since the last event is added to scrollY and kept between
                // the lowest allowed status (EXIT if supported, else OPENED) and CLOSED. Moving
                // the finger down lowers scrollY and so lowers the content.
                int lowest = scrollYOf(isSupportExit ? Status.EXIT : Status.OPENED);
                int highest = scrollYOf(Status.CLOSED);
                int target = getScrollY() + (int) (lastY - event.getY());
                scrollTo(0, Math.max(lowest, Math.min(highest, target)));
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void settle() {
        int y = getScrollY();
        int closed = scrollYOf(Status.CLOSED);
        int opened = scrollYOf(Status.OPENED);
        int exit = scrollYOf(Status.EXIT);
        // Thresholds are midpoints between neighbouring positions. With the example numbers, a
        // release above -750 closes, below -1600 exits when supported, and anything between opens.
        if (y > (closed + opened) / 2) {
            smoothScrollTo(Status.CLOSED);
        } else if (isSupportExit && y < (opened + exit) / 2) {
            smoothScrollTo(Status.EXIT);
        } else {
            smoothScrollTo(Status.OPENED);
        }
    }

    /**
     * Whether a view under the point (in the group's content coordinates) can still scroll its
     * own content up.
     */
    private static boolean canScrollUp(ViewGroup group, int x, int y) {
        // Children are walked from the last added, which draws on top. Any visible child under the
        // point that can scroll toward its top, itself or through a descendant, gives true.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || x < child.getLeft() || x >= child.getRight()
                    || y < child.getTop() || y >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            // Before descending, the point is moved into the child's own content coordinates:
            // minus its position, plus its scroll.
            if (child instanceof ViewGroup && canScrollUp((ViewGroup) child,
                    x - child.getLeft() + child.getScrollX(), y - child.getTop() + child.getScrollY())) {
                return true;
            }
        }
        return false;
    }
}
