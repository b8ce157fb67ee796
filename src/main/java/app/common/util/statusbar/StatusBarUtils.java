package app.common.util.statusbar;

import android.content.Context;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * The system status bar height in pixels, 0 where the platform does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
