package com.quanetia.conference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.quanetia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The chair shares the screen. The app first needs the floating-window permission (it sends the user to the
 * setting), then asks for the screen capture; a refusal shares nothing, a consent starts the share, which ends when
 * the system closes the meeting screen.
 */
public class ScreenShareTest extends ConferenceTestCase {

    @Test
    public void chairSharesTheScreenAfterThePermissions() {
        signIn("13800002601");
        Activity screen = startInstantMeeting(true);
        idleAdvancing("the share button (data conference joined)", () -> screen.findViewById(R.id.tv_share).isShown());

        // no floating-window permission yet: the app opens its setting
        ShadowSettings.setCanDrawOverlays(false);
        askToShare(screen);
        Intent setting = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, setting.getAction());

        // allowed; the system asks for the screen capture and the user refuses
        ShadowSettings.setCanDrawOverlays(true);
        pause();
        askToShare(screen);
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the screen capture request", capture);
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(!MeetingMgr.getInstance().isSelfShareOwner());

        // the user agrees: the share starts and the app steps aside to the home screen
        pause();
        askToShare(screen);
        capture = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // the owner flag is set on the data-conference thread, before the main thread hears of it
        idleAdvancing("the share and the home screen", () -> MeetingMgr.getInstance().isSelfShareOwner()
                && shadowOf(app).peekNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // the system closes the meeting screen, which is in the background: the share ends with it
        assertTrue(stopShareWindowShown());
        screen.finish();
        idleAdvancing("the screen to close", screen::isDestroyed);
        assertFalse(stopShareWindowShown());
    }

    private boolean stopShareWindowShown() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        return windows.getViews().stream().anyMatch(view -> view instanceof TextView && "停止共享".contentEquals(((TextView) view).getText()));
    }

    private void askToShare(Activity screen) {
        screen.findViewById(R.id.tv_share).performClick();
        clickText(dialogWith("请确保您当前网络带宽不小于2M，以便流畅地体验 共享屏幕。").getWindow().getDecorView(), "好的");
    }
}
