/*
 * Shows a bottom-sheet dialog that lists meeting user groups, each row with a member summary and a
 * checkbox, and on save turns the members of the checked groups into MeetingItems for the
 * listener. onCreate sets up the window and then calls initView, which binds the rows and buttons.
 * Row taps keep checklist in step with the checkbox icons. The save handler reads checklist, fills
 * list, passes it to chickList and dismisses.
 */
package com.quanetia.commom.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.m.MeetingItem
import com.quanetia.m.group.RespListMeetingUserGroupVO

class ConfGroupDialog(
    context: Context,
    private val respListUserGroupVO: RespListMeetingUserGroupVO,
    private val listener:ConfGroupListener?
) : Dialog(context, R.style.MyDialog) {

    /**
     * Filled only by the save handler and passed whole to chickList.
     */
    private val list=ArrayList<MeetingItem>()
    /**
     * Holds the groups whose checkbox is selected, in the order they were ticked, so member order
     * in the saved result follows tick order.
     */
    private val checklist=ArrayList<RespListMeetingUserGroupVO.X>()

    interface ConfGroupListener {
        fun chickList(list:ArrayList<MeetingItem>)
    }

    private fun initView() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Each row shows the group name with its member count in full-width parentheses; a group
        // "Sales" with 3 children shows "Sales（3）".
        recyclerView.bindList(respListUserGroupVO.list, R.layout.dialog_group_adapter) { item, position ->
            findViewById<TextView>(R.id.tv_group_name).text = "${item.groupName}（${item.childList.size}）"
            // Row text joins member names with "、". A member whose userName and torvatixAccount are
            // both empty adds no text and no separator, so "A", "", "B" gives "A、B".
            val cbName=StringBuilder()
            for (child in item.childList) {
                if(cbName.isNotEmpty()){
                    if(child.userName.isNotEmpty()||child.torvatixAccount.isNotEmpty()) {
                        cbName.append("、")
                    }
                }
                // Shows torvatixAccount when userName is empty, the same fallback used when building
                // MeetingItems on save.
                cbName.append(if (child.userName.isEmpty()) child.torvatixAccount else child.userName)
            }
            if(cbName.contains("、")){
                cbName.substring(0,cbName.length-1)
            }
            findViewById<TextView>(R.id.tv_group_member).text =cbName
            // The checkbox state is read from checklist rather than kept in the view, so a rebound
            // row shows its own group's selection.
            findViewById<ImageView>(R.id.checkbox).isSelected=checklist.contains(item)
            // The icon is toggled first and its new state decides whether the group is added or
            // removed, which keeps checklist and the icons matched.
            findViewById<RelativeLayout>(R.id.rl_check).setOnClickNoDoubleListener {
                findViewById<ImageView>(R.id.checkbox).isSelected=!findViewById<ImageView>(R.id.checkbox).isSelected
                if(findViewById<ImageView>(R.id.checkbox).isSelected){
                    checklist.add(item)
                }else{
                    checklist.remove(item)
                }
            }
        }.setLayoutManager(LinearLayoutManager(context))
        findViewById<ImageView>(R.id.iv_dialog_back).setOnClickNoDoubleListener {
            dismiss()
        }
        // Expands each checked group into its members and skips children with an empty sip. A
        // member who belongs to two checked groups is added once per group.
        findViewById<Button>(R.id.bt_save).setOnClickNoDoubleListener {
            for (item in checklist) {
                for (child in item.childList) {
                    if(child.sip.isNotEmpty()){
                        val item= MeetingItem()
                        item.icon=child.icon
                        item.id=child.userId
                        item.userName=if(child.userName.isEmpty()) child.torvatixAccount else child.userName
                        item.sip=child.sip
                        list.add(item)
                    }
                }
            }
            // When the listener is null the dialog just closes.
            listener?.chickList(list)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_conf_group)
        setCanceledOnTouchOutside(true)
        // The window must exist after setContentView. Zero decor padding, MATCH_PARENT width and
        // WRAP_CONTENT height make the dialog span the bottom of the screen.
        val window = window ?: throw NullPointerException()
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.dialog_animation)
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        // initView runs last because it looks up views from the layout set above.
        initView()
    }

}
