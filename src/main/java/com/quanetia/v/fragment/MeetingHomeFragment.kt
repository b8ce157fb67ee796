/*
 * Home screen of the meeting feature: at setup it checks the app version, wires four buttons to
 * meeting screens and reloads the meeting list whenever an RxCloseVideoItem event arrives. The
 * meeting count lives in the companion object; loadMeetingList results set it through
 * successMeetingList, which then redraws the badge. onResume draws the badge with the stored count
 * and then requests a fresh list. successVersion decides whether an update prompt is shown.
 */
package com.quanetia.v.fragment

import android.view.View
import android.widget.TextView
import app.common.EventBus
import app.common.PrefDelegate
import app.res.ViewIds
import app.meeting.contract.VersionView
import app.meeting.list.HomePresenter
import app.mvp.base2.BasePresenterFragment
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.commom.version.VersionUtil
import com.quanetia.m.RxCloseVideoItem
import com.quanetia.m.VersionVO
import com.quanetia.m.video.MeetingListResult
import com.quanetia.v.activity.ConfActivity
import com.quanetia.v.activity.HistoryConfListActivity
import com.quanetia.v.activity.InitiateMeetingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class MeetingHomeFragment : BasePresenterFragment<HomePresenter>(), VersionView {
    companion object {
        /**
         * Kept in the companion so every instance shares it and updateMeetingCount can set it
         * without a view; onDestroyView resets it to 0.
         */
        private var meetingCount: Int = 0
        fun newInstance(): MeetingHomeFragment {
            return MeetingHomeFragment()
        }

        fun updateMeetingCount(int: Int) {
            meetingCount = int
        }
    }

    private var versionInfo: VersionVO? = null
    private var disposable: Disposable? = null
    override fun successVersion(result: VersionVO) {
        versionInfo = result
        if (versionInfo != null) {
            // When updateFlag is false no prompt is shown and the stored info is cleared.
            if (versionInfo?.updateFlag!!) {
                val versionCode = _mActivity.packageManager.getPackageInfo(
                    _mActivity.packageName,
                    0
                ).versionName
                // The prompt is skipped only when the stored ignored version (defaulting to the
                // installed versionName) equals the server version and status is not 1. For
                // example, with installed 2.0 and server 2.0, status 0 skips the prompt and status
                // 1 still shows it.
                if (PrefDelegate.store.get(VersionUtil.version, versionCode) == versionInfo?.version && (versionInfo?.status != 1)) {
                } else {
                    VersionUtil().checkVersion(_mActivity, versionInfo, true, object : VersionUtil.IgnoreListener {
                        override fun ignore() {
                            // Ignoring stores the server version, so a later check reporting the
                            // same version stays quiet unless its status is 1.
                            PrefDelegate.put(VersionUtil.version
                                    , versionInfo?.version)
                            versionInfo=null
                        }
                    })
                }
            } else {
                versionInfo=null
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_msg_home
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        presenter.saveLog()
        // The versionName string, not the numeric version code, is what checkAppVersion receives.
        val versionCode = _mActivity.packageManager.getPackageInfo(
            _mActivity.packageName,
            0
        ).versionName
        presenter.checkAppVersion(versionCode)
        requireView().findViewById<TextView>(ViewIds.tv_my_meeting_list).setOnClickNoDoubleListener {
            HistoryConfListActivity.launch(_mActivity)
        }
        requireView().findViewById<TextView>(ViewIds.tv_videoconferencing).setOnClickNoDoubleListener {
            InitiateMeetingActivity.launch(_mActivity)
        }
        requireView().findViewById<TextView>(ViewIds.tv_join_conf).setOnClickNoDoubleListener {
            ConfActivity.startJoinConf(_mActivity)
        }
        requireView().findViewById<TextView>(ViewIds.tv_schedule_conf).setOnClickNoDoubleListener {
            ConfActivity.startScheduleMeeting(_mActivity, true)
        }
        addSubscribe(
            EventBus.instance.subscribe2(RxCloseVideoItem::class.java, AndroidSchedulers.mainThread(),Consumer {
                presenter.loadMeetingList()
            })
        )
    }

    fun updateMeetingBadge() {
        val count = meetingCount
        view?.findViewById<TextView>(ViewIds.tv_meeting_count)?.apply {
            // Counts above 9 show "9+", 1 to 9 show the number, and 0 or less hides the badge; for
            // example 12 gives "9+" and 3 gives "3".
            if (count > 9) {
                visibility = View.VISIBLE
                text = "9+"
            } else if (count > 0) {
                visibility = View.VISIBLE
                text = "${meetingCount}"
            } else {
                visibility = View.GONE
                text = ""
            }
        }
        // When meetings exist but HuaWeiContext reports no logged-in account, the application is
        // asked to log in.
        if (meetingCount > 0 && !HuaWeiContext.instance.hasLoggedInAccount()) {
            MApplication.instance.loginToHuaWei()
        }
    }

    override fun successMeetingList(result: MeetingListResult) {
        // The count is the size of the nested data list in the result.
        meetingCount = result.data.data.size
        updateMeetingBadge()
    }

    override fun onDestroyView() {
        meetingCount=0
        disposable?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The badge is drawn first from the stored count, and the fresh list then replaces it once
        // successMeetingList runs.
        updateMeetingBadge()
        presenter.loadMeetingList()
    }

}
