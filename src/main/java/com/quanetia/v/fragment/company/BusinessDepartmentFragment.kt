/*
 * Shows the members of one company department in a pull-to-refresh list and lets the user open or
 * befriend them. newInstance packs the department id, name and member count into arguments, and
 * initEventAndData reads them back before the first refresh. Each refresh calls
 * presenter.loadDepartmentUsers, which answers through showDepartmentUser, onCodeError and
 * onRequestEnd. A long press on another user's row either starts the friend flow or opens
 * ContactsInfoActivity with request code 100; an OK result for that code reloads the list.
 * Deleting a friend goes straight to the conference API in deleteRelation.
 */
package com.quanetia.v.fragment.company

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.company.RespDepartmentUserVO
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.ContactsInfoActivity
import com.quanetia.v.fragment.contacts.ContactsFragment
import com.quanetia.v.fragment.contacts.ContactsInfoFragment
import com.quanetia.v.fragment.search.SearchCompanyAccountsFragment
import com.scwang.smart.refresh.layout.constant.RefreshState

import app.company.apply.DepartmentUserPresenter
import app.meeting.api.ConferenceApi as RetrofitFactory
import app.core.base.state.ClientInfo
import app.view.DepartmentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_business_department.*

class BusinessDepartmentFragment : PSwipeBackBaseFragment<DepartmentUserPresenter>(), DepartmentView {

    // The argument keys are shared by newInstance and initEventAndData, so a key renamed in one
    // place must be renamed in both.
    companion object {
        private const val ID = "id"
        private const val ARG_DEPARTMENT = "department"
        private const val ARG_NUM = "num"
        fun newInstance(id: String, department: String, num: String): BusinessDepartmentFragment {
            val fragment = BusinessDepartmentFragment()
            val bundle = Bundle()
            bundle.putString(ID, id)
            bundle.putString(ARG_DEPARTMENT, department)
            bundle.putString(ARG_NUM, num)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var departmentId: String = ""
    // Backing list bound to recyclerView_2; onCodeError fills it with a single placeholder row for
    // the network error case.
    private val users = ArrayList<RespDepartmentUserVO.X>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_business_department
    }

    // The arguments are read before autoRefresh because the refresh listener passes departmentId
    // to the presenter. If arguments are null, departmentId stays "". The title joins name and
    // count, e.g. "Sales" and "12" give "Sales(12)".
    override fun initEventAndData() {
        (arguments)?.apply {
            departmentId = getString(ID)
            tv_title.text = "${getString(ARG_DEPARTMENT)}(${getString(ARG_NUM)})"
        }
        iv_back.setOnClickListener {
            _mActivity.onBackPressed()
        }
        refreshLayout.setOnRefreshListener { presenter.loadDepartmentUsers(departmentId) }
        refreshLayout.autoRefresh()
        ll_search.let {
            it.setOnClickNoDoubleListener {
                start(SearchCompanyAccountsFragment.newInstance())
            }
        }
        // The row layout is chosen by typeList: -100 is the no-contacts state, -200 the no-network
        // state, and -1 a user row; the two state layouts bind nothing.
        recyclerView_2.bindList(users).apply {
            addItemType(R.layout.state_no_contacts, { model: RespDepartmentUserVO.X -> model.typeList == -100 }, { holder: View, data: RespDepartmentUserVO.X, holderPosition: Int ->
            })
            addItemType(R.layout.state_no_network, { model: RespDepartmentUserVO.X -> model.typeList == -200 }, { holder: View, data: RespDepartmentUserVO.X, holderPosition: Int ->
            })
            addItemType(R.layout.adapter_compay_administrator, { model: RespDepartmentUserVO.X -> model.typeList == -1 }) { holder, data, holderPosition ->
                val ivUserIcon = holder.findViewById<ImageView>(R.id.iv_user_icon)
                ivUserIcon.loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                val tvUserName = holder.findViewById<TextView>(R.id.tv_user_name)
                val userName: String?
                if (data.account == ClientInfo.getInstance().telephone) {
                    data.description = ""
                    data.userName = MApplication.getInstance().getUserName()
                    userName = data.userName
                } else {
                    // Fallback order is description, then userName, then account; e.g. a null
                    // description and an empty userName show the account.
                    userName = if (data.description.isNullOrEmpty()) {
                        if (data.userName.isNullOrEmpty()) data.account else data.userName
                    } else {
                        data.description
                    }
                }
                tvUserName.text = userName
                holder.findViewById<RelativeLayout>(R.id.rl_item).setOnClickListener {
                    // The detail page gets the name as displayed, so it shows the same fallback as
                    // the row.
                    val meetingItemVO = MeetingItem()
                    meetingItemVO.icon = data.icon
                    meetingItemVO.id = data.id
                    meetingItemVO.userName = tvUserName.text.toString()
                    meetingItemVO.phone = data.phone
                    meetingItemVO.sip = data.sip
                    meetingItemVO.status = data.status
                    meetingItemVO.email = data.email
                    meetingItemVO.isRelation = data.isRelation
                    meetingItemVO.description = data.description
                    start(ContactsInfoFragment.newInstance(meetingItemVO))
                }
                val tvAdministrator = holder.findViewById<TextView>(R.id.tv_administrator)
                // The administrator badge is shown only on the row whose id equals
                // ContactsFragment.parentId, the company administrator's id.
                tvAdministrator.visibility = if (data.id == ContactsFragment.parentId) View.VISIBLE else View.GONE
                holder.findViewById<RelativeLayout>(R.id.rl_item).setOnLongClickListener {
                    // On the user's own row the long press shows nothing, but it still returns
                    // true and consumes the event.
                    if(data.id != MApplication.loginInfo?.id){
                        // The left action's label is "删除好友" or "添加好友" depending on isRelation ==
                        // 1, and the same flag decides delete versus apply in
                        // saveOrDelPortalUserRelation.
                        PopupUtils.toShowFriendRemark(_mActivity,tvUserName,if(data.isRelation==1) "删除好友" else "添加好友",object :PopupUtils.PopupListener{
                            override fun leftListener() {
                                saveOrDelPortalUserRelation(data.id,holder.findViewById<TextView>(R.id.tv_user_name).text.toString(),data.isRelation==1)
                            }

                            override fun rightListener() {
                                // Request code 100 must match the check in onActivityResult, or
                                // the list won't reload after editing.
                                ContactsInfoActivity.launchFromFragment(this@BusinessDepartmentFragment,MeetingItem(data.id,if(data.description.isNullOrEmpty()) data.userName else data.description),100)
                            }
                        })
                    }
                    return@setOnLongClickListener true
                }
            }
        }
    }

    override fun showDepartmentUser(respDepartmentUserVO: RespDepartmentUserVO) {
        recyclerView_2.updateList(respDepartmentUserVO.list)
    }

    // Only code -200 replaces the list with the no-network placeholder row; every code, including
    // -200, still shows its message as a toast.
    override fun onCodeError(code: Int, msg: String) {
        if (code == -200) {
            users.clear()
            val departmentUser = RespDepartmentUserVO.X()
            departmentUser.typeList = -200
            users.add(departmentUser)
            recyclerView_2.updateList(users)
        }
        toast(msg)
    }

    override fun onRequestEnd() {
        // The safe call guards against a layout that is already gone. finishRefresh is called only
        // while the layout is in the Refreshing state, so other states are left alone.
        refreshLayout?.run {
            when (state) {
                RefreshState.Refreshing -> {
                    refreshLayout.finishRefresh()
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request 100 from ContactsInfoActivity triggers a fresh load; other
        // codes or results change nothing.
        if (requestCode == 100) {
            if(resultCode == RESULT_OK){
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * 处理之间的关系
     */
    private fun saveOrDelPortalUserRelation(userId:String,name:String,isRelation:Boolean){
        // An existing relation asks for confirmation first: the first button does nothing and the
        // second deletes. Without a relation, the user goes to ApplyFriendsActivity with the id
        // and the displayed name.
        if(isRelation){
            setBaseCircleDialog(CreateDialog(_mActivity,message = "确定要删除该联系人吗？",rightText = arrayOf("取消","确定",),rightAction = arrayOf({

            },{
                deleteRelation(userId)
            })))
        }else{
            ApplyFriendsActivity.start(this,userId,name)
        }
    }

    private fun deleteRelation(userId:String) {
        // The loading dialog opens in onStart and closes in onComplete. A successful delete toasts
        // and then auto-refreshes, so the row's isRelation and popup label update.
        val observer = object : BaseObserver<BaseVO>() {
            override fun onCodeError(code: Int, msg: String) {
                toast(msg)
            }

            override fun onComplete() {
                dismissLoadingDialog()
            }

            override fun onStart() {
                super.onStart()
                showLoadingDialog()
            }

            override fun onSuccees(t: BaseVO) {
                toast("你们已经解除好友关系")
                refreshLayout.autoRefresh()
            }
        }
        // The request runs on the IO scheduler and its callbacks on the main thread, which the
        // toasts and dialog calls need.
        RetrofitFactory.api.deletePortalUserRelation(ReqDeletePortalUserRelationVO(userId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(observer)
        // The observer is also passed to addSubscribe so the base fragment keeps track of this
        // subscription.
        addSubscribe(observer)
    }

}
