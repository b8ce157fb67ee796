/*
 * A LinearLayout that watches drags passing over its children and reports a swipe to a Page
 * callback. onInterceptTouchEvent records where a press starts and, on each move, measures the
 * drag along the layout's orientation. Once the drag passes a threshold it sets goPage and takes
 * over the gesture. onTouchEvent then acts on the release, calling setPage(true) for a drag toward
 * larger coordinates (down or right) and setPage(false) for the opposite.
 */
package com.quanetia.v.fragment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public final class CustLinearLayout extends LinearLayout {
    /**
     * Drag thresholds in pixels along x and y; the four-argument constructor, which every other
     * constructor reaches, sets them to 150 and 100.
     */
    public float w;
    public float h;
    /**
     * Pending swipe: 0 none, 1 toward smaller coordinates, 2 toward larger; reset on each press
     * and on any move that stays within the threshold.
     */
    public int goPage;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public Page page;

    public final Page getPage() {
        return this.page;
    }

    public final void setPage(Page page) {
        this.page = page;
    }

    public final float getW() {
        return this.w;
    }

    public final void setW(float w) {
        this.w = w;
    }

    public final float getH() {
        return this.h;
    }

    public final void setH(float h) {
        this.h = h;
    }

    public final int getGoPage() {
        return this.goPage;
    }

    public final void setGoPage(int goPage) {
        this.goPage = goPage;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public final float getStartY() {
        return this.startY;
    }

    public final void setStartY(float startY) {
        this.startY = startY;
    }

    public final float getEndX() {
        return this.endX;
    }

    public final void setEndX(float endX) {
        this.endX = endX;
    }

    public final float getEndY() {
        return this.endY;
    }

    public final void setEndY(float endY) {
        this.endY = endY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Integer action = ev != null ? ev.getAction() : null;
        // Action 0 is ACTION_DOWN: the press point becomes the origin for every later move.
        if (action != null && action == 0) {
            this.startX = ev.getX();
            this.startY = ev.getY();
            this.goPage = 0;
        } else if (action != null && action == 2) {
            this.endY = ev.getY();
            this.endX = ev.getX();
            // Orientation 1 is VERTICAL, so vertical layouts compare the y drag with h and
            // horizontal ones the x drag with w. Example, horizontal: start x 200, move to x 400
            // gives +200 > 150, so goPage becomes 2 and true is returned, taking the gesture from
            // the children.
            if (this.getOrientation() == 1) {
                if (this.endY - this.startY > (float)0 && Math.abs(this.endY - this.startY) > this.h) {
                    this.goPage = 2;
                    return true;
                }

                if (this.endY - this.startY < (float)0 && Math.abs(this.endY - this.startY) > this.h) {
                    this.goPage = 1;
                    return true;
                }
            } else {
                if (this.endX - this.startX > (float)0 && Math.abs(this.endX - this.startX) > this.w) {
                    this.goPage = 2;
                    return true;
                }

                if (this.endX - this.startX < (float)0 && Math.abs(this.endX - this.startX) > this.w) {
                    this.goPage = 1;
                    return true;
                }
            }


            // A move back inside the threshold cancels the pending swipe.
            this.goPage = 0;
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        Integer action = ev != null ? ev.getAction() : null;
        // Only ACTION_UP (1) fires the callback, and only when a page listener is set; the method
        // returns false in every case.
        if (action != null && action == 1) {
            switch (this.goPage) {
                case 1:
                    if (this.page != null) {
                        Page page = this.page;
                        page.setPage(false);
                    }
                    break;
                case 2:
                      if (this.page != null) {
                          Page page = this.page;
                          page.setPage(true);
                      }
                    break;
            }
        }

        return false;
    }

    public CustLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.w = 150.0F;
        this.h = 100.0F;
    }

    public CustLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public CustLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CustLinearLayout(Context context) {
        this(context, (AttributeSet)null, 0, 0);
    }

    public interface Page {
        void setPage(boolean flag);
    }
}
