package com.torvatix.sjoem

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar

/**
 * One timestamp shared by every isClickAllowed call, so all callers share one throttle window.
 */
var lastClickTime = 0L

fun String?.emptyIfBlank() = if (this.isNullOrBlank()) "" else this

fun View.setOnClickNoDoubleListener(millisecond: Int = 1000, listener: () -> Unit) {
    // Each view keeps its own timestamp, and because it starts at 0 the first click always passes.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // The gap must exceed the limit: with 1000, a click exactly 1000 ms later is dropped.
        if (currentTimeMillis - lastClickTime > millisecond) {
            lastClickTime = currentTimeMillis
            listener.invoke()
        }
    }
}


/**
 * Clicks are counted during the delay that starts at the first click. Three or more clicks in that
 * window call neither callback.
 */
fun View.addDoubleClickListener(
    delay: Long = 400,
    handler: Handler? = null,
    oneClick: () -> Unit = {},
    doubleClick: () -> Unit = {},
) {
    var clickCount = 0
    var isFirstClick = true
    setOnClickListener {
        clickCount++
        if (isFirstClick) {
            isFirstClick = false
            // The callbacks run only through the given handler.
            handler?.postDelayed({
                when (clickCount) {
                    1 -> oneClick()
                    2 -> doubleClick()
                }
                clickCount = 0
                isFirstClick = true
            }, delay)
        }
    }
    // A long press counts as a double click, and returning true consumes it.
    setOnLongClickListener {
        doubleClick()
        true
    }
}

fun ImageView.loadUrl(
    path: Any?,
    defRes: Int? = null,
    loadRes: Int? = null,
    dontAnimate: Boolean = true,
    circle: Boolean = false,
    alicloud: Boolean = false,
) {
    var realPath = path
    // relative paths are resolved against the storage host
    if (realPath != null && alicloud && !realPath.toString().startsWith("http", true)) {
        realPath = "http://cdn.example/$realPath"
    }
    // Any path whose text contains "null", such as "null.png", or a bare host prefix falls back to
    // defRes.
    if (realPath == null || realPath.toString().contains("null") || realPath == "" || realPath.toString().trim() == "http://cdn.example/") {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(defRes)
        val requestOptions: BaseRequestOptions<*> = if (circle) {
            RequestOptions.circleCropTransform()
        } else {
            RequestOptions()
        }
        if (dontAnimate) {
            requestOptions.b()
        }
        loadRes?.let { requestBuilder.c(it) }
        requestBuilder.apply(requestOptions)
        requestBuilder.into(this)
    } else {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(realPath)
        val requestOptions: BaseRequestOptions<*> = if (circle) {
            RequestOptions.circleCropTransform()
        } else {
            RequestOptions()
        }
        if (dontAnimate) {
            requestOptions.b()
        }
        loadRes?.let { requestBuilder.c(it) }
        defRes?.let { requestBuilder.a(it) }
        requestBuilder.apply(requestOptions)
        requestBuilder.into(this)
    }
}


/**
 * Returns true at most once per window across all callers of this function.
 */
fun isClickAllowed(millisecond: Int = 1000): Boolean {
    val currentTimeMillis = Calendar.getInstance().timeInMillis
    if (currentTimeMillis - lastClickTime > millisecond) {
        lastClickTime = currentTimeMillis
        return true
    }
    return false
}
