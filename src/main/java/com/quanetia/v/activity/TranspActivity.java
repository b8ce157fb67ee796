/*
 * Sets the transp layout on creation and finishes in onResume, so the activity closes as soon as
 * it first reaches the foreground.
 */
package com.quanetia.v.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quanetia.R;

public final class TranspActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.transp);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.finish();
    }
}
