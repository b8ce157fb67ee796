/*
 * Small view helpers for null-safe text, click throttling, single and double tap detection, and
 * Glide image loading with a fallback image. There are two kinds of throttling.
 * setOnClickNoDoubleListener keeps its own timestamp for each listener. isClickAllowed shares the
 * file-level lastClickTime across every caller.
 */
package com.torvatix.sjoem

import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import java.util.Calendar

var lastClickTime = 0L

fun String?.emptyIfBlank() = if (this.isNullOrBlank()) "" else this

@JvmName("emptyIfBlankOf")
fun emptyIfBlank(text: String?) = text.emptyIfBlank()

val String?.safe get() = emptyIfBlank()

fun View.setOnClickNoDoubleListener(millisecond: Int = 1000, listener: () -> Unit) {
    // This starts at 0, so the first tap always passes. With the default of 1000, a tap at t+500
    // after a tap at t is dropped, one at t+1000 is also dropped because the check is strictly
    // greater, and one at t+1001 passes.
    var lastClickTime = 0L
    setOnClickListener {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        if (currentTimeMillis - lastClickTime > millisecond) {
            lastClickTime = currentTimeMillis
            listener.invoke()
        }
    }
}

fun setOnClickNoDoubleListener(view: View, listener: () -> Unit) = view.setOnClickNoDoubleListener(listener = listener)


fun View.addDoubleClickListener(
    delay: Long = 400,
    handler: Handler? = null,
    oneClick: () -> Unit = {},
    doubleClick: () -> Unit = {},
) {
    // The first tap opens one delay window. When the window ends, 1 tap runs oneClick, 2 taps run
    // doubleClick and 3 or more run neither, then both counters reset. Only the posted callback
    // resets them, so with a null handler no tap ever reaches either callback.
    var clickCount = 0
    var isFirstClick = true
    setOnClickListener {
        clickCount++
        if (isFirstClick) {
            isFirstClick = false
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
    // A long press runs doubleClick and consumes the event.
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
    isCircle: Boolean = false,
    alicloud: Boolean = false,
    skipMemoryCache: Boolean = false,
    skipDiskCache: Boolean = false,
) {
    var realPath = path
    // relative paths are resolved against the storage host
    if (realPath != null && alicloud && !realPath.toString().startsWith("http", true)) {
        realPath = System.getProperty("quanetia.baseUrl", "http://cdn.example/") + realPath
    }
    // The default image is shown when the path is null or empty, contains the text "null"
    // anywhere, or equals the base URL after trimming, as happens when an empty relative path was
    // prefixed.
    if (realPath == null || realPath.toString().contains("null") || realPath == "" || realPath.toString().trim() == System.getProperty("quanetia.baseUrl", "http://cdn.example/")) {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(defRes)
        val requestOptions: BaseRequestOptions<*> = if (isCircle) {
            RequestOptions.circleCropTransform()
        } else {
            RequestOptions()
        }
        if (dontAnimate) {
            requestBuilder.dontAnimate()
        }
        loadRes?.let { requestBuilder.placeholder(it) }
        requestBuilder.apply(requestOptions)
        requestBuilder.into(this)
    } else {
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(context).load(realPath)
        val requestOptions: BaseRequestOptions<*> = if (isCircle) {
            RequestOptions.circleCropTransform()
        } else {
            RequestOptions()
        }
        if (dontAnimate) {
            requestBuilder.dontAnimate()
        }
        loadRes?.let { requestBuilder.placeholder(it) }
        // defRes also serves as the error image if the real path fails to load.
        defRes?.let { requestBuilder.error(it) }
        // A picture replaced under the same path must not come from the memory cache.
        requestBuilder.skipMemoryCache(skipMemoryCache)
        if (skipDiskCache) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        requestBuilder.apply(requestOptions)
        requestBuilder.into(this)
    }
}


fun isClickAllowed(millisecond: Int = 1000): Boolean {
    val currentTimeMillis = Calendar.getInstance().timeInMillis
    if (currentTimeMillis - lastClickTime > millisecond) {
        lastClickTime = currentTimeMillis
        return true
    }
    return false
}
