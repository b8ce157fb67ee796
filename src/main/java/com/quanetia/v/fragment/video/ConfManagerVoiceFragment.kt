/*
 * Runs the screen of a voice-only conference. It wires the mute, loudspeaker, hang-up, member-list
 * and share-viewing controls, and it implements the view callbacks that ConfManagerPresenter and
 * the conference SDK invoke, often off the main thread, so most callbacks hop to the UI thread and
 * stop when the fragment has no activity. Member data moves from MeetingMgr's current member list
 * through getTORVATIXAccount2 into members, then to listMeetingAccountBySipList, back through
 * successListMeetingAccountBySip to fill names, and on to the debounced list redraw. Delayed work
 * and screen-share steps go through mHandler, whose pending messages are cleared in onDestroyView.
 * Shared state in WindowUtil, HuaWeiContext and the companion object carries the conference across
 * minimizing, rejoining and reopening.
 */
package com.quanetia.v.fragment.video

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.EventBus
import app.common.NetworkUtils
import app.core.dialog.CircleDialogFragment
import zoom.toast.ToastUtils
import app.core.base.state.ClientInfo
import app.meeting.api.ConferenceApi
import app.mvp.base2.BasePresenterFragment
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute
import com.huawei.ecterminalsdk.models.TsdkManager
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.AudioRouterManager
import com.huawei.opensdk.ec_sdk_demo.floatView.screenShare.FloatWindowsManager
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.ItemViewBind
import com.torvatix.sjoem.ItemViewHolder
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.torvatix.sjoem.kprogresshud.KProgressHUD
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.NetSpeed
import com.quanetia.commom.utils.startActivity
import com.quanetia.commom.widget.ConfLeaveAndEndDialog
import com.quanetia.commom.widget.ConfVoiceMoreDialog
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.BaseVO
import com.quanetia.m.MemberListVO
import com.quanetia.m.ReqSipVO
import com.quanetia.m.RxBluetoothHeadset
import com.quanetia.m.RxCloseVideoItem
import com.quanetia.m.RxNetworkChangedLoginingHuaWei
import com.quanetia.m.video.MeetingListResult
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.ConfManagerVoiceActivity
import com.quanetia.v.activity.DataConfActivity
import com.quanetia.v.activity.RejoinConfActivity
import com.quanetia.v.activity.SelectAttendeesActivity
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.conf_manager_item.view.*
import kotlinx.android.synthetic.main.conf_manager_voice_activity.*
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * 语音会议
 */
class ConfManagerVoiceFragment :
    BasePresenterFragment<ConfManagerPresenter>(),
    IConfManagerContract.ConfManagerView {

    /**
     * Presenter-facing entry to the same spinner as showLoadingDialog2, with its default
     * arguments: no label, not cancellable.
     */
    fun showLoading() {
        showLoadingDialog2()
    }

    //通过手机呼入会议标记
    private var mCallByPhoneConf = false
    /**
     * Kept so that a second tap on the more button while the dialog is showing is ignored, and so
     * that onDestroyView can dismiss it.
     */
    private var moreDialog: ConfVoiceMoreDialog? = null
    private var confLeaveAndEndDialog: ConfLeaveAndEndDialog? = null
    private var isResumeEnd = true
    /**
     * True when updateSharingStatus finds a share that this device does not own. It drives the
     * iv_to_see button and makes START_SCREEN_SHARE_HANDLE refuse to start a new share.
     */
    var isSharing = false
    var circleDialog2: CircleDialogFragment? = null
    /**
     * Number of the last announced speaker. showMessage toasts only when a different number
     * arrives, so a steady speaker is announced once.
     */
    private var speakerName = ""
    var list = ArrayList<MemberListVO.MemberList>()
    private var isStartShare = false
    var isAllowAnnot = false
    var isDateConf = false
    /**
     * When true, the next share-view tap first checks whether this device owns the share. The
     * check sets it back to false and raises it again only on a match.
     */
    var screenShare = false
    var seeSharing = false
    /**
     * Created on the first call to showLoadingDialog2 and reused afterwards. It is started and
     * stopped together with hud2.
     */
    private var speed: NetSpeed? = null

    var OKORNO = 0L

    val TAG = "ConfManagerVoiceFragment"

    /**
     * LazyThreadSafetyMode.NONE gives no locking, so the spinner is built on first use and must
     * only be touched from the main thread. setCancellable here is only the initial value, because
     * showLoadingDialog2 sets it again on every call.
     */
    private val hud2 by lazy(LazyThreadSafetyMode.NONE) {
        KProgressHUD.create(_mActivity).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setCancellable(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.conf_manager_voice_activity
    }

    override fun onCodeError(code: Int, msg: String) {
        _mActivity.runOnUiThread { toast(msg) }
    }

    /**
     * Order matters: the views and click handlers exist before any presenter callback arrives.
     * initViews runs before the arguments are read, so confID is still empty while it runs.
     */
    override fun initEventAndData() {
        // Resets a flag that is shared with the video conference screen, so a voice conference
        // starts with it cleared.
        ConfManagerFragment.isCameraClose = false
        initViews()
        initData()
        initEventAndDataList()
        initAdapterList()
        // Marks a meeting as alive for other screens. onDestroyView sets it back to false.
        WindowUtil.MEETING_ALIVE = true
        presenter.registerBroadcast()
        EventBus.instance.post(
            this
        )
        isFirstIn = false

        // The !! means that when arguments exist they must carry both strings, as newInstance
        // always puts them.
        arguments?.let {
            leaveToast = it.getString(ConfManagerActivity.leaveToastKey)!!
            confID = it.getString("conf_id")!!
            createNewConf = it.getBoolean("createNewConf", false)
        }

        // getConfDetailResult records the guest password under the conference id for chairs and
        // creators. Finding that entry here marks the user as creator again when the screen is
        // reopened, and restores guestPwd.
        if (confID.isNotEmpty() && HuaWeiContext.getInstance().confExtras.containsKey(confID)) {
            createNewConf = true
            guestPwd = HuaWeiContext.getInstance().confExtras[confID]!!
            LogUtil.i(
                "ConfManagerVoiceFragment",
                "confID  $confID  会议id不为空, 且在自己创建会议的记录里面"
            )
        }

        // Creators get the "can rejoin through my meetings" leave text instead of the value passed
        // in.
        if (createNewConf) {
            LogUtil.i(
                "ConfManagerVoiceFragment",
                "initEventAndData 主席角色"
            )
            leaveToast = "可通过我的会议重新加入"
        }

        // A conference id already held by the presenter is used only when the arguments gave none.
        // Either way the presenter ends up holding the final id.
        if (!presenter.getConfID().isNullOrEmpty()) {
            if (confID.isEmpty()) {
                confID = presenter.getConfID()
            }
        }
        presenter.setConfID(confID)

        formattingTitle(presenter.getSubject())

        // A start time of 0 means a fresh entry: the time is recorded and the controls are
        // enabled. Any other value means the screen is being reopened after toMinimize, so
        // setInitStatus restores the saved mute and speaker states before the conference state is
        // refreshed.
        if (WindowUtil.startTimeL == 0L) {
            WindowUtil.startTimeL = System.currentTimeMillis()
            joinSuccess()
        } else {
            setInitStatus()
            presenter.confStateUpdate()
            loadingFinish = true
            isClickAble = true
            setViewEnable(true)
            mHandler.sendEmptyMessageDelayed(1, 0)
        }
        presenter.updateTime()
    }

    /**
     * Binds members to the recycler with AdapterItemBinder rows. Later redraws go through
     * updateRecyclerViewList.
     */
    fun initAdapterList() {
        bindList(
            recyclerView_scroll,
            members,
            R.layout.conf_manager_item,
            AdapterItemBinder()
        ).layoutManager = LinearLayoutManager(
            activity
        )
    }

    /**
     * If an audio router is connected the button shows route 0. Otherwise the call is forced onto
     * the loudspeaker and the button shows route 1, which updateLoudSpeakerButton renders as
     * speaker on.
     */
    private fun initData() {
        val route = if (AudioRouterManager.getInstance().AudioRouterStateConnected()) {
            0
        } else {
            setDefaultAudioRoute()
            1
        }
        updateLoudSpeakerButton(route)
        // A headset state of 0 maps the button to route 0. Any other state toggles the route
        // through the presenter and toasts the new speaker state.
        addSubscribe(
            EventBus.instance.subscribe(
                RxBluetoothHeadset::class.java,
                AndroidSchedulers.mainThread(),
                Consumer<RxBluetoothHeadset> { headset ->
                    if (headset.state == 0) {
                        updateLoudSpeakerButton(0)
                    } else {
                        updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
                    }
                })
        )
        // This event is delivered on a new thread. Posting to mHandler moves the stop-share step
        // onto the handler's thread, and configIpResume(false) runs only when the network type is
        // not 0.
        addSubscribe(
            EventBus.instance.subscribe(
                RxNetworkChangedLoginingHuaWei::class.java,
                Schedulers.newThread(),
                Consumer<RxNetworkChangedLoginingHuaWei> {
                    mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
                    if (NetworkUtils.getNetworkType(_mActivity) != 0) {
                        presenter.configIpResume(false)
                    }
                })
        )
    }

    /**
     * Both the manager and its call manager are checked, so calling this before the SDK is ready
     * does nothing instead of throwing.
     */
    private fun setDefaultAudioRoute() {
        if (TsdkManager.getInstance() != null && TsdkManager.getInstance().callManager != null) {
            TsdkManager.getInstance().callManager.setMobileAudioRoute(
                TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER
            )
            TsdkManager.getInstance().callManager.setSpeakVolume(100)
        }
    }

    /**
     * Titles longer than 8 characters keep their first 4 and last 3 characters. For example
     * "ABCDEFGHIJ" becomes "ABCD...HIJ", because replace(4, 7) swaps E, F and G for "...". Titles
     * of 8 characters or fewer are shown unchanged, and a null title or a missing view leaves the
     * text as it is.
     */
    private fun formattingTitle(title: String?) {
        if (null == tv_conf_title) {
            return
        }
        if (null == title) {
            return
        }
        when {
            title.length > 8 -> {
                val stringBuilder = StringBuilder(title)
                stringBuilder.replace(4, title.length - 3, "...")
                tv_conf_title.text = stringBuilder
            }
            else -> {
                tv_conf_title.text = title
            }
        }
    }

    /**
     * Disposing the old subscription first keeps a single poll alive. It ticks at once and then
     * every 2 seconds, delivering on the main thread to FrameRateObserver.
     */
    fun getCurrentCallStatisticInfo() {
        getCurrentCallStatisticInfoDisposable?.dispose()
        getCurrentCallStatisticInfoDisposable =
            Flowable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribeWith(FrameRateObserver(this))
    }

    /**
     * Shows iv_to_see only when someone other than this device is sharing.
     */
    override fun updateSharingStatus(isSharing: Boolean) {
        this.isSharing = isSharing

        try {
            when {
                (_mActivity != null && _mActivity.isFinishing.not()) -> {
                    // Share state is ignored until dataConferenceJoinResult has reported a
                    // successful data-conference join. LEAVE_CONF_DATA is only logged by
                    // ConfHandler.
                    if (!WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS) {
                        mHandler.sendEmptyMessage(LEAVE_CONF_DATA)
                        return
                    }
                    // This device counts as the share owner by isSelf or by a number equal to the
                    // own SIP account. In that case the view button is hidden, because there is
                    // nothing to watch.
                    for (member in members) {
                        if (member.isShareOwner) {
                            if (member.isSelf || (member.number.isNullOrEmpty().not() && member.number == HuaWeiContext.getInstance().sipAccount)) {
                                this.isSharing = false
                                LogUtil.i(
                                    TAG,
                                    "updateSharingStatus share: self"
                                )
                            }
                        }
                    }
                    _mActivity.runOnUiThread {
                        if (activity == null) return@runOnUiThread
                        iv_to_see.visibility = if (this.isSharing) View.VISIBLE else View.GONE
                    }
                }
                else -> {
                    LogUtil.i(
                        TAG,
                        "updateSharingStatus share"
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun updateSignal(instChld: Long) {
        refreshSize()
    }

    /**
     * One-shot: after a successful server refresh, success stays true and later signal updates
     * return at once. loading blocks overlapping requests while one is in flight, and calls with
     * no conference id or no network are skipped.
     */
    private fun refreshSize() {
        if (success || loading){
            return
        }
        if (confID.isEmpty()) {
            return
        }
        if (!NetworkUtils.isNetworkAvailable(
                _mActivity
            )
        ) {
            return
        }
        loading = true
        ConferenceApi.refreshConferenceSize(
            object : RetrofitListener<BaseVO> {

                override fun onSuccees(t: BaseVO) {
                    success = true
                }

                override fun onComplete() {
                    loading = false
                }

            },
            confID
        )
    }

    /**
     * Stored on the UI thread. Nothing on this screen is redrawn from it here.
     */
    override fun updateUpgradeConfBtn(isInDataConf: Boolean) {
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            isDateConf = isInDataConf
        }

    }

    /**
     * With a known conference id, the server end request and a 5-second fallback start together.
     * The fallback ends the conference through the SDK and finishes the screen when finishConf
     * returns 0. onDestroyView clears the handler, so the fallback does not run once the screen is
     * torn down after a successful server reply.
     */
    override fun finishConfBySdk() {
        ChairConfID = presenter.getConfID()
        if (ChairConfID.isNotEmpty()) {
            // The delayed block checks the rejoin state when it runs, not when it is scheduled.
            // While rejoining it only shows the "end temporarily unavailable" toast.
            mHandler.postDelayed(
                {
                    if (activity == null){return@postDelayed}
                    if (HuaWeiContext.isRejoining()) {
                        ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
                    } else {
                        if (presenter.finishConf() == 0) {
                            finishAct("会议结束")
                        }
                    }
                },
                5000
            )
            // The subscription is registered through addSubscribeListener so that it is disposed
            // with the fragment. The spinner follows the request from onStart to onComplete.
            ConferenceApi.finishConference(
                object : RetrofitListener<BaseVO> {

                    override fun addSubscribeListener(subscription: Disposable) {
                        addSubscribe(subscription)
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog2()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        dismissLoadingDialog2()
                    }

                    override fun onSuccees(t: BaseVO) {
                        presenter.finishConf()
                        finishAct("会议结束")
                    }

                },
                ChairConfID
            )

        } else {
            // Without a conference id there is no server call, and the SDK end and finish happen
            // at once unless a rejoin is in progress.
            if (HuaWeiContext.isRejoining()) {
                ToastUtils.showShort("努力重新入会中，结束操作暂时不可用,请稍后再试")
            } else {
                presenter.finishConf()
                finishAct("会议结束")
            }
        }
    }

    override fun updateLocalVideo() {}

    override fun isWatchAfterBroadcast(meetingID: String?) {}

    override fun setResumeStatus(isResumeStatus: Boolean) {
        isResumeEnd = isResumeStatus
    }

    /**
     * Goes through mHandler so that the start-share checks in ConfHandler run on the handler's
     * thread.
     */
    override fun jumpToHomeScreen() {
        isActiveShare = true
        mHandler.sendEmptyMessage(START_SCREEN_SHARE_HANDLE)
    }

    override fun confManagerActivityShare(isStartShare: Boolean, isAllowAnnot: Boolean) {
        this.isStartShare = isStartShare
        this.isAllowAnnot = isAllowAnnot
        // This device's share has started: the watchdog of onActivityResult and its dialog end.
        if (isStartShare && MeetingMgr.getInstance().isSelfShareOwner) {
            mHandler.removeMessages(SHARE_ERROR)
            _mActivity?.runOnUiThread { dismissLoadingDialog() }
        }
    }

    /**
     * Queries the conference details at most until one query succeeds. isFirstShowPsd is cleared
     * only on a 0 result, so a failed query is retried on the next call. Ids of 4 characters or
     * fewer are not queried.
     */
    override fun updateConfTypeIcon(confInfo: ConfBaseInfo?) {
        _mActivity?.runOnUiThread {
            if (activity == null) return@runOnUiThread
            if (isFirstShowPsd) {
                if (!presenter.getConfID().isNullOrEmpty()
                    && presenter.getConfID().length > 4) {
                    val querySucceed = presenter.queryConfDetail(presenter.getConfID())
                    if (querySucceed != 0) {
                        CrashReport.postCatchedException(
                            BuglySDKException(
                                "查询会议详情失败，${querySucceed}  ${ClientInfo.getInstance().account}，华为：${HuaWeiContext.getInstance().account} "
                            )
                        )
                    }else{
                        isFirstShowPsd = false
                    }
                }
            }
        }
    }

    override fun showMessage(message: String) {
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            if (message.isNotEmpty() && message != speakerName) {
                when {
                    message == HuaWeiContext.getInstance().sipAccount -> {
                        toast("我正在讲话")
                        speakerName = message
                    }
                    arrayMapMemberList.containsKey(message) -> {
                        speakerName = message
                        toast(arrayMapMemberList[message]!!.userName + "正在讲话")
                    }
                }
            }
        }

    }

    /**
     * Numbers that have an entry in arrayMapMemberList. Entries are added and never removed.
     */
    private var reqSipList = HashSet<String>()


    /**
     * isChairMan is refreshed here from the presenter. A non-empty guest password is written to
     * HuaWeiContext so that shareError can rejoin with it later.
     */
    override fun getConfDetailResult(confDetail: ConfDetailInfo) {
        _mActivity?.runOnUiThread {
            if (activity == null) return@runOnUiThread
            isChairMan = presenter.isChairMan()

            confDetail?.subject?.let { formattingTitle(it) }

            if (confDetail?.getGuestPwd().isNullOrEmpty().not()){
                guestPwd = confDetail?.guestPwd!!
                HuaWeiContext.getInstance().confId = presenter.getConfID()
                HuaWeiContext.getInstance().confPassword = guestPwd
                LogUtil.i(
                    "ConfManagerVoiceFragment",
                    "查询到会议详情  ${presenter.getConfID()}"
                )
                if (presenter.isChairMan() || createNewConf) {
                    presenter.conferencesave()
                    LogUtil.i(
                        "ConfManagerVoiceFragment",
                        "保存主席会议  ${presenter.getConfID()}"
                    )
                    // This entry is what initEventAndData checks to recognise the creator when the
                    // screen is reopened.
                    HuaWeiContext.getInstance().confExtras[presenter.getConfID()] = guestPwd
                }
            }

            // A chair whose details came back without a password queries again. Each such reply
            // repeats the query until a password arrives.
            if (isChairMan) {
                if (guestPwd.isEmpty()) {
                    val querySucceed = presenter.queryConfDetail(presenter.getConfID())
                    if (querySucceed != 0) {
                        CrashReport.postCatchedException(
                            BuglySDKException(
                                "查询会议详情失败，${querySucceed}  ${ClientInfo.getInstance().account}，华为：${HuaWeiContext.getInstance().account} "
                            )
                        )
                    }
                }
            }

        }
    }

    override fun updateAttendeeButton(attendee: Member) {}

    /**
     * 广播与会人的结果
     */
    override fun broadcastAttendeeConfResult(result: Int) {
        // On success or failure the spinner is dismissed and the member list is refreshed, so the
        // broadcast state shown in the rows is reloaded.
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            dismissLoadingDialog2()
            getTORVATIXAccount()
            toast(
                when (result) {
                    0 -> {
                        "广播成功"
                    }
                    else -> {
                        LogUtil.i(
                            "ConfManagerVoiceFragment",
                            "broadcastAttendeeConfResult  result=$result"
                        )
                        "网络连接超时"
                    }
                }
            )
        }
    }

    override fun closeConf() {
        toast("您已离开会议")
        endCall()
    }

    override fun onEvtConfPoorNet() {}

    /**
     * Member changes from the SDK trigger the debounced refresh. Only the first call also
     * schedules message 6 after 2 seconds.
     */
    override fun refreshMemberList(memberAttendee: MutableList<Member>) {
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            getTORVATIXAccount()
            if (isFirstSetting) {
                mHandler.sendEmptyMessageDelayed(6, 2000)
                isFirstSetting = false
            }
        }
    }

    /**
     * Called when the mute state of this device changes. The selected state of the mute button
     * means muted, and the spinner started by the mute tap is closed here.
     */
    override fun updateMuteButton(selfMuted: Boolean) {
        isMute = selfMuted
        try {
            isMute = selfMuted
            _mActivity.runOnUiThread {
                if (activity == null) return@runOnUiThread
                dismissLoadingDialog2()
                iv_conf_mute.isSelected = selfMuted
            }
        } catch (e: Exception) {
        }
    }

    override fun refreshWatchMemberPage() {}

    /**
     * In a data conference the stop-share message goes out first, and the "removed from the
     * conference" finish follows 1 second later. Otherwise the screen finishes at once on the UI
     * thread.
     */
    override fun finishActivity(msg: String) {
        if (HuaWeiContext.getInstance().isDataConfFlag) {
            mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
            mHandler.postDelayed({
                finishAct("您已被移出会议")
            }, 1000)

        } else {
            _mActivity.runOnUiThread {
                if (activity == null) return@runOnUiThread
                finishAct("您已被移出会议")
            }
        }

    }

    /**
     * Resets the WindowUtil switches so that a later entry starts fresh, then toasts and finishes
     * the activity.
     */
    override fun finishAct(msg: String) {

        WindowUtil.initSwitch()
        toast(msg)
        _mActivity.finish()
    }

    override fun setSmallVideoVisible(visibility: Int) {}

    /**
     * When not in a phone call and the speaker button is not selected, which
     * updateLoudSpeakerButton uses for speaker on, the route is toggled through the presenter with
     * a toast.
     */
    override fun setIsCallByPhone(isCallByPhone: Boolean) {
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            mCallByPhoneConf = isCallByPhone
            if (!mCallByPhoneConf && !iv_conf_speaker!!.isSelected) {
                updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
            }
        }
    }

    /**
     * A failed creation is reported to the crash service with both accounts, then the conference
     * is ended and the screen closed.
     */
    override fun createFailed(code: Int) {
        CrashReport.postCatchedException(
            BuglySDKException(
                "创建会议接口失败，$code，${ClientInfo.getInstance().account}，华为： ${HuaWeiContext.getInstance().account}"
            )
        )
        toast("创建会议失败")
        endCall()
    }

    /**
     * Only a 0 result sets DATA_CONFERENCE_JOIN_SUCCESS, which gates updateSharingStatus,
     * initViews and the share entry of the more dialog. A failure is only reported.
     */
    override fun dataConferenceJoinResult(result: Int) {
        if (result != 0) {
            CrashReport.postCatchedException(
                BuglySDKException(
                    "加入数据会议失败，$result，${ClientInfo.getInstance().account}，华为：${HuaWeiContext.getInstance().account}，会议：$confID"
                )
            )
        } else {
            _mActivity.runOnUiThread {
                WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS = true
            }
        }
    }

    /**
     * The three share callbacks below clear isActiveShare and hand the rest to ConfHandler.
     */
    override fun removeAllScreenShareFloatWindow() {
        isActiveShare = false
        mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
    }

    override fun robShareRemoveAllScreenShareFloatWindow() {
        isActiveShare = false
        mHandler.sendEmptyMessage(ROB_STOP_SCREEN_SHARE_HANDLE)
    }

    override fun requestScreen() {
        isActiveShare = false
        mHandler.sendEmptyMessage(REQUEST_SCREEN_SHARE_HANDLE)
    }

    /**
     * Without the overlay permission this only asks for it and returns, so the user must start the
     * share again afterwards. With it, the system screen-capture consent screen is opened.
     */
    @TargetApi(21)
    fun requestScreenSharePermission() {
        if (!FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
            FloatWindowsManager.getInstance().applyPermission(_mActivity)
            return
        }
        val manager =
            MApplication.application.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        if (manager != null) {
            // Request code 115 must match the branch in onActivityResult.
            startActivityForResult(manager.createScreenCaptureIntent(), 115)
        }
    }

    /**
     * A cancelled or failed consent, or a missing result intent, returns without any message. A
     * non-zero confShare result shows the retry dialog at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK != resultCode) {
            return
        }
        when (requestCode) {
            115 -> {
                if (data == null) {
                    return
                }
                val confShareResult =
                    presenter.confShare(MApplication.application, data)
                if (confShareResult != 0) {
                    shareError()
                } else {
                    showLoadingDialog(cancelable = false)
                    // Watchdog of 30 seconds. If the share-start outcome never arrives,
                    // SHARE_ERROR shows the retry dialog. A started share removes this message,
                    // and onEvtConfStartShareFailed removes it before showing the dialog itself.
                    mHandler.sendEmptyMessageDelayed(SHARE_ERROR, 30000)
                }
            }
        }
    }

    // 挽回
    override fun resumeJoinConfInd() {
        // Shows a non-cancelable notice with the not_wifi_tip text when the network type is
        // neither 0 nor 1. For types 0 and 1 nothing is shown.
        if (NetworkUtils.getNetworkType(_mActivity) != 0 && 1 != NetworkUtils.getNetworkType(
                _mActivity
            )
        ) {
            setBaseCircleDialog(
                CreateDialog(
                    _mActivity,
                    title = MApplication.application.getString(R.string.net_tip),
                    content = MApplication.application.getString(R.string.not_wifi_tip),
                    btns = arrayOf(
                        MApplication.application.getString(R.string.i_know)
                    ),
                    cancelable = false,
                    listeners = arrayOf<() -> Unit>({})
                )
            )
        }
    }

    /**
     * Every call re-applies the label and cancellable flag. The speed meter is restarted with a
     * 1000 value, and when the spinner was not already showing, it is stopped just before that
     * restart.
     */
    fun showLoadingDialog2(
        label: String? = null,
        cancellable: Boolean = false,
        hint: String = ""
    ) {
        hud2.setCancellable(cancellable)
        hud2.setLabel(label)
        // The NetSpeed meter receives mHandler, so its updates come back through the same handler.
        // It is built once and kept for the life of the fragment.
        if (speed == null) {
            speed =
                NetSpeed(
                    _mActivity,
                    mHandler,
                    2,
                    50,
                    3,
                    3
                )
        }
        if (!hud2.isShowing) {
            hud2.show()
            speed?.stop()
        }
        speed?.start(1000)
    }

    /**
     * The speed meter is stopped even when the activity is gone. Only the spinner dismissal
     * depends on it.
     */
    fun dismissLoadingDialog2() {
        if (speed != null) {
            speed!!.stop()
        }
        if (_mActivity == null) return
        if (hud2.isShowing) {
            hud2.dismiss()
        }
    }

    /**
     * Statistics polling runs only while the screen is visible: it starts in onResume and is
     * disposed in onStop.
     */
    override fun onResume() {
        super.onResume()
        getCurrentCallStatisticInfo()
    }

    override fun onStop() {
        super.onStop()
        getCurrentCallStatisticInfoDisposable?.dispose()
    }

    /**
     * Each step sits inside a try so that one failure does not stop the later cleanup.
     */
    override fun onDestroyView() {
        try {
            mHandler.sendEmptyMessage(STOP_SCREEN_SHARE_HANDLE)
            mHandler.sendEmptyMessage(LEAVE_CONF_DATA)

            circleDialog2?.dismiss()
            moreDialog?.dismiss()
            confLeaveAndEndDialog?.dismiss()
            getCurrentCallStatisticInfoDisposable?.dispose()
            WindowUtil.MEETING_ALIVE = false
            // Drops every pending message and runnable, including the 5-second end fallback, the
            // SHARE_ERROR watchdog and the debounced list refreshes, so none of them touch views
            // after this point.
            mHandler.removeCallbacksAndMessages(null)
            isChairMan = false
            presenter.unregisterBroadcast()
        }catch (e:Exception){

        }finally{
            // In finally, so that the close event is posted even when a cleanup step throws.
            EventBus.instance.post(RxCloseVideoItem(2))
        }
        super.onDestroyView()
    }

    /**
     * Back never closes the screen directly. Once joined it minimizes, before that it ends the
     * call, and it does nothing while isClickAble is false or a rejoin is in progress. It always
     * returns true, so the activity never handles back itself.
     */
    override fun onBackPressedSupport(): Boolean {
        if (isClickAble) {
            if (HuaWeiContext.isRejoining()) {
                ToastUtils.showShort("努力重新入会中，离开操作暂时不可用,请稍后再试")
            } else {
                if (loadingFinish) {
                    toMinimize()
                } else {
                    endCall()
                }
            }
        }
        return true
    }

    /**
     * init views
     */
    private fun initViews() {

        // Hang-up follows the same rules as back, except that after joining it opens the leave or
        // end dialog instead of minimizing.
        iv_reject_call.setOnClickNoDoubleListener {

            if (isClickAble) {
                if (HuaWeiContext.isRejoining()) {
                    ToastUtils.showShort("努力重新入会中，离开操作暂时不可用,请稍后再试")
                } else {
                    if (loadingFinish) {
                        showLeaveAndEndConfDialog(2)
                    } else {
                        endCall()
                    }
                }
            }
        }

        // The member sheet needs at least one member, because getTORVATIXAccount2 fills members
        // asynchronously.
        iv_member_list.setOnClickListener {


            if (members.isEmpty()){
                toast("正在初始化会议信息，请稍后再试")
                return@setOnClickListener
            }
            initScrollLayout()
        }

        // The spinner is shown only when muteSelf accepts the request, and updateMuteButton closes
        // it. While in a phone call the tap only toasts.
        iv_conf_mute.setOnClickListener(View.OnClickListener {

            isFirstMute = false
            if (mCallByPhoneConf) {
                toast("电话中，不能操作")
                return@OnClickListener
            }

            if (!presenter.muteSelf()) {
                return@OnClickListener
            }
            showLoadingDialog2()
        })

        iv_conf_speaker.setOnClickListener {
            if (mCallByPhoneConf) {
                toast("电话中，不能操作")
            } else {
                updateLoudSpeakerButton(presenter.switchLoudSpeaker(), true)
            }
        }

        // Opens DataConfActivity to watch the current share, unless the check below finds that
        // this device owns it.
        iv_to_see.setOnClickListener {

            if (screenShare) {
                screenShare = false

                val memberCount: Int = members.size
                for (index in 0 until memberCount) {

                    val attendee = members[index]

                    if (attendee.isShareOwner && attendee.isSelf) {
                        screenShare = true
                        toast("屏幕分享中")
                        LogUtil.i(
                            TAG,
                            "tv_share 自己在共享"
                        )
                        return@setOnClickListener
                    } else if ((attendee.isShareOwner &&
                                (attendee.number.isNullOrEmpty().not() && attendee.number == HuaWeiContext.getInstance().sipAccount))
                    ) {
                        screenShare = true
                        toast("屏幕分享中")
                        LogUtil.i(
                            TAG,
                            "tv_share 自己在共享 sip"
                        )
                        return@setOnClickListener
                    }
                }
            }

            // The proximity listener of the host activity is dropped before leaving for the share
            // view.
            if (_mActivity is ConfManagerVoiceActivity) {
                (_mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
            }
            val bundle = Bundle()
            // The title is the name of the share owner: userName, then displayName, then "TA". If
            // several members are marked as owner, the last one wins.
            for (item in members) {
                if (item.isShareOwner) {
                    bundle.putString(
                        "title",
                        if (item.userName.isNullOrEmpty().not()) item.userName else if (item.displayName.isNullOrEmpty()
                                .not()
                        ) item.displayName else "TA"
                    )
                }
            }
            bundle.putString(
                "conf_id",
                confID
            )
            bundle.putBoolean(
                "is_video_conf",
                false
            )
            bundle.putBoolean(
                "is_start_share_conf",
                HuaWeiContext.getInstance().shareActive
            )
            bundle.putBoolean(
                "is_allow_annot",
                HuaWeiContext.getInstance().isDataConfFlag
            )

            startActivity(
                _mActivity,
                DataConfActivity::class.java,
                bundle
            )
            // Polling stops here because this screen goes into the background. onResume starts it
            // again.
            getCurrentCallStatisticInfoDisposable?.dispose()
        }
        iv_more.setOnClickListener(View.OnClickListener {
            showConfVoiceMoreDialog()
        })

        // When the data conference is already joined at view creation, members is seeded from the
        // SDK list and the share state is applied at once, instead of waiting for the first
        // callback.
        if (WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS) {
            if (members.isEmpty()) {
                val attendeeList = MeetingMgr.getInstance().currentConferenceMemberList
                val size = attendeeList?.size ?: 0
                if (size > 0) {
                    members.addAll(MeetingMgr.getInstance().currentConferenceMemberList!!)
                }
            }

            val memberSize = members.size

            // If this device already owns the share, the share state is not applied, so iv_to_see
            // keeps its layout visibility.
            for (index in 0 until memberSize) {
                val attendee = members[index]

                if (attendee.isSelf && attendee.isShareOwner) {
                    return
                }
            }

            updateSharingStatus(HuaWeiContext.getInstance().shareActive)
        }

    }

    /**
     * A non-zero return from the SDK means the request was not sent, and only a toast follows. On
     * 0 the spinner waits for muteConfResult or unMuteConfResult.
     */
    fun muteConf(isMuteCon: Boolean) {
        val muteConferenceResult = MeetingMgr.getInstance().muteConf(isMuteCon)
        if (muteConferenceResult != 0) {
            toast("操作超时，请稍后测试")
        } else {
            showLoadingDialog2()
        }
    }

    /**
     * Debounced redraw: a call within 200 ms of the last accepted one is dropped, and an accepted
     * one runs 200 ms later. For example, calls at 0, 150 and 250 ms run at 200 and 450 ms.
     */
    override fun updateRecyclerViewList(){
        val c: Calendar = Calendar.getInstance()
        val timeInMillis = c.timeInMillis
        if (timeInMillis - lastClickTime5 > 200) {
            lastClickTime5 = timeInMillis
            mHandler.postDelayed(
                {
                    // In selection mode the chair row is taken out so that it cannot be selected
                    // for removal. Outside selection mode it is put back at the top if it is
                    // missing.
                    if (isSelecting && chairManItem != null){
                        members.remove(chairManItem!!)
                    }else if (chairManItem != null && !members.contains(chairManItem!!)){
                        members.add(0,chairManItem!!)
                    }
                    updateRecyclerViewList3()
                    tv_scroll_1.text = "与会人(${members.size})"
                },
                200
            )
        }
    }

    var isSelecting = false

    /**
     * Second debounce stage with its own 200 ms gate and a 500 ms delay, so a redraw lands at
     * least 700 ms after the triggering call.
     */
    private fun updateRecyclerViewList3() {
        val c: Calendar = Calendar.getInstance()
        val timeInMillis = c.timeInMillis
        if (timeInMillis - lastClickTime6 > 200) {
            lastClickTime6 = timeInMillis
            mHandler.postDelayed(
                {
                    // The recycler is given an empty list before members, so the rows are rebuilt
                    // from the current contents of members.
                    updateList(
                        recyclerView_scroll,
                        ArrayList<Member>()
                    )
                    updateList(
                        recyclerView_scroll,
                        members
                    )
                    // Chooses the label of the mute-all button. With one member it reads mute-all.
                    // Otherwise it reads un-mute-all unless some member other than the local
                    // account (compared by quanetiaAccount) is still unmuted.
                    if (presenter.isChairMan()) {
                        if (members.size == 1) {
                            tv_mute_conf.text = resources.getString(R.string.mute_aLL)
                        } else {
                            tv_mute_conf.text = resources.getString(R.string.un_mute_aLL)
                            members.forEach {
                                if (it.quanetiaAccount != ClientInfo.getInstance().account && !it.isMute) {
                                    tv_mute_conf.text = resources.getString(R.string.mute_aLL)
                                }
                            }
                        }

                    }
                },500
            )
        }
    }

    fun initEventAndDataList() {

        // The button text decides the action. A single member who is chair means there is no one
        // else to mute, and only a toast follows; an empty list still sends the request.
        tv_mute_conf.setOnClickListener {
            if (tv_mute_conf.text == resources.getString(R.string.mute_aLL)) {
                if (members.isEmpty() || members.size != 1) {
                    muteConf(true)
                } else {
                    val chairman = members[0]
                    if (chairman.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        toast("没有其他与会人")
                    } else {
                        muteConf(true)
                    }
                }
            } else {
                if (members.isEmpty() || members.size != 1) {
                    muteConf(false)
                } else {
                    val chairman = members[0]
                    if (chairman.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        toast("没有其他与会人")
                    } else {
                        muteConf(false)
                    }
                }
            }

        }
        // Enters selection mode for removal unless the only member is the chair. The redraw hides
        // the chair row while isSelecting is true.
        tv_remove_all.setOnClickListener {
            if (members.isNotEmpty() && members.size == 1) {
                val chairman = members[0]
                if (chairman.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    toast("没有其他与会人")
                    return@setOnClickListener
                }
            }

            rl_bottom_btn.visibility = View.GONE
            rl_bottom_btn_selected.visibility = View.VISIBLE
            isSelecting = true
            updateRecyclerViewList()
        }
        tv_cancel_remove.setOnClickListener {
            rl_bottom_btn.visibility = View.VISIBLE
            rl_bottom_btn_selected.visibility = View.GONE
            isSelecting = false
            updateRecyclerViewList()
        }
        // Removal needs at least one row picked through AdapterItemBinder clicks.
        tv_confirm_remove.setOnClickListener {
            if (selectAttendees.isNotEmpty()) {
                removeSelectAttendees()
            } else {
                toast("请选择想要删除的与会人")
            }
        }

    }

    /**
     * The last chair found by getTORVATIXAccount2, used to hide or restore the chair row. It is
     * cleared at the start of each refresh.
     */
    private var chairManItem: Member? = null
    private var TSDK_E_CONF_ROLE_CHAIRMAN = true

    /**
     * Same 200 ms gate and 200 ms delay as updateRecyclerViewList, with its own timestamp, so
     * bursts of SDK member callbacks collapse into few rebuilds.
     */
    private fun getTORVATIXAccount() {

        val c: Calendar = Calendar.getInstance()
        val timeInMillis = c.timeInMillis
        if (timeInMillis - lastClickTime2 > 200) {
            lastClickTime2 = timeInMillis
            mHandler.postDelayed(
                {
                    getTORVATIXAccount2()
                },
                200
            )
        }
    }


    /**
     * Rebuilds members from the SDK list, toasts who joined and left since the last snapshot, and
     * asks the server for account data of the members kept. Reaching here also marks the screen as
     * joined and clickable.
     */
    fun getTORVATIXAccount2() {
        loadingFinish = true
        isClickAble = true
        mHandler.sendEmptyMessageDelayed(1, 0)
        val memberList = MeetingMgr.getInstance().currentConferenceMemberList
        val list = ArrayList<Member>()
        list.clear()
        memberList?.let { list.addAll(it) }
        members.clear()
        chairManItem = null
        // The SDK may have no member list, or no members, yet. Members are already cleared here,
        // so the refresh retries every second until the list is non-empty.
        if (list.isEmpty()){
            mHandler.postDelayed({
                getTORVATIXAccount()
            },1000)
            return
        }

        val list2 = ArrayList<String>()
        for (item in list) {
            // The own row is always treated as in the conference. A non-chair user has both bottom
            // button bars hidden, so removal and mute-all stay unavailable.
            if (item.isSelf) {
                if (item.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    TSDK_E_CONF_ROLE_CHAIRMAN = false
                    rl_bottom_btn_selected.visibility = View.GONE
                    rl_bottom_btn.visibility = View.GONE
                }
                item.status =
                    ConfConstant.ParticipantStatus.IN_CONF
            }
            // Only members in the conference are kept, and numbers containing the marker substring
            // checked here are left out. The kept numbers become the server lookup list.
            if (item.status == ConfConstant.ParticipantStatus.IN_CONF) {
                if (!item.number.contains("huawei")) {
                    if (item.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        chairManItem = item
                    }
                    members.add(item)
                    list2.add(item.number)
                }
            }
        }
        // Join and leave toasts compare by number against the previous snapshot, and only when
        // both lists are non-empty and their sizes differ. For example, a snapshot of A and B
        // followed by A, B and C toasts C as joined; a list of only A toasts B as left. A swap
        // that keeps the count toasts nothing.
        if (members.isNotEmpty() && members2.size != members.size && members2.size > 0) {
            val addNumberList = ArrayList<String>()
            val addNumbers = HashMap<String, String>()
            val loseNumbers = HashMap<String, String?>()
            val loseNumberList = ArrayList<String>()
            addNumberList.clear()
            loseNumberList.clear()
            for (item in members) {
                addNumberList.add(item.number)
                addNumbers[item.number] = item.displayName.orEmpty()
            }
            for (item in members2) {
                // Picks the name used in "left" toasts: userName, then quanetiaAccount, then
                // displayName unless it contains "+99", else an empty string. A userName
                // containing "+99" is replaced the same way.
                if (item.userName.isNullOrEmpty() || (item.userName.isNullOrEmpty().not() &&
                            item.userName.contains("+99"))
                ) {
                    item.userName = if (item.quanetiaAccount.isNullOrEmpty().not()) {
                        item.quanetiaAccount
                    } else {
                        if (item.displayName.isNullOrEmpty().not()) {
                            if (item.displayName.contains("+99").not()) {
                                item.displayName
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    }
                }
                loseNumberList.add(item.number)
                loseNumbers[item.number] = item.userName
            }

            // Joiners are named by displayName, and names containing "+99" are not announced.
            for (item in addNumberList) {
                if (loseNumberList.contains(item).not()) {
                    if (addNumbers[item]!!.contains("+99")
                            .not()
                    ) {
                        toast(addNumbers[item] + "已进入会议")
                    }
                }
            }
            for (item in loseNumberList) {
                if (!addNumberList.contains(item)) {
                    toast(loseNumbers[item] + "已离开会议")
                }
            }
        }
        // The snapshot is taken after the comparison, so the next refresh is compared against this
        // one.
        members2.clear()
        members2.addAll(members)

        // The lookup answer arrives in successListMeetingAccountBySip, which fills names and icons
        // and redraws the list.
        if (list2.size > 0) {
            presenter.listMeetingAccountBySipList(
                ReqSipVO(
                    list2
                )
            )
        }
    }

    /**
     * Enables the controls and the back and hang-up actions for a fresh entry.
     */
    private fun joinSuccess() {
        isClickAble = true
        loadingFinish = true
        setViewEnable(true)
        mHandler.sendEmptyMessageDelayed(1, 0)
    }

    /**
     * Message codes for ConfHandler. They must stay distinct from each other and from 3, which
     * ConfHandler uses for a direct member refresh.
     */
    val START_SCREEN_SHARE_HANDLE = 666
    val STOP_SCREEN_SHARE_HANDLE = 888
    val ROB_STOP_SCREEN_SHARE_HANDLE = 222
    val REQUEST_SCREEN_SHARE_HANDLE = 444
    val SHARE_ERROR = 10
    val WAIT_SHARE = 1111
    val LEAVE_CONF_DATA = 2222

    /**
     * Shared across instances and with other classes. isChairMan is set in getConfDetailResult and
     * cleared in onDestroyView, and ChairConfID holds the conference id used by the end and leave
     * flows.
     */
    companion object {

        var ChairConfID = ""

        var isChairMan = false

        /**
         * The keys written here are the ones initEventAndData reads, where both strings are
         * required.
         */
        fun newInstance(
            confID: String,
            createNewConf: Boolean,
            leaveText: String
        ): ConfManagerVoiceFragment {

            val args = Bundle()

            val fragment =
                ConfManagerVoiceFragment()
            args.putString(
                "conf_id",
                confID
            )
            args.putBoolean(
                "createNewConf",
                createNewConf
            )
            args.putString(ConfManagerActivity.leaveToastKey, leaveText)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Toast shown when the screen closes after losing the stream or after a failed retry. It is
     * switched to the "can rejoin through my meetings" text for chairs, creators and conferences
     * found in the user's meeting list.
     */
    var leaveToast=""

    var sureJoinDataConference = true

    /**
     * 离开数据会议
     */
    override fun onEvtConfDataSelfLeave() {
        // Only posts LEAVE_CONF_DATA 2 seconds later, and ConfHandler only logs it.
        _mActivity?.runOnUiThread {
            LogUtil.i(
                "ConfManagerVoiceFragment",
                "onEvtConfDataSelfLeave 离开数据会议"
            )
            mHandler.sendEmptyMessageDelayed(LEAVE_CONF_DATA, 2000)
        }
    }

    /**
     * Restores the state saved by toMinimize. A saved microphone-off state mutes again if the SDK
     * reports unmuted, and the speaker button selection is the inverse of SPEAKER_SWITCH, as
     * toMinimize stored it.
     */
    private fun setInitStatus() {
        if (!WindowUtil.MICROPHONE_SWITCH) {
            if (!presenter.isSelfMute()) {
                if (presenter.muteSelf(true)) {
                    isMute = true
                    iv_conf_mute.isSelected = isMute
                }
            }
        }
        iv_conf_speaker.isSelected = !WindowUtil.SPEAKER_SWITCH
    }

    /**
     * Reacts to seconds without a media stream. At exactly 30 a resume is attempted with no toast.
     * At 60 or more the conference is closed and the screen finished with leaveToast. Other
     * values, such as 45, only show the poor-network toast.
     */
    override fun showNoStreamDuration(interval: Int) {
        if (60 <= interval) {
            presenter.closeConf()
            finishAct(leaveToast)
        }
        if (30 == interval) {
            presenter.configIpResume(true)
            return
        }
        _mActivity?.runOnUiThread {
            if (activity == null) return@runOnUiThread
            toast("网络质量差，连续" + interval + "秒无码流")
        }
    }

    /**
     * Success switches the button to un-mute-all, so the next tap sends the opposite request.
     * Failure shows the network-timeout toast.
     */
    override fun muteConfResult(result: Int) {

        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            dismissLoadingDialog2()
            toast(
                when (result) {
                    0 -> {
                        tv_mute_conf.text = resources.getString(R.string.un_mute_aLL)
                        "全体静音成功"
                    }
                    else -> {
                        LogUtil.i("ConfManagerVoiceFragment", "muteConfResult  result=$result")
                        "网络连接超时"
                    }
                }
            )
        }
    }

    /**
     * Mirror of muteConfResult: success switches the button back to mute-all.
     */
    override fun unMuteConfResult(result: Int) {

        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            dismissLoadingDialog2()
            toast(
                when (result) {
                    0 -> {
                        tv_mute_conf.text = resources.getString(R.string.mute_aLL)
                        "解除全体静音成功"
                    }
                    else -> {
                        LogUtil.i("ConfManagerVoiceFragment", "unMuteConfResult  result=$result")
                        "网络连接超时"
                    }
                }
            )
        }
    }

    override fun showNotAllowUnmute() {
    }

    /**
     * Both outcomes refresh the member list, so the row microphone icons reload from the SDK.
     */
    override fun muteAttendeeResult(result: Int) {

        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            getTORVATIXAccount()
            toast(
                when (result) {
                    0 -> {
                        dismissLoadingDialog2()
                        "静音成功"
                    }
                    else -> {
                        LogUtil.i("ConfManagerVoiceFragment", "muteAttendeeResult  result=$result")
                        dismissLoadingDialog2()
                        "网络连接超时"
                    }
                }
            )
        }
    }

    override fun unMuteAttendeeResult(result: Int) {

        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            getTORVATIXAccount()
            toast(
                when (result) {
                    0 -> {
                        dismissLoadingDialog2()
                        "已取消静音"
                    }
                    else -> {
                        LogUtil.i(
                            "ConfManagerVoiceFragment",
                            "unMuteAttendeeResult  result=$result"
                        )
                        dismissLoadingDialog2()
                        "网络连接超时"
                    }
                }
            )
        }
    }

    /**
     * 取消广播参会人的结果
     */
    override fun cancelBroadcastAttendeeConfResult(result: Int) {
        // Same handling as broadcastAttendeeConfResult, for cancelling a broadcast.
        _mActivity.runOnUiThread {
            if (activity == null) return@runOnUiThread
            dismissLoadingDialog2()
            getTORVATIXAccount()
            toast(
                when (result) {
                    0 -> {
                        "取消广播成功"
                    }
                    else -> {
                        LogUtil.i(
                            "ConfManagerVoiceFragment",
                            "cancelBroadcastAttendeeConfResult  result=$result"
                        )
                        "网络连接超时"
                    }
                }
            )
        }
    }

    /**
     * Gates back and hang-up until the join path or the first member refresh sets it.
     */
    private var isClickAble = false
    var isActiveShare: Boolean = false

    /**
     * Draws one member row: the name with a "( 我 )" (me) suffix for the own row, and the
     * microphone state. In selection mode a tap toggles the member in selectAttendees.
     */
    inner class AdapterItemBinder :
        ItemViewBind<Member>() {

        override fun bindData(holder: ItemViewHolder, position: Int, member: Member?) {
            if (member == null) return
            holder.view.apply {

                // The name falls back from userName to displayName to "TA", the same order as the
                // share-view title.
                tv_title.text = "${if (member.userName.isNullOrEmpty()
                        .not()
                ) member.userName else if (member.displayName.isNullOrEmpty()
                        .not()
                ) member.displayName else "TA"}${if (member.isSelf) "( 我 )" else ""}"

                // The own row follows the saved microphone switch, and other rows follow the SDK
                // mute flag. Selected means the microphone is on.
                iv_canTalkStatus0.isSelected =
                    if (member.isSelf) WindowUtil.MICROPHONE_SWITCH else member.isMute.not()

                // 选择模式下点击切换待删除的与会人
                setOnClickListener {
                    if (isSelecting) {
                        if (selectAttendees.contains(member)) {
                            selectAttendees.remove(member)
                        } else {
                            selectAttendees.add(member)
                        }
                        updateRecyclerViewList()
                    }
                }
            }
        }
    }


    /**
     * The current members shown in the list, refilled by getTORVATIXAccount2. members2 holds the
     * previous fill, used for the join and leave diff.
     */
    var members = ArrayList<Member>()
    val members2: MutableList<Member> = ArrayList()
    /**
     * Timestamps for the separate time gates: lastClickTime for minimizing, 2 for member refresh,
     * 5 and 6 for the two redraw stages.
     */
    private var lastClickTime = 0L
    private var lastClickTime2 = 0L
    private var lastClickTime5 = 0L
    private var lastClickTime6 = 0L
    /**
     * Volatile because the server callback may clear it on another thread while refreshSize reads
     * it.
     */
    @Volatile
    var loading = false
    /**
     * False until joined. Back and hang-up use it to choose between ending the call and minimizing
     * or leaving.
     */
    private var loadingFinish = false
    var success = false


    /**
     * Accepts one tap per 2 seconds. With the overlay permission it saves the speaker, microphone
     * and conference id to WindowUtil for setInitStatus to restore, then finishes. Without it, it
     * only asks for the permission.
     */
    fun toMinimize() {
        val c: Calendar = Calendar.getInstance()
        val timeInMillis = c.timeInMillis
        if (timeInMillis - lastClickTime > 2000) {
            lastClickTime = timeInMillis
            if (FloatWindowsManager.getInstance().checkPermission(_mActivity)) {
                WindowUtil.SPEAKER_SWITCH = !iv_conf_speaker!!.isSelected
                WindowUtil.MICROPHONE_SWITCH = !iv_conf_mute!!.isSelected
                WindowUtil.CONF_ID = presenter.getConfID()
                MApplication.application.showPermissionDialog(false)
                _mActivity.finish()
            } else {
                FloatWindowsManager.getInstance().applyPermission(_mActivity)
            }
        }
    }

    /**
     * On success the member list is reloaded 1 second later through actionEnd. The toast reports
     * the outcome either way.
     */
    fun removeAttendee(attendee: Member) {
        val order: String?
        val removeAttendeeResult =
            MeetingMgr.getInstance().removeAttendee(attendee)
        if (removeAttendeeResult != 0) {
            order = "删除失败"
        } else {
            actionEnd()
            order = "删除成功"
        }
        toast(order)
    }

    private fun actionEnd() {
        mHandler.postDelayed({
            getTORVATIXAccount()
        },1000)
    }

    /**
     * Removes the 30-second SHARE_ERROR watchdog before showing the dialog, so the retry dialog
     * does not appear twice.
     */
    override fun onEvtConfStartShareFailed() {
        val mActivity: Activity? = _mActivity
        mActivity?.runOnUiThread {
            if (activity == null) return@runOnUiThread
            LogUtil.i(
                TAG,
                "onEvtConfStartShareFailed 主动共享失败"
            )
            dismissLoadingDialog()
            mHandler.removeMessages(SHARE_ERROR)
            shareError()
        }
    }

    /**
     * Cancel only closes the dialog. Retry leaves the conference and rejoins through
     * RejoinConfActivity with the stored id and password.
     */
    fun shareError() {
        setBaseCircleDialog(
            CreateDialog(
                _mActivity,
                title = "温馨提示",
                content = "共享数据中断，请重试。",
                btns = arrayOf("取消", "重试"),
                listeners = arrayOf<() -> Unit>({}, {

                    // A non-zero leave result is reported. One specific code also finishes the
                    // screen with leaveToast, and other codes leave the call as it is.
                    val ConferenceLeave = presenter.closeConf()
                    if (ConferenceLeave != 0) {
                        CrashReport.postCatchedException(
                            BuglySDKException(
                                "离开会议失败，${ConferenceLeave}，${ClientInfo.getInstance().account}，华为：${HuaWeiContext.getInstance().account}，会议id：${presenter.getConfID()}"
                            )
                        )
                        if (ConferenceLeave == 67108883) {
                            finishAct(leaveToast)
                        }
                    } else {
                        // A rejoin is started only when both the stored password and id are
                        // present. The order matters: share windows and switches are cleared and
                        // the running flag dropped before the SDK leave, and the chair flag is
                        // passed so that the rejoin keeps the role.
                        if (HuaWeiContext.getInstance().confPassword.isNullOrEmpty()
                                .not() && HuaWeiContext.getInstance().confId.isNullOrEmpty()
                                .not()
                        ) {
                            LogUtil.e(
                                "ConfManagerFragment",
                                "重试共享离开会议"
                            )
                            removeAllScreenShareFloatWindow()
                            WindowUtil.initSwitch()
                            ConfManagerActivity.setRunning(false)
                            MeetingMgr.getInstance().leaveConf()
                            RejoinConfActivity.startRejoinConf(
                                _mActivity,
                                true,
                                presenter.isChairMan() || createNewConf,
                                HuaWeiContext.getInstance().confId,
                                HuaWeiContext.getInstance().confPassword,
                                leaveToast
                            )
                            _mActivity.finish()
                        }
                    }
                })
            )
        )
    }

    /**
     * Enables or disables the five main controls together. updateLoudSpeakerButton ignores routes
     * while the speaker button is disabled.
     */
    private fun setViewEnable(isEnable: Boolean) {
        iv_conf_mute.isEnabled = isEnable
        iv_conf_speaker.isEnabled = isEnable
        iv_member_list.isEnabled = isEnable
        iv_reject_call.isEnabled = isEnable
        iv_more.isEnabled = isEnable
    }

    /**
     * Used before joining finishes and on creation failure. It ends the conference through the SDK
     * rather than only leaving it.
     */
    private fun endCall() {
        WindowUtil.initSwitch()
        LogUtil.e(
            "ConfManagerVoiceFragment",
            "结束会议 endCall"
        )
        MeetingMgr.getInstance().endConf()
        _mActivity.finish()
    }

    private var isMute: Boolean = false
    private var isFirstSetting = true
    var createNewConf: Boolean = false
    var confID = ""
    var guestPwd = ""
    private var isFirstShowPsd = true


    /**
     * Built during construction with Looper.myLooper()!!, so the fragment must be created on a
     * thread that has a looper.
     */
    val mHandler = ConfHandler(this, this)

    private var isFirstIn = true
    var isFirstMute = true
    var getCurrentCallStatisticInfoDisposable: Disposable? = null

    /**
     * Handles the message codes of the fragment. Messages are dropped once the weakly held
     * fragment is gone.
     */
    class ConfHandler(private val confManagerView: ConfManagerVoiceFragment, fragment: Fragment) :
        Handler(Looper.myLooper()!!) {

        val fragmentWeakReference: WeakReference<Fragment> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            val fragment = fragmentWeakReference.get()
            if (fragment == null) {
                return
            }

            when (msg.what) {
                3 -> {
                    confManagerView.getTORVATIXAccount2()
                }

                // A share start is refused while the activity is finishing, while a rejoin is in
                // progress, or while someone else is sharing.
                confManagerView.START_SCREEN_SHARE_HANDLE -> {

                    if (confManagerView._mActivity.isFinishing){
                        return
                    }
                    if (HuaWeiContext.isRejoining()) {
                        ToastUtils.showShort("努力重新入会中，开启分享操作暂时不可用")
                        return
                    }
                    if (confManagerView.isSharing){
                        confManagerView.toast("屏幕正在分享中,请退出后再尝试")
                        return
                    }
                    confManagerView.requestScreenSharePermission()
                }
                // Unlike the start path, this asks for the permission without the rejoin and
                // sharing checks, then toasts that a screen share was requested.
                confManagerView.REQUEST_SCREEN_SHARE_HANDLE -> {

                    if (confManagerView._mActivity == null){
                        return
                    }
                    confManagerView.requestScreenSharePermission()
                    confManagerView.toast("请求屏幕共享")

                }
                confManagerView.WAIT_SHARE -> {
                    confManagerView.dismissLoadingDialog()
                    confManagerView.toast("屏幕共享被抢，请重试")
                }
                confManagerView.STOP_SCREEN_SHARE_HANDLE -> {
                    confManagerView.dismissLoadingDialog()
                    LogUtil.i(
                        confManagerView.TAG,
                        "STOP_SCREEN"
                    )
                }

                confManagerView.ROB_STOP_SCREEN_SHARE_HANDLE -> {
                    confManagerView.dismissLoadingDialog()
                    LogUtil.i(
                        confManagerView.TAG,
                        "ROB_STOP_SCREEN"
                    )
                }

                // Fires after the 30-second wait from onActivityResult when no share outcome
                // arrived. The retry dialog is shown only if the activity is still there and not
                // finishing.
                confManagerView.SHARE_ERROR -> {
                    confManagerView.dismissLoadingDialog()
                    val mActivity = confManagerView._mActivity
                    if (mActivity != null) {
                        if (!mActivity.isFinishing) {
                            confManagerView.shareError()
                        }
                    }
                }
                confManagerView.LEAVE_CONF_DATA -> {
                    LogUtil.i(
                        confManagerView.TAG,
                        "LEAVE_CONF_DATA"
                    )
                }
            }
        }

    }

    /**
     * Builds a new dialog each time unless one is already showing. The share entry needs
     * DATA_CONFERENCE_JOIN_SUCCESS, and the chair flag decides which entries the dialog offers.
     */
    private fun showConfVoiceMoreDialog() {
        if (moreDialog != null && moreDialog!!.isShowing) {
            return
        }
        moreDialog = ConfVoiceMoreDialog(
            _mActivity,
            object : ConfVoiceMoreDialog.onPopupFragmentListener {
                override fun onAttListClick() {
                    if (members.isEmpty()){
                        toast("正在初始化会议信息，请稍后再试")
                        return
                    }
                    initScrollLayout()
                    moreDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }

                // Same steps as the iv_to_see tap in initViews, followed by closing the dialog.
                override fun onShareClick() {

                    if (screenShare) {
                        screenShare = false

                        for (member in members){

                            if (member.isShareOwner && (member.isSelf)) {
                                screenShare = true
                                toast("屏幕分享中")
                                LogUtil.i(
                                    TAG,
                                    "tv_share 自己在共享"
                                )
                                return
                            } else if ((member.isShareOwner &&
                                        (member.number.isNullOrEmpty().not() && member.number == HuaWeiContext.getInstance().sipAccount))
                            ) {
                                screenShare = true
                                toast("屏幕分享中")
                                LogUtil.i(
                                    TAG,
                                    "tv_share 自己在共享 sip"
                                )
                                return
                            }
                        }
                    }

                    if (_mActivity is ConfManagerVoiceActivity) {
                        (_mActivity as ConfManagerVoiceActivity).unregisterProximityListener()
                    }

                    val bundle = Bundle()
                    for (item in members) {
                        if (item.isShareOwner) {
                            bundle.putString(
                                "title",
                                if (item.userName.isNullOrEmpty().not()) item.userName else if (item.displayName.isNullOrEmpty()
                                        .not()
                                ) item.displayName else "TA"
                            )
                        }
                    }
                    bundle.putString(
                        "conf_id",
                        confID
                    )
                    bundle.putBoolean(
                        "is_video_conf",
                        false
                    )
                    bundle.putBoolean(
                        "is_start_share_conf",
                        HuaWeiContext.getInstance().shareActive
                    )
                    bundle.putBoolean(
                        "is_allow_annot",
                        HuaWeiContext.getInstance().isDataConfFlag
                    )

                    startActivity(
                        _mActivity,
                        DataConfActivity::class.java,
                        bundle
                    )
                    getCurrentCallStatisticInfoDisposable?.dispose()
                    moreDialog?.let {
                        if (it.isShowing) {
                            it.dismiss()
                        }
                    }
                }

                override fun onUpgradeConfBtnClick() {
                }

            },
            presenter.isChairMan() || createNewConf,
            WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS
        )
        moreDialog?.show()
    }


    /**
     * Route 1 shows the button unselected, meaning speaker on, and any other route shows it
     * selected, meaning speaker off. The toast appears only when hint is true, and nothing changes
     * while the button is disabled.
     */
    private fun updateLoudSpeakerButton(iRoute: Int, hint: Boolean? = false) {
        if (iv_conf_speaker.isEnabled) {
            iv_conf_speaker.isSelected = iRoute != 1
            if (iv_conf_speaker.isSelected) {
                if (hint!!) {
                    toast("扬声器已关")
                }
            } else {
                if (hint!!) {
                    toast("扬声器已开")
                }
            }
        }
    }

    /**
     * The sheet is sized to the voice layout minus the status bar, for example 1920 − 60 = 1860
     * px, and reset to its start position before it is shown.
     */
    fun initScrollLayout() {
        scrollLayout.layoutParams.height =
            rl_voice.height - scrollLayout.statusBarHeight
        scrollLayout.setMinOffset(0)
        scrollLayout.setMaxOffset(80)
        scrollLayout.setExitOffset(0)
        scrollLayout.setIsSupportExit(true)
        scrollLayout.setAllowHorizontalScroll(true)
        scrollLayout.resetScroll()
        scrollLayout.visibility = View.VISIBLE

        scrollLayout.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {

            override fun onChildScroll(top: Int) {

            }

            override fun onScrollProgressChanged(currentProgress: Float) {

            }

            // The sheet hides as soon as a scroll ends in any state other than CLOSED.
            override fun onScrollFinished(currentStatus: ScrollLayout.Status?) {
                if (currentStatus!! != ScrollLayout.Status.CLOSED) {
                    scrollLayout.visibility = View.GONE
                }
            }

        })

        // Chairs and creators get the add-member button and the bottom action bars. These are
        // never hidden again here, except in getTORVATIXAccount2 for non-chairs.
        if (presenter.isChairMan() || createNewConf) {
            iv_add_member.visibility = View.VISIBLE
            rl_participant_meeting.visibility = View.VISIBLE
            rl_bottom_btn.visibility = View.VISIBLE
        }

        iv_add_member.setOnClickNoDoubleListener(listener = AddMemberAction())

        updateRecyclerViewList()
    }

    /**
     * Opens attendee selection for adding members. The proximity listener is dropped first, as
     * with the other screens started from here.
     */
    inner class AddMemberAction : () -> Unit {

        override fun invoke() {


            if (_mActivity is ConfManagerVoiceActivity) {
                (_mActivity as ConfManagerVoiceActivity).unregisterProximityListener()

            }
            SelectAttendeesActivity.launcher.launchForResult(
                this@ConfManagerVoiceFragment,
                "添加成员",
                "", "添加"
            )
        }
    }

    override fun onRequestStart() {
        showLoadingDialog()
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    /**
     * Picks the leave text before showing the dialog. For a non-chair with the plain "you have
     * left" text, page 1 of the user's meeting list is fetched, and the text becomes the rejoin
     * hint if the conference appears there. The fetch is asynchronous, so the dialog opens before
     * its answer.
     */
    private fun showLeaveAndEndConfDialog(type: Int) {

        if (presenter.isChairMan() || createNewConf) {
            leaveToast = "可通过我的会议重新加入"
        } else {
            if (leaveToast == "您已离开会议") {
                ChairConfID = presenter.getConfID()
                if (ChairConfID.isNotEmpty()) {
                    addSubscribe(
                        ConferenceApi.api.huaWeiMeetingListNew(
                            MApplication.userName,
                            1
                        ).subscribeOn(
                            Schedulers.io()
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : BaseObserver<MeetingListResult>() {
                                @Throws(Exception::class)
                                override fun onSuccees(result: MeetingListResult) {
                                    super.onSuccees(result)
                                    val data = result.data.data
                                    for (vo in data) {
                                        if (vo.conferenceID == ChairConfID) {
                                            leaveToast = "可通过我的会议重新加入"
                                        }
                                    }
                                }
                            })
                    )
                }
            }
        }

        confLeaveAndEndDialog = ConfLeaveAndEndDialog(
            _mActivity,
            object : ConfLeaveAndEndDialog.onPopupFragmentListener {

                // Clears the switches and the running flag and unregisters broadcasts before
                // leaving, so that no conference callbacks reach this screen while it finishes.
                override fun onLeaveClick() {
                    WindowUtil.initSwitch()
                    ConfManagerActivity.setRunning(false)
                    LogUtil.e(
                        "ConfManagerVoiceFragment",
                        "离开会议"
                    )
                    presenter.unregisterBroadcast()
                    presenter.leaveConf()
                    _mActivity.finish()

                }

                override fun onEndClick() {
                    finishConfBySdk()
                }
            }, presenter.isChairMan() || createNewConf
        )


        LogUtil.i(
            "ConfManagerVoiceFragment",
            "离开会议或者结束会议  ${presenter.getConfID()}" + "  presenter.isChairMan=${presenter.isChairMan()}"
                    + "   createNewConf=$createNewConf"
        )

        confLeaveAndEndDialog?.show()
    }

    /**
     * Stores each server record by SIP number. Names are applied to members even when data or its
     * list is null.
     */
    override fun successListMeetingAccountBySip(data: MemberListVO?) {
        if (data != null) {
            if (data.list != null) {
                LogUtil.i(
                    "ConfManagerVoiceFragment",
                    "与会人   ${data.list.toString()}"
                )
                val list1 = ArrayList<MemberListVO.MemberList>()
                list1.addAll(data.list)
                for (item in list1) {
                    // The own SIP number gets the app user name. Others get realUserName, then
                    // torvatixAccount, then "未知".
                    item.userName = if (item.sip == MApplication.loginInfo
                            ?.meetingAccountVo?.sip
                    ) {
                        MApplication.application.getUserName()
                    } else {
                        if (item.realUserName.isNullOrEmpty()
                                .not()
                        ) item.realUserName else if (item.torvatixAccount.isNullOrEmpty()
                                .not()
                        ) item.torvatixAccount else "未知"
                    }

                    // reqSipList marks which numbers have an entry in arrayMapMemberList.
                    // setTORVATIXAccountToMembers relies on this before it uses !!.
                    reqSipList.add(item.sip)
                    arrayMapMemberList[item.sip] = item
                }
            }
        }

        setTORVATIXAccountToMembers()
    }

    /**
     * Copies icon, account and name from the server record onto each member that has one. A record
     * name starting with "+99" is replaced by the member's displayName in the record itself, so
     * later lookups see the replacement too.
     */
    private fun setTORVATIXAccountToMembers() {
        members.forEach {
            if (reqSipList.contains(it.number)) {
                it.icon = arrayMapMemberList[it.number]!!.icon
                it.quanetiaAccount = arrayMapMemberList[it.number]!!.torvatixAccount
                if (arrayMapMemberList[it.number]!!.userName.startsWith("+99")) {
                    LogUtil.i(
                        "ConfManagerVoiceFragment",
                        "与会人+99   ${arrayMapMemberList[it.number]!!.userName}"
                    )
                    arrayMapMemberList[it.number]!!.userName = it.displayName
                    LogUtil.i(
                        "ConfManagerVoiceFragment",
                        "与会人+99  displayName ${it.displayName}"
                    )
                }
                it.userName = arrayMapMemberList[it.number]!!.userName
            }
        }

        updateRecyclerViewList()
    }

    /**
     * Server records by SIP number. They are also used by showMessage to name the current speaker.
     */
    private val arrayMapMemberList = ArrayMap<String, MemberListVO.MemberList>()
    var selectAttendees = ArrayList<Member>()

    /**
     * Removes each selected member through the SDK and keeps the failures selected, each with its
     * own toast. Selection mode ends only when every removal succeeded.
     */
    fun removeSelectAttendees() {
        if (selectAttendees.isNotEmpty()) {

            // Walking backwards keeps removeAt from shifting entries that are not yet visited. For
            // example, with 3 selected and the middle one failing, one entry is left and the mode
            // stays on.
            for (index in (selectAttendees.size - 1) downTo 0) {
                val attendee = selectAttendees[index]
                val removeAttendeeResult =
                    MeetingMgr.getInstance().removeAttendee(attendee)
                if (removeAttendeeResult != 0) {
                    toast("删除${attendee.userName}失败")
                } else {
                    selectAttendees.removeAt(index)
                }
            }
            if (selectAttendees.isEmpty()){
                rl_bottom_btn.visibility = View.VISIBLE
                rl_bottom_btn_selected.visibility = View.GONE
                isSelecting = false
            }
            updateRecyclerViewList()
        } else {
            toast("请选择想要删除的与会人")
        }

    }
}
