package app.common;

import android.content.Context;

import java.io.File;

/**
 * The app's own folders: appDir (conferencing SDK logs and data, one folder per app name) and its
 * image folder for photos taken for the avatar. initialize must run before getInstance.
 */
public final class AppStorage {

    private static AppStorage instance;

    private final File filesDir;
    private final String appDir;

    private AppStorage(Context context, String appName) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        filesDir = base;
        File dir = new File(base, appName);
        dir.mkdirs();
        appDir = dir.getAbsolutePath();
    }

    public static synchronized void initialize(Context context, String appName) {
        instance = new AppStorage(context.getApplicationContext(), appName);
    }

    public static AppStorage getInstance() {
        if (instance == null) {
            throw new IllegalStateException("AppStorage.initialize has not run");
        }
        return instance;
    }

    /**
     * Folder for downloaded files.
     */
    public static String getFilesDirPath() {
        return getInstance().filesDir.getAbsolutePath();
    }

    public String getAppDir() {
        return appDir;
    }

    public String getImageDir() {
        File dir = new File(appDir, "image");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
