/*
 * Binds a two-level, expandable list for choosing meeting participants, with department rows and
 * participant rows that each use their own layout, registered by item type in init. Department
 * rows open and close through the base adapter's expand and collapse and carry a group check flag,
 * which is reported to the listener along with the department title. Participant rows flip their
 * own check flag and report the whole MeetingItem. The host learns about every selection change
 * only through the listener set with setOnItemChildClickListener, and convert never reads or
 * writes checkList. Entries in checkedNoCancelList, matched by id or sip, appear disabled and
 * cannot be toggled.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import zoom.toast.ToastUtils

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.torvatix.sjoem.loadUrl
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.m.MeetingItem
import com.quanetia.m.video.DepartmentItem

/**
 * datas may be null and is passed unchanged to the base adapter.
 */
class MeetingDepartmentListAdapter(
    datas: List<MultiItemEntity>?,
    // 被选中的 分组数据
    var checkList: ArrayList<MeetingItem> = ArrayList(),
    // 已选中且不可取消的 id / sip 列表
    var checkedNoCancelList: ArrayList<String> = ArrayList()
) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(datas) {

    /**
     * 第一个参数 itemType
     * 第二个参数 对应的布局文件
     */
    init {

        // 部门Item
        addItemType(MApplication.modeDefault, R.layout.adapter_meeting_department1)

        // 与会人Item
        addItemType(MApplication.modeAlternate, R.layout.adapter_meeting_account_details2)
    }

    /**
     * A department click passes (title, check, null) and a participant click passes (null, null,
     * item), so the receiver can tell the two apart by which arguments are null.
     */
    interface OnItemChildClickListener {
        fun onItemChildClick(id: String?, isCheck: Boolean?, meetingItem: MeetingItem?)
    }

    /**
     * The public property and the setter both write this field; while it is null, clicks still
     * change item state but nobody is told.
     */
    var mOnItemChildClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        mOnItemChildClickListener = listener
    }

    /**
     * Rows are recycled, so each branch sets visibility, enabled state and listeners again on
     * every bind; for example, a row last bound to a department with num 0 has its checkbox
     * hidden, and binding it to a department with num 3 makes the checkbox visible again.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (holder.itemViewType) {

            // 部门
            MApplication.modeDefault -> {
                val department = item as DepartmentItem
                // Read once at bind time and captured by the click listeners below as the position
                // to expand or collapse.
                val position = holder.adapterPosition
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val iv_arrow = holder.getView<ImageView>(R.id.iv_arrow)
                val checkbox = holder.getView<ImageView>(R.id.checkbox)
                // A department titled "Sales" with num 4 is shown as "Sales(4)".
                tvName.text = department.title + "(" + department.num + ")"
                // Only departments with members can be expanded or checked; when num is 0 the row
                // is grey, the arrow points right and the checkbox is hidden.
                if (department.num > 0) {
                    tvName.setTextColor(mContext.resources.getColor(R.color.T333333))
                    holder.setImageResource(
                        R.id.iv_arrow,
                        if (department.isExpanded) R.drawable.arrow_b else R.drawable.arrow_r
                    )

                    // 右侧箭头 - 点击展开分组
                    iv_arrow.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if ((item as DepartmentItem).num > 0) {
                                if ((item as DepartmentItem).isExpanded) {
                                    // The second argument turns off the base adapter's animation;
                                    // the item's isExpanded flag decides whether this call
                                    // collapses or expands.
                                    collapse(position, false) //折叠列表
                                } else {
                                    expand(position, false) //展开菜单
                                }
                            }
                        }

                    })

                    // 点击名称 - 展开或折叠分组
                    tvName.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            if ((item as DepartmentItem).num > 0) {
                                if ((item as DepartmentItem).isExpanded) {
                                    collapse(position, false) //折叠列表
                                } else {
                                    expand(position, false) //展开菜单
                                }
                            }
                        }

                    })

                    checkbox.isSelected = department.check

                    checkbox.visibility = View.VISIBLE
                    checkbox.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            // The view's selected state changes first and is then copied to the
                            // item, so the model always matches what the checkbox shows.
                            v.isSelected = !v.isSelected
                            (item as DepartmentItem).check =
                                v.isSelected   // 设置此 分组 全选或取消全选

                            // 回调 onItemChildClick
                            if (mOnItemChildClickListener != null) {
                                mOnItemChildClickListener?.onItemChildClick(
                                    (item as DepartmentItem).title,
                                    (item as DepartmentItem).check,
                                    null
                                )
                            }

                        }

                    })

                } else {
                    holder.setImageResource(R.id.iv_arrow, R.drawable.arrow_r)
                    tvName.setTextColor(mContext.resources.getColor(R.color.CCCCCC))
                    checkbox.visibility = View.GONE
                }
            }

            // 与会人
            MApplication.modeAlternate -> {
                val child = item as MeetingItem
                val checkbox = holder.getView<ImageView>(R.id.checkbox)
                val rlCheck = holder.getView<RelativeLayout>(R.id.rl_check)
                val iv_man_icon = holder.getView<ImageView>(R.id.iv_man_icon)
                iv_man_icon.loadUrl(
                    child.icon,
                    R.drawable.my_man,
                    R.drawable.my_man,
                    alicloud = true
                )


                helper@ run {}
                // Falls back to userName when description is empty; for example, description ""
                // and userName "Li" shows "Li".
                holder.setText(
                    R.id.tv_name,
                    if (child.description.isNotEmpty()) child.description else child.userName
                )

                // A locked participant is shown unselected and disabled whatever child.check
                // holds; any other participant is re-enabled and shows its own check flag.
                if (checkedNoCancelList.contains(child.id) || checkedNoCancelList.contains(child.sip)) { // 不可取消的与会人 - 禁用勾选
                    checkbox.isSelected = false
                    checkbox.isEnabled = false
                } else {
                    checkbox.isEnabled = true
                    checkbox.isSelected = child.check
                }

                // The listener is on the surrounding rl_check area, not on the checkbox, so a tap
                // anywhere in that area toggles the row.
                rlCheck.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Both ids are trimmed before comparing, so extra spaces do not hide a
                        // match with the logged-in account; on a match the click only shows a
                        // toast.
                        if ((item as MeetingItem).id?.trim() == MApplication.loginInfo!!.meetingAccountVo?.id?.trim()
                        ) {
                            ToastUtils.showShort("不能邀请自己")
                            return
                        }
                        // 不在不可取消列表中才能切换选中状态
                        if (!(checkedNoCancelList.contains((item as MeetingItem).id) || checkedNoCancelList.contains((item as MeetingItem).sip))) {
                            (item as MeetingItem).check =
                                !(item as MeetingItem).check   // 修改此 账号 选中
                            // Updates the checkbox view directly instead of notifying the adapter,
                            // so only this row is redrawn.
                            checkbox.isSelected = (item as MeetingItem).check


                            // 回调 onItemChildClick
                            if (mOnItemChildClickListener != null) {
                                // Called after the check flag has changed, so the listener
                                // receives the item with its new state.
                                mOnItemChildClickListener?.onItemChildClick(
                                    null, null, item as MeetingItem
                                )
                            }
                        }
                    }

                })
            }

        }

    }
}
