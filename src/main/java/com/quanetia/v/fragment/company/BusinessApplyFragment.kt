/*
 * Lets the user search companies by name and send a request to join one. Debounced typing, the
 * search button and the keyboard search action each end in autoRefresh on the refresh layout,
 * whose listener calls loadCompanies to record the trimmed keyword and ask the presenter to
 * search. The presenter answers through the CompanyListView callbacks: showCompanyList refills the
 * shared companies list, onCodeError swaps in a no-network row, and onRequestEnd stops the refresh
 * spinner. The companies list backs the RecyclerView, and its rows are told apart only by
 * typeList.
 */
package com.quanetia.v.fragment.company

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.company.apply.JoinCompanyPresenter
import app.view.CompanyListView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.company.ReqApplyJoinCompanyVO
import com.quanetia.m.company.ReqCompanyNameVO
import com.quanetia.m.company.RespCompanyListVO
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class BusinessApplyFragment : PSwipeBackBaseFragment<JoinCompanyPresenter>(), CompanyListView {
    /**
     * Backs the adapter bound in initAdapter, and every rewrite of it is followed by updateList so
     * the view matches.
     */
    private val companies = ArrayList<RespCompanyListVO.X>()
    /**
     * Holds the last trimmed text actually searched, so a debounced event for unchanged text
     * starts no new search.
     */
    private var searchKeyword = ""

    override fun getLayoutId(): Int = R.layout.fragment_business_apply
    override fun initAdapter() {
        val recyclerView = getRecyclerView()
        // The adapter is bound to this same list, so the later clear and add calls change its data
        // directly.
        val adapter = recyclerView.bindList(companies)
        //typeList：-100 无公司，-200 无网络，-1 公司条目
        adapter.addItemType(R.layout.state_no_company, {it.typeList==-100}) { _, _ ->
            findViewById<Button>(R.id.bt_buy).setOnClickNoDoubleListener {
                closeInput()
                start(MeetingTimePackageFragment.newInstance())
            }
        }
        adapter.addItemType(R.layout.state_no_network, {it.typeList==-200}) { _, _ ->}
        adapter.addItemType(R.layout.adapter_business_apply, { it.typeList == -1 }) { item, _ ->
            //加载公司图标
            findViewById<ImageView>(R.id.iv_company_icon).loadUrl(item.logo, R.drawable.my_man, R.drawable.my_man, isCircle = true)
            findViewById<TextView>(R.id.tv_company_name).text = item.companyName
            findViewById<TextView>(R.id.tv_company_code).text = "编号：${item.userCode}"
            findViewById<TextView>(R.id.tv_apply).setOnClickNoDoubleListener {
                // Sends the company's userId with a null second field; a successful request comes
                // back through hideListLoading.
                presenter.applyJoinCompany(ReqApplyJoinCompanyVO(item.userId, null))
            }
        }

        adapter.setLayoutManager(LinearLayoutManager(activity))
    }

    /**
     * Serves as the success path after applying: it shows a toast, goes back and sets result -100.
     */
    override fun hideListLoading() {
        toast("已提交申请")
        _mActivity.onBackPressed()
        setFragmentResult(-100,null)
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        getRefreshLayout().setOnRefreshListener {
            //加载数据
            loadCompanies()
        }

        //监听输入状态
        val searchDisposable = RxTextView.textChanges(getSearchEditText())
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Clearing the field resets the keyword and replaces any shown rows with one
                    // -100 row; if the list is already empty nothing changes, so the list stays
                    // blank before the first search.
                    if (getSearchEditText().text.isNullOrEmpty()) {
                        //没有输入时显示无公司状态
                        searchKeyword = ""
                        if (companies.isNotEmpty()) {
                            companies.clear()
                            companies.add(RespCompanyListVO.X(-100))
                            val recyclerView = getRecyclerView()
                            recyclerView.updateList(companies)
                        }
                    } else {
                        // Example: if the keyword is "abc" and the field now holds "abc ", the
                        // trimmed texts match and no refresh is started.
                        if (searchKeyword != getSearchEditText().text.toString().trim()) {
                            if (!getSearchEditText().text.isNullOrEmpty()) {
                                //自动触发下拉刷新
                                getRefreshLayout().autoRefresh()
                            }
                        }
                    }
                }
        addSubscribe(searchDisposable)
        getSearch().setOnClickNoDoubleListener {
            if (getSearchEditText().text.isNullOrEmpty()) {
                toast("请输入搜索条件")
            } else {
                closeInput()
                getRefreshLayout().autoRefresh()
            }
        }
        getIvBack().setOnClickNoDoubleListener {
            closeInput()
            _mActivity.onBackPressed()
        }

        getSearchEditText().setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // With empty text, false is returned, so the action is not consumed and no search
                // runs.
                if (getSearchEditText().text.isNullOrEmpty()){
                    return false
                }
                // UNSPECIFIED is accepted too, so an enter key that reports no specific action
                // also searches; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    closeInput()
                    getRefreshLayout().autoRefresh()
                    return true
                }
                return false
            }
        })

        // Runs 500 ms after setup, making the field focusable in touch mode before requesting
        // focus and showing the keyboard.
        baseHandler.postDelayed(Runnable {
            //自动弹出输入框
            getSearchEditText().isFocusableInTouchMode = true
            getSearchEditText().isFocusable = true
            getSearchEditText().requestFocus()
            showInput(getSearchEditText())
        }, 500)


    }

    fun loadCompanies() {
        // The nullable lookup lets a refresh that fires after the view is gone just end the
        // request, instead of throwing from requireView in getSearchEditText.
        if (view?.findViewById<DeleteEditText>(R.id.et_search) != null) {
            searchKeyword = getSearchEditText().text.toString().trim()
            // The stored keyword is trimmed, but the request sends the untrimmed text.
            presenter.searchCompany(ReqCompanyNameVO(getSearchEditText().text.toString()))
        } else {
            onRequestEnd()
        }
    }
    /**
     * Each of these getters goes through requireView, so calling one after the view is destroyed
     * throws IllegalStateException.
     */
    private fun getRefreshLayout(): SmartRefreshLayout = requireView().findViewById(R.id.refreshLayout)
    private fun getSearchEditText(): DeleteEditText = requireView().findViewById(R.id.et_search)
    private fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.recyclerView)
    private fun getIvBack(): ImageView = requireView().findViewById(R.id.iv_back)
    private fun getSearchHint(): TextView = requireView().findViewById(R.id.tv_search_hint)
    private fun getSearch(): TextView = requireView().findViewById(R.id.tv_search)
    override fun onRequestStart() {
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // Has the same view guard as loadCompanies, so this is safe to call after the view is
        // gone.
        if (view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            // Only a refresh that is still running gets finished; any other state is left as it
            // is.
            when (getRefreshLayout().state) {
                RefreshState.Refreshing -> getRefreshLayout().finishRefresh()
                else -> {}
            }
        }
    }

    override fun showListError(code: Int, msg: String) {
        toast(msg)
    }

    override fun showCompanyList(respVO: RespCompanyListVO) {
        companies.clear()
        companies.addAll(respVO.list)

        // An empty result shows the single -100 row and hides the search hint; a non-empty result
        // shows the hint.
        if (companies.isEmpty()) {
            companies.add(RespCompanyListVO.X(-100))
            getSearchHint().visibility = View.GONE
        } else {
            //如果存在公司
            getSearchHint().visibility = View.VISIBLE
        }
        val recyclerView = getRecyclerView()
        recyclerView.updateList(companies)
    }


    override fun onDestroyView() {
        // Closes the keyboard before the view is torn down, while the view still exists.
        closeInput()
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): BusinessApplyFragment {
            return BusinessApplyFragment()
        }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Only code -200 replaces the list with the no-network row; every code still shows its
        // message.
        if (code == -200) {
            //网络错误
            companies.clear()
            companies.add(RespCompanyListVO.X(-200))
            val recyclerView = getRecyclerView()
            recyclerView.updateList(companies)
        }
        toast(msg)
    }


}
