/*
 * Shows a paged list of messages in a pull-to-refresh layout and lets the user delete one with a
 * long press. The refresh and load-more listeners set the page number in the shared request and
 * ask the presenter to load. The presenter answers through the MsgListView callbacks, which edit
 * the items list the adapter is bound to and push it back with updateList. Rows with typeList -100
 * or -200 stand in for the empty and offline states. Loading starts at once when login info
 * exists, or after an automatic login when only a user name is stored.
 */
package com.quanetia.v.fragment.msg

import android.content.Intent
import android.view.animation.LayoutAnimationController
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.DateUtils
import app.message.presenter.MessagePresenter
import app.view.MsgListView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.ReqIdVO
import com.quanetia.m.ReqMsgVO
import com.quanetia.m.login.LoginVO
import com.quanetia.m.msg.RespMsgListVO
import com.quanetia.v.activity.MainActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.android.synthetic.main.adapter_msg_list.view.*
import kotlinx.android.synthetic.main.fragment_msg_list.*

/**
 * Description: 消息列表
 */
class MsgListFragment : PSwipeBackBaseFragment<MessagePresenter>(), MsgListView {

    // One request object is reused for every page, and listeners change its pageNo in place. The
    // page sent is whatever the last refresh, load-more or error rollback left there.
    private var request = ReqMsgVO(pageSize = 15, pageNo = 1)
    // The same list is bound to the adapter and edited by the callbacks, and each entry's typeList
    // picks its row layout.
    private var items = arrayListOf<RespMsgListVO.X>()
    // True only while a load-more call is pending, so onCodeError knows whether to undo the page
    // increment.
    private var loadingMore = false

    companion object Factory {
        fun newInstance(): MsgListFragment {
            return MsgListFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_msg_list
    }

    override fun initAdapter() {
        recyclerView.bindList(items).apply {
            addItemType(R.layout.state_no_data, { it.typeList == -100 }) { _, _ -> }
            addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ -> }
            // Binds a real message row: a long press offers delete, and the content is shown with
            // its first anchor tag removed.
            addItemType(R.layout.adapter_msg_list, { it.typeList == -1 }) { item, _ ->
                ll_item.setOnLongClickListener {
                    com.flyco.dialog.widget.ActionSheetDialog(activity, arrayOf("删除"), null).run {
                        isTitleShow(false)
                        layoutAnimation(null as LayoutAnimationController?)
                        cancelText(getString(R.string.cancel))
                        cancelText(this@addItemType.resources.getColor(R.color.T999999))
                        lvBgColor(this@addItemType.resources.getColor(R.color.white))
                        show()
                        setOnOperItemClickL(com.flyco.dialog.listener.OnOperItemClickL { parent, view, position, id ->
                            dismiss()
                            if (position == 0) {
                                // The item is passed along so showMsgItem can drop that exact
                                // entry once the presenter reports success.
                                presenter.deleteMessages(arrayListOf(ReqIdVO(item.id)), item)
                            } else if (position == 1) {
                                presenter.markMessageRead(ReqIdVO(item.id))
                            }
                        })
                    }
                    // Returning false leaves the long click unconsumed.
                    false
                }

                tv_time.text = DateUtils.formatRelativeTime(item.createTime)
                tv_title.text = item.title
                // Strip the anchor tag from the content, keeping the link text
                val open = item.content.indexOf("<a")
                val close = if (open < 0) -1 else item.content.indexOf("</a>", open)
                // gt is searched from the tag start. If no ">" comes before the closing tag, gt
                // lands inside "</a>" past close, and the raw content is shown. Only the first
                // anchor is ever stripped.
                val gt = if (close < 0) -1 else item.content.indexOf(">", open)
                var content =
                    if (gt < 0 || gt > close) item.content else item.content.substring(
                        0,
                        open
                    ) + item.content.substring(
                        gt + 1,
                        close
                    ) + item.content.substring(close + 4)
                // For "Hi <a href='u'>here</a> now" this shows "Hi here now"; text after the
                // closing tag is kept.
                tv_msg.text = content
            }
            setLayoutManager(LinearLayoutManager(activity))
        }
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        // Pull-to-refresh always restarts at page 1 and clears the load-more flag.
        refreshLayout.setOnRefreshListener {
            loadingMore = false
            request.pageNo = 1
            presenter.loadMessageList(request)
        }

        refreshLayout.setOnLoadMoreListener {
            // Going from page 2 to 3 here, a failure makes onCodeError step back to 2.
            request.pageNo = request.pageNo!! + 1
            loadingMore = true
            presenter.loadMessageList(request)
        }

        // autoRefresh fires the refresh listener above. With no login but a stored user name, the
        // list loads later from showUserLogin; with neither, nothing is requested.
        if (MApplication.loginInfo != null) {
            refreshLayout.autoRefresh()
        } else if (MApplication.loginInfo == null && MApplication.userName.isNotEmpty()) {
            presenter.loadLogin()
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
        // The view may be gone when a request ends, so it is checked for null before finishing
        // whichever animation is running.
        if (refreshLayout != null) {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                else -> {
                }
            }
        }

    }

    override fun showMsgList(data: RespMsgListVO) {
        loadingMore = false
        // Page 1 replaces the list; later pages append to it.
        if (request.pageNo == 1) {
            items.clear()
        }
        data.list?.let { items.addAll(it) }
        // Each successful load also asks the presenter to mark all messages read, using a request
        // with default fields.
        presenter.markAllMessagesRead(ReqMsgVO())
        if (items.isEmpty()) {
            // A placeholder row with typeList -100 selects the no-data layout.
            items.add(RespMsgListVO.X(-100))
        }
        recyclerView.updateList(items)
    }

    override fun showMsgItem(item: RespMsgListVO.X) {
        toast("删除成功")
        if (items.contains(item)) {
            items.remove(item)
        }
        recyclerView.updateList(items)
    }

    override fun onMsgDone() {
        // Reloads from page 1 through the refresh listener.
        refreshLayout.autoRefresh()
    }

    override fun showUserLogin(data: LoginVO) {
        refreshLayout.autoRefresh()
    }

    override fun onCodeError(code: Int, msg: String) {
        // Undoes the load-more increment so the next load-more asks for the same page again.
        if (loadingMore) {
            loadingMore = false
            request.pageNo = request.pageNo!! - 1
        }
        // Code -200 replaces every row, loaded pages included, with the single no-network
        // placeholder.
        if (code == -200) {
            items.clear()
            items.add(RespMsgListVO.X(-200))
            recyclerView.updateList(items)

        }
        toast(msg)
    }

    override fun onDestroyView() {
        // Starts MainActivity when its resumed2 is null, before the view is torn down.
        if (MainActivity.resumed2 == null) {
            startActivity(Intent(_mActivity, MainActivity::class.java))
        }
        super.onDestroyView()
    }
}
