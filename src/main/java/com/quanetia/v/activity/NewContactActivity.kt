/*
 * Shows the incoming contact applications under a header row for the phone address book. onCreate
 * reads the badge count and the initNum flag from the intent and sets needRefresh, so the first
 * onResume fetches the applications. Later fetches come from pull-to-refresh, or from a RESULT_OK
 * returned under request code 1. The header switches between an address-book entry with a count
 * badge and a button that asks for the contacts permission, depending on READ_CONTACTS. Accepting
 * an application posts the status to the server and marks the row locally, and resultOk makes
 * finish return RESULT_OK to the caller.
 */
package com.quanetia.v.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventBus
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.torvatix.sjoem.download.db.PhoneNumberVO
import com.torvatix.sjoem.emptyIfBlank
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.easypermissions.PermissionCallbacks
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.ContactNumSPUitls
import com.quanetia.commom.utils.startActivity
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqContactAgain
import com.quanetia.m.adapter.NewContactAdapter
import com.quanetia.m.contacts.ReqExamineApplyFriend
import com.quanetia.m.contacts.ReqListUserApply
import com.quanetia.m.contacts.RespListUserApply
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.new_contact_act.*
import pub.devrel.easypermissions.AfterPermissionGranted

class NewContactActivity : SwipeBackBaseActivity(), PermissionCallbacks {
    /**
     * Holds the rows for the adapter; the click handlers index into it by adapter position, so
     * they check its size first.
     */
    val mDatas = ArrayList<RespListUserApply.UserData>()
    lateinit var mAdapter: NewContactAdapter
    var needRefresh = false   //需要刷新
    var resultOk = false  //是否需要返回
    /**
     * Comes from the NUM extra and defaults to 0 when that extra is missing. It is replaced by
     * MApplication.newContactCount() on each PhoneNumberVO event, and refreshBadge reads it.
     */
    var contactNum: Int? = 0
    /**
     * Records whether the zero-count case has already posted ReqContactAgain. refreshBadge sets
     * it, and optionsBtn clears it, so that request goes out at most once between clears.
     */
    var initNum: Boolean? = false

    override fun getTitleText(): String {
        return "新的联系人"
    }

    override fun clickRightBtn(view: View) {
        startActivity(this, AddInviteActivity::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.new_contact_act
    }

    override fun initData() {
        setRightText("添加/邀请")
        recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = NewContactAdapter(R.layout.item_new_contact_act)
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(mDatas)
        setListeners()
        // Each PhoneNumberVO posted on the event bus re-reads the count and redraws the badge; the
        // subscription is tied to the activity's subscription list.
        addSubscription(EventBus.instance.subscribe3(PhoneNumberVO::class.java, Consumer<PhoneNumberVO> {
            contactNum = MApplication.newContactCount()
            refreshBadge()
        }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = intent?.extras
        contactNum = bundle?.getInt("NUM", 0)
        initNum = bundle?.getBoolean("INITNUM", false)
        // Forces the first onResume to load the application list.
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header follows the current READ_CONTACTS state.
        refreshContactsTips()
        if (needRefresh) {
            needRefresh = false
            loadUserApplies()
        }
    }

    @SuppressLint("SetTextI18n")// 拒绝 多语言
    fun refreshContactsTips() {
        // When granted, the header becomes an address-book entry with an arrow and a badge;
        // otherwise the badge and arrow are hidden and the permission button is shown.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.READ_CONTACTS)
            == PackageManager.PERMISSION_GRANTED) {
            refreshBadge()
            mainTips.text = "手机通讯录"
            subTips.text = "添加手机通讯录中的联系人"
            optionsBtn.visibility = View.GONE
            arrow.visibility = View.VISIBLE
        } else {
            num.visibility = View.GONE
            arrow.visibility = View.GONE
            optionsBtn.visibility = View.VISIBLE
            mainTips.text = "开启手机通讯录"
            subTips.text = "帮你快速找到通讯录上的联系人"
        }
    }

    fun loadUserApplies() {
        val observable = RetrofitFactory.api.listUserApply(ReqListUserApply())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val baseObserver = object : BaseObserver<RespListUserApply>() {
            override fun onSuccees(it: RespListUserApply) {
                ContactNumSPUitls.setSeeContactBefore()
                // An empty response leaves the current rows in place. Otherwise mDatas, the list
                // handed to the adapter in initData, is cleared before the new rows are added.
                if (it.list.isNotEmpty()) {
                    mDatas.clear()
                    mAdapter.addData(it.list)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun onCodeError(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }

            override fun onComplete() {
                // Stops the pull-to-refresh indicator once the request completes, including loads
                // started from onResume.
                smartRefreshLayout.finishRefresh()
            }
        }
        observable.subscribe(baseObserver)
        addSubscription(baseObserver)
    }

    private fun requestContactAgain() {
        EventBus.instance.post(ReqContactAgain())
    }

    private fun setListeners() {
        // Pull-to-refresh re-posts the address-book request only when the header is in its granted
        // state (arrow visible), then reloads the applications.
        smartRefreshLayout.setOnRefreshListener {
            if (arrow.visibility == View.VISIBLE) {
                requestContactAgain()
            }
            loadUserApplies()
        }
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (mDatas.size > position) {
                // A child click accepts the application directly by sending status 3.
                examineApply(position, 3)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDatas.size > position) {
                // An already accepted row (status 3) opens the contact's details under request
                // code 1; any other status opens the verification screen with the applicant's
                // data.
                if (mDatas[position].applyStatus == 3)
                    ContactsInfoActivity.launch(this, toMeetingItem(mDatas[position]), 1, true)
                else
                    VerificationContactActivity.startForResult(this, mDatas[position].userName, mDatas[position].icon,
                        mDatas[position].validationMessage, mDatas[position].applyId, mDatas[position].applyStatus)
            }
        }

        optionsBtn.setOnClickListener {
            // Clearing initNum lets refreshBadge post ReqContactAgain again the next time the
            // count is 0.
            initNum = false
            requestContactsPermission()
        }
        bg.setOnClickNoDoubleListener {
            // The header opens the address book only in its granted state, which the visible arrow
            // indicates.
            if (arrow.visibility == View.VISIBLE) {
                ContactsActivity.startForResult(this, 1)
            }
        }
    }

    // 新联系人数量角标：-1 取应用记录的数量，0 隐藏并重新请求通讯录
    private fun refreshBadge() {
        // For example, if contactNum is -1 and newContactCount() returns 4, contactNum becomes 4
        // and the recursive call shows "4". A 0 from MApplication posts ReqContactAgain and leaves
        // the badge hidden.
        if (contactNum == -1) {
            num.text = ""
            num.visibility = View.GONE
            if (MApplication.newContactCount() != 0) {
                contactNum = MApplication.newContactCount()
                refreshBadge()
            } else {
                requestContactAgain()
            }

        } else if (contactNum == 0) {
            num.text = ""
            num.visibility = View.GONE
            if (!initNum!!) {
                initNum = true
                requestContactAgain()
            }
        } else {
            // A count of 12 shows "9+", while 5 shows "5".
            when {
                contactNum!! > 9 -> num.text = "9+"
                else -> num.text = contactNum.toString()
            }

            num.visibility = View.VISIBLE
        }

    }

    fun requestContactsPermission() {
        writeContacts(this@NewContactActivity)
    }

    /**
     * Copies the applicant's fields into a MeetingItem for ContactsInfoActivity. Blank icon, id
     * and sip go through emptyIfBlank, and a null or empty userName falls back to account.
     */
    private fun toMeetingItem(data: RespListUserApply.UserData): MeetingItem {
        val item = MeetingItem()
        item.icon = emptyIfBlank(data.icon)
        item.id = emptyIfBlank(data.id)
        item.userName = if (data.userName.isNullOrEmpty()) data.account else data.userName
        item.description = data.description
        item.phone = data.phone
        item.email = data.email
        item.isRelation = data.isRelation
        item.sip = emptyIfBlank(data.sip)
        item.status = data.status
        item.account = data.account
        return item
    }

    /**
     * Sends the review status for the application at this position, with a loading dialog that
     * onComplete dismisses.
     */
    fun examineApply(position: Int, applyStatus: Int = 3) {
        showLoadingDialog()
        val examine = ReqExamineApplyFriend()
        examine.id = mDatas[position].applyId
        examine.status = applyStatus.toString()
        val observable = RetrofitFactory.api.examineApplyFriend(examine)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val baseObserver = object : BaseObserver<BaseVO>() {
            override fun onSuccees(it: BaseVO) {
                // Once the server acknowledges, the row is marked as an accepted relation (status
                // 3, isRelation 1) and redrawn. resultOk is set only when the status sent was 3.
                mDatas[position].applyStatus = 3
                mDatas[position].isRelation = 1
                mAdapter.notifyItemChanged(position)
                if (applyStatus == 3) resultOk = true

            }

            override fun onCodeError(code: Int, msg: String) {
                ToastUtils.showShort(msg)
            }

            override fun onComplete() {
                dismissHud()
            }
        }
        observable.subscribe(baseObserver)
        addSubscription(baseObserver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one passed to ContactsInfoActivity.launch and
        // ContactsActivity.startForResult above.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The next onResume reloads the list, and finish will report RESULT_OK.
            needRefresh = true
            resultOk = true
        }

    }

    override fun finish() {
        // The caller sees RESULT_OK when an application was accepted here or a child screen
        // returned OK under request code 1.
        if (resultOk) setResult(Activity.RESULT_OK)
        super.finish()
    }

    override fun permissionContacts() {
        // Redraws the header to match the current READ_CONTACTS state.
        refreshContactsTips()
    }

    /**
     * These overrides only forward to PermissionCallbacks. The EasyPermissions annotation makes
     * the library call the method again once the permission request with the given code is
     * granted.
     */
    @AfterPermissionGranted(123)
    override fun cameraTask(activity: Activity?, fragment: Fragment?) {
        super.cameraTask(activity, fragment)
    }

    @AfterPermissionGranted(125)
    override fun externalStorage(activity: Activity?, fragment: Fragment?) {
        super.externalStorage(activity, fragment)
    }

    @AfterPermissionGranted(124)
    override fun locationTask(activity: Activity?, fragment: Fragment?) {
        super.locationTask(activity, fragment)
    }

    @AfterPermissionGranted(126)
    override fun readPhoneState(activity: Activity?, fragment: Fragment?) {
        super.readPhoneState(activity, fragment)
    }

    @AfterPermissionGranted(100)
    override fun storageCameraRecord(activity: Activity?, fragment: Fragment?) {
        super.storageCameraRecord(activity, fragment)
    }

    @AfterPermissionGranted(122)
    override fun writeContacts(activity: Activity?, fragment: Fragment?) {
        super.writeContacts(activity, fragment)
    }

}
