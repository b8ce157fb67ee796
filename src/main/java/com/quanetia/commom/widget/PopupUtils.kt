/*
 * Builds and shows small anchored popups: a PopupWindow menu for friend actions, a bubble tip
 * about meeting time, and a text bubble whose display count is stored through DBManage. Each
 * function inflates its layout, wires its click handlers, shows the popup against the passed view
 * and returns it so the caller can dismiss it later. The friend menu reports taps through
 * PopupListener, while the text bubble returns null once its display limit is reached.
 */
package com.quanetia.commom.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.db.PopupVO
import com.quanetia.R
import java.util.Timer
import java.util.TimerTask

class PopupUtils {

    /**
     * 添加好友/备注备注
     */
    interface PopupListener {
        fun leftListener()
        fun rightListener()
    }

    companion object {

        /**
         * Shows a drop-down below view. The friend item calls leftListener and the remark item
         * calls rightListener, and each dismisses the popup before calling back.
         */
        fun toShowFriendRemark(context: Context, view: View,friend:String,listener: PopupListener): PopupWindow {
            val contentView = LayoutInflater.from(context).inflate(R.layout.popup_friend_remark, null)

            val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true)

            popupWindow.isTouchable = true
            // Being outside-touchable and focusable lets a tap outside the popup close it.
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true

            contentView.measure(0, 0)

            val friendDivider=contentView.findViewById<View>(R.id.v_line2)
            // Only the exact text "添加好友" shows the friend item and its divider. Any other value
            // hides both and leaves only the remark item, although tvFriend still gets the text.
            friendDivider.visibility=if(friend=="添加好友") View.VISIBLE else View.GONE

            val tvFriend=contentView.findViewById<TextView>(R.id.tv_friend)
            tvFriend.visibility=if(friend=="添加好友") View.VISIBLE else View.GONE
            tvFriend.text=friend
            tvFriend.setOnClickListener {
                popupWindow.dismiss()
                listener.leftListener()
            }
            contentView.findViewById<TextView>(R.id.tv_remark).setOnClickListener {
                popupWindow.dismiss()
                listener.rightListener()
            }
            popupWindow.showAsDropDown(view)

            return popupWindow
        }

        /**
         * Shows a bubble below the anchor with no show or dismiss animation; the casts give the
         * null arguments their BaseAnimatorSet type.
         */
        fun toShowMeetingTimeTip(context: Context, view: View): com.flyco.dialog.widget.popup.BubblePopup {
            val v = View.inflate(context, R.layout.popup_to_meeting_time_tip, null)
            val popuupWindow = com.flyco.dialog.widget.popup.BubblePopup(context, v)
            popuupWindow.anchorView(view)
                    .gravity(Gravity.BOTTOM)
                    .triangleWidth(20f)
                    .triangleHeight(10f)
                    .showAnim(null as com.flyco.animation.BaseAnimatorSet?)
                    .dismissAnim(null as com.flyco.animation.BaseAnimatorSet?)
                    .show()
            return popuupWindow
        }
        fun toVideoPopup(context: Context, view: View,hint:String,time:Long=0): com.flyco.dialog.widget.popup.BubblePopup? {

            // 同一提示最多显示三次，次数保存在数据库中
            val ql = DBManage.query(hint = hint)
            // The count is kept per hint text. The first call saves time 1, and the second and
            // third calls raise it to 2 and 3. The fourth call sees 3 and returns null before
            // inflating anything. The count rises before the bubble is shown, even if showing it
            // then fails.
            if (ql.isEmpty()){
                DBManage.save(PopupVO(1, hint))
            }else{
                if(ql[0].time==3)return null;
                ql[0].time=ql[0].time+1
                DBManage.update(ql[0])
            }

            val v = View.inflate(context, R.layout.popup_to_video, null)
            var popuupWindow: com.flyco.dialog.widget.popup.BubblePopup? = null
            popuupWindow = com.flyco.dialog.widget.popup.BubblePopup(context, v)
            val tv = v.findViewById<TextView>(R.id.tv)
            val iv = v.findViewById<ImageView>(R.id.iv)
            // The close icon dismisses this bubble.
            iv.setOnClickListener {
                popuupWindow.dismiss()
            }
            tv.text = hint
            // Any exception from building or showing the bubble is dropped, and the bubble is
            // still returned.
            try {
                popuupWindow.anchorView(view)
                        .gravity(Gravity.BOTTOM)
                        .cornerRadius(context.resources.getDimension(R.dimen.px_10))
                        .showAnim(null as com.flyco.animation.BaseAnimatorSet?)
                        .dismissAnim(null as com.flyco.animation.BaseAnimatorSet?)
                        .triangleWidth(context.resources.getDimension(R.dimen.px_5))
                        .triangleHeight(context.resources.getDimension(R.dimen.px_3))
                        .margin(-1f, 0f)
                        .show()

               // time is in milliseconds, and 0 or less leaves the bubble up until it is closed.
               // Otherwise a one-shot Timer dismisses it from the timer's thread and then cancels
               // itself so that thread ends.
               if(time>0){
                   val timer = Timer()
                   timer.schedule(object: TimerTask() {
                       override fun run() {
                           popuupWindow?.dismiss()
                           timer.cancel()
                       }
                   }, time)
               }

            } catch (e: Exception) {
            }
            return popuupWindow

        }
    }

}
