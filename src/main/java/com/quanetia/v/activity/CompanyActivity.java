/*
 * Hosts one of two company pages in a single frame layout, chosen by the integer "param" extra.
 * The nested launcher writes 1 for the business page or 2 for the business administration page and
 * starts the screen for a result; initData reads the value back and loads the matching fragment.
 */
package com.quanetia.v.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quanetia.R;
import com.quanetia.base.activity.SwipeBackBaseActivity;
import com.quanetia.base.fragment.PSwipeBackBaseFragment;
import com.quanetia.commom.utils.StartActivityKt;
import com.quanetia.v.fragment.company.BusinessAdministrationFragment;
import com.quanetia.v.fragment.company.BusinessFragment;

/**
 * @Desc: 公司相关二级页面：商务、商务管理
 */
public final class CompanyActivity extends SwipeBackBaseActivity {
    public static final CompanyActivity.CompanyLauncher launcher = new CompanyActivity.CompanyLauncher();

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame;
    }

    @Override
    public void initData() {
        PSwipeBackBaseFragment fragment = null;
        Integer param = null;
        Bundle extras;
        Intent startIntent = this.getStartIntent();
        if (startIntent != null) {
            extras = startIntent.getExtras();
            if (extras != null) {
                // Bundle.getInt yields 0 for a missing key, so once extras exist param is never
                // null here, and a missing value reaches the early return below.
                param = extras.getInt("param");
            }
        }


        if (param != null && param == 1) {
            fragment = BusinessFragment.Companion.newInstance();
        } else {
            if (param != null && param == 2) {
                fragment = BusinessAdministrationFragment.Companion.newInstance();
            } else {
                // Any value other than 1 or 2, for example 0 from a missing extra, leaves the
                // frame empty rather than loading a default page.
                return;
            }
        }
        loadFragment(R.id.frameLayout, fragment);
    }

    public static final class CompanyLauncher {

        public final void launchBusiness(Fragment fragment) {
            Bundle bundle = new Bundle();
            bundle.putInt("param", 1);
            // Both launch methods use request code 2, so a result handler cannot tell the two
            // pages apart by request code alone.
            StartActivityKt.startActivityForResult(fragment, CompanyActivity.class, 2, bundle);
        }

        public final void launchAdministration(Fragment fragment) {
            Bundle bundle = new Bundle();
            bundle.putInt("param", 2);
            StartActivityKt.startActivityForResult(fragment, CompanyActivity.class, 2, bundle);
        }
    }
}
