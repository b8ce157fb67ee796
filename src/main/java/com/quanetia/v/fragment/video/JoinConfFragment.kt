/*
 * Lets the user join a conference by ID and password, which can be typed, picked from a stored
 * history of up to five entries, or pasted from the clipboard. Pressing join runs a fixed chain:
 * load the SIP accounts (exactly one is required), check the service plan for free seats, log in
 * to the meeting, then pass confJoinParam to HuaWeiContext.joinConfChecked with this fragment as
 * the callback. The success callbacks record the conference in joinIdSet, save it as JSON under
 * "joinIdSetStr" and open ConfManagerActivity. The flag isShow and the list joinIdSet are shared
 * by the history dropdown, its item clicks and those callbacks.
 */
package com.quanetia.v.fragment.video

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.commonservice.util.LogUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.ReqHuaWeiMeetingLoginVO
import com.quanetia.m.ReqUserServicePlanVO
import com.quanetia.m.RespSipVO
import com.quanetia.m.RxJoinVideoConfSuccessItem
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.m.video.IDHistory
import com.quanetia.m.video.MeetingLoginVO
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ScanActivity

import app.common.PrefDelegate
import app.common.EventBus as RxBus
import app.common.ShareUtils2
import app.common.SimpleTextWatcher
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi as RetrofitFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.history_id_item.view.*
import kotlinx.android.synthetic.main.join_conf_fragment.*

class JoinConfFragment : SwipeBackBaseFragment() {

    // True while the history dropdown should be open; changeStatus reads it to update the arrow
    // icon and the list.
    var isShow = false
    // The in-memory history, bound to the RecyclerView and saved as JSON under "joinIdSetStr"; the
    // join callbacks keep it at five entries or fewer.
    var joinIdSet = ArrayList<IDHistory>()
    // Reused across attempts: checkIDAndPassword overwrites accessNumber, confId and confPassword
    // each time, and the success callbacks read them back for the history entry.
    val confJoinParam = TsdkConfJoinParam() //入会参数
    // Filled from the meeting login response, so a history entry carries the subject of the last
    // conference this fragment logged in to.
    var subject = ""
    var password = ""
    override fun getLayoutId(): Int {
        return R.layout.join_conf_fragment
    }


     // When the dropdown is open and the history is empty, the list is hidden, the empty hint is
     // shown, and the method returns early so the hint stays visible. In every other case the hint
     // is hidden.
     fun changeStatus() {
        if (isShow) {
            iv_more_id.loadUrl(R.drawable.more_icon_up)
            if (joinIdSet.size <= 0) {
                rl_history_id_layout.visibility = View.GONE
                tv_no_input_id.visibility = View.VISIBLE
                return
            } else {
                rl_history_id_layout.visibility = View.VISIBLE
            }
        } else {
            iv_more_id.loadUrl(R.drawable.more_icon)
            rl_history_id_layout.visibility = View.GONE
        }
        tv_no_input_id.visibility = View.GONE
    }

    companion object {
        fun newInstance(): JoinConfFragment {
            val fragment = JoinConfFragment()
            return fragment
        }
    }


    // Wires the UI. It then loads the history and tries to prefill the ID and password from the
    // clipboard, so the button watchers below must be attached before setText is called on the
    // fields.
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        iv_back.setOnClickNoDoubleListener {
            closeInput()
            _mActivity.onBackPressed()
        }
        et_conf_id.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Join is enabled only when both fields are non-empty; each watcher checks the
                // other field because it only sees its own text.
                bt_join_conf.isEnabled = s.isNotEmpty() && et_conf_password.text.toString().isNotEmpty()
            }
        })

        et_conf_password.addTextChangedListener(object : SimpleTextWatcher() {

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                bt_join_conf.isEnabled = s.isNotEmpty() && et_conf_id.text.toString().isNotEmpty()
            }
        })


        // The loading-view check keeps a second join chain from starting while one is in progress.
        bt_join_conf.setOnClickNoDoubleListener {
            if (!isShowLoadingView()) {
                listMeetingAccountByUserId()
            }
        }

        tv_scan.setOnClickNoDoubleListener {
            if (!isShowLoadingView()) {
                // While WindowUtil.WINDOW_UTIL_SHOW is set, scanning is refused with a toast and
                // ScanActivity is not started.
                if (!WindowUtil.WINDOW_UTIL_SHOW) {
                    ScanActivity.start(_mActivity)
                } else {
                    toast(resources.getString(R.string.meeting_refused_join))
                }
            }
        }

        iv_more_id.setOnClickNoDoubleListener {
            isShow = !isShow
            changeStatus()
        }

        // A tap on the root layout closes the dropdown.
        rl_join_conf_fragment.setOnClickNoDoubleListener {
            isShow = false
            changeStatus()
        }
        tv_clear_history_record.setOnClickNoDoubleListener {
            joinIdSet.clear()
            // Storing an empty string makes initHistoryIdData skip JSON parsing on the next load.
            PrefDelegate.store["joinIdSetStr"] = ""
            toast("清除成功")
            isShow = false
            changeStatus()
        }

        initHistoryIdData()
        // The clipboard is parsed only if it contains both "ID" and the password label 密码. Each
        // line is trimmed and split at the first ASCII colon, or at the full-width colon if there
        // is none. For example, "ID: 12345" gives index 2 and the ID "12345".
        var ss = ShareUtils2.getClipboardText(_mActivity)
        if (ss != null) {
            if (ss.contains("ID") && ss.contains("密码")) {
                for (str in ss.split("\n")) {
                    val s = str.trim()
                    var index = s.indexOf(":")
                    if (index == -1) {
                        index = s.indexOf("：")
                    }
                    if (index != -1) {
                        if (s.startsWith("ID")) {
                            val idStr = s.substring(index + 1).trim()
                            et_conf_id.setText(idStr)
                            et_conf_id.setSelection(idStr.length)
                        }
                        if (s.startsWith("密码")) {
                            if (index != -1) {
                                et_conf_password.setText(s.substring(index + 1).trim())
                            }
                        }
                    }
                }
                // The clipboard is cleared only when both fields ended up filled, so a partial
                // match leaves it untouched.
                if (et_conf_id.text.toString().isNotEmpty()) {
                    if (et_conf_password.text.toString().isNotEmpty()) {
                        toast("会议ID密码已粘贴")
                        ShareUtils2.clearClipboard(_mActivity)
                    }
                }
            }

        }
    }

    // Last step of the join chain. It takes the typed ID and password, logs in to the meeting, and
    // on success calls joinConfChecked. Video is chosen when mediaTypes contains "Video".
    private fun checkIDAndPassword() {
        password = et_conf_password.text.toString()
        confJoinParam.accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
        val s = et_conf_id.text.toString()
        confJoinParam.confId = s
        confJoinParam.confPassword = password
        addSubscribe(RetrofitFactory.api.huaWeiMeetingLogin(
                ReqHuaWeiMeetingLoginVO(
                        confJoinParam.confId,
                        confJoinParam.confPassword,
                        null, null, null, 1
                ))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<MeetingLoginVO>() {

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog(resources.getString(R.string.network_loading), false)

                    }

                    override fun onCodeError(code: Int, msg: String) {
                        super.onCodeError(code, msg)
                        toast(msg)
                        dismissLoadingDialog() //登录失败 隐藏加载框
                    }

                    override fun onSuccees(meetingLoginVo: MeetingLoginVO) {
                        subject = meetingLoginVo.control.subject
                        // A non-empty server-side meetingPassword replaces the typed one in
                        // confJoinParam.
                        if (meetingLoginVo.meetingPassword.isNotEmpty()) {
                            confJoinParam.confPassword = meetingLoginVo.meetingPassword  //特殊处理用户入会密码
                        }
                        LogUtil.i("JoinConfFragment", "加入会议 id " + confJoinParam.confId)
                        // The typed password is cleared when it matches what will be used. For
                        // example, typed "1111" with an empty server password leaves confPassword
                        // "1111", so password becomes "". If the server returns "2222", password
                        // keeps "1111".
                        if (password == confJoinParam.confPassword) {
                            password = ""
                        }
                        HuaWeiContext.getInstance().joinConfChecked(confJoinParam,
                                meetingLoginVo.mediaTypes.contains("Video"), this@JoinConfFragment)
                    }
                }))
    }


    // Rebuilds joinIdSet from preferences and binds that same list to the RecyclerView. Tapping a
    // row closes the dropdown and fills the ID, cursor position and password from the entry.
    private fun initHistoryIdData() {
        joinIdSet.clear()
        val joinIdSetStr = PrefDelegate.store["joinIdSetStr", ""]
        if (joinIdSetStr.isNotEmpty()) {
            val fromJson = Gson().fromJson(joinIdSetStr, Array<IDHistory>::class.java)
            val toList = fromJson.toList()
            if (!toList.isNullOrEmpty()) {
                joinIdSet.addAll(toList)
            }

        }

        recyclerView1_include.bindList(joinIdSet, R.layout.history_id_item) { item, _ ->
            tv_subject.text = item.subject
            tv_conf_id.text = item.confId
            rl_item.setOnClickNoDoubleListener {
                isShow = false
                changeStatus()
                et_conf_id.setText(item.confId)
                et_conf_id.setSelection(item.confId.length)
                et_conf_password.setText(item.password)
            }
        }.setLayoutManager(LinearLayoutManager(activity))
    }

    // First step of the join chain. The SIP account list must have exactly one entry; that entry
    // becomes the login's meeting account before the seat check in userserviceplan runs.
    private fun listMeetingAccountByUserId() {
        // The pending video join flag is set before any request. The code-error path and the
        // account-count check below reset it.
        HuaWeiContext.getInstance().isPendingVideoJoin = true
        HuaWeiContext.getInstance().saveLastAccount()
        RetrofitFactory.loadSipAccounts(object : RetrofitListener<RespSipVO> {
            override fun addSubscribeListener(disposable: Disposable) {
                addSubscribe(disposable)
            }

            override fun onStart() {
                super.onStart()
                showConfLoadingDialog(resources.getString(R.string.network_loading), false)
            }

            override fun onCodeError(code: Int, msg: String) {
                HuaWeiContext.getInstance().isPendingVideoJoin = false
                dismissConfLoadingDialog()
                ToastUtils.showLong(msg)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onSuccees(vo: RespSipVO) {

                // Any other count, including zero, stops the chain with a busy message.
                if (vo.list.size == 1) {
                    MApplication.loginInfo!!.meetingAccountVo = vo.list[0]
                    HuaWeiContext.getInstance().syncAccount()
                    userserviceplan()
                } else {
                    HuaWeiContext.getInstance().isPendingVideoJoin = false
                    dismissConfLoadingDialog()
                    ToastUtils.showLong("人数过多，请稍后重试")
                }
            }

        })

    }

     // Both failure overloads show the same generic message and do nothing else here.
     override fun joinConfFailed(error: Int) {
        toast(resources.getString(R.string.join_conf_failed))
    }

     override fun joinConfFailed(resId: Long) {
        toast(resources.getString(R.string.join_conf_failed))
    }

     // Adds the entry if joinIdSet does not already contain an equal IDHistory, then drops the
     // oldest one at index 0 when the size passes five. For example, five entries plus a new one
     // gives six, then five again. The list is saved before ConfManagerActivity is launched with
     // the video flag set.
     override fun joinVideoConfSuccessQUANETIA() {
         val idHistory = IDHistory(confJoinParam.confId, subject, confJoinParam.confPassword)
         if(!joinIdSet.contains(idHistory)) {
             joinIdSet.add(idHistory)
         }
         if(joinIdSet.size > 5) {
             joinIdSet.removeAt(0)
         }
       PrefDelegate.store["joinIdSetStr"] = Gson().toJson(joinIdSet)
        startConfForResult() //接收退出会议界面关闭消息
        ConfManagerActivity.launcher.launch(_mActivity, true, false, confJoinParam.confId ?: "", "您已离开会议")
    }

     // Same history bookkeeping as the video path; the only difference is that the conference
     // screen is launched with the video flag false.
     override fun joinVoiceConfSuccessQUANETIA() {
         val idHistory = IDHistory(confJoinParam.confId, subject, confJoinParam.confPassword)
         if(!joinIdSet.contains(idHistory)) {
             joinIdSet.add(idHistory)
         }
         if(joinIdSet.size > 5) {
             joinIdSet.removeAt(0)
         }
        PrefDelegate.store["joinIdSetStr"] = Gson().toJson(joinIdSet)
        startConfForResult()//接收退出会议界面关闭消息
        ConfManagerActivity.launcher.launch(_mActivity, false, false, confJoinParam.confId ?: "", "您已离开会议")
    }

    // Subscribes for the close event of the conference screen; an event with a non-empty confID
    // pops this fragment. A new subscription is added on each successful join.
    private fun startConfForResult() {
        addSubscribe(RxBus.instance.subscribe2(RxJoinVideoConfSuccessItem::class.java, AndroidSchedulers.mainThread(), Consumer { //接收到 关闭会议界面
            if (it.confID.isNotEmpty()) {
                _mActivity.onBackPressed()
            }
        }))

    }

    // Middle step of the join chain, checked against the typed conference ID. The three plan
    // values are copied into MApplication before the seat check, so they are updated even when
    // joining stops. A peopleNumber of zero or less ends the chain with a room-full message.
    private fun userserviceplan() {
        val s = et_conf_id.text.toString()
        addSubscribe(RetrofitFactory.api.userserviceplan(ReqUserServicePlanVO(s))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<UserServicePlanVO>() {

                    override fun onCodeError(code: Int, msg: String) {
                        super.onCodeError(code, msg)
                        dismissConfLoadingDialog()
                        ToastUtils.showLong(msg)
                    }

                    override fun onSuccees(vo: UserServicePlanVO) {
                        MApplication.errorCount = vo.peopleNumberAll
                        MApplication.syncCount = vo.roomQuantity
                        MApplication.lastEventTime = vo.callDuration
                        if (vo.peopleNumber <= 0) {
                            dismissConfLoadingDialog()
                            ToastUtils.showShort("会议房间人数已满，无法入会")
                        } else {
                            checkIDAndPassword()
                        }
                    }
                }))
    }


}
