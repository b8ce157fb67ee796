/*
 * Lets the user pick a video or voice meeting type, create a conference through HuaWeiContext, and
 * then join it as chairman once its details arrive. Tapping bt_ok subscribes once to join-success
 * events, sets createConf and asks createConfInternal for the chosen media. The detail callback
 * builds chairman join parameters for joinConfChecked, and the success callbacks clear state and
 * open ConfManagerActivity. Failures lead to a retry dialog that queries the details again and
 * sets joinTwo, so that a second failure offers the meeting settings instead. createConf gates
 * detail results, and confResultSubscribed is reset when the view is destroyed.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.view.animation.LayoutAnimationController
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.core.base.state.ClientInfo
import app.common.EventBus
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.ecterminalsdk.base.TsdkConfMediaType
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.RxJoinVideoConfSuccessItem
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.MineActivity
import com.quanetia.v.fragment.my.MeetingSettingFragment
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class InitiateMeetingFragment : SwipeBackBaseFragment() {

    private val type1 = "视频会议"
    private val type2 = "语音会议"
    private var dialog: com.flyco.dialog.widget.ActionSheetDialog? = null
    /**
     * Set by the create tap; getConfDetailResult ignores any details while it is false, and both
     * join-success callbacks clear it.
     */
    private var createConf = false

    companion object {
        fun newInstance(): InitiateMeetingFragment {
            return InitiateMeetingFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_initiate_meeting
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            _mActivity.onBackPressed()
        }
        val ll_type = requireView().findViewById<LinearLayout>(R.id.ll_type)
        ll_type.setOnClickNoDoubleListener {
            showDialog()
        }
        val tv_set = requireView().findViewById<TextView>(R.id.tv_set)
        tv_set.setOnClickNoDoubleListener {
            start(MeetingSettingFragment.newInstance(1))
        }
        val bt_ok = requireView().findViewById<Button>(R.id.bt_ok)
        // Taps are ignored while the loading view shows. The event subscription is made before the
        // create request, so a success event that arrives during creation is still seen.
        bt_ok.setOnClickNoDoubleListener {
            if (isShowLoadingView()) {
                return@setOnClickNoDoubleListener
            }
            startConfForResult()
            createConf = true
            // The video flag is true only when the tv_type text equals type1; any other text
            // creates a voice conference.
            HuaWeiContext.getInstance().createConfInternal(
                arrayListOf(),
                requireView().findViewById<TextView>(R.id.tv_type).text.toString() == type1,
                this@InitiateMeetingFragment
            )

        }
    }

    /**
     * The sheet is built lazily on the first call and kept; later calls only show it again if it
     * is hidden.
     */
    private fun showDialog() {
        if (_mActivity == null) return
        if (dialog == null) {
            val arrData = arrayOf(type1, type2)
            dialog = com.flyco.dialog.widget.ActionSheetDialog(activity, arrData, null)
            dialog!!.isTitleShow(false)

            dialog!!.layoutAnimation(null as LayoutAnimationController?)
            dialog!!.cancelText(getString(R.string.cancel))
            dialog!!.cancelText(resources.getColor(R.color.T999999))
            dialog!!.lvBgColor(resources.getColor(R.color.white))

            dialog!!.show()
            dialog!!.setOnOperItemClickL(object : com.flyco.dialog.listener.OnOperItemClickL {

                override fun onOperItemClick(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 maps to type1 and any other position to type2, matching the
                    // arrData order. Any exception here, including the one thrown when dialog is
                    // null, finishes the hosting activity.
                    try {
                        if (dialog != null) {
                            dialog!!.dismiss()
                        } else {
                            throw NullPointerException()
                        }
                        if (position == 0) {
                            requireView().findViewById<TextView>(R.id.tv_type).text =
                                type1
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_type).text =
                                type2
                        }
                    } catch (e: Exception) {
                        _mActivity.finish()
                    }
                }
            })
        } else {
            if (!dialog!!.isShowing)
                dialog!!.show()
        }
    }

    /**
     * Set by the retry button so that the next Int failure takes the settings branch; nothing in
     * this class clears it.
     */
    private var joinTwo = false
    private var confResultSubscribed = false
    /**
     * The flag keeps repeated taps from adding more than one subscription. A success event with a
     * non-empty confID pops this fragment.
     */
    private fun startConfForResult() {
        if (confResultSubscribed) return
        confResultSubscribed = true
        addSubscribe(EventBus.instance.subscribe2(
            RxJoinVideoConfSuccessItem::class.java,
            AndroidSchedulers.mainThread(),
            Consumer {
                if (it.confID.isNotEmpty()) {
                    _mActivity.onBackPressed()
                }
            }
        ))
    }

    /**
     * There are three early exits: results are ignored when no creation is pending; an ongoing
     * call only dismisses the loading dialog; and a missing chairman password or media type routes
     * to joinConfFailed(-1), the retry path.
     */
    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
        if (!createConf) {
            return
        }
        if (HuaWeiContext.getInstance().isInCall) {
            dismissLoadingDialog()
            return
        }
        if (confDetailInfo.chairmanPwd.isNullOrEmpty() || confDetailInfo.mediaType == null) {
            joinConfFailed(-1)
            return
        }
        val confJoinParam = TsdkConfJoinParam().apply {
            accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
            confId = this@InitiateMeetingFragment.confId
            confPassword = confDetailInfo.chairmanPwd
        }
        // VIDEO and VIDEO_DATA join as video, and any other media type joins as voice.
        val isVideo = confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO ||
                confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA
        HuaWeiContext.getInstance().joinConfChecked(
            confJoinParam, isVideo, this@InitiateMeetingFragment
        )
    }

    /**
     * On a first failure with an empty confId, only a toast is shown. Otherwise a retry dialog
     * appears. For example, with error -1 and confId "123", tapping again calls queryConfDetail. A
     * return of 0 shows a non-cancelable loading dialog, and the details come back through
     * getConfDetailResult. A non-zero return is reported to Bugly with the error and both
     * accounts. Either way joinTwo becomes true.
     */
    override fun joinConfFailed(error: Int) {
        if (joinTwo) {  //二次查询失败
            dismissLoadingDialog()
            setBaseCircleDialog(
                CreateDialog(
                    _mActivity,
                    title = resources.getString(R.string.dialog_title),
                    message = resources.getString(R.string.join_conf_failed2),
                    buttons = arrayOf(
                        resources.getString(R.string.dialog_cancel),
                        resources.getString(R.string.dialog_set)
                    ),
                    cancelable = true,
                    blocks = arrayOf({

                    }, {
                        // The second button opens the meeting settings for a result; the first
                        // button's block is empty.
                        MineActivity.launcher.openMeetingSettingForResult(this)
                    })
                )
            )
            return
        }
        dismissLoadingDialog()
        if (confId.isNullOrEmpty()) {
            toast(resources.getString(R.string.join_conf_failed))
            return
        }
        setBaseCircleDialog(
            CreateDialog(
                _mActivity,
                title = resources.getString(R.string.dialog_title),
                message = resources.getString(R.string.create_failed2),
                buttons = arrayOf(
                    resources.getString(R.string.dialog_cancel),
                    resources.getString(R.string.again)
                ),
                cancelable = true,
                blocks = arrayOf({

                }, {
                    if (MeetingMgr.getInstance()
                            .queryConfDetail(confId) != 0
                    ) {
                        CrashReport.postCatchedException(
                            BuglySDKException(
                                "查询会议详情失败，${error}，${ClientInfo.getInstance().account}" +
                                        "，华为：${HuaWeiContext.getInstance().account} "
                            )
                        )
                    } else {
                        showLoadingDialog(cancelable = false)
                    }
                    joinTwo = true
                })
            )
        )

    }

    /**
     * This Long overload only shows a toast; it neither opens a dialog nor changes joinTwo.
     */
    override fun joinConfFailed(error: Long) {
        toast(resources.getString(R.string.join_conf_failed))
    }

    /**
     * Clearing createConf and the confId makes later detail results be ignored. Unlike the voice
     * path, this one does not call dismissLoadingDialog.
     */
    override fun joinVideoConfSuccessQUANETIA() {
        createConf = false
        setConfId("")
        ConfManagerActivity.launcher.launch(_mActivity, true, true)
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        createConf = false
        setConfId("")
        dismissLoadingDialog()
        ConfManagerActivity.launcher.launch(_mActivity, false, true)
    }

    /**
     * Resetting the flag lets the next create tap subscribe again after the view is rebuilt.
     */
    override fun onDestroyView() {
        confResultSubscribed = false
        super.onDestroyView()
    }
}
