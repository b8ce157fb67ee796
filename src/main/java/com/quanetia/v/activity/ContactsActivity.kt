/*
 * Shows the device's phone contacts as an indexed list, with contacts the server reports as
 * existing users placed at the top. Pull-to-refresh calls loadPhoneContacts, which reads and
 * filters contacts on a background thread into contactList, contactMap and phoneNumbers. Its
 * onNext then calls matchContacts, which sends the numbers to the server, builds contactVOs from
 * the reply, and refreshes the index bar and RecyclerView. These collections and inviteCount are
 * shared state that loadPhoneContacts resets before each run. finish reports a result to the
 * caller, and onStatusChanged drives a connection banner.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contact.Contact
import app.common.util.contact.ContactUtils
import app.contact.core.ui.decoration.ContactDecoration
import app.core.base.state.ClientInfo
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList as setList
import com.torvatix.sjoem.download.db.DBManage
import com.torvatix.sjoem.download.db.PhoneNumberVO
import com.torvatix.sjoem.indexlib.IndexBar.widget.IndexBar
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.share.ShareUtils
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.ContactsTorvatixVO
import com.quanetia.m.contacts.RespContactsVO
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver

class ContactsActivity : SwipeBackBaseActivity() {

    /**
     * Two overloads let both Activity and Fragment callers open this screen with their own request
     * code.
     */
    companion object Launcher {
        fun startForResult(activity: Activity, requestCode: Int) {
            startActivityForResult(activity, ContactsActivity::class.java, requestCode)
        }

        fun startForResult(fragment: Fragment, requestCode: Int) {
            startActivityForResult(fragment, ContactsActivity::class.java, requestCode)
        }
    }

    /**
     * Index tag shared by every matched entry; matched entries are added to contactVOs before any
     * plain contact.
     */
    private val topTag = "↑"
    /**
     * This one instance is handed to ContactDecoration, the adapter and the index bar, so it is
     * cleared and refilled in place rather than reassigned.
     */
    private val contactVOs = ArrayList<ContactsTorvatixVO>()
    /**
     * Holds the filtered phone contacts; matchContacts removes every contact the server reports as
     * existing, so what remains becomes the plain rows.
     */
    private var contactList = ArrayList<Contact>()
    /**
     * Maps each phone number to its contact so server results, which are keyed by number, can be
     * joined back to the local contact.
     */
    private val contactMap = HashMap<String, Contact>()
    /**
     * Unique numbers sent for matching; loadPhoneContacts also uses this list to detect duplicate
     * numbers.
     */
    private val phoneNumbers = ArrayList<String>()
    private lateinit var decoration: ContactDecoration
    /**
     * Counts matched users whose isAvailable is false and is passed to
     * MApplication.setStartRetryCount.
     */
    private var inviteCount = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_contacts
    }

    override fun initData() {
        setupImmersionBar()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }

        // The listener is registered before autoRefresh, so the automatic first refresh already
        // runs loadPhoneContacts.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadPhoneContacts()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        decoration = ContactDecoration(this, contactVOs)
        val manager = LinearLayoutManager(this)
        // The index bar and the RecyclerView share the same LinearLayoutManager instance.
        findViewById<IndexBar>(R.id.indexBar)
            .setTextView(findViewById(R.id.tvSideBarHint))
            .setNeedRealIndex(true)
            .setLayoutManager(manager)
        // Each branch sets the visibility of every view it touches because rows are recycled; a
        // row that last showed a matched user must hide its icon and description when it is
        // rebound to a plain contact.
        findViewById<RecyclerView>(R.id.recyclerView).setList(contactVOs, R.layout.adapter_contacts) { item, position ->
            // 接收者为列表项的 View
            if (item.isTop) {
                findViewById<ImageView>(R.id.iv_icon).isVisible = true
                findViewById<TextView>(R.id.tv_torvatix_name).isVisible = true
                findViewById<TextView>(R.id.tv_describe).isVisible = true
                findViewById<TextView>(R.id.tv_name).isVisible = false
                findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                findViewById<TextView>(R.id.tv_torvatix_name).text = item.userName
                findViewById<TextView>(R.id.tv_describe).text = "手机联系人：${item.name}"
                // Available matches show only tv_sure; unavailable ones get an add button that
                // opens ApplyFriendsActivity with the server's user id and name.
                if (item.isAvailable) {
                    findViewById<TextView>(R.id.tv_sure).isVisible = true
                    findViewById<TextView>(R.id.tv_add).isVisible = false
                } else {
                    findViewById<TextView>(R.id.tv_sure).isVisible = false
                    findViewById<TextView>(R.id.tv_add).isVisible = true
                    findViewById<TextView>(R.id.tv_add).text = "添加"
                    findViewById<TextView>(R.id.tv_add).setOnClickNoDoubleListener {
                        ApplyFriendsActivity.start(this@ContactsActivity, item.userId, item.userName)
                    }
                }
            } else {
                // Plain contacts show only their name, with an invite button that sends an SMS to
                // item.phone; the message embeds the logged-in user's id.
                findViewById<ImageView>(R.id.iv_icon).isVisible = false
                findViewById<TextView>(R.id.tv_torvatix_name).isVisible = false
                findViewById<TextView>(R.id.tv_describe).isVisible = false
                findViewById<TextView>(R.id.tv_name).isVisible = true
                findViewById<TextView>(R.id.tv_name).text = item.name
                findViewById<TextView>(R.id.tv_sure).isVisible = false
                findViewById<TextView>(R.id.tv_add).isVisible = true
                findViewById<TextView>(R.id.tv_add).text = "邀请"
                findViewById<TextView>(R.id.tv_add).setOnClickNoDoubleListener {
                    ShareUtils.sendSmsWithMsg(
                        this@ContactsActivity,
                        "MEETLY-高效、便捷的网络视频会议产品，你的好友送你10000分钟免费视频通话，快来领取吧 " +
                        "https://www.meetly.example/h5/#/inviting_accept/${MApplication.loginInfo?.id}"
                    , item.phone)
                }
            }
        }.setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(decoration)
    }

    private fun matchContacts() {
        // The request runs on the IO scheduler, and the result is delivered on the main thread,
        // where the views are updated.
        RetrofitFactory.api.addressBookMatching(phoneNumbers)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<RespContactsVO>() {
                override fun onSuccees(t: RespContactsVO) {
                    // Each entry with isExist removes its local contact from contactList, so the
                    // contact does not appear again below. Only entries that are not the logged-in
                    // user get a top row. Example: contacts A, B and C, where B is another user
                    // and C is the current user, yield [B (top), A]; C is dropped.
                    for (x in t.list) {
                        if (x.isExist) {
                            if (x.userId != MApplication.loginInfo?.id) {
                                contactVOs.add(ContactsTorvatixVO(contactMap[x.phone]).apply {
                                    this.baseIndexTag = topTag
                                    this.userId = x.userId
                                    this.userName = x.userName
                                    this.icon = x.icon
                                    this.isTop = true
                                    this.isAvailable = x.isAvailable
                                    // For unavailable matches, the number is stored together with
                                    // the current account, but only when the number is not empty.
                                    if (!this.isAvailable) {
                                        inviteCount++
                                        if (x.phone.isNotEmpty()) {
                                            DBManage.save(PhoneNumberVO(x.phone, ClientInfo.getInstance().getAccount()))
                                        }
                                    }
                                })
                            }
                            contactList.remove(contactMap[x.phone])
                        }
                    }
                    MApplication.setStartRetryCount(inviteCount)
                    // Remaining contacts are appended after the top rows in contactList order.
                    contactVOs.addAll(contactList.map { b -> ContactsTorvatixVO(b) })
                    findViewById<IndexBar>(R.id.indexBar).setDataList(contactVOs)
                        .invalidate()
                    findViewById<RecyclerView>(R.id.recyclerView).updateList(contactVOs)
                    MApplication.setConnectionState(0)
                }

                override fun onCodeError(i: Int, msg: String) {
                    // On an error code the list is cleared first, so it holds only the local
                    // contacts, with no top rows.
                    contactVOs.clear()
                    contactVOs.addAll(contactList.map { ContactsTorvatixVO(it) })
                    showToast(msg)
                    findViewById<IndexBar>(R.id.indexBar).setDataList(contactVOs)
                        .invalidate()
                    findViewById<RecyclerView>(R.id.recyclerView).updateList(contactVOs)
                    MApplication.setConnectionState(0)
                }

                override fun onComplete() {
                    // Stops the refresh spinner when the request stream completes.
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

            }).run {
                addSubscription(this)
            }
    }

    private fun loadPhoneContacts() {
        // Every shared collection and the counter are reset, so repeated refreshes do not pile up
        // duplicate rows.
        contactVOs.clear()
        contactList.clear()
        contactMap.clear()
        phoneNumbers.clear()
        inviteCount = 0
        // Reading and filtering run on a new thread; only the single onNext and the error are
        // observed on the main thread.
        Observable.create<Int> {
            try {
                contactList = ContactUtils.getPhoneContacts(this)
                // The loop walks backwards so that removeAt(i) shifts only indices already
                // visited. Example: [A:111, B:222, C:111] keeps C and B and removes A, so the
                // later duplicate wins.
                var i = contactList.size - 1
                while (i >= 0) {
                    if (contactList[i].isPhone) {
                        if (!phoneNumbers.contains(contactList[i].phone)) {
                            // A contact with an empty name shows its number instead.
                            if (contactList[i].name.isEmpty()) {
                                contactList[i].name = contactList[i].phone
                            }
                            phoneNumbers.add(contactList[i].phone)
                            contactMap[contactList[i].phone] = contactList[i]
                        } else {
                            contactList.removeAt(i)
                        }
                    } else {
                        contactList.removeAt(i)
                    }
                    i--
                }
                // The index bar is prepared from the filtered contact list before matching begins.
                findViewById<IndexBar>(R.id.indexBar).prepareDataList(contactList)
                // The emitted value is ignored; onNext only signals that matchContacts can run.
                it.onNext(0)
            } catch (e: Exception) {
                it.onError(e)
            }
            it.onComplete()
        }.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Int>() {
                override fun onComplete() {

                }

                // matchContacts never runs on this path, so the spinner is stopped here.
                override fun onError(e: Throwable) {
                    showToast("获取通讯录失败")
                    dismissHud()
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }

                override fun onNext(t: Int) {
                    matchContacts()
                }
            }).apply {
            addSubscription(this)
        }
    }

    /**
     * Set only when request code 1 returns RESULT_OK.
     */
    private var resultOk = false
    /**
     * Reports RESULT_OK without data when resultOk is set, otherwise result code 100 with an empty
     * Intent.
     */
    override fun finish() {
        val data = Intent()
        if (resultOk) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(100, data);
        }
        super.finish()
    }

    private var loadingLayout: LinearLayout? = null
    private var loadingAnimation: AnimationDrawable? = null
    /**
     * 监听连接状态的变化，动态处理UI的显示
     */
    override fun onStatusChanged(connection: Int) {
        // The first branch returns before any banner appears; the other two show the include_init
        // layout, looking it up only the first time.
        when {
            //非登录状态下不需要监听网络的变化
            !HuaWeiContext.getInstance().hasLoggedInAccount() &&
                    (connection == 0 || connection == 3) -> {
                return
            }
            loadingLayout == null -> {
                loadingLayout = findViewById<View>(R.id.include_init) as LinearLayout?
                loadingLayout?.visibility = View.VISIBLE
            }
            else -> loadingLayout?.visibility = View.VISIBLE
        }
        // Connection 0 shows the loading text and the animated progress image; any other value
        // shows the unavailable message and icon. For example, connection 3 with a logged-in
        // account takes the second branch.
        if (connection == 0) {
            loadingLayout?.setBackgroundColor(resources.getColor(R.color.F4F4F4))
            val tvLoading = findViewById<TextView>(R.id.tv_include_init)
            tvLoading.text = resources.getString(R.string.include_init1)

            // 动态显示加载的那个动画
            val pbLoading = findViewById<View>(R.id.iv_progressBar) as ImageView
            pbLoading.visibility = View.VISIBLE
            pbLoading.setBackgroundResource(R.drawable.progress_anim)
            // The drawable is kept so that onNetworkReady can stop it.
            loadingAnimation = pbLoading.background as AnimationDrawable
            loadingAnimation?.start()
        } else {
            loadingLayout?.setBackgroundColor(resources.getColor(R.color.FFEFD5))
            val tvLoading = findViewById<TextView>(R.id.tv_include_init)
            tvLoading.text = resources.getString(R.string.network_inavailable)
            findViewById<ImageView>(R.id.iv_include_init).visibility = View.VISIBLE
        }
    }

    /**
     * 连接完成后的逻辑处理
     */
    override fun onNetworkReady() {
        loadingLayout?.visibility = View.GONE
        // loadingAnimation is still null if state 0 never occurred, so the stop call is then
        // skipped.
        loadingAnimation?.stop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 is handled; results for any other code are ignored.
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    resultOk = true
                }
            }
        }
    }
}
