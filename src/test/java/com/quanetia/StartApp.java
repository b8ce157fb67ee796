package com.quanetia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quanetia.v.activity.FirstActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's launcher (README): the app as a user starts it, on Robolectric with the REST and conferencing
 * stand-ins, a screenshot of each screen it reaches written to target/. First a new install (the login screen),
 * then the same launcher with the token a past login of a known account left (the main screen and its tabs).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {
    @Test
    public void start() throws IOException {
        launch(FirstActivity.class);
        screenshot(followStartedActivity(), "1-login");
        closeActivities();

        storeToken(register("13900000000", "start123"));
        Activity first = launch(FirstActivity.class);
        idleUntil("the main screen", () -> shadowOf(first.getApplication()).peekNextStartedActivity() != null);
        Activity main = followStartedActivity();
        int[] tabs = {R.id.tv_main_meeting, R.id.tv_main_contacts, R.id.tv_main_my};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idleUntil("tab " + i, () -> true);
            screenshot(main, (i + 2) + "-main-tab" + i);
        }
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
