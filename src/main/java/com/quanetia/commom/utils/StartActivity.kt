/*
 * Launch helpers that build an explicit Intent to cls, copy the optional Bundle into its extras
 * and start it from an Activity, Context or Fragment. The Activity overloads of startActivity and
 * startActivityForResult catch and print any exception, while the others let it propagate. The
 * Activity and Fragment variants replace the transition with the h_fragment or slide_from_bottom
 * animations.
 */
package com.quanetia.commom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.quanetia.R

/**
 * Kotlin picks this overload over the Context one whenever the argument is statically an Activity.
 */
fun startActivity(activity: Activity
                  , cls: Class<*>
                  , bundle: Bundle? = null) {
    try {
        val intent = Intent(activity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        activity.startActivity(intent)
        // This is called right after starting so the animations apply to this transition.
        activity.overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun startActivity(activity: Context
                  , cls: Class<*>
                  , bundle: Bundle? = null) {
    val intent = Intent(activity, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    activity.startActivity(intent)
}

fun startActivityForNewTask(activity: Context
                            , cls: Class<*>
                            , bundle: Bundle? = null) {
    val intent = Intent(activity, cls)
    // 在新的任务栈中启动
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    activity.startActivity(intent)
}

fun startActivityForResult(activity: Activity
                           , cls: Class<*>
                           , requestCode: Int
                           , bundle: Bundle? = null) {
    try {
        val intent = Intent(activity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        activity.startActivityForResult(intent, requestCode)
        activity.overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun startActivityForResult(fragment: Fragment
                           , cls: Class<*>
                           , requestCode: Int
                           , bundle: Bundle? = null) {
    val intent = Intent(fragment.activity, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    // Started from the fragment so the result is delivered to the fragment's onActivityResult with
    // requestCode.
    fragment.startActivityForResult(intent, requestCode)
    fragment.activity?.overridePendingTransition(R.anim.h_fragment_enter, R.anim.h_fragment_exit)
}

fun startActivityFromBottom(activity: Activity
                            , cls: Class<*>
                            , bundle: Bundle? = null) {
    val intent = Intent(activity, cls)
    if (bundle != null) {
        intent.putExtras(bundle)
    }
    activity.startActivity(intent)
    activity.overridePendingTransition(R.anim.slide_from_bottom2, R.anim.slide_from_bottom)
}
