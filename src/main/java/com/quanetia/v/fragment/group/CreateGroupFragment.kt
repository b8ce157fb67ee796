/*
 * Builds a screen for creating or editing a user group, then submits its name and members through
 * SaveUserGroupPresenter. When newInstance passes a RespGroupVO, initEventAndData copies its name,
 * id and members into groupRequest and items, and the loaded name decides whether the title reads
 * create or edit. Members come back from the account search screen under request code 100, and a
 * long press on a row removes one. Each save rebuilds groupRefList from items, and the presenter
 * callbacks drive the loading dialog, success navigation and error placeholder.
 */
package com.quanetia.v.fragment.group

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.presenter.SaveUserGroupPresenter
import app.view.MeetingView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.MeetingItem
import com.quanetia.m.group.ReqUserGroupVO
import com.quanetia.m.group.RespGroupVO
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment
import kotlinx.android.synthetic.main.adapter_contacts_main.view.*
import kotlinx.android.synthetic.main.fragment_create_group.*
import java.io.Serializable

class CreateGroupFragment : PSwipeBackBaseFragment<SaveUserGroupPresenter>(),
    MeetingView {
    /**
     * 大于 0 时保存成功后返回上一页，否则打开小组列表
     */
    private var mode = 0
    /**
     * Reused for every save. Its groupName is filled only from the arguments or by a save attempt,
     * and onBackPressedSupport relies on that, so a group loaded for editing never triggers the
     * leave prompt.
     */
    private var groupRequest = ReqUserGroupVO()
    private var groupResponse = RespGroupVO()
    /**
     * Every change is pushed to the list with updateList. onFragmentResult replaces this
     * reference, while initAdapter bound the list that existed at that time.
     */
    private var items: ArrayList<MeetingItem> = arrayListOf()

    private val excludedIds = arrayListOf<String>()

    /**
     * Runs after a successful save, and the toast reuses the title text. A mode above zero hands
     * result code 1 to the caller and goes back. Any other mode opens the group list.
     */
    override fun onMeetingDone() {
        if (mode > 0) {
            toast(tv_title.text.toString() + "成功")
            setFragmentResult(1, null)
            _mActivity.onBackPressed()
        } else {
            toast(tv_title.text.toString() + "成功")
            start(GroupFragment.newInstance())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_group
    }

    companion object {
        var ARG_KEY_ITEM = "param"
        var ARG_KEY_TYPE = "param2"

        /**
         * type defaults to 1, so a plain call returns to the caller after saving. A value of 0 or
         * less opens GroupFragment instead.
         */
        fun newInstance(
            responseItem: RespGroupVO,
            type: Int = 1
        ): CreateGroupFragment {
            val fragment = CreateGroupFragment()
            val args = Bundle()
            args.putSerializable(ARG_KEY_ITEM, responseItem)
            args.putInt(ARG_KEY_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initAdapter() {
        val adapter = recyclerView.bindList(items)
        // Each row layout is chosen by typeList. -100 is the empty placeholder, -200 the network
        // failure placeholder and -1 a member row.
        adapter.addItemType(R.layout.state_no_contacts2, {
            it.typeList == -100
        }) { _, _ -> }
        adapter.addItemType(R.layout.state_no_network, {
            it.typeList == -200
        }) { _, _ -> }
        adapter.addItemType(R.layout.adapter_contacts_main, {
            it.typeList == -1
        }) { featureItem, _ ->
            iv_user_icon.loadUrl(featureItem.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            tv_user_name.text =
                if (featureItem.description.isNotEmpty()) featureItem.description else featureItem.userName
            iv_to_video.visibility = View.GONE
            // The listener returns false, so the long press is not reported as consumed.
            tv_user_name.setOnLongClickListener {
                val dialog = com.flyco.dialog.widget.ActionSheetDialog(activity, arrayOf("删除成员"), null)
                dialog.isTitleShow(false)
                dialog.layoutAnimation(null as LayoutAnimationController?)
                dialog.cancelText(getString(R.string.cancel))
                dialog.cancelText(resources.getColor(R.color.T999999))
                dialog.lvBgColor(resources.getColor(R.color.white))
                dialog.show()
                // Position 0 is the only action, which deletes the member, and the dialog is
                // dismissed for any choice.
                dialog.setOnOperItemClickL { parent, view, position, id ->
                    if (position == 0) {
                        remove(featureItem)
                    }
                    dialog.dismiss()

                }
                false
            }
        }
        adapter.layoutManager = LinearLayoutManager(activity)
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        arguments?.let {
            // If the key is missing, getInt gives 0, which selects the open-the-group-list path.
            mode = it.getInt(ARG_KEY_TYPE)
            val serializable: Serializable? = it.getSerializable(ARG_KEY_ITEM)
            serializable?.run {
                groupResponse = serializable as RespGroupVO
                groupRequest.groupName = groupResponse.groupName
                groupRequest.id = groupResponse.id

                groupResponse.list.forEach { roomAccount ->
                    items.add(MeetingItem().apply {
                        icon = roomAccount.icon
                        id = roomAccount.id
                        // Accounts without a userName fall back to their account string, and that
                        // string is later saved as the ref description.
                        userName =
                            if (roomAccount.userName.isEmpty()) roomAccount.account else roomAccount.userName
                        description = roomAccount.description
                        sip = roomAccount.sip
                    })
                }

                recyclerView.updateList(items)
            }
        }

        iv_back.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }

        bt_save.setOnClickNoDoubleListener {
            // NOTE 编辑，或创建操作
            if (et_userName.text.toString().isEmpty()) {
                toast("小组名称不能为空")
                return@setOnClickNoDoubleListener
            }
            // Empty members are rejected only while the title says create, so an edited group can
            // be saved with no members.
            if (tv_title.text.toString() == "创建小组" && items.isEmpty()) {
                toast("小组成员不能为空")
                return@setOnClickNoDoubleListener
            }

            // The !! throws if no login info is present.
            groupRequest.userId = MApplication.loginInfo?.id!!
            groupRequest.groupName = et_userName.text.toString()
            // The list is cleared before rebuilding so that repeated saves do not pile up refs.
            // Each ref takes item.userName and item.id.
            groupRequest.groupRefList.clear()
            items.forEach { item ->
                groupRequest.groupRefList.add(ReqUserGroupVO.PortalUserGroupRefVo().apply {
                    description = item.userName
                    refId = item.id
                })
            }
            presenter.saveUserGroup(groupRequest)
        }

        iv_add.setOnClickNoDoubleListener {
            // The search screen gets the current items, and its result is matched under request
            // code 100 in both onActivityResult and onFragmentResult.
            startForResult(
                SearchScheduleMeetingAccountsFragment.newInstance(
                    items,
                    arrayListOf(), true
                ), 100
            )
        }
        // This runs after argument parsing, so an empty name, as in create mode, shows the create
        // title and opens the keyboard.
        et_userName.setText(groupRequest.groupName)
        if (groupRequest.groupName.isEmpty()) {
            tv_title.text = "创建小组"
            showInput(et_userName)
        } else {
            tv_title.text = "编辑小组"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result code -100 means accounts were returned. Each one whose id is not in
            // excludedIds is appended, and items is not checked for duplicates.
            100 -> when (resultCode) {
                -100 -> data?.apply {
                    val accounts =
                        extras!!.get("resultList") as ArrayList<MeetingItem>
                    accounts?.forEach {
                        if (!excludedIds.contains(it.id))
                            items.add(it)
                    }
                    recyclerView.updateList(items)
                }
            }
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // 关闭前需要提示用户是否要保存数据
        if (groupRequest.groupName.isEmpty() && items.isNotEmpty()) {
            setBaseCircleDialog(
                CreateDialog(
                    _mActivity, title = "温馨提示", content = "是否保存本次编辑",
                    buttonTexts = arrayOf("不保存", "保存"),
                    cancelable = false,
                    onButtonClickListeners = arrayOf(
                        {
                            // Clearing items lets the nested onBackPressed pass this check and
                            // fall through to false, so the fragment closes.
                            items.clear()
                            _mActivity.onBackPressed()
                        }, {
                            // An empty name leaves this branch with a toast and saves nothing.
                            if (et_userName.text.toString().isEmpty()) {
                                toast("小组名称不能为空")
                                return@arrayOf
                            }
                            groupRequest.userId = MApplication.loginInfo?.id!!
                            groupRequest.groupName = et_userName.text.toString()
                            groupRequest.groupRefList.clear()
                            items.forEach { item ->
                                groupRequest.groupRefList.add(ReqUserGroupVO.PortalUserGroupRefVo().apply {
                                    description = item.userName
                                    refId = item.id
                                })
                            }
                            presenter.saveUserGroup(groupRequest)
                        }
                    ))
            )
            // true、防止fragment再进行堆栈移除
            return true
        }
        // Returning false lets the default back handling remove the fragment.
        return false
    }

    override fun onCodeError(code: Int, msg: String) {
        if (code == -200) {// 联网失败
            // The list shows a single -200 placeholder row, while the members stay in items for
            // the next save.
            recyclerView.updateList(arrayListOf(MeetingItem().apply {
                typeList = -200
            }))
        }
        // The message is shown for every error code, not only -200.
        toast(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> when (resultCode) {
                -100 -> data?.run {
                    // Unlike onActivityResult, this replaces the whole member list with the
                    // returned selection instead of merging.
                    items = get("resultList") as ArrayList<MeetingItem>
                    recyclerView.updateList(items)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, for example when the search screen
        // opens.
        closeInput()
    }

    override fun onRequestEnd() {
        // Together with onRequestStart, this brackets each presenter request with the loading
        // dialog.
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    fun remove(item: MeetingItem) {
        // Only the first entry equal to item is removed, and then the list is refreshed.
        items.remove(item)
        recyclerView.updateList(items)
    }

}
