/*
 * Builds its whole view in code, without a layout file: a white vertical column of text lines for
 * subject, type, number and password, followed by a QR code image. newInstance stores the four
 * values as arguments, and onCreateView reads them back, treating any missing one as an empty
 * string. text and dp are small helpers for styled labels and density-scaled sizes.
 */
package com.quanetia.v.fragment.video

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.zxing.custom.QRCodeEncoder
import com.quanetia.R
import me.yokeyword.fragmentation.SupportFragment
import java.util.Calendar

/**
 * Body of GenerateQrCodeActivity: the conference subject and type, its number and password, and a
 * QR code of the meeting link that ScanFragment reads back (".../guild/<number>/<password>/am").
 * A tap closes the screen.
 */
class GenerateQrCodeFragment : SupportFragment() {

    companion object {
        fun newInstance(title: String?, id: String?, pwd: String?, type: String?): GenerateQrCodeFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("id", id)
            bundle.putString("pwd", pwd)
            bundle.putString("type", type)
            val fragment = GenerateQrCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = arguments?.getString("title").orEmpty()
        val confId = arguments?.getString("id").orEmpty()
        val pwd = arguments?.getString("pwd").orEmpty()
        val type = arguments?.getString("type").orEmpty()

        // 20 dp of padding; e.g. at a density of 2.0 that is 40 px.
        val padding = dp(20)
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.gravity = Gravity.CENTER_HORIZONTAL
        root.setPadding(padding, padding, padding, padding)
        root.setBackgroundColor(Color.WHITE)
        root.addView(text(title, 17f, Color.parseColor("#333333")))
        root.addView(text(type, 13f, Color.parseColor("#999999")))
        root.addView(text("会议号：$confId", 14f, Color.parseColor("#666666")))
        // Without a password (a guest who is not the chairman) only the number is shown.
        if (pwd.isNotEmpty()) {
            root.addView(text("密码：$pwd", 14f, Color.parseColor("#666666")))
        }
        // The QR code is 200 dp square and is encoded at that pixel size, so the image fills its
        // view without scaling.
        val size = dp(200)
        val logo = BitmapFactory.decodeResource(resources, R.drawable.logo_qr)
        // The current time in milliseconds goes into the query, so each generated link differs;
        // the number and password fill the path, and an empty password leaves an empty path
        // segment.
        val link = "https://www.meetspace.example/h5/?${Calendar.getInstance().timeInMillis}=#/guild/$confId/$pwd/am"
        root.addView(ImageView(context).apply {
            setImageBitmap(QRCodeEncoder.syncEncodeQRCode(link, size, Color.BLACK, logo))
        }, LinearLayout.LayoutParams(size, size).apply { topMargin = dp(12) })
        root.setOnClickListener { _mActivity.onBackPressed() }
        return root
    }

    /**
     * Uses requireContext, so it must only be called while attached, as it is from onCreateView.
     */
    private fun text(text: String, size: Float, color: Int) = TextView(requireContext()).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setPadding(0, dp(2), 0, dp(2))
    }

    /**
     * toInt rounds down, e.g. dp(2) at a density of 1.75 is 3.5, which gives 3 px.
     */
    private fun dp(value: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
