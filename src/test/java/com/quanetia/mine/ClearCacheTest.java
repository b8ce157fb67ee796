/*
 * Puts a file in the app's cache, checks the size the settings row shows for it, then clears the
 * cache from settings and checks both the label and the directory.
 */
package com.quanetia.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.quanetia.R;
import com.quanetia.v.fragment.my.SettingFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

/** Settings show the size of the app's cache and empty it. */
public class ClearCacheTest extends MineTestCase {

    @Test
    public void cacheIsShownAndCleared() throws IOException {
        signIn("13900005201", "secret1");
        File cached = new File(app.getCacheDir(), "pictures/cached.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 × 1024 bytes, which the settings row reads as "3.00MB".
            out.write(new byte[3 * 1024 * 1024]);
        }
        Activity settings = open(mineTab(), R.id.tv_set);
        View screen = screen(settings, SettingFragment.class);
        assertEquals("3.00MB", text(screen, R.id.tv_setting_del_cache));

        tapFor("清除缓存成功", screen.findViewById(R.id.rl_setting_del_cache));
        assertEquals("0.0KB", text(screen, R.id.tv_setting_del_cache));
        // Zero entries means the pictures subfolder went too, not just the file in it.
        assertEquals(0, app.getCacheDir().listFiles().length);
    }
}
