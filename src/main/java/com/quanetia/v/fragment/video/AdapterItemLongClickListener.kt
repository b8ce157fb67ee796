/*
 * Handles a long press on an attendee row by building a menu from who is pressing and whose row it
 * is. It shows that menu as an ActionSheetDialog, keeps the dialog in the fragment's
 * actionSheetDialog field, and hands the picked entry to AttendeeOptionsListener.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.view.animation.LayoutAnimationController

import com.huawei.opensdk.demoservice.Member
import com.quanetia.R
import com.flyco.dialog.widget.ActionSheetDialog
import app.core.base.state.ClientInfo

class AdapterItemLongClickListener(
    val binder: AdapterItemBinder,
    private val bindView: View,
    val item: Member
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        // For example, a chairman pressing another member who is broadcasting gets [取消广播, 删除], and
        // on their own row gets only the broadcast toggle; a non-chairman always gets an empty
        // array.
        val items: Array<String> = when {
            item.quanetiaAccount == ClientInfo.getInstance().account -> if (binder.fragment.presenter.isChairMan()) {//自己
                if (item.isBroadcast) arrayOf("取消广播") else arrayOf("广播")
            } else arrayOf()

            binder.fragment.presenter.isChairMan() -> if (item.isBroadcast) //他人
            //主持人
                arrayOf("取消广播", "删除")
            else arrayOf("广播", "删除")
            else -> arrayOf()
        }

        val fragment = binder.fragment
        // An empty menu means no dialog is created.
        if (items.isNotEmpty()) {
            fragment.actionSheetDialog =
                ActionSheetDialog(
                    fragment.activity,
                    items,
                    null
                ).apply {
                    isTitleShow(false)
                    layoutAnimation(null as LayoutAnimationController?)
                    cancelText(fragment.getString(R.string.cancel))
                    cancelText(bindView.resources.getColor(R.color.T999999))
                    lvBgColor(bindView.resources.getColor(R.color.white))
                    show()
                    setOnOperItemClickL(AttendeeOptionsListener(this, this@AdapterItemLongClickListener, items))
                }
        }

        // Returning false leaves the long click unconsumed.
        return false
    }
}
