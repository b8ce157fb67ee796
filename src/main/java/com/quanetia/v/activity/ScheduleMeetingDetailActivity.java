/*
 * Hosts one of two meeting-detail fragments in the shared frame layout, chosen by an int "param"
 * extra. The Companion starters put 10 for a scheduled meeting or 11 for a past one, plus the
 * conference id and, for scheduled meetings, two flags. initData reads that code and loads
 * ScheduleMeetingDetailFragment or HistoryMeetingDetailFragment; any other value loads nothing. A
 * result code of 1 for request code 1 closes the activity.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.activity.SwipeBackBaseActivity;
import com.quanetia.base.fragment.PSwipeBackBaseFragment;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.v.fragment.video.HistoryMeetingDetailFragment;
import com.quanetia.v.fragment.video.ScheduleMeetingDetailFragment;

public final class ScheduleMeetingDetailActivity extends SwipeBackBaseActivity {
    public static final Companion Companion = new Companion();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initData() {
        // The code comes from getStartIntent while the fragment arguments come from getIntent; a
        // missing "param" key makes Bundle.getInt return 0, which matches neither branch, so the
        // frame stays empty.
        Intent startIntent = this.getStartIntent();
        Integer type = null;
        if (startIntent != null) {
            Bundle startExtras = startIntent.getExtras();
            if (startExtras != null) {
                type = startExtras.getInt("param");
            }
        }

        if (type == null || type != 10) {
            if (type == null || type != 11) {
                return;
            }

            HistoryMeetingDetailFragment.Companion companion = HistoryMeetingDetailFragment.Companion;
            Intent intent = this.getIntent();
            Bundle extras = intent.getExtras();
            String confId = extras.getString("confId");
            PSwipeBackBaseFragment fragment = companion.newInstance(confId);
            this.loadFragment(R.id.frameLayout, fragment);
        } else {
            Intent intent;
            Bundle extras;

            ScheduleMeetingDetailFragment.Companion companion = ScheduleMeetingDetailFragment.Companion;
            intent = this.getIntent();
            extras = intent.getExtras();
            // Each extra is re-read from a fresh getIntent().getExtras(); absent booleans default
            // to false.
            String confId = extras.getString("confId");
            intent = this.getIntent();
            extras = intent.getExtras();
            boolean isChair = extras.getBoolean("chair");
            intent = this.getIntent();
            extras = intent.getExtras();
            boolean isSchedule = extras.getBoolean("isSchedule");
            PSwipeBackBaseFragment fragment = companion.newInstance(confId, isChair, isSchedule);

            this.loadFragment(R.id.frameLayout, fragment);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the detail screen when an activity started with request code 1 returns result
        // code 1, a value distinct from RESULT_OK (-1).
        if (requestCode == 1 && resultCode == 1) {
            this.finish();
        }
    }

    public static final void startScheduleDetail(Activity activity, String confId, boolean isShare, boolean isShowShare) {
        Companion.startScheduleDetail(activity, confId, isShare, isShowShare);
    }

    public static final void startHistoryDetail(Activity activity, String confId) {
        Companion.startHistoryDetail(activity, confId);
    }

    public static final class Companion {
        public final void startScheduleDetail(Activity activity, String confId, boolean isShare, boolean isShowShare) {
            Bundle bundle = new Bundle();
            bundle.putInt("param", 10);
            bundle.putString("confId", confId);
            // The caller's isShare is stored as "chair" and isShowShare as "isSchedule", which
            // initData passes on as the fragment's chair and schedule flags.
            bundle.putBoolean("chair", isShare);
            bundle.putBoolean("isSchedule", isShowShare);

            StartActivityKt.startActivity(activity, ScheduleMeetingDetailActivity.class, bundle);
        }

        public final void startHistoryDetail(Activity activity, String confId) {
            Bundle bundle = new Bundle();
            bundle.putInt("param", 11);
            bundle.putString("confId", confId);
            StartActivityKt.startActivity(activity, ScheduleMeetingDetailActivity.class, bundle);
        }
    }
}
