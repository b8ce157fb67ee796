/*
 * Shows the signed-in user's contact list with pull-to-refresh, paging, a badge count and friend
 * add or delete actions. A refresh or a permission result makes the presenter load relations,
 * groups, the current user and the apply count. The presenter then calls back into success,
 * onCodeError, showCount, showUnread and onRequestEnd. Page numbers live in listRequest and are
 * rolled back when a page fails or comes back empty. The rows sit in meetingItems, which is bound
 * once in initAdapter and redrawn with updateList; typeList -100 and -200 pick the no-contacts and
 * no-network placeholder layouts.
 */
package com.quanetia.v.fragment.contacts

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.NetworkUtils
import app.common.EventBus as RxBus
import app.mvp.base2.BasePresenterFragment
import contacts.presenter.ContactsPresenter
import app.view.ContactsView
import app.meeting.api.ConferenceApi
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.download.db.PhoneNumberVO
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.ContactNumSPUitls
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.commom.widget.PopupUtils
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqContactAgain
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.m.contacts.RespListRelationVO
import com.quanetia.m.login.LoginVO
import com.quanetia.m.search.ReqListUserRelationVO
import com.quanetia.v.activity.AddInviteActivity
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.CompanyActivity
import com.quanetia.v.activity.ContactsActivity
import com.quanetia.v.activity.ContactsInfoActivity
import com.quanetia.v.activity.MyGroupActivity
import com.quanetia.v.activity.NewContactActivity
import com.quanetia.v.activity.SearchAccountListActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.adapter_contacts_main.view.*
import kotlinx.android.synthetic.main.fragment_contacts.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class ContactsFragment :
    BasePresenterFragment<ContactsPresenter>(),
    ContactsView,
    PermissionCallbacks {
    /**
     * Set to true by onLazyInitView. Until then onResume does no loading work, so nothing is
     * fetched before the first lazy refresh.
     */
    var lazyLoaded = false
    /**
     * Only ever set to true, in setLoading(true), and nothing in this class resets it. It is
     * passed to NewContactActivity as "INITNUM".
     */
    private var needRefresh = false
    /**
     * The same request object is reused for every relations call. Refresh, load-more, onCodeError
     * and success all change its pageNo.
     */
    private var listRequest = ReqListUserRelationVO(1, 2000, null, "1")
    /**
     * The backing list handed to bindList. It is changed in place and then pushed to the adapter
     * with recyclerView.updateList.
     */
    private val meetingItems = ArrayList<MeetingItem>()

    /**
     * The last count received in showUnread. updateContactNumView reads it to draw the tv_num
     * badge.
     */
    var contactNum = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_contacts
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        refreshLayout.setOnRefreshListener {
            // A connection counts as present when isConnected returns non-zero. Without one,
            // onRequestEnd is still called so the pull-down indicator stops.
            if (NetworkUtils.isConnected(_mActivity) != 0) {
                // Zero is PackageManager.PERMISSION_GRANTED, so phone contacts are only read once
                // READ_CONTACTS has been granted.
                if (ContextCompat.checkSelfPermission(_mActivity, android.Manifest.permission.READ_CONTACTS) == 0) {
                    presenter.loadPhoneContacts(_mActivity)
                }

                // A pull-down always restarts at page 1, and success then clears meetingItems
                // before adding rows.
                listRequest.pageNo = 1
                presenter.loadRelations(listRequest)
                presenter.loadUserGroups()
                presenter.loadCurrentUser()
                presenter.loadApplyCount()
            } else {
                onRequestEnd()
            }
        }
        refreshLayout.setOnLoadMoreListener {
            if (NetworkUtils.isConnected(_mActivity) != 0) {
                // Clamping first means the next page is always at least 2. For example, a failed
                // refresh leaves pageNo at 0, which is clamped to 1 and then incremented to 2.
                if (listRequest.pageNo < 1) {
                    listRequest.pageNo = 1
                }
                listRequest.pageNo = listRequest.pageNo + 1
                presenter.loadRelations(listRequest)
            } else {
                onRequestEnd()
            }
        }
        // The company label shows only when the login info has a company with a name. Only this
        // branch sets the shared parentId.
        if (MApplication.loginInfo?.portalUserCompanyVo != null &&
            MApplication.loginInfo?.portalUserCompanyVo?.name != null
        ) {
            // If the login's parentId is "0", the user's own id becomes parentId; otherwise the
            // parent's id is used.
            parentId = if (MApplication.loginInfo?.parentId != "0") {
                MApplication.loginInfo?.parentId!!
            } else {
                MApplication.loginInfo?.id!!
            }
            tv_company.visibility = View.VISIBLE
            tv_company.text = MApplication.loginInfo?.portalUserCompanyVo?.name
        } else {
            tv_company.visibility = View.GONE
        }
        tv_company.setOnClickNoDoubleListener {
            CompanyActivity.launcher.launchBusiness(this@ContactsFragment)
        }
        ll_search.setOnClickNoDoubleListener {
            SearchAccountListActivity.startShow(_mActivity)
        }

        ll_contacts.setOnClickNoDoubleListener {
            val bundle = Bundle()
            // lastContactNum holds the connection state recorded by setLoading, not the contactNum
            // badge value.
            bundle.putInt("NUM", lastContactNum!!)
            bundle.putBoolean("INITNUM", needRefresh)
            // Request code 1 is watched in onActivityResult, where RESULT_OK triggers a refresh.
            startActivityForResult(
                this@ContactsFragment,
                NewContactActivity::class.java,
                1,
                bundle
            )
        }

        tv_invite.setOnClickNoDoubleListener {
            startActivityForResult(confActivity, AddInviteActivity::class.java, 1)
        }
        tv_group.setOnClickNoDoubleListener {
            MyGroupActivity.launcher.launch(_mActivity, MApplication.groupCount)
        }
        // A posted ReqContactAgain event reloads phone contacts while connected. The callback runs
        // on a new thread, and addSubscribe registers the subscription.
        addSubscribe(RxBus.instance.subscribe(
            ReqContactAgain::class.java,
            Schedulers.newThread(),
            Consumer { _ ->
                if (NetworkUtils.isConnected(_mActivity) != 0) {
                    presenter.loadPhoneContacts(_mActivity)
                }
            }
        ))
    }

    /**
     * Opens the EasyPermissions settings dialog, which explains the contacts permission and leads
     * the user to the app settings screen.
     */
    override fun declineContacts() {
        AppSettingsDialog.Builder(this)
            .setRationale(getString(R.string.contacts_permission))
            .setTitle(getString(R.string.dialog_title))
            .setThemeResId(R.style.SimpleDialogLight)
            .build()
            .show()
    }

    override fun permissionLocation() {
        super.permissionLocation()
    }

    override fun permissionCamera() {
        super.permissionCamera()
    }

    override fun permissionContacts() {
        // Request code 100 is one of the codes onActivityResult refreshes on.
        ContactsActivity.startForResult(this, 100)
    }

    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    override fun permissionStorage() {
        super.permissionStorage()
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    override fun onResume() {
        super.onResume()
        // Runs only after the lazy first load and while logged in and connected. setLoading(false)
        // re-checks the connection state without setting needRefresh.
        if (lazyLoaded && MApplication.loginInfo != null &&
            NetworkUtils.isConnected(_mActivity) != 0
        ) {
            presenter.loadUserGroups()
            setLoading(false)
            updateContactNumView()
        }
    }

    /**
     * Repeats the company-label logic from initEventAndData for a freshly loaded user, but leaves
     * parentId unchanged.
     */
    override fun showLogin(loginVO: LoginVO) {
        if (MApplication.loginInfo?.portalUserCompanyVo != null &&
            MApplication.loginInfo?.portalUserCompanyVo?.name != null
        ) {
            tv_company.visibility = View.VISIBLE
            tv_company.text = MApplication.loginInfo?.portalUserCompanyVo?.name
        } else {
            tv_company.visibility = View.GONE
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 comes from ContactsActivity and ContactsInfoActivity, and code 1 comes from
        // NewContactActivity and AddInviteActivity. Only RESULT_OK leads to refreshLayout.autoRefresh().
        if ((requestCode == 100 || requestCode == 1)) {
            if (resultCode == Activity.RESULT_OK) {
                refreshLayout.autoRefresh()
            }
        }
    }

    override fun initAdapter() {
        // Each addItemType pairs a layout with a typeList predicate. The two placeholder types
        // bind nothing.
        val adapter = recyclerView.bindList(meetingItems)
        adapter.addItemType(R.layout.state_no_contacts, { it.typeList == -100 }) { _, _ ->
        }
        adapter.addItemType(R.layout.state_no_network, { it.typeList == -200 }) { _, _ ->
        }
        adapter.addItemType(R.layout.adapter_contacts_main, { it.typeList == -1 }) { item, _ ->
            iv_user_icon.loadUrl(
                item.icon,
                R.drawable.my_man,
                R.drawable.my_man,
                isCircle = true
            )
            // A non-empty description is shown in place of the user name. For example, a
            // description "Sales" with user name "li" displays "Sales".
            tv_user_name.text =
                if (item.description.isNullOrEmpty()) item.userName else item.description
            iv_to_video.visibility = View.GONE
            rl_item.setOnClickListener {
                if (item is MeetingItem && item.id != null) {
                    ContactsInfoActivity.launcher.launch(
                        _mActivity,
                        item
                    )
                }
            }
            rl_item.setOnLongClickListener {
                // Long-pressing the signed-in user's own row opens no popup, but the press is
                // still consumed because the listener returns true.
                if (item.id != MApplication.loginInfo?.id) {
                    PopupUtils.toShowFriendRemark(
                        _mActivity,
                        tv_user_name,
                        if (item.isRelation == 1) "删除好友" else "添加好友",
                        object : PopupUtils.PopupListener {
                            // The left action deletes when isRelation is 1 and otherwise starts a
                            // friend request. The currently displayed name is passed along.
                            override fun leftListener() {
                                saveOrDelPortalUserRelation(
                                    item.id,
                                    tv_user_name.text.toString(),
                                    item.isRelation == 1
                                )
                            }

                            override fun rightListener() {
                                if (item is MeetingItem && item.id != null) {
                                    // Request code 100 brings a RESULT_OK result back into
                                    // onActivityResult, which refreshes the list.
                                    ContactsInfoActivity.launcher.launchFromFragment(
                                        this@ContactsFragment,
                                        item,
                                        100
                                    )
                                }
                            }
                        }
                    )
                }
                true
            }
        }
        adapter.setLayoutManager(LinearLayoutManager(activity))
    }



    override fun onRequestEnd() {
        // The let block skips all work when refreshLayout is null. Only the indicator that is
        // actually running is finished, and any other state is left alone.
        refreshLayout?.let {
            when (refreshLayout.state) {
                RefreshState.Refreshing -> refreshLayout.finishRefresh()
                RefreshState.Loading -> refreshLayout.finishLoadMore()
                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLazyInitView(arguments: Bundle?) {
        super.onLazyInitView(arguments)
        // autoRefresh fires the refresh listener set in initEventAndData, which starts the first
        // full load.
        refreshLayout.autoRefresh()
        lazyLoaded = true
    }

    override fun showCount(params: Int) {
        // Stores the group count app-wide, where the tv_group click passes it to MyGroupActivity.
        MApplication.groupCount = params
    }

    override fun showUnread(unreadCount: Int) {
        // Besides updating the badge, the count is saved through ContactNumSPUitls and an empty
        // PhoneNumberVO is posted on the event bus.
        contactNum = unreadCount
        updateContactNumView()
        ContactNumSPUitls.setPreContactNum(unreadCount)
        RxBus.instance.post(PhoneNumberVO())
    }

    /**
     * Starts at -1, so the first setLoading call refreshes unless connectionState is -1 or a
     * refresh is already running.
     */
    private var lastContactNum: Int? = -1
    /**
     * lastContactNum always ends up holding the latest MApplication.connectionState value.
     * refreshLayout.autoRefresh() is called only when that value changed and the layout is not already in
     * the Refreshing state.
     */
    override fun setLoading(loading: Boolean) {
        lastContactNum?.let {
            if (it != MApplication.connectionState) {
                if (refreshLayout.state != RefreshState.Refreshing) {
                    lastContactNum = MApplication.connectionState
                    refreshLayout.autoRefresh()
                } else {
                    lastContactNum = MApplication.connectionState
                }
            } else {
                lastContactNum = MApplication.connectionState
            }
        } ?: let {
            lastContactNum = MApplication.connectionState
        }
        // The loading flag only affects needRefresh, and only when it is true.
        if (loading) {
            needRefresh = true
        }
    }

    private fun updateContactNumView() {
        // ContactNumSPUitls.shouldShow decides visibility. The text caps at "9+": 12 shows "9+", 3
        // shows "3", and 0 leaves the badge visible but blank.
        if (ContactNumSPUitls.shouldShow(contactNum)) {
            tv_num.visibility = View.VISIBLE
            tv_num?.text =
                when {
                    contactNum > 9 -> "9+"
                    contactNum > 0 -> "$contactNum"
                    else -> ""
                }
        } else {
            tv_num.visibility = View.GONE
        }
    }

    override fun onCodeError(errorCode: Int, msg: String) {
        // Undoes the page step of the failed call. A failed load-more from 2 returns to 1, and a
        // failed refresh goes to 0.
        listRequest.pageNo--
        if (errorCode == -200) {
            // On error code -200 every row is replaced by the single no-network placeholder.
            meetingItems.clear()
            val bottomPadding = MeetingItem()
            bottomPadding.typeList = -200
            meetingItems.add(bottomPadding)
            recyclerView.updateList(meetingItems)
        }
        toast(msg)
    }

    override fun success(data: RespListRelationVO) {
        // An empty page past the first means there is no more data. pageNo steps back, so from 3
        // it returns to 2, and the list is left untouched.
        if (data.list.isEmpty() && listRequest.pageNo > 1) {
            listRequest.pageNo--
            return
        }

        // Only page 1 replaces the rows; later pages append to them.
        if (listRequest.pageNo == 1) {
            meetingItems.clear()
        }
        data.list.forEach { user ->
            val item = MeetingItem()
            // Empty icon, id and sip values are stored as "". An empty userName falls back to the
            // account.
            item.icon = if (TextUtils.isEmpty(user.icon)) "" else user.icon
            item.id = if (TextUtils.isEmpty(user.id)) "" else user.id
            item.userName =
                if (TextUtils.isEmpty(user.userName)) user.account else user.userName
            item.phone = user.phone
            item.email = user.email
            item.sip = if (TextUtils.isEmpty(user.sip)) "" else user.sip
            item.isRelation = user.isRelation
            item.description = user.description
            item.status = user.status
            meetingItems.add(item)
        }
        // If page 1 brings no rows, the list holds just the no-contacts placeholder, which uses
        // typeList -100.
        if (meetingItems.isEmpty()) {
            val bottomPadding = MeetingItem()
            bottomPadding.typeList = -100
            meetingItems.add(bottomPadding)
        }
        recyclerView.updateList(meetingItems)
    }

    private fun saveOrDelPortalUserRelation(userId: String, userName: String, isRelation: Boolean) {
        // Deleting asks for confirmation first. Only the second button ("确定") calls
        // deleteRelation, and the first button does nothing.
        if (isRelation) { //是好友：删除操作
            baseCircleDialog = CreateDialog(
                _mActivity,
                message = "确定要删除该联系人吗？",
                buttons = arrayOf("取消", "确定"),
                listeners = arrayOf(
                    {
                    },
                    {
                        deleteRelation(userId)
                    }
                )
            )
        } else { //不是好友：添加好友
            ApplyFriendsActivity.start(this, userId, userName)
        }
    }

    private fun deleteRelation(id: String) {
        // The request runs on the io scheduler and its callbacks run on the main thread. It is
        // registered through addSubscribe, and the loading dialog is shown in onStart and
        // dismissed in onComplete.
        addSubscribe(
            ConferenceApi.api.deletePortalUserRelation(
                ReqDeletePortalUserRelationVO(id)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {
                    override fun onSuccees(result: BaseVO) {
                        toast("你们已经解除好友关系")
                        // On success the same refreshLayout.autoRefresh() call is made as after a successful
                        // activity result.
                        refreshLayout.autoRefresh()
                    }

                    // A failed delete only shows the server message and leaves the list as it was.
                    override fun onCodeError(errorCode: Int, msg: String) {
                        toast(msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                })
        )
    }

    companion object {
        fun newInstance(): ContactsFragment {
            return ContactsFragment()
        }

        /**
         * Shared through the companion and set only in initEventAndData, from the login's parentId
         * or own id.
         */
        var parentId = ""
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment: Fragment?) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    override fun declineCamera() {
        super.declineCamera()
    }

    override fun declineLocation() {
        super.declineLocation()
    }

    override fun declineStorage() {
        super.declineStorage()
    }

    override fun declineStorageCameraRecordPhone() {
        super.declineStorageCameraRecordPhone()
    }

    override fun permissionPhoneState() {
        super.permissionPhoneState()
    }

    override fun permissionStorageCameraRecordPhone() {
        super.permissionStorageCameraRecordPhone()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        try {
            // Hands the result to EasyPermissions, which calls the granted or denied callbacks and
            // any matching @AfterPermissionGranted method. Any exception thrown during this is
            // caught and dropped.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        } catch (e: Exception) {
        }
    }
}
