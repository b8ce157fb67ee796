/*
 * Hosts two child list fragments in the frame layouts fl1 and fl2 and controls which one is
 * visible. Setup reads the conference id and flags from the hosting activity's intent and puts the
 * member list into fl1 within one child-fragment transaction. Only when the SDK reports the
 * current user as chairman does it also put the invite list into fl2 and wire the segment control
 * to switch between the two. The "is_to_invite" extra picks the starting tab, and video
 * conferences swap the segment control for a fixed title. On resume, video conferences also pass
 * two frame layouts to the presenter as video containers.
 */
package com.quanetia.v.fragment.video

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import app.mvp.base2.BasePresenterFragment
import app.meeting.contract.PlainView
import app.meeting.list.VideoContainerPresenter

import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.demoservice.MeetingMgr
import com.quanetia.R
import com.sevenheaven.segmentcontrol.SegmentControl

/**
 * 加入会议页，视频会议通话也使用这个界面
 *   作为 ConfMemberListFragment（成员列表）和 InviteMeetingAccountListFragment（被邀请人列表）的容器，用来控制2个子页面的显示与隐藏
 *   只有主持人可以切换到被邀请人列表
 */
class MeetingAccountListFragment : BasePresenterFragment<VideoContainerPresenter>(), PlainView {

    /**
     * Assigned near the end of initEventAndData; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var egmentControl: SegmentControl

    companion object {
        /**
         * Takes no arguments because the fragment reads all of its inputs from the hosting
         * activity's intent, not from fragment arguments.
         */
        fun newInstance(): MeetingAccountListFragment {
            return MeetingAccountListFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_meeting_account_list
    }

    /**
     * Every view lookup goes through requireView(), so this must run only after the fragment's
     * view exists.
     */
    override fun initEventAndData() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                _mActivity.onBackPressed()
            }
        })
        // 传递一个confId过去ConfMemberListFragment做参数
        val confId = _mActivity.intent.getStringExtra("conf_id")
        val isChairman = _mActivity.intent.getBooleanExtra("is_chairman", false)
        // The third argument reads "is_video_conf" with default false, the same value held in
        // isVideoConf below.
        val mConfMemberListFragment = ConfMemberListFragment.newInstance(confId, isChairman, _mActivity.intent.getBooleanExtra("is_video_conf", false))
        val isVideoConf: Boolean = _mActivity.intent.getBooleanExtra("is_video_conf", false)

        // 2个子页面的显示与隐藏 - 开启事务
        val fragmentTransaction = childFragmentManager.beginTransaction()

        // Children go into this fragment's child fragment manager, so their lifecycle follows
        // this fragment.
        fragmentTransaction.replace(R.id.fl1, mConfMemberListFragment)


        // The role comes from the SDK's current conference, not from the "is_chairman" extra read
        // above.
        if (isChairMan()) {
            val mInviteMeetingAccountListFragment = InviteMeetingAccountListFragment()

            // 添加了 参会人员列表和 邀请于会人员列表2个子列表
            fragmentTransaction.replace(R.id.fl2, mInviteMeetingAccountListFragment)

            // The listener is only installed in the chairman branch, so only chairmen can switch
            // tabs by tapping.
            requireView().findViewById<SegmentControl>(R.id.segment_control).setOnSegmentControlClickListener(object : SegmentControl.OnSegmentControlClickListener {
                override fun onSegmentControlClick(index: Int) {


                    if (index == 0) { // 参会人员列表
                        requireView().findViewById<FrameLayout>(R.id.fl1).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fl2).visibility = View.GONE
                    } else { // 邀请于会人员列表
                        requireView().findViewById<FrameLayout>(R.id.fl2).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.fl1).visibility = View.GONE
                        // Called on every switch to index 1, so the invite list refreshes each
                        // time it is shown.
                        mInviteMeetingAccountListFragment.refreshSip()
                    }
                }
            })
        } else {
            requireView().findViewById<SegmentControl>(R.id.segment_control).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        }
        // 添加完成, 提交
        fragmentTransaction.commit()

        egmentControl = requireView().findViewById(R.id.segment_control)
        // Switches the containers directly, the same way the listener's index-1 branch does, but
        // without calling refreshSip.
        if (_mActivity.intent.getBooleanExtra("is_to_invite", false)) {

            // 作用:直接跳到被邀请列表
            requireView().findViewById<SegmentControl>(R.id.segment_control).setSelectedIndex(1)

            requireView().findViewById<FrameLayout>(R.id.fl2).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl1).visibility = View.GONE
        } else {
            requireView().findViewById<SegmentControl>(R.id.segment_control).setSelectedIndex(0)
        }
        // Runs last, so for video conferences it overrides whatever the chairman branch set and
        // shows the fixed title for any role.
        if (isVideoConf) {
            requireView().findViewById<SegmentControl>(R.id.segment_control).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title).text = "邀请与会人"
        }

    }

    /**
     * @return boolean
     *  判断是否是 主持人
     */
    fun isChairMan(): Boolean {
        val meetingMgr = MeetingMgr.getInstance()
        val conferenceSelf = meetingMgr.getCurrentConferenceSelf()
        // Returns false when getCurrentConferenceSelf() returns null, and true only for the
        // chairman role.
        return if (conferenceSelf != null && conferenceSelf!!.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
            true
        } else false

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every resume, so the presenter gets the video containers again each time the
     * fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        // 视频会议时设置视频容器
        if (_mActivity.intent.getBooleanExtra("is_video_conf", false)) {
            presenter.setVideoContainer(
                _mActivity,
                requireView().findViewById<FrameLayout>(R.id.hide_video_view),
                requireView().findViewById<FrameLayout>(R.id.local_video_view)
            )
        }
    }


}
