/*
 * All state is static. The file writer is opened lazily by write under the class lock and closed
 * by stop. setLogPath closes any open file first, so the next line opens app.log under the new
 * directory.
 */
package com.huawei.opensdk.commonservice.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: each line goes to the Android log and, once a log directory is set, is appended
 * to log/app.log in it. setLogSwitch(false) silences both; stop() closes the file.
 */
public final class LogUtil {
    private static final String FILE_NAME = "app.log";

    /**
     * Logging is on until setLogSwitch(false) is called.
     */
    private static boolean logSwitch = true;
    private static String logPath;
    /**
     * Null whenever the file is closed; write opens it on the next line.
     */
    private static Writer writer;

    private LogUtil() {
    }

    public static synchronized void setLogPath(String path) {
        // Without this close, lines would keep going to the old directory's file after the path
        // changed.
        stop();
        logPath = path;
    }

    public static synchronized void setLogSwitch(boolean on) {
        logSwitch = on;
    }

    public static void i(String tag, String msg) {
        if (logSwitch) {
            Log.i(tag, String.valueOf(msg));
            write("I", tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logSwitch) {
            Log.e(tag, String.valueOf(msg));
            write("E", tag, msg);
        }
    }

    /** Closes the log file; the next line written opens it again. */
    public static synchronized void stop() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (logPath == null) {
            return;
        }
        try {
            if (writer == null) {
                File dir = new File(logPath, "log");
                // If the directory cannot be made, the line reaches only the Android log; the next
                // call tries again.
                if (!dir.exists() && !dir.mkdirs()) {
                    return;
                }
                writer = new FileWriter(new File(dir, FILE_NAME), true);
            }
            // Locale.US keeps the timestamp digits and separators the same on every device locale.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
            // Flushing each line gets it into the file even if the process dies right after.
            writer.flush();
        } catch (IOException e) {
            Log.e("LogUtil", "log file: " + e.getMessage());
            // On any write error the file is closed and the path cleared, so file logging stays
            // off until setLogPath is called again, while the Android log continues.
            stop();
            logPath = null;
        }
    }
}
