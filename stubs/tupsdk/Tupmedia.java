/*
 * Stand-in for the vendor media engine's missing tupsdk.Tupmedia. TsdkManager.init hands it the
 * context the video engine uses; the engine itself is stood in for, so it only keeps it.
 */
package tupsdk;

import android.content.Context;

public class Tupmedia {
    private static Tupmedia instance;

    private Context context;

    public static synchronized Tupmedia getInstance() {
        if (instance == null) {
            instance = new Tupmedia();
        }
        return instance;
    }

    public void SetAndroidObjectsForVideo(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
