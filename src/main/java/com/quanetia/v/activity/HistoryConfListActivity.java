/*
 * Shows the conference history list in a frame layout when started through its launcher, which
 * tags the start with param 10; any other param leaves the frame empty. A result with request code
 * 1 and result code 1 also closes the screen.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.activity.SwipeBackBaseActivity;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.v.fragment.video.HistoryConfListFragment;

public final class HistoryConfListActivity extends SwipeBackBaseActivity {
    public static final HistoryConfListActivity.Launcher launcher = new HistoryConfListActivity.Launcher();

    public static final void launch(Activity activity) {
        launcher.launch(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initData() {
        Integer param = null;
        Bundle extras;
        Intent startIntent = this.getStartIntent();
        if (startIntent != null) {
            extras = startIntent.getExtras();
            if (extras != null) {
                // getInt returns 0 for a missing key, so a start without the launcher's extra
                // never matches 10.
                param = extras.getInt("param");
            }
        }


        if (param != null && param == 10) {
            loadFragment(R.id.frameLayout, HistoryConfListFragment.Companion.newInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 1; any other combination, such as a cancelled result, keeps the
        // list open.
        if (requestCode == 1 && resultCode == 1) {
            this.finish();
        }

    }

    @Override
    public void onDestroy() {
        this.hideSoftInput();
        super.onDestroy();
    }

    public static final class Launcher {
        public final void launch(Activity activity) {
            Bundle bundle = new Bundle();
            bundle.putInt("param", 10);
            StartActivityKt.startActivity(activity, HistoryConfListActivity.class, bundle);
        }
    }
}
