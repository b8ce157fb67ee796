package com.torvatix.sjoem

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {

    /**
     * Lays the activity out under a transparent status bar.
     */
    fun setStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * The same, and view gets the bar's height as extra top padding so that its content stays
     * clear of the bar; darkFont shows the bar's icons dark (from Android 6).
     */
    fun setTransparent(activity: Activity, view: View?, darkFont: Boolean) {
        setStatusBar(activity)
        view?.let {
            it.setPadding(it.paddingLeft, it.paddingTop + app.common.util.statusbar.StatusBarUtils.getStatusBarHeight(activity), it.paddingRight, it.paddingBottom)
        }
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
