package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.res.ViewIds
import app.mvp.base2.BasePresenterFragment
import app.common.device.info.ClientInfo
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfBaseInfo
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.window.WindowUtil
import com.quanetia.m.MemberListVO
import com.quanetia.v.activity.ConfManagerActivity
import com.tencent.bugly.crashreport.CrashReport
import java.util.ArrayList
import java.util.Calendar
import java.util.HashSet

class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView {
    private val mHandler = ConfManagerHandler(this)

    private lateinit var TAG :String
    private var confID = ""
    private var lastClickTime5 = 0L
    private var members = ArrayList<Member>()

    /**
     * Starts at 5, so a first report of 5 changes nothing.
     */
    private var signalStrengthRecord = 5L


    var reqSipList = HashSet<String>()
    val arrayMapMemberList = f.e.a<String, MemberListVO.MemberList>()
    companion object {
        var isChairMan = false
        var ChairConfID = ""

        fun newInstance(confID: String, isChairMan: Boolean, leaveText: String): ConfManagerFragment {
            val confManagerFragment = ConfManagerFragment()
            val bundle = Bundle()
            bundle.putString("conf_id", confID)
            // The chairman flag is stored under the "createNewConf" key.
            bundle.putBoolean("createNewConf", isChairMan)
            bundle.putString(ConfManagerActivity.leaveTextKey, leaveText)
            confManagerFragment.arguments = bundle
            return confManagerFragment
        }
    }


    private var mHideVideoLayout: FrameLayout? = null//隐藏视窗
    private var mOrientation = Configuration.ORIENTATION_PORTRAIT
    private var isFirstShowPsd = true
    private var isSelecting = false
    private var isDateConf = false

    override fun unMuteAttendeeResult(result: Int) {
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            if(result == 0){

                dismissLoadingDialog2()
                toast("已取消静音")
            }else{
                LogUtil.i(TAG, "unMuteAttendeeResult  result=${result}")

                dismissLoadingDialog2()
                toast("网络连接超时")
            }

        }
    }

    private var chairManItem :Member ?= null


    override fun successListMeetingAccountBySip(vo: MemberListVO?) {
            val listData = vo?.list
            if(listData != null){
                LogUtil.i(TAG,"与会人   "+listData.toString())

                val user = mutableListOf<MemberListVO.MemberList>()
                user.addAll(listData)
                for (item in user) {
                    val memberSip = item.sip
                    val userSip = MApplication.loginInfo?.meetingAccountVo?.sip
                    // Name order: the signed-in user's own SIP gets the app user name. Other
                    // members get realUserName, then torvatixAccount, then "未知".
                    val userName = if (memberSip == userSip) {
                        MApplication.instance.userName
                    } else {
                        if (!item.realUserName.isNullOrEmpty()) {
                            item.realUserName
                        } else {
                            if (!item.torvatixAccount.isNullOrEmpty()) {
                                item.torvatixAccount
                            } else {
                                "未知"
                            }
                        }
                    }
                    item.userName = userName
                    reqSipList.add(item.sip)
                    // Entries are keyed by SIP, so a repeated SIP replaces the earlier item.
                    // reqSipList is a set and keeps one copy.
                    arrayMapMemberList.put(item.sip, item)
                }
            }
        // This runs even when vo or its list is null.
        this@ConfManagerFragment.setTORVATIXAccountToMembers()
    }



    override fun updateUpgradeConfBtn(isInDataConf: Boolean) {
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            isDateConf = isInDataConf
        }
    }

    override fun updateAttendeeButton(member: Member) {//更新设置参会人按钮

    }
    private var isSharing = false
    private var isMute = false
    override fun updateSharingStatus(isSharing: Boolean) {//更新Share共享状态
        var errorShareCode = 0
        // A null or finishing activity ends the call here, before isSharing is stored.
        _mActivity.let {
            if (it == null || it.isFinishing()) {
                errorShareCode = 1
                LogUtil.i(TAG, "updateSharingStatus share: $errorShareCode")
                return
            }
        }
        // If the data conference has not been joined, the leave message is posted and the sharing
        // state is left unchanged.
        if(!WindowUtil.DATA_CONFERENCE_JOIN_SUCCESS){
            mHandler.sendEmptyMessage(LEAVE_CONF_DATA)
            return
        }
        this.isSharing = isSharing
        // When this device owns the share, either by isSelf or by a number equal to the SIP
        // account, the stored sharing flag is forced to false.
        for (item in members){
            if (item.isShareOwner){
                if ((item.isSelf || (!item.number.isNullOrEmpty() && item.number == HuaWeiContext.instance.sipAccount))){
                    this.isSharing = false
                    LogUtil.i(TAG, "updateSharingStatus share: self")
                }
            }
        }
        try {
            _mActivity?.runOnUiThread(UpdateSharingStatusRunnable(this,errorShareCode))
        } catch (e: Exception) {
            LogUtil.i(TAG, "updateSharingStatus share: Exception")
            e.printStackTrace()

        } finally {
            if (errorShareCode != 0) {
                LogUtil.i(TAG, "updateSharingStatus share: $errorShareCode isShare:$isSharing")
            }
        }

    }

    private var networkToast = 0
    override fun updateSignal(signalStrength: Long) {
        refreshSize()
        // A report equal to the last applied strength does no UI work, but refreshSize still runs.
        // The record starts at 5, so an initial report of 5 is skipped.
        if (signalStrengthRecord == signalStrength) {
            return
        }
        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            when (signalStrength) {
                1L -> {
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_1)
                    // Message 6 is queued only while networkToast is 0. Strengths 3 to 5 cancel
                    // any pending message 6 and reset networkToast.
                    if (networkToast == 0){
                        mHandler.sendEmptyMessageDelayed(6,0)
                    }
                }
                2L -> {
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_2)
                    if (networkToast == 0){
                        mHandler.sendEmptyMessageDelayed(6,0)
                    }
                }
                3L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_3)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
                4L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_4)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
                5L -> {
                    mHandler.removeMessages(6)
                    networkToast = 0
                    // Strength 5 shows the same icon as 4.
                    view!!.findViewById<ImageView>(ViewIds.signal_view).setImageResource(R.drawable.signal_4)
                    val tv_net_speed = view!!.findViewById<TextView>(ViewIds.tv_net_speed)
                    tv_net_speed.visibility = View.GONE
                }
            }

            // The record is updated only inside the posted block, so a value outside 1 to 5 is
            // still stored even though no icon changes.
            signalStrengthRecord = signalStrength
        }
    }
    override fun updateConfTypeIcon(info: ConfBaseInfo?) {

        _mActivity?.runOnUiThread {
            if (getActivity() == null) {
                return@runOnUiThread
            }
            // The detail query repeats on every call until one returns 0. A failing call leaves
            // isFirstShowPsd true and reports the error code to the crash service.
            if (isFirstShowPsd) {

                // IDs of 4 characters or fewer are not queried.
                if (!presenter.confID.isNullOrEmpty() && presenter.confID.length > 4) {
                    //向SDK查询会议详情信息
                    val retCode = presenter.queryConfDetail(presenter.confID)//查询会议详情 返回查询结果
                    if (retCode!= 0){
                       CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，$retCode" + "  "+ ClientInfo.instance.phoneInfo+"，华为："+HuaWeiContext.instance.account +" "))
                    }else{
                        isFirstShowPsd = false
                    }
                }
            }
        }
    }

    private var isSetOnlyLocalWind = false
    private var isOnlyLocal = false
    override fun updateLocalVideo() {
        _mActivity?.runOnUiThread {
            // Nothing is laid out until the hidden video layout exists.
            if (mHideVideoLayout == null) return@runOnUiThread
            // Landscape stacks the small windows vertically; portrait lines them up horizontally.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                mConfSmallVideoWndLL.orientation = LinearLayout.VERTICAL
                setConfVideoSize(false)
            } else {
                mConfSmallVideoWndLL.orientation = LinearLayout.HORIZONTAL
                setConfVideoSize(true)
            }
            if (isOnlyLocal) {
                // The only-local container is set once until the layout switches back. The
                // all-video branch rebuilds on every call.
                if(isSetOnlyLocalWind) return@runOnUiThread
                getPresenter().getLocalVideoView()?.background = null
                getPresenter().setOnlyLocalVideoContainer(_mActivity, mConfRemoteBigVideoLayout, mHideVideoLayout)
                mConfSmallVideoWndLL.visibility = View.GONE
                isSetOnlyLocalWind = true
            } else {
                getPresenter().getLocalVideoView()?.background = resources.getDrawable(R.drawable.shape_conf_video)
                getPresenter().setSvcAllVideoContainer(_mActivity, mConfLocalVideoLayout, mConfRemoteBigVideoLayout, mHideVideoLayout,
                        mConfRemoteSmallVideoLayout_01, mConfRemoteSmallVideoLayout_02, mConfRemoteSmallVideoLayout_03)
                mConfSmallVideoWndLL.visibility = View.VISIBLE
                isSetOnlyLocalWind = false
            }
        }
    }
    override fun updateMuteButton(isMute: Boolean) {
        try {
            // The flag is stored before posting, and any exception from posting is ignored.
            this.isMute = isMute
            _mActivity?.runOnUiThread(UpdateMuteButtonRunnable(this,isMute))
        } catch (ex: Exception) {
        }
    }

    override fun unMuteConfResult(result: Int) {
        _mActivity?.runOnUiThread{
            if(getActivity() == null){
                return@runOnUiThread
            }
            dismissLoadingDialog2()
            if (result == 0) {
                view!!.findViewById<TextView>(ViewIds.tv_mute_conf).text = resources.getString(R.string.mute_aLL)
                toast("解除全体静音成功")
            } else {
                LogUtil.i(TAG, "unMuteConfResult  result=${result}")
                toast("网络连接超时")
            }

        }
    }




    fun updateRecyclerViewList() {
        val t1 = Calendar.getInstance()
        val currentTimeMillis = t1.timeInMillis
        // Calls less than 200 ms after the last accepted one are dropped, not deferred. With calls
        // at 0, 150 and 250 ms, only 0 and 250 run, since 150 − 0 is not over 200.
        if (currentTimeMillis - lastClickTime5 > 200) {
            lastClickTime5 = currentTimeMillis
            mHandler.postDelayed({
                if (getActivity() == null) {
                    return@postDelayed
                }
                // While selecting, the chairman entry is kept out of the list. Otherwise it goes
                // back at index 0, and the contains check stops it being added twice.
                if (isSelecting && chairManItem!=null) {
                    members.remove(chairManItem!!)
                } else if(chairManItem!=null && !members.contains(chairManItem!!)) {
                    members.add(0, chairManItem!!)
                }
                updateRecyclerViewList3()
                // The count is read after the chairman entry is added or removed, so it matches
                // the list that was just refreshed.
                view?.findViewById<TextView>(ViewIds.tv_scroll_1)?.text = "与会人(${members.size})"
            }, 200)
        }

    }


}
