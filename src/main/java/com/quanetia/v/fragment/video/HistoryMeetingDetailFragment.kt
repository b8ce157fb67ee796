/*
 * Shows the details of a past conference. The fragment reads the conference ID from its arguments
 * and asks the presenter to load the conference info. The presenter then calls back either
 * successHistoryConferenceInfo, which fills the screen, or onCodeError, which shows a toast. In
 * the member grid, a chairman icon marks the member whose id equals the response's userid.
 */
package com.quanetia.v.fragment.video

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.common.DateUtils
import app.meeting.contract.HistoryConferenceView
import app.meeting.list.HistoryConferencePresenter
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.quanetia.R
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.m.ReqIdVO
import com.quanetia.m.video.RespHistoryConferenceInfoVO
import kotlinx.android.synthetic.main.history_meeting_detail_layout.*
import kotlinx.android.synthetic.main.schedule_member_item.view.*

class HistoryMeetingDetailFragment : PSwipeBackBaseFragment<HistoryConferencePresenter>(), HistoryConferenceView {
    override fun getLayoutId(): Int = R.layout.history_meeting_detail_layout

    var confID: String = ""
    var userid = ""

    companion object {
        /**
         * Stores the ID under the "confID" key, which initEventAndData reads back.
         */
        fun newInstance(confID: String): HistoryMeetingDetailFragment {
            val vp = HistoryMeetingDetailFragment();
            val bundle = Bundle();
            bundle.putString("confID", confID);
            vp.arguments = bundle;
            return vp
        }
    }

    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener { v -> _mActivity.onBackPressed() }
        arguments?.getString("confID")?.let { confID = it }
        if (confID == null) {
            toast("会议ID为空")
            _mActivity.finish()
        } else {
            presenter.loadHistoryConferenceInfo(ReqIdVO(confID))
        }

    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun successHistoryConferenceInfo(respVO: RespHistoryConferenceInfoVO) {
        // Set before bindList so the item binder can compare each member's id against it.
        userid = respVO.userid
        // Each staff entry fills one item in a five-column grid, and the name falls back to the
        // account when userName is null or empty.
        recyclerView1_include.bindList(respVO.staff, R.layout.schedule_member_item) { data, position ->
            if (!data.id.isNullOrEmpty() && data.id == userid) {
                iv_chairman.visibility = View.VISIBLE
            } else {
                iv_chairman.visibility = View.GONE
            }
            iv_icon.loadUrl(data.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true, skipMemoryCache = true)
            if (data.userName.isNullOrEmpty()) {
                tv_name.text = data.account
            } else {
                tv_name.text = data.userName
            }
        }.withLayoutManager(GridLayoutManager(activity, 5)) //设置一行显示5个
        tv_subject.text = respVO.subject
        // Adds 28,800,000 ms to respVO.starttime itself before the three formatters use it.
        respVO.starttime += 8* 3600 *1000
        tv_time.text = DateUtils.formatChineseDate(respVO.starttime) + " " + DateUtils.getWeekdayNameFromMillis(respVO.starttime) + " " + DateUtils.formatTime(respVO.starttime)
        // Any other mediatypes value, including null or empty, shows the voice-meeting label.
        tv_type.text = if (!respVO.mediatypes.isNullOrEmpty() && respVO.mediatypes.contains("Video")) "视频会议" else "语音会议"
        // With three staff the title reads "与会人(3)". An empty list instead shows tv_state_network
        // and blanks the title.
        tv_member_title.text = if (respVO.staff.isNotEmpty()) "与会人(${respVO.staff.size})" else {tv_state_network.visibility = View.VISIBLE; ""}
        // A null or empty conference ID or password leaves the matching text blank.
        tv_id.text = if (!respVO.conferenceid.isNullOrEmpty()) "会议ID:  ${respVO.conferenceid}" else ""
        tv_pwd.text = if (!respVO.generalpw.isNullOrEmpty()) "密   码:  ${respVO.generalpw}" else ""
    }
}
