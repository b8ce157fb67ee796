/*
 * Stand-in for Fragmentation's SwipeBackFragment (me.yokeyword:fragmentationx-swipeback, not served
 * by any registry): a SupportFragment whose view, wrapped by attachToSwipeBack, can be dragged off
 * to the right from the left edge; that goes back like the back key not handled by a fragment
 * (the activity's onBackPressedSupport pops this fragment).
 */
package me.yokeyword.fragmentation_swipeback;

import android.view.View;

import me.yokeyword.fragmentation.SupportFragment;

public class SwipeBackFragment extends SupportFragment {

    /** Wraps the fragment's view so it can be swiped back; return the result from onCreateView. */
    public View attachToSwipeBack(View view) {
        return new SwipeBackLayout(view.getContext(), view, new Runnable() {
            @Override
            public void run() {
                if (_mActivity != null && isAdded()) {
                    _mActivity.onBackPressedSupport();
                }
            }
        });
    }
}
