/*
 * Stand-in for the vendor SDK's missing TsdkLogUtil: the SDK Java's logger. Writes to logcat and,
 * once setLogPath has named a folder, appends to tsdk_java.log there (kept under the file size set
 * by setLogFileSize, the older part moved to tsdk_java.log.1). The level is the index of
 * TsdkLogLevel (error 0, warning 1, info 2); d() logs at 3 and above.
 */
package com.huawei.ecterminalsdk.models.common.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TsdkLogUtil {
    private static final String FILE_NAME = "tsdk_java.log";

    private static final int LEVEL_ERROR = 0;

    private static final int LEVEL_WARNING = 1;

    private static final int LEVEL_INFO = 2;

    private static final int LEVEL_DEBUG = 3;

    private static int logLevel = LEVEL_INFO;

    private static long logFileSize = 2 * 1024 * 1024;

    private static File logFile;

    private TsdkLogUtil() {
    }

    public static synchronized void setLogPath(String path) {
        logFile = (path == null || path.isEmpty()) ? null : new File(path, FILE_NAME);
    }

    public static synchronized void setLogLevel(int level) {
        logLevel = level;
    }

    public static synchronized void setLogFileSize(int size) {
        logFileSize = size;
    }

    public static void e(String tag, String msg) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, msg);
            write("E", tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (logLevel >= LEVEL_WARNING) {
            Log.w(tag, msg);
            write("W", tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel >= LEVEL_INFO) {
            Log.i(tag, msg);
            write("I", tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (logLevel >= LEVEL_DEBUG) {
            Log.d(tag, msg);
            write("D", tag, msg);
        }
    }

    /**
     * Hides all but the last four characters of a number, for the logs.
     */
    public static String getMaskingNumber(String number) {
        if (number == null || number.length() <= 4) {
            return number;
        }
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < number.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(number.substring(number.length() - 4)).toString();
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (logFile == null) {
            return;
        }
        File dir = logFile.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        if (logFile.length() > logFileSize) {
            File old = new File(logFile.getPath() + ".1");
            old.delete();
            logFile.renameTo(old);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("TsdkLogUtil", "cannot write " + logFile + ": " + e.getMessage());
        }
    }
}
