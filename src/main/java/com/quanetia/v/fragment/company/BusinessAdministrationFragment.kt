/*
 * Shows the company administration screen, choosing its content from the stored login info
 * (`parentId` and `certification`) each time the fragment resumes. `setupViews` first hides every
 * state view, then takes one of three paths. An enterprise owner gets a pull-to-refresh list of
 * join applications. A member asks the presenter for user info. A personal account checks login
 * info first, and `showLogin` then decides what to load. Presenter callbacks (`showCompanyInfo`,
 * `showExistsApply`, `showJoinApply`) reveal the matching views. `hasChanged` records that the
 * data changed, and both back paths report it to the caller as fragment result -1.
 */
package com.quanetia.v.fragment.company

import android.os.Bundle
import android.text.Html
import android.view.View
import app.common.DateUtils
import app.company.apply.CompanyApplyPresenter
import app.view.CompanyView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.company.ReqExamineApplyVO
import com.quanetia.m.company.RespCompanyInfoVO
import com.quanetia.m.company.RespExistsApplyVO
import com.quanetia.m.company.RespJoinCompanyApplyVO
import com.quanetia.m.login.LoginVO
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_business_administration.view.*
import kotlinx.android.synthetic.main.fragment_business_administration.*
import kotlinx.android.synthetic.main.state_no_contacts.view.*

class BusinessAdministrationFragment : PSwipeBackBaseFragment<CompanyApplyPresenter>(),CompanyView {
    // Backing list for the recycler view, bound once per `setupViews` call and rebuilt by
    // `showJoinApply`; each item's `typeList` picks its layout (-100 placeholder, -200 no-network,
    // -1 application row).
    private val applyList = ArrayList<RespJoinCompanyApplyVO.X>()

    // Stops a running pull refresh as well as toasting, so a failed load does not leave the
    // refresh header spinning.
    override fun showError(code: Int, msg: String) {
        toast(msg)
        finishRefreshing()
    }

    // Reveals the company card and hides the state text; the administrator label falls back to
    // `account` when `userName` is empty.
    override fun showCompanyInfo(respVO: RespCompanyInfoVO) {
        ll_my_company.visibility = View.VISIBLE
        tv_company_state.visibility = View.GONE
        iv_info_icon.loadUrl(respVO.logo,R.drawable.my_man,R.drawable.my_man,false,true,false)
        tv_company_name.text = respVO.companyName
        tv_company_number.text = "编号：${respVO.userCode}"
        tv_company_administrator.text = "管理员：${if (respVO.userName.isEmpty())respVO.account else respVO.userName}"
    }

    override fun showExistsApply(respVO: RespExistsApplyVO) {
        // Treats the response as "no company" only when logo, name and code are all null or empty,
        // which offers the join and create buttons; if any one is present, the company card is
        // shown.
        if (respVO.logo.isNullOrEmpty() && respVO.companyName.isNullOrEmpty() && respVO.userCode.isNullOrEmpty()){
            tv_jion_company.visibility = View.VISIBLE
            tv_create_company.visibility = View.VISIBLE
        }else{
            ll_my_company.visibility = View.VISIBLE
            iv_info_icon.loadUrl(respVO.logo,R.drawable.my_man,R.drawable.my_man,false,true,false)
            tv_company_name.text = respVO.companyName
            tv_company_number.text = "编号：${respVO.userCode}"
            tv_company_administrator.text = "管理员：${if (respVO.userName.isEmpty())respVO.account else respVO.userName}"
        }
    }

    // The adapter is first given the emptied list, then the refilled one. For example, an empty
    // response leaves the list holding a single X(-100), which renders the placeholder layout.
    override fun showJoinApply(respJoinCompanyApplyVO: RespJoinCompanyApplyVO) {
        applyList.clear()
        recyclerView.updateList(applyList)
        applyList.addAll(respJoinCompanyApplyVO.list)
        // An empty result shows the "no applications" placeholder item
        if (applyList.isEmpty()) applyList.add(RespJoinCompanyApplyVO.X(-100))
        recyclerView.updateList(applyList)
        finishRefreshing()
    }

    // Ignores `loginVO` and reads `MApplication.loginInfo` again. A parentId other than "0" shows
    // the card and loads user info, and "0" with PERSONAL checks for an existing application. Any
    // other combination does nothing.
    override fun showLogin(loginVO: LoginVO) {
        if (MApplication.loginInfo!!.parentId != "0"){
            ll_my_company.visibility = View.VISIBLE
            tv_company_state.visibility = View.GONE
            presenter.loadUserInfo()
        }else if (MApplication.loginInfo!!.parentId == "0" && MApplication.loginInfo!!.certification == "PERSONAL"){
            presenter.loadExistsApply()
        }
    }

    // Marks the data as changed and starts a refresh; the safe call lets it run when the layout is
    // already gone. In the enterprise branch the refresh reloads company info and applications.
    override fun hideLoading() {
        hasChanged = true
        refreshLayout?.autoRefresh()
    }

    // Stays false until `hideLoading` runs; it controls whether leaving the screen reports result
    // -1.
    private var hasChanged = false

    fun getHasChanged(): Boolean = hasChanged

    override fun getLayoutId(): Int = R.layout.fragment_business_administration

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initEventAndData() {
    }

    // Because `setupViews` runs on every resume, views are reset and the listeners and item types
    // are registered again, for example after returning from a child fragment.
    override fun onResume() {
        super.onResume()
        closeInput()
        setupViews()
    }

    fun setupViews() {
        // Every state view starts hidden, so only the callback for the chosen branch reveals the
        // right ones.
        watchHuaWeiAndNetWork()
        tv_create_company.visibility = View.GONE
        tv_jion_company.visibility = View.GONE
        ll_my_company.visibility = View.GONE
        tv_apply.visibility = View.GONE
        recyclerView.visibility = View.GONE
        // Reports result -1 to the caller only when something changed, then navigates back.
        iv_back.setOnClickListener {
            if (hasChanged)setFragmentResult(-1,null)
            _mActivity.onBackPressed()
        }
        tv_jion_company.setOnClickNoDoubleListener {
            // Request code -100 is what `onFragmentResult` matches on.
            startForResult(BusinessApplyFragment.newInstance(),-100)
        }
        with(tv_jion_company){
            // `Html.fromHtml` gives a two-line label whose second line is smaller and grey.
            text = Html.fromHtml("加入企业<br/><font color='#CCCCCC'><small>加入企业后将使用企业内套餐</small></font>")
        }
        with(tv_create_company){
            text = Html.fromHtml("创建企业<br/><font color='#CCCCCC'><small>购买套餐升级服务</small></font>")
            setOnClickNoDoubleListener {
                start(MeetingTimePackageFragment.newInstance())
            }
        }

        when {
            // Enterprise owner branch: each pull refresh reloads company info and the application
            // list, and `autoRefresh` starts the first load immediately.
            MApplication.loginInfo!!.parentId == "0" && MApplication.loginInfo!!.certification == "ENTERPRISE" -> {
                tv_apply.visibility = View.VISIBLE
                refreshLayout.setEnableRefresh(true)
                recyclerView.visibility = View.VISIBLE
                refreshLayout.setOnRefreshListener {
                    presenter.loadUserInfo()
                    presenter.loadJoinApplies()
                }
                refreshLayout.autoRefresh()
                recyclerView.bindList(applyList).apply {
                    addItemType(R.layout.state_no_contacts, { it.typeList == -100 }) { _, _ ->
                        tv_state_network.text = "暂无申请"
                    }
                    addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
                    }
                    // Application row; the name falls back to `account` when `userName` is
                    // missing.
                    addItemType(R.layout.adapter_business_administration,{ it.typeList == -1 }){ data, _ ->
                        tv_apply_name.text = "${if (data.userName.isNullOrEmpty()) data.account else data.userName}申请加入企业"
                        tv_apply_account.text = "账号：${data.account}"
                        tv_apply_time.text = DateUtils.formatDateMillis(data.createTime)
                        tv_apply_msg.text = "验证信息：\n${if (data.validationMessage.isNullOrEmpty())"无" else data.validationMessage}"
                        // Refusing needs confirmation: the first dialog button does nothing, and
                        // only the second sends status "4" for this `applyId`.
                        tv_apply_refuse.setOnClickListener {
                            setBaseCircleDialog(CreateDialog(_mActivity,
                                title = "温馨提示",
                                content = "确定要拒绝该用户加入企业？",
                                buttonTexts = arrayOf("取消", "确定"),
                                cancelable = false,
                                listeners = arrayOf({

                                }, {
                                    presenter.examineApply(ReqExamineApplyVO(data.applyId,"4", null, null))
                                })))
                        }
                        tv_apply_agree.setOnClickListener {
                            // Agreeing sends status "3" at once, without a confirmation dialog.
                            presenter.examineApply(ReqExamineApplyVO(data.applyId,"3", null, null))
                        }
                        // Only status 2 shows the agree/refuse buttons and dividers. Any other
                        // status hides them and shows a label, which is filled for 3, 4, 6 and 7
                        // and empty for the rest.
                        when(data.applyStatus){
                            2 -> {
                                tv_apply_agree.visibility = View.VISIBLE
                                tv_apply_refuse.visibility = View.VISIBLE
                                v_line.visibility = View.VISIBLE
                                v_line2.visibility = View.VISIBLE
                                tv_apply_state.visibility = View.GONE
                            }
                            else -> {
                                tv_apply_agree.visibility = View.GONE
                                tv_apply_refuse.visibility = View.GONE
                                v_line.visibility = View.GONE
                                v_line2.visibility = View.GONE
                                tv_apply_state.visibility = View.VISIBLE
                                tv_apply_state.text = when(data.applyStatus){
                                    3 -> "审核通过"
                                    4 -> "已拒绝"
                                    6 -> "忽略"
                                    7 -> "自动拒绝"
                                    else -> ""
                                }
                            }
                        }
                    }
                }
            }
            // Member account: loads user info with no refresh list and no application list.
            MApplication.loginInfo!!.parentId != "0" -> presenter.loadUserInfo()
            // Personal account: login info is loaded first, and `showLogin` then chooses the next
            // request.
            MApplication.loginInfo!!.parentId == "0" && MApplication.loginInfo!!.certification == "PERSONAL" -> presenter.loadLoginInfo()
        }
    }


    companion object {
        fun newInstance() = BusinessAdministrationFragment()
    }

    // The null check covers callbacks that arrive after the view is gone. It finishes only a
    // visible layout that is actually refreshing, so any other state makes this a no-op.
    fun finishRefreshing() {
        if (refreshLayout != null){
            if (refreshLayout.visibility == View.VISIBLE){
                when(refreshLayout.state){
                    RefreshState.Refreshing -> refreshLayout.finishRefresh()
                    else -> {}
                }
            }
        }
    }

    // System back reports the change in the same way as `iv_back`.
    override fun onBackPressedSupport(): Boolean {
        if (hasChanged)setFragmentResult(-1,null)
        return super.onBackPressedSupport()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Only the request started from the join button (-100), coming back with result -100,
        // resets the views and asks again whether an application exists.
        if (requestCode == -100 && resultCode == -100){
            tv_create_company.visibility = View.GONE
            tv_jion_company.visibility = View.GONE
            ll_my_company.visibility = View.GONE
            tv_apply.visibility = View.GONE
            recyclerView.visibility = View.GONE
            presenter.loadExistsApply()
        }
    }

    // Unlike `showError`, this only toasts and leaves any running refresh untouched.
    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Closes the loading dialog after the base class's end-of-request handling.
    override fun onRequestEnd() {
        super.onRequestEnd()
        dismissLoadingDialog()
    }

}
