/*
 * Runs an account search as the user types and shows the matches as contact rows, with placeholder
 * rows when nothing is found or the network fails. Debounced text changes, the search button and
 * the keyboard's search key all call refreshLayout.autoRefresh(), whose refresh listener calls
 * searchAccounts(). That hands the query to AddressBookPresenter, whose callbacks
 * successAddressBook and onCodeError rebuild meetingItems and push it to recyclerView;
 * onRequestEnd then stops the refresh spinner. Long-pressing a row opens a popup to add or remove
 * the contact as a friend, and a successful removal or an OK result from the contact screen starts
 * a new search.
 */
package com.quanetia.v.fragment.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.base2.BasePresenterFragment
import app.addressbook.contract.AddressBookView
import app.contacts.presenter.AddressBookPresenter
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.jakewharton.rxbinding2.widget.RxTextView
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.setOnClickNoDoubleListener as clickNoDouble
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqNameVO
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.m.search.RespListAddressBookAllUserVO
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.ContactsInfoActivity
import com.quanetia.v.activity.SearchAllActivity
import com.ruffian.library.widget.RTextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_search_list.*
import java.util.concurrent.TimeUnit

class SearchAllAccountsFragment : BasePresenterFragment<AddressBookPresenter>(),
    AddressBookView {
  /**
   * Trimmed text of the last search sent; the text watcher compares it with the box so that an
   * unchanged query does not search again.
   */
  private var keyword = ""
  /**
   * Backing list for recyclerView; typeList -100 shows the empty-result layout, -200 the
   * network-error layout and -1 a contact row.
   */
  private val meetingItems = arrayListOf<MeetingItem>()

  companion object {
    fun newInstance(): SearchAllAccountsFragment {
      val fragment = SearchAllAccountsFragment()
      return fragment
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_search_list
  }

  override fun initAdapter() {
    // The three item types registered below are chosen by each MeetingItem's typeList.
    val adapter = recyclerView.bindList(meetingItems)
    // 为空
    adapter.addItemType(R.layout.state_no_contacts2, { it.typeList == -100 }) { _, _ ->
      findViewById<TextView>(R.id.subTip).visibility = View.VISIBLE
      // The empty-result placeholder reveals the hint and a button that opens SearchAllActivity.
      findViewById<RTextView>(R.id.searchAll).visibility = View.VISIBLE
      findViewById<RTextView>(R.id.searchAll).setOnClickListener {
        startActivity(
          confActivity,
          SearchAllActivity::class.java
        )
      }
    }
    // 网络异常
    adapter.addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->

    }
    adapter.addItemType(R.layout.adapter_contacts_main, { it.typeList == -1 }) { item, _ ->
      findViewById<ImageView>(R.id.iv_user_icon).loadUrl(
        item.icon,
        R.drawable.my_man,
        R.drawable.my_man,
        isCircle = true
      )
      // Prefers description when non-empty, else userName, which successAddressBook has already
      // replaced with account when it was empty.
      findViewById<TextView>(R.id.tv_user_name).text =
        if (item.description.isNotEmpty())
          item.description
        else
          item.userName
      findViewById<ImageView>(R.id.iv_to_video).visibility = View.GONE
      findViewById<RelativeLayout>(R.id.rl_item).clickNoDouble {
        if (null != item.id) {
          ContactsInfoActivity.launch(_mActivity, item)
        }
      }
      findViewById<RelativeLayout>(R.id.rl_item).setOnLongClickListener {
        // The popup is not offered for the logged-in user's own row.
        if (item.id != MApplication.loginInfo?.id) {
          PopupUtils.toShowFriendRemark(
            _mActivity,
            findViewById<TextView>(R.id.tv_user_name),
            if (item.isRelation == 1) "删除好友" else "添加好友",
            object : PopupUtils.PopupListener {
              // Request code 100 is matched in onActivityResult, where an OK result repeats the
              // search.
              override fun rightListener() {
                ContactsInfoActivity.launchFromFragment(
                  this@SearchAllAccountsFragment,
                  item,
                  100
                )
              }

              // Passes the name currently on screen as the nickname and whether the user is
              // already a friend, which picks delete or add.
              override fun leftListener() {
                saveOrDelPortalUserRelation(
                  item.id,
                  findViewById<TextView>(R.id.tv_user_name).text.toString(),
                  item.isRelation == 1
                )
              }
            })
        }
        // Returning true consumes the long press, so no click is delivered after it.
        true
      }
    }
    adapter.withLayoutManager(LinearLayoutManager(activity))
  }

  override fun initEventAndData() {
    watchHuaWeiAndNetWork()
    // Refresh and load-more run the same full search; there is no paging, and each reply replaces
    // the whole list.
    refreshLayout.setOnRefreshListener {
      searchAccounts()
    }
    refreshLayout.setOnLoadMoreListener {
      searchAccounts()
    }
    // Waits 500 ms after the last keystroke before acting, so fast typing searches once.
    addSubscribe(
      RxTextView.textChanges(et_search)
        // ms后 控件停止输入那么事件将被发射
        .debounce(500, TimeUnit.MILLISECONDS)
        // 最终传递到UI线程中
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : Consumer<CharSequence> {
          @Throws(Exception::class)
          override fun accept(charSequence: CharSequence) {
            val userName = this@SearchAllAccountsFragment.et_search.text
            // Clearing the box while rows are shown resets keyword and shows the empty
            // placeholder; if the list is already empty, nothing happens.
            if (userName.isNullOrEmpty() && meetingItems.isNotEmpty()) {
              keyword = ""
              meetingItems.clear()
              meetingItems.add(MeetingItem().apply {
                typeList = -100
              })
              updateList(recyclerView, meetingItems)
            } else {
              // Searches only when the trimmed text differs from the last query, so adding a
              // trailing space to "bob" does not search again.
              if (this@SearchAllAccountsFragment.keyword != et_search.text.toString().trim()) {
                if (!et_search.text.isNullOrEmpty()) {
                  refreshLayout.autoRefresh()
                }
              }
            }
          }
        }))
    // The search button ignores an empty box.
    tv_search.clickNoDouble {
      val userName = et_search.text
      if (!userName.isNullOrEmpty()) {
        closeInput()
        refreshLayout.autoRefresh()
      }
    }
    iv_back.clickNoDouble {
      closeInput()
      _mActivity.onBackPressed()
    }
    et_search.setOnEditorActionListener { v, actionId, event ->
      val userName = et_search.text
      // Returning false for an empty box lets the keyboard handle the action itself.
      if (userName.isNullOrEmpty()) {
        return@setOnEditorActionListener false
      }
      when (actionId) {
        EditorInfo.IME_ACTION_UNSPECIFIED,
        EditorInfo.IME_ACTION_SEARCH -> {
          closeInput()
          refreshLayout.autoRefresh()
          true
        }
        else -> false
      }
    }
    // After 500 ms, makes the box focusable, focuses it and opens the soft keyboard.
    baseHandler.postDelayed(object : Runnable {
      override fun run() {
        et_search.isFocusableInTouchMode = true
        et_search.isFocusable = true
        et_search.requestFocus()
        showInput(et_search)
      }
    }, 500)
  }

  fun searchAccounts() {
    // keyword is stored trimmed but the request carries the raw text; for "  bob " keyword becomes
    // "bob" while "  bob " is sent.
    keyword = et_search.text.toString().trim()
    presenter.loadAddressBook(ReqNameVO(et_search.text.toString()))
  }

  /**
   * Replaces the whole list with the reply and leaves out the logged-in user's own account.
   */
  override fun successAddressBook(data: RespListAddressBookAllUserVO) {
    meetingItems.clear()
    data.list.forEach {
      if (it.id != MApplication.loginInfo?.id) {
        meetingItems.add(MeetingItem().apply {
          icon = it.icon.emptyIfBlank()
          id = it.id.emptyIfBlank()
          userName = if (it.userName.isNullOrEmpty()) {
            it.account
          } else
            it.userName
          description = it.description
          phone = it.phone
          email = it.email
          isRelation = it.isRelation
          sip = it.sip.emptyIfBlank()
          status = it.status
        })
      }
    }
    // With no matches, a single -100 placeholder is shown and tv_search_hint is hidden.
    if (meetingItems.isEmpty()) {
      meetingItems.add(
        MeetingItem().apply {
          typeList = -100
        })
      tv_search_hint.visibility = View.GONE
    } else {
      tv_search_hint.visibility = View.VISIBLE
    }
    updateList(recyclerView, meetingItems)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Cancelled or failed returns do not run refreshLayout.autoRefresh().
      100 -> if (resultCode == Activity.RESULT_OK) {
        refreshLayout.autoRefresh()
      }
    }
  }

  override fun onRequestStart() {

  }

  override fun onRequestEnd() {
    // The synthetic view reference can be null once the view is gone, so it is checked before use.
    if (refreshLayout != null)
      // A running refresh or load-more is finished; any other state is left alone.
      when (refreshLayout.state) {
        RefreshState.Refreshing -> {
          refreshLayout.finishRefresh()
        }
        RefreshState.Loading -> {
          refreshLayout.finishLoadMore()
        }
        else -> {}
      }
  }

  /**
   * Shows the loading dialog when the request starts and dismisses it in onComplete; on success it
   * toasts and repeats the search so the row's isRelation is refreshed.
   */
  private fun deletePortalUserRelation(id: String) {
    addSubscribe(
      RetrofitFactory.api.deletePortalUserRelation(
        ReqDeletePortalUserRelationVO(id)
      )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : BaseObserver<BaseVO>() {
          override fun onSuccees(t: BaseVO) {
            toast("你们已经解除好友关系")
            refreshLayout.autoRefresh()
          }

          override fun onCodeError(code: Int, msg: String) {
            toast(msg)
          }

          override fun onStart() {
            super.onStart()
            this@SearchAllAccountsFragment.showLoadingDialog()
          }

          override fun onComplete() {
            this@SearchAllAccountsFragment.dismissLoadingDialog()
          }
        }))
  }

  private fun saveOrDelPortalUserRelation(
    id: String,
    nickName: String,
    isRelation: Boolean
  ) {
    // An existing friend gets a confirmation dialog whose first button does nothing and whose
    // second deletes; anyone else goes to ApplyFriendsActivity to send a request.
    if (isRelation) {
      setBaseCircleDialog(
        CreateDialog(
          _mActivity,
          message = "确定要删除该联系人吗？",
          buttonTexts = arrayOf("取消", "确定"),
          buttonActions = arrayOf<() -> Unit>(
            {
            },
            {
              deletePortalUserRelation(id)
            }
          )
        )
      )
    } else {
      ApplyFriendsActivity.start(this, id, nickName)
    }
  }

  override fun onCodeError(code: Int, msg: String) {
    // Code -200 replaces the results with the network-error row; every code shows its message as a
    // toast.
    if (code == -200) {
      meetingItems.clear()
      meetingItems.add(MeetingItem().apply {
        typeList = -200
      })
      updateList(recyclerView, meetingItems)
    }
    toast(msg)
  }

  override fun onDestroyView() {
    // Hides the keyboard before the view is torn down.
    closeInput()
    super.onDestroyView()
  }
}
