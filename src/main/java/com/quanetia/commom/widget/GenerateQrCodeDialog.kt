package com.quanetia.commom.widget

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.zxing.custom.QRCodeEncoder
import com.quanetia.R
import java.util.Calendar

/**
 * The join code of the running conference: its subject, type, number and password, and a QR code
 * of the meeting link that the scanner reads back (".../guild/<number>/<password>/am"). A tap
 * closes it.
 */
class GenerateQrCodeDialog(
    context: Context,
    private val subject: String?,
    private val confId: String?,
    private val pwd: String?,
    private val type: String?
) : Dialog(context, R.style.MyDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = dp(20)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundColor(Color.WHITE)
        root.addView(text(subject.orEmpty(), 17f, Color.parseColor("#333333")))
        root.addView(text(type.orEmpty(), 13f, Color.parseColor("#999999")))
        root.addView(text("会议号：${confId.orEmpty()}", 14f, Color.parseColor("#666666")))
        if (!pwd.isNullOrEmpty()) {
            root.addView(text("密码：$pwd", 14f, Color.parseColor("#666666")))
        }
        val size = dp(200)
        val logo = BitmapFactory.decodeResource(context.resources, R.drawable.logo_qr)
        val link = "https://www.meetspace.example/h5/?${Calendar.getInstance().timeInMillis}=#/guild/${confId.orEmpty()}/${pwd.orEmpty()}/am"
        root.addView(ImageView(context).apply {
            setImageBitmap(QRCodeEncoder.syncEncodeQRCode(link, size, Color.BLACK, logo))
        }, LinearLayout.LayoutParams(size, size).apply { topMargin = dp(12) })
        root.setOnClickListener { dismiss() }
        setContentView(root)
        setCanceledOnTouchOutside(true)
        window?.setGravity(Gravity.CENTER)
    }

    private fun text(text: String, size: Float, color: Int) = TextView(context).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setPadding(0, dp(2), 0, dp(2))
    }

    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).toInt()
}
