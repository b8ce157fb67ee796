/*
 * Hides or shows the soft keyboard for an EditText through the system InputMethodManager. Hiding
 * happens at once on the calling thread; showing is deferred and runs on a Timer's background
 * thread.
 */
package com.quanetia.commom.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class KeyBoardUtil {

    /**
     * 关闭键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext)
    {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The request is keyed to the EditText's window token, so it only applies to the window
        // that view is attached to.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 弹出键盘
     */
    public static void openKeybord(final EditText mEditText, final Context mContext)
    {
        // Asks for the keyboard after 500 ms rather than at once. The timer cancels itself after
        // its single run so its thread does not linger.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                try {
                    InputMethodManager inputManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(mEditText, 2);
                    inputManager.toggleSoftInput(2, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                timer.cancel();
            }
        }, 500);
    }
}
