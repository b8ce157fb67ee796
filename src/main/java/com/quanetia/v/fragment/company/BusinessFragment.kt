/*
 * Shows the user's company structure: a list of departments and, when some exist, a list of
 * members not in any department. Setup starts a pull-to-refresh that asks the presenter for
 * pending join applies and the structure. The presenter answers through the StructureView
 * callbacks, which fill the two recycler views, and onRequestEnd closes the spinner. A popup built
 * on first use offers an administration entry to some accounts and an invite entry, and results
 * from those screens and from contact info trigger another refresh.
 */
package com.quanetia.v.fragment.company

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.base.state.ClientInfo
import app.meeting.api.ConferenceApi as RetrofitFactory
import app.view.StructureView
import app.company.apply.CompanyStructurePresenter

import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.company.RespCompanyStructureVO
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.company.RespJoinCompanyApplyVO
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.v.activity.AddInviteActivity
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.ContactsInfoActivity
import com.quanetia.v.fragment.contacts.ContactsFragment
import com.quanetia.v.fragment.contacts.ContactsInfoFragment
import com.quanetia.v.fragment.search.SearchCompanyAccountsFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.adapter_compay_administrator.view.*
import kotlinx.android.synthetic.main.fragment_business.*

class BusinessFragment : PSwipeBackBaseFragment<CompanyStructurePresenter>(), StructureView {


    // Built on the first showMorePopup call and reused on every later one, so listeners set while
    // building it stay attached.
    private var popupWindow: PopupWindow? = null
    // Measured once, when the popup is first built, and reused for each later drop-down.
    private var popupOffsetX = 0

    //单位
    private val departments = ArrayList<RespCompanyStructureVO.Department>()

    //成员
    private val departmentUsers = ArrayList<RespDepartmentUserVO.X>()

    companion object {
        fun newInstance() = BusinessFragment()
    }


    // Only the first entry of list is read. Its departmentList holds at most one entry with a null
    // or empty id, which carries the count of unassigned members; that entry is removed before the
    // list is bound.
    override fun showStructure(respCompanyStructureVO: RespCompanyStructureVO) {
        // An empty response leaves both lists and section visibility as they were.
        if (respCompanyStructureVO.list.isEmpty())
            return
        if (respCompanyStructureVO.list[0].departmentList != null) {
            for (it in respCompanyStructureVO.list[0].departmentList) {
                if (it.id.isNullOrEmpty()) {
                    if (it.countNumber > 0) {
                        v_remark.visibility = View.VISIBLE
                        tv_remark.visibility = View.VISIBLE
                        v_remark2.visibility = View.VISIBLE
                        recyclerView_2.visibility = View.VISIBLE
                        // The unassigned users are requested only when that entry's count is
                        // positive; their section is made visible just above.
                        presenter.loadRootDepartmentUsers()
                    }
                    respCompanyStructureVO.list[0].departmentList.remove(it)
                    recyclerView_1.updateList(respCompanyStructureVO.list[0].departmentList)
                    // The loop is walking the same list it just removed from, so it must stop
                    // here.
                    break
                }
                // Runs once per department before the unassigned entry is found. For [A, B,
                // unassigned(3)], the full list is bound after A and after B, then [A, B] is bound
                // after the removal. If departmentList is empty, recyclerView_1 is not updated at
                // all.
                recyclerView_1.updateList(respCompanyStructureVO.list[0].departmentList)
            }
        }
    }

    override fun showDepartmentUser(respDepartmentUserVO: RespDepartmentUserVO) {
        recyclerView_2.updateList(respDepartmentUserVO.list)
        // Counts the users actually returned, so three users give "未分类(3)".
        tv_remark.text = "未分类(" + respDepartmentUserVO.list.size + ")"
    }

    override fun showStructureJoinApply(respJoinCompanyApplyVO: RespJoinCompanyApplyVO) {
        // This dot's visibility is also what fl_more passes to showMorePopup, so the popup's own
        // dot mirrors it.
        iv_red.visibility = if (respJoinCompanyApplyVO.list.isNotEmpty()) View.VISIBLE else View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_business
    }

    override fun initEventAndData() {

        iv_back.setOnClickListener { _mActivity.onBackPressed() }
        ll_search.setOnClickNoDoubleListener { start(SearchCompanyAccountsFragment.newInstance()) }

        fl_more.setOnClickListener { showMorePopup(iv_red.visibility == View.VISIBLE) }

        // Registered before autoRefresh below, so the initial automatic refresh runs both loads.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                presenter.loadEnterpriseJoinApplies()
                presenter.loadCompanyStructure()
            }
        })
        refreshLayout.autoRefresh()

        // With no login info the safe calls give null and the title shows empty.
        tv_title.text = MApplication.loginInfo?.portalUserCompanyVo?.name

        //单位
        recyclerView_1.bindList(departments, R.layout.adapter_business_department) { view, item, _ ->
            val tv_name = view.findViewById<TextView>(R.id.tv_name)
            tv_name.text = emptyIfBlank(item.departmentName)
            val tv_num = view.findViewById<TextView>(R.id.tv_num)
            tv_num.text = item.countNumber.toString()
            val cl_item = view.findViewById<ConstraintLayout>(R.id.cl_item)
            cl_item.setOnClickListener {
                // Rows with zero members do not react to clicks. Otherwise the id, name and count
                // (as text) go to the department screen.
                if (item.countNumber > 0)
                    start(BusinessDepartmentFragment.newInstance(item.id, emptyIfBlank(item.departmentName), item.countNumber.toString()))
            }
        }.withLayoutManager(LinearLayoutManager(_mActivity))

        //成员
        recyclerView_2.bindList(departmentUsers, R.layout.adapter_compay_administrator, AdministratorBinder()).withLayoutManager(LinearLayoutManager(_mActivity))
    }

    override fun onResume() {
        super.onResume()
        closeInput()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100 is the request code rightListener uses for ContactsInfoActivity; an OK result
        // reloads everything.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refreshLayout.autoRefresh()
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)

        when (requestCode) {
            // 1 matches the startForResult call in AdministrationClickListener.
            1 -> if (resultCode == Activity.RESULT_OK) {
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    // Presenter errors are only shown as a toast; onRequestEnd still closes the spinner.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    override fun onRequestEnd() {
        // The synthetic lookup gives null once the view is gone, so the layout is copied and
        // null-checked before use. finishRefresh is called only while it is actually refreshing.
        val refreshLayout = this.refreshLayout
        if (refreshLayout != null) {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                else -> {}
            }
        }

    }

    // measure(0, 0) sizes the popup without constraints. The offset shifts it left by half its
    // width plus half the button width: a 200 px popup under a 60 px button gives -100 - 30 =
    // -130.
    @SuppressLint("InflateParams")
    private fun showMorePopup(show: Boolean) {
        if (popupWindow == null) {
            val popView = LayoutInflater.from(_mActivity).inflate(R.layout.popup_business, null)
            val popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT
            val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow = PopupWindow(popView, popupWidth, popupHeight, true)
            popupWindow?.isTouchable = true
            popupWindow?.isOutsideTouchable = true
            popupWindow?.isFocusable = true
            popView.measure(0, 0)
            popupOffsetX = -popView.measuredWidth / 2 - fl_more.width / 2
            popupWindow?.showAsDropDown(fl_more, popupOffsetX, 0)

            // The administration entry is kept only for accounts with parentId "0" and
            // certification "ENTERPRISE"; otherwise it and its divider are hidden. Either !!
            // throws if loginInfo is null.
            if (MApplication.loginInfo!!.parentId=="0"&&MApplication.loginInfo!!.certification == "ENTERPRISE") {
                popView.findViewById<FrameLayout>(R.id.fl_dialog_apply).setOnClickListener(AdministrationClickListener(popupWindow!!, popView, this))
            } else {
                popView.findViewById<View>(R.id.fl_dialog_apply).visibility = View.GONE
                popView.findViewById<View>(R.id.v_dialog_line).visibility = View.GONE
            }
            popView.findViewById<TextView>(R.id.tv_dialog_send).setOnClickListener(InviteClickListener(popupWindow!!, popView, this))

        } else
            popupWindow!!.showAsDropDown(fl_more, popupOffsetX, 0)

        // The popup's own red dot is refreshed on every show, including the first.
        popupWindow?.contentView?.findViewById<ImageView>(R.id.iv_red)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    // Starts the administration screen with request code 1, whose OK result reaches
    // onFragmentResult, then dismisses the popup.
    private class AdministrationClickListener(private val window: PopupWindow, view: View, private val fragment: BusinessFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            fragment.startForResult(BusinessAdministrationFragment.newInstance(), 1)
            window.dismiss()
        }
    }

    // Opens AddInviteActivity through the shared helper with request code 1, then dismisses the
    // popup.
    private class InviteClickListener(private val window: PopupWindow, view: View, private val fragment: BusinessFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            startActivityForResult(fragment, AddInviteActivity::class.java, 1)
            window.dismiss()
        }
    }

    // Binds one member row. The name is chosen in this order: the app's own user name for the
    // signed-in account, then description, then userName, then account. For the signed-in account
    // the item itself is changed (description cleared, userName replaced), and the click listeners
    // later read it. Example: description "", userName null, account "a1" shows "a1".
    inner class AdministratorBinder : (View, RespDepartmentUserVO.X, Int) -> Unit {

        override fun invoke(view: View, item: RespDepartmentUserVO.X, position: Int) {
            view.iv_user_icon.loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            view.tv_user_name.text = if (item.account == ClientInfo.getInstance().account) {
                item.description = ""
                item.userName = MApplication.getInstance().getUserName()
                item.userName
            } else if (item.description.isNullOrEmpty()) {
                if (item.userName.isNullOrEmpty())
                    item.account
                else
                    item.userName
            } else {
                item.description
            }

            view.rl_item.setOnClickListener(ContactClickListener(view, item))

            // The administrator tag appears only on the member whose id equals
            // ContactsFragment.parentId.
            view.tv_administrator.visibility = if (item.id == ContactsFragment.parentId) View.VISIBLE else View.GONE
            view.rl_item.setOnLongClickListener(FriendLongClickListener(view, item))
        }

        /**
         * The constructor's view is the whole row; the onClick parameter shadows it, hence
         * this.view. The name comes from the displayed text, so the details screen shows the same
         * name as the row.
         */
        inner class ContactClickListener(private val view: View, private val item: RespDepartmentUserVO.X) : View.OnClickListener {
            override fun onClick(view: View) {
                val meetingItem = MeetingItem()
                meetingItem.icon = item.icon
                meetingItem.id = item.id
                meetingItem.userName = this.view.tv_user_name.text.toString()
                meetingItem.phone = item.phone
                meetingItem.email = item.email
                meetingItem.sip = item.sip
                meetingItem.status = item.status
                meetingItem.isRelation = item.isRelation
                meetingItem.description = item.description
                start(ContactsInfoFragment.newInstance(meetingItem))
            }
        }

        inner class FriendLongClickListener(private val view: View, private val item: RespDepartmentUserVO.X) : View.OnLongClickListener {
            /**
             * The long press is always consumed by returning true, but for the signed-in user's
             * own row nothing is shown. The label offers deletion when isRelation is 1 and adding
             * otherwise.
             */
            override fun onLongClick(view: View): Boolean {
                if (item.id != MApplication.loginInfo?.id)
                    PopupUtils.toShowFriendRemark(_mActivity, this.view.tv_user_name, if (item.isRelation == 1) "删除好友" else "添加好友", FriendRemarkListener(item, this.view))
                return true
            }

            /**
             * The left action toggles the relation based on isRelation. The right one opens
             * contact info with request code 100 and the description, falling back to userName.
             */
            inner class FriendRemarkListener(private val item: RespDepartmentUserVO.X, private val view: View) : PopupUtils.PopupListener {
                override fun leftListener() {
                    saveOrDelPortalUserRelation(item.id, this.view.tv_user_name.text.toString(), item.isRelation == 1)
                }

                override fun rightListener() {
                    ContactsInfoActivity.launchFromFragment(this@BusinessFragment, MeetingItem(item.id, if (item.description.isNullOrEmpty()) item.userName else item.description), 100)
                }
            }
        }
    }

    // When deleting, only the second dialog button ("确定") runs deleteRelation; the first does
    // nothing. Adding goes through ApplyFriendsActivity instead.
    private fun saveOrDelPortalUserRelation(contactId: String, contactName: String, del: Boolean) {
        if (del) {
            setBaseCircleDialog(CreateDialog(_mActivity, responeListeners = arrayOf({}, { deleteRelation(contactId) }),
                    contentText = "确定要删除该联系人吗？", tvs = arrayOf("取消", "确定")))

        } else {
            ApplyFriendsActivity.start(this, contactId, contactName)
        }
    }

    private fun deleteRelation(contactId: String) {
        // The request runs on the io scheduler and is observed on the main thread. The
        // subscription is registered through addSubscribe.
        RetrofitFactory.api.deletePortalUserRelation(ReqDeletePortalUserRelationVO(contactId)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(object : BaseObserver<BaseVO>() {

            override fun onSuccees(t: BaseVO) {
                toast("你们已经解除好友关系")
                // A successful delete reloads the lists, so the row's relation state is rebuilt
                // from the server.
                refreshLayout.autoRefresh()
            }

            override fun onCodeError(code: Int, msg: String) {
                toast(msg)
            }

            override fun onStart() {
                super.onStart()
                // The loading dialog shown here is closed in onComplete below.
                showLoadingDialog()
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }
        }).let { addSubscribe(it) }

    }

}
