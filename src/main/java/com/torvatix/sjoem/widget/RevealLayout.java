/*
 * Draws a circle that grows over the clickable child under a touch and delays that child's click
 * until the touch ends. On DOWN, dispatchTouchEvent finds the child at the raw touch point, stores
 * it in pressedView and has startReveal set the circle's center, step and limit. dispatchDraw then
 * grows the radius and redraws every 40 ms, clipped to that child, until the radius passes
 * maxRadius. It holds the full circle while the finger is down and clears it afterwards. On UP, a
 * copy of the event goes to ClickTask, which clicks the child 40 ms later if the point is still
 * inside it.
 */
package com.torvatix.sjoem.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import app.lib.core.Colors;

/**
 * 小圆点水波效果
 */
public class RevealLayout extends LinearLayout implements Runnable
{
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each frame adds revealStep, which is an eighth of the child's shorter side, to revealRadius;
     * maxRadius is the horizontal distance from the touch to the child's farther edge.
     */
    public int revealRadius = 0, revealStep, minSide, viewHeight, viewWidth, maxRadius;
    public float touchX, touchY;
    /**
     * This layout's screen position, refreshed in onLayout and in each dispatchDraw and subtracted
     * from child screen positions to get layout-relative coordinates.
     */
    public int[] screenLocation = new int[2];
    public boolean revealing = false, touchActive = false;
    /**
     * Milliseconds between animation frames.
     */
    public int invalidateDelay = 40;
    public View pressedView;
    /**
     * A single reused task; each UP replaces its event.
     */
    public ClickTask pendingClickTask = new ClickTask();

    public RevealLayout(Context context)
    {
        super(context);
        init();
    }

    public RevealLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public RevealLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    public final void init()
    {
        // Clears the flag so the layout is treated as drawing its own content.
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(Colors.reveal_color));
    }

    /**
     * 得到按下的子view
     *
     * @param window 当前window
     * @param x      event的X坐标
     * @param y      event的Y坐标
     * @return 按下的子view
     */
    public final View findTouchableAt(View window, int x, int y)
    {
        // The first match in getTouchables order wins; x and y must be screen coordinates, because
        // isPointInView compares them with getLocationOnScreen.
        for (View view : window.getTouchables())
        {
            if (isPointInView(view, x, y))
            {
                return view;
            }
        }
        return null;
    }

    public final void startReveal(MotionEvent event, View child)
    {
        // getX and getY are relative to this layout, the same space as the canvas, so they serve
        // directly as the circle's center.
        touchX = event.getX();
        touchY = event.getY();
        viewWidth = child.getMeasuredWidth();
        viewHeight = child.getMeasuredHeight();
        minSide = Math.min(viewWidth, viewHeight);
        Math.max(viewWidth, viewHeight);
        revealRadius = 0;
        revealing = true;
        touchActive = true;
        // For example, a 160 by 80 child gives minSide 80 and a step of 10.
        revealStep = minSide / 8;

        int[] location = new int[2];
        child.getLocationOnScreen(location);
        int relativeX = location[0] - screenLocation[0];
        int targetX = (int) touchX - relativeX;
        // For example, a child 100 px from the layout's left, a touch at x 130 and width 200 give
        // targetX 30 and maxRadius max(30, 170) = 170.
        maxRadius = Math.max(targetX, viewWidth - targetX);
    }


    /**
     * 判断点是否在View内
     *
     * @param view 需要判断是否位于其内部的view。
     * @param x    点的X坐标
     * @param y    点的Y坐标
     * @return 点如果在View内部，将返回true。否则返回false。
     */
    public final boolean isPointInView(View view, int x, int y)
    {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int left = l[0];
        int top = l[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges count as inside on all four sides, and non-clickable views never match.
        return view.isClickable() && y >= top && y <= bottom && x >= left && x <= right;
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        super.dispatchDraw(canvas);

        if (revealing && viewWidth > 0 && pressedView != null)
        {
            // With minSide 80 and step 10 the radius goes 10, 20, 30, 40, 50, then jumps by 40 to
            // 90, 130, 170 and 210, where it passes a maxRadius of 170.
            revealRadius += revealRadius > minSide / 2 ? revealStep * 4 : revealStep;// 半径过半后加速扩大
            getLocationOnScreen(screenLocation);
            int[] location = new int[2];
            pressedView.getLocationOnScreen(location);
            int left = location[0] - screenLocation[0];
            int top = location[1] - screenLocation[1];
            int right = left + pressedView.getMeasuredWidth();
            int bottom = top + pressedView.getMeasuredHeight();

            canvas.save();
            // The clip keeps the circle inside the pressed child's bounds.
            canvas.clipRect(left, top, right, bottom);
            canvas.drawCircle(touchX, touchY, revealRadius, paint);
            canvas.restore();

            // Past the limit with the finger still down, the method returns without posting a
            // frame, so the full circle stays; after UP or CANCEL the next frame sets revealing
            // false and posts one more redraw, which draws no circle.
            if (revealRadius > maxRadius)
            {
                if (touchActive)
                {
                    return;
                }
                revealing = false;
            }
            // Redraws only the child's rectangle, in layout-relative coordinates.
            postInvalidateDelayed(invalidateDelay, left, top, right, bottom);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Raw coordinates, because hit-testing compares against screen positions.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // Reset so a DOWN that hits no clickable child leaves dispatchDraw nothing to
                // draw.
                pressedView = null;
                View touchTarget = findTouchableAt(this, x, y);
                if (touchTarget != null && touchTarget.isClickable() && touchTarget.isEnabled())
                {
                    pressedView = touchTarget;
                    startReveal(event, touchTarget);
                    postInvalidateDelayed(invalidateDelay);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                touchActive = false;
                postInvalidateDelayed(invalidateDelay);

                if (pendingClickTask.event != null)
                {
                    pendingClickTask.event.recycle();
                }
                // A copy is kept because the dispatched event is not owned by this code; the
                // previous copy is recycled before being replaced.
                pendingClickTask.event = MotionEvent.obtain(event);
                postDelayed(pendingClickTask, 40);

                // Returning without calling super means children never get the UP, so their click
                // fires only through ClickTask.
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchActive = false;
                postInvalidateDelayed(invalidateDelay);
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        getLocationOnScreen(screenLocation);
    }

    @Override
    public boolean performClick()
    {
        // The layout's own click runs through run, which calls super.performClick 400 ms later;
        // true is returned at once.
        postDelayed(this, 400);

        return true;
    }

    public class ClickTask implements Runnable
    {
        public MotionEvent event;

        @Override
        public void run()
        {
            // Rechecks that the child is still enabled and that the UP point lies inside it, so
            // lifting the finger outside the child drops the click.
            if (pressedView != null && pressedView.isEnabled() && isPointInView(pressedView, (int) event.getRawX(), (int) event.getRawY()))
            {
                pressedView.performClick();
            }
        }
    }

    @Override
    public void run()
    {
        super.performClick();
    }
}
