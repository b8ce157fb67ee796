package com.quanetia.commom.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quanetia.R

/**
 * Tells who is on each video window of the conference: the big remote window and the three small
 * ones. The conference screen keeps the names in the companion fields as the windows change; the
 * dialog reads them when it opens. A tap anywhere closes it.
 */
class SignalInfomationDialog(context: Context) : Dialog(context, R.style.MyDialog) {

    companion object {
        var remote: String = ""

        var small_01: String = ""

        var small_02: String = ""

        var small_03: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = dp(16)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundColor(Color.parseColor("#CC000000"))
        root.addView(row("信号信息", 16f))
        root.addView(row("主画面：${remote.ifEmpty { "无" }}", 14f))
        root.addView(row("小画面1：${small_01.ifEmpty { "无" }}", 14f))
        root.addView(row("小画面2：${small_02.ifEmpty { "无" }}", 14f))
        root.addView(row("小画面3：${small_03.ifEmpty { "无" }}", 14f))
        root.setOnClickListener { dismiss() }
        setContentView(root)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
    }

    private fun row(text: String, size: Float) = TextView(context).apply {
        this.text = text
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setPadding(0, dp(4), 0, dp(4))
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
