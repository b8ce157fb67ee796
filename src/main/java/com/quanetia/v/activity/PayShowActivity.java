/*
 * Shows a static payment page whose toolbar navigation button and one text view both close it.
 * Views are looked up through a small per-activity cache keyed by id.
 */
package com.quanetia.v.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quanetia.R;
import com.quanetia.base.activity.SwipeBackBaseActivity;

import app.res.ViewIds;

import java.util.HashMap;

public final class PayShowActivity extends SwipeBackBaseActivity {
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_show;
    }

    @Override
    public void initData() {
        ((Toolbar)this.findCachedView(ViewIds.toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PayShowActivity.this.finish();
            }
        });
        ((TextView)this.findCachedView(ViewIds.tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PayShowActivity.this.finish();
            }
        });
    }

    // 按 id 缓存查找过的 View
    public View findCachedView(int id) {
        // The map is built lazily on the first lookup; ids are boxed into Integer keys.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            // A miss also stores a null result, which the next lookup treats as a miss again, so
            // findViewById is called again.
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
