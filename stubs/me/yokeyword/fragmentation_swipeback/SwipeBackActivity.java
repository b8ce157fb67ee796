/*
 * Stand-in for Fragmentation's SwipeBackActivity (me.yokeyword:fragmentationx-swipeback, not served
 * by any registry): a SupportActivity that a swipe to the right starting at the left screen edge,
 * longer than a third of the screen width, closes (onBackPressedSupport). While fragments are
 * stacked above the root, the swipe belongs to the top SwipeBackFragment instead.
 */
package me.yokeyword.fragmentation_swipeback;

import android.view.MotionEvent;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    private static final int EDGE_DP = 20;

    private boolean edgeSwipe;
    private float downX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float width = getResources().getDisplayMetrics().widthPixels;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                edgeSwipe = downX <= EDGE_DP * getResources().getDisplayMetrics().density;
                break;
            case MotionEvent.ACTION_UP:
                if (edgeSwipe && ev.getRawX() - downX > width / 3f
                        && getSupportFragmentManager().getBackStackEntryCount() <= 1) {
                    edgeSwipe = false;
                    onBackPressedSupport();
                    return true;
                }
                edgeSwipe = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                edgeSwipe = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
