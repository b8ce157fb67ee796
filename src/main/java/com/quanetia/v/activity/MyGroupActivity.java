/*
 * Opens either the group list or the create-group page in one frame, chosen by an integer extra
 * stored under a shared key. The launcher writes the caller's value under that key, and initData
 * reads it back from the same key.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quanetia.R;
import com.quanetia.base.activity.SwipeBackBaseActivity;
import com.quanetia.base.fragment.PSwipeBackBaseFragment;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.m.group.RespGroupVO;
import com.quanetia.v.fragment.group.CreateGroupFragment;
import com.quanetia.v.fragment.group.GroupFragment;

public final class MyGroupActivity extends SwipeBackBaseActivity {
    public static final MyGroupActivity.MyGroupLauncher launcher = new MyGroupActivity.MyGroupLauncher();
    public static String paramKey = "param";

    public static final String getParamKey() {
        return paramKey;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initData() {
        this.setupImmersionBar();
        Intent startIntent = this.getStartIntent();
        if (startIntent != null) {
            Bundle extras = startIntent.getExtras();
            if (extras != null) {
                PSwipeBackBaseFragment fragment = null;
                // 参数大于 0 显示群组列表，否则进入创建群组
                if (extras.getInt(paramKey) > 0) {
                    // A fragment restored by the fragment manager is kept and no second one is
                    // added; the create branch does the same.
                    if (this.findFragment(GroupFragment.class) != null) {
                        return;
                    }
                    fragment = GroupFragment.Companion.newInstance();
                }else {
                    if (this.findFragment(CreateGroupFragment.class) != null) {
                        return;
                    }

                    // Creation starts from a freshly constructed group object with 0 as the second
                    // argument.
                    fragment = CreateGroupFragment.Companion.newInstance(new RespGroupVO(), 0);
                }
                loadFragment(R.id.frameLayout, fragment);
            }


        }
    }

    @Override
    public void onDestroy() {
        this.hideSoftInput();
        super.onDestroy();
    }

    public static final class MyGroupLauncher {

        public final String getParamKey() {
            return MyGroupActivity.getParamKey();
        }


        public final void launch(Activity activity, int paramKey) {
            Bundle bundle = new Bundle();
            // Reads the key through the launcher getter, so the writer and the reader share the
            // static paramKey.
            bundle.putInt(MyGroupActivity.launcher.getParamKey(),paramKey);
            StartActivityKt.startActivity(activity, MyGroupActivity.class, bundle);
        }
    }
}
