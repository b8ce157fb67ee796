package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.client.data.ClientInfo
import zoom.toast.ToastUtils
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.callmgr.VideoMgr
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.scrolllayout.content.ContentRecyclerView
import com.quanetia.R
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.NetSpeed
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.v.activity.ConfManagerActivity
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {


    private var confID: String = ""

    private var createNewConf = false

    private var fromWindow = false

    private var getCurrentCallStatisticInfoDisposable: Disposable? = null

    private var guestPwd: String = ""

    private var isAllowAnnot = false

    private var isStartShare = false


    @Volatile
    var loading = false

    private var speed: NetSpeed? = null

    var success = false

    private var leaveToast = ""

    private var mOrientation = Configuration.ORIENTATION_PORTRAIT

    private val STOP_SCREEN_SHARE_HANDLE = 0x10

    private val TAG = this.javaClass.simpleName

    lateinit var members: ArrayList<Member>


    private val mHandler: MHandler = MHandler(this)


    override fun broadcastAttendeeConfResult(result: Int) {

        // SDK results may arrive off the UI thread and after the fragment detached; the activity
        // check skips UI work then.
        _mActivity?.runOnUiThread() {
            activity ?: return@runOnUiThread
            dismissLoadingDialog2()
            if (result == 0) {
                toast("广播成功")
            } else {
                LogUtil.i(TAG, "broadcastAttendeeConfResult  result=$result");
                toast("网络连接超时")
            }
        }

    }


    override fun cancelBroadcastAttendeeConfResult(result: Int) {
        _mActivity?.runOnUiThread() {

            activity ?: return@runOnUiThread

            dismissLoadingDialog2()
            if (result == 0) {
                toast("取消广播成功")
            } else {
                LogUtil.i(TAG, "cancelBroadcastAttendeeConfResult  result=$result");
                toast("网络连接超时")
            }
        }

    }

    override fun closeConf() {
        finishAct("您已离开会议")
    }

    override fun confManagerActivityShare(isStartShare: Boolean, isAllowAnnot: Boolean) {
        this.isStartShare = isStartShare
        this.isAllowAnnot = isAllowAnnot
    }

    override fun dataConferenceJoinResult(code: Int) {
        if ((activity == null)) return
        // On success the share label is shown and auto-rotation starts from the current
        // orientation. A failure is only reported, with the conference ID.
        if (code == 0) {
            _mActivity?.runOnUiThread {
                val tvShare = requireView().findViewById<TextView>(R.id.tv_share)
                tvShare.visibility = View.VISIBLE
                //正常入会显示分享文字
                WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = true
                mOrientation = this@ConfManagerFragment.resources.configuration.orientation
                presenter.setAutoRotation(
                    _mActivity,
                    true,
                    mOrientation
                )
            }
        } else {
            CrashReport.postCatchedException(
                BuglySDKException("加入数据会议失败，" + code + "，" + ClientInfo.getInstance().getUserName() + "，华为：" + HuaWeiContext.getInstance()
                    .getAccount() + "，会议：" + confID)
            )

        }
    }

    /**
     * The network speed monitor is stopped together with the loading dialog.
     */
    fun dismissLoadingDialog2() {
        if (_mActivity == null) return
        speed?.stop()
        dismissLoadingDialog()
    }


    /**
     * Clears every pending handler message and delayed task first, so no queued finish, share stop
     * or state update can run after the activity is finishing.
     */
    override fun finishAct(toast: String) {
        mHandler.removeCallbacksAndMessages(null)
        removeAllScreenShareFloatWindow()
        WindowUtil.initSwitch()
        ConfManagerActivity.setInConference(false)
        toast(toast)
        quit()
        _mActivity.finish()
    }

    /**
     * With a data conference active, screen share is stopped through the handler first and the
     * activity closes 1000 ms later; otherwise it closes at once on the UI thread.
     */
    override fun finishActivity(msg: String) {
        if (HuaWeiContext.getInstance().isDataConfFlag) {
            mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
            mHandler.postDelayed({
                activity ?: return@postDelayed
                finishAct(msg)
            }, 1000)
        } else {
            _mActivity?.runOnUiThread() {
                activity ?: return@runOnUiThread
                finishAct(msg)
            }
        }

    }

    /**
     * A chair conference ID means the SDK end request is sent now and the local finish is retried
     * after 5000 ms. It finishes there only if finishConf returns 0.
     */
    override fun finishConfBySdk() {
        ChairConfID = presenter.getConfID()
        if (!TextUtils.isEmpty(ChairConfID)) {
            mHandler.postDelayed({
                activity ?: return@postDelayed
                // While rejoining, ending is refused with a toast and the screen stays open.
                if (HuaWeiContext.isRejoining()) {
                    ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
                    return@postDelayed
                }
                val result: Int = presenter.finishConf()
                if (result == 0) finishAct("会议结束")
            }, 5000)
            presenter.conferencefinish()
        } else {
            if (HuaWeiContext.isRejoining()) {
                ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
                return
            }
            // Without a conference ID the screen is always closed, whatever finishConf returns.
            presenter.finishConf()
            finishAct("")
        }
    }

    /**
     * Only a non-empty guest password is stored. For the chair, or a conference created here, it
     * is also kept in confExtras under the conference ID, which initEventAndData later reads to
     * treat a re-entry as the creator's.
     */
    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
        _mActivity?.runOnUiThread() {
            activity ?: return@runOnUiThread

            isChairMan = presenter.isChairMan()
            if (!confDetailInfo.guestPwd.isNullOrEmpty()) {
                guestPwd = confDetailInfo.guestPwd
                HuaWeiContext.getInstance().setConfId(presenter.getConfID())
                HuaWeiContext.getInstance().setConfPassword(guestPwd)

                LogUtil.i(TAG, "查询到会议详情  ${presenter.getConfID()}");
                if ((presenter.isChairMan()) || createNewConf) {
                    presenter.conferencesave()
                    LogUtil.i(
                        TAG,
                        "保存主席会议  ${presenter.getConfID()}"
                    )
                    HuaWeiContext.getInstance().confExtras[presenter.getConfID()] = guestPwd;
                }
            }
            if (isChairMan) {
                // The chair queries the details again while no password has arrived. A non-zero
                // return is reported as a caught exception.
                if (guestPwd.isEmpty()) {
                    val queryConfDetail: Int = presenter.queryConfDetail(presenter.getConfID())
                    if (queryConfDetail != 0) {
                        CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，" + queryConfDetail + "  " + ClientInfo.getInstance().getUserName() + "，华为：" + HuaWeiContext.getInstance()
                            .getAccount() + " "))

                    }
                }
            }
        }

    }

    /**
     * Disposes any earlier subscription first, so only one one-second interval runs. The first
     * tick comes at once.
     */
    fun getCurrentCallStatisticInfo() {
        getCurrentCallStatisticInfoDisposable?.dispose()

        val observer = object : DisposableObserver<Long>() {
            override fun onNext(t: Long) {
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        }
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())    //子线程查询数据
            .observeOn(AndroidSchedulers.mainThread())       //主线程回调
            .subscribe(observer)
        getCurrentCallStatisticInfoDisposable = observer
    }


    override fun getLayoutId() = R.layout.conf_manager_activity


    fun getTranslateAnimation(
        end: Float,
        start: Float,
        duration: Long,
        onAnimationStart: () -> Unit,
        onAnimationEnd: () -> Unit
    ): TranslateAnimation {

        // Only the Y offset moves, from end to start; the X offset stays 0.
        return TranslateAnimation(0f, 0f, end, start).apply {
            this.duration = duration
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    onAnimationEnd.invoke()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

    }


    /**
     * 初始化成员列表
     */
    fun initAdapterList() {
        // members must be assigned before this call, or the lateinit access throws.
        bindList<Member>(
            requireView().findViewById<ContentRecyclerView>(R.id.recyclerView_scroll),
            members,
            R.layout.conf_manager_item,
            ConfItemBinder(
                this
            ).adapterClick
        ).apply {
            layoutManager = LinearLayoutManager(activity)
        }

    }


    override fun initEventAndData() {


        VideoMgr.getInstance().setActivity(_mActivity)
        initViedoView()
        initMenuViews()

        initAdapterList()
        initEventAndDataList()
        presenter.registerBroadcast()
        WindowUtil.MEETING_ALIVE = true
        // This flag lives in the companion object, so it is reset on every entry rather than
        // carried over from an earlier conference.
        isCameraClose = false
        // When arguments exist, "conf_id" and the leave-toast key must be present; the !! throws
        // otherwise.
        if (arguments != null) {
            arguments?.run {
                confID = this.getString("conf_id")!!
                leaveToast = this.getString(ConfManagerActivity.LEAVE_TOST)!!
                createNewConf = this.getBoolean("createNewConf", false)
            }

        }

        // A conference ID already in confExtras marks this user as its creator and restores the
        // stored guest password.
        if (!TextUtils.isEmpty(confID) && HuaWeiContext.getInstance().confExtras.containsKey(confID)) {
            createNewConf = true
            guestPwd = HuaWeiContext.getInstance().confExtras[confID]!! as String
            LogUtil.i(TAG, "confID  $confID");
        }
        if (createNewConf) {
            leaveToast = "可通过我的会议重新加入"
            LogUtil.i(TAG, "initEventAndData 主席角色");
        }
        // The presenter's conference ID is used only when the arguments gave none.
        if (!TextUtils.isEmpty(presenter.getConfID())) {
            if (TextUtils.isEmpty(confID)) {
                confID = presenter.getConfID()
            }
        }
        presenter.setConfID(confID)
        fromWindow = false

        // A start time of 0 marks the first entry: signal texts are cleared and the join runs. Any
        // other value means a return from the floating window, so state is restored instead of
        // joining again.
        if (WindowUtil.startTimeL == 0L) {
            SignalInfomationDialog.remote = ""
            SignalInfomationDialog.small_01 = ""
            SignalInfomationDialog.small_02 = ""
            SignalInfomationDialog.small_03 = ""
            // 初次进入会议
            WindowUtil.startTimeL = System.currentTimeMillis()
            joinSuccess()
        } else {
            //浮窗返回
            fromWindow = true
            setInitStatus()
            presenter.confStateUpdate()
            mHandler.sendEmptyMessageDelayed(1, 0)
        }

        presenter.updateTime()
    }


    companion object {

        @JvmField
        var isCameraClose = false

        var isChairMan = false

        @JvmField
        var ChairConfID = ""

    }
}
