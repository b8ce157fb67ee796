/*
 * Shows one conference's details and attendee grid, and lets the user cancel a scheduled meeting,
 * join an instant one, or, as chair of a scheduled meeting, add and remove attendees. Startup
 * calls loginHuaWeiMeeting with type 3, and successForMeetingLogin dispatches each login result by
 * its type: type 3 loads the detail, and type 2 pushes the edited attendee list back through
 * updateConfDetail. successForDetailConf fills the header, the chairman and dataList.
 * successListMeetingAccountBySip and the search result both rebuild a list and pass it to
 * refreshListData, which orders `list`; resetSubList then cuts the visible `subList` that the grid
 * binds. `map`, keyed by sip, overrides the names and icons of members, and joining stores its
 * parameters in `tsdkConfJoinParam` so the join callbacks can read the conference id.
 */
package com.quanetia.v.fragment.video

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.zxing.custom.QRCodeEncoder
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.MemberListVO
import com.quanetia.m.ReqConfVO
import com.quanetia.m.ReqHuaWeiMeetingLoginVO
import com.quanetia.m.ReqUserServicePlanVO
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.m.sip.ReqUserIdSipVO
import com.quanetia.m.sip.RespUserIdSipVO
import com.quanetia.m.video.Attendee
import com.quanetia.m.video.ConferenceData
import com.quanetia.m.video.MeetingLoginVO
import com.quanetia.m.video.ReqCreateConf
import com.quanetia.m.video.ReqMeetingTextVO
import com.quanetia.m.video.RespMeetingTextVO
import com.quanetia.m.video.ScheduleMeetingDetailResult
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment
import app.meeting.api.ConferenceApi
import app.meeting.contract.MeetingDetailView
import app.meeting.list.MeetingManagePresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.schedule_meeting_detail_layout.*

//会议详情
class ScheduleMeetingDetailFragment : PSwipeBackBaseFragment<MeetingManagePresenter>(), MeetingDetailView {

    override fun getLayoutId(): Int {
        return R.layout.schedule_meeting_detail_layout
    }

    // Arguments are read before any UI decision because chair and isSchedule control which buttons
    // show. The type-3 login at the end starts the detail load.
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        toolbar.setNavigationOnClickListener { _mActivity.onBackPressed() }
        // When a meeting account exists but has no access number, a fixed default is written into
        // it so later join parameters carry one. When the account itself is null, nothing is set.
        if (MApplication.getLoginInfo()?.meetingAccountVo == null || MApplication.getLoginInfo()?.meetingAccountVo?.accessNumber == null) {
            //如果 没有获得到 接入号，设置一个默认接入号
            if (MApplication.getLoginInfo()?.meetingAccountVo != null) {
                MApplication.getLoginInfo()?.meetingAccountVo?.accessNumber = "+991117"
            }
        }
        // confID is replaced only when the argument is present, so otherwise it keeps its initial
        // "".
        arguments?.let {
            if (it.getString("confID") != null) {
                confID = it.getString("confID")!!
            }
            chair = it.getBoolean("chair")
            isSchedule = it.getBoolean("isSchedule")
        }
        if (confID == null) {
            toast("会议ID为空")
            _mActivity.finish()
        }

        // An instant meeting reuses the cancel button as "enter meeting" for everyone. A scheduled
        // meeting shows its state, and only the chair gets the cancel button.
        if (!isSchedule) {//即会会议
            bt_cancel_meeting.text = "进入会议"
            bt_cancel_meeting.visibility = View.VISIBLE
        } else {
            tv_state.visibility = View.VISIBLE
            if (chair) {
                bt_cancel_meeting.visibility = View.VISIBLE
            }
        }
        // Type 3 makes successForMeetingLogin call loadScheduleDetail with the returned token.
        presenter.loginHuaWeiMeeting(3, ReqHuaWeiMeetingLoginVO())

        // The grid binds subList, not list, so it renders only the visible slice plus any trailing
        // action tiles, five per row.
        recyclerView1_include.bindList(subList, R.layout.schedule_member_item) { holder, item: MeetingItem, pos ->
            holder.findViewById<ImageView>(R.id.iv_chairman).visibility = View.GONE
            holder.findViewById<ImageView>(R.id.iv_remove).visibility = View.GONE
            // The chairman badge wins over the remove icon. The remove icon appears only in delete
            // mode and only on real members, never on the oprType 1 or 2 tiles.
            if (item.role == 1) {//与会人中是否为主席
                holder.findViewById<ImageView>(R.id.iv_chairman).visibility = View.VISIBLE
            } else if (isDeleteVisible && item.oprType != 1 && item.oprType != 2) {
                holder.findViewById<ImageView>(R.id.iv_remove).visibility = View.VISIBLE
            }
            when (item.oprType) {
                1 -> {//添加
                    holder.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.member_add_icon)
                    holder.findViewById<TextView>(R.id.tv_name).text = "添加"
                }
                2 -> {//删除
                    holder.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.member_remove_icon)
                    holder.findViewById<TextView>(R.id.tv_name).text = "删除"
                }
                else -> {
                    // A sip found in map overrides the item's own icon and name, so members picked
                    // through search show the name stored for them in onFragmentResult.
                    if (map.size > 0 && map[item.sip] != null) {
                        holder.findViewById<ImageView>(R.id.iv_icon).loadUrl(map[item.sip]!!.icon, R.drawable.my_man, R.drawable.my_man, isCircle = true)
                        holder.findViewById<TextView>(R.id.tv_name).text = map[item.sip]!!.userName
                    } else {
                        holder.findViewById<ImageView>(R.id.iv_icon).loadUrl(item.icon, R.drawable.member_icon, R.drawable.my_man, isCircle = true)
                        holder.findViewById<TextView>(R.id.tv_name).text = item.userName
                    }

                }
            }
            holder.findViewById<RelativeLayout>(R.id.rl_item).setOnClickNoDoubleListener {
                // Taps are ignored while a loading dialog is up, so a request already running is
                // not stacked with another.
                if (isShowLoadingView()) {
                    return@setOnClickNoDoubleListener
                }
                when (item.oprType) {
                    1 -> {
                        // The search screen gets every member except index 0, where
                        // refreshListData puts a role-1 member. Request code 100 is matched in
                        // onFragmentResult.
                        checkList.clear()
                        if (list.size > 1) {
                            checkList.addAll(list.subList(1, list.size))
                        }
                        startForResult(SearchScheduleMeetingAccountsFragment.newInstance(checkList, sipList), 100)
                    }
                    2 -> {//切换删除状态
                        // The whole adapter is refreshed so every cell re-evaluates whether its
                        // remove icon shows.
                        isDeleteVisible = !isDeleteVisible
                        recyclerView1_include.adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        // In delete mode, tapping a non-chair member removes it locally and
                        // decrements the count: 4 members become 3. The type-2 login then sends
                        // the whole remaining list through updateConfDetail.
                        if (isDeleteVisible) {
                            if (item.role != 1) {
                                list.remove(item)
                                resetSubList()
                                memberNum -= 1
                                setMemberTitleNum()
                                presenter.loginHuaWeiMeeting(2, ReqHuaWeiMeetingLoginVO())
                            }
                        }
                    }
                }

            }
        }.setLayoutManager(GridLayoutManager(activity, 5))
        bt_cancel_meeting.setOnClickNoDoubleListener {
            if (isShowLoadingView()) {
                return@setOnClickNoDoubleListener
            }
            // For a scheduled meeting only the confirm action calls finishConference, and its
            // success arrives in conferencefinish.
            if (isSchedule) {
                setBaseCircleDialog(CreateDialog(_mActivity,
                        message = "确定要取消会议吗？",
                        ss = arrayOf(getString(R.string.dialog_cancel2), getString(R.string.dialog_sure)),
                        actions = arrayOf({ }, {
                            presenter.finishConference(ReqConfVO(conferenceData!!.conferenceID!!))
                        })))
            } else {
                // The chairman, meaning someone whose own sip matched the chairman's in
                // successForDetailConf, joins straight away. Anyone else first calls
                // userserviceplan, and the join runs only after that succeeds; the returned plan
                // is not read.
                if (isChairMan) {
                    val tsdkConfJoinParam = TsdkConfJoinParam()
                    tsdkConfJoinParam.accessNumber = MApplication.getLoginInfo()?.meetingAccountVo?.accessNumber
                    tsdkConfJoinParam.confId = conferenceData?.conferenceID
                    // A chair takes the "chair" role password and others take the "general" one.
                    // If several entries match, the last one wins, and with no match the password
                    // stays unset.
                    conferenceData?.passwordEntry?.forEach {
                        if (it.conferenceRole == "chair" && chair) {
                            tsdkConfJoinParam.confPassword = it.password
                        }

                        if (it.conferenceRole == "general" && !chair) {
                            tsdkConfJoinParam.confPassword = it.password
                        }
                    }
                    continueMeeting(tsdkConfJoinParam)
                } else {
                    ConferenceApi.api.userserviceplan(ReqUserServicePlanVO(conferenceData?.conferenceID))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : BaseObserver<UserServicePlanVO>() {
                                override fun onStart() {
                                    super.onStart()
                                    showLoadingDialog(resources.getString(R.string.network_loading), false)
                                }

                                override fun onSuccees(t: UserServicePlanVO) {
                                    val tsdkConfJoinParam = TsdkConfJoinParam()
                                    tsdkConfJoinParam.accessNumber = MApplication.getLoginInfo()?.meetingAccountVo?.accessNumber
                                    tsdkConfJoinParam.confId = conferenceData?.conferenceID
                                    conferenceData?.passwordEntry?.forEach {
                                        if (it.conferenceRole == "chair" && chair) {
                                            tsdkConfJoinParam.confPassword = it.password

                                        }
                                        if (it.conferenceRole == "general" && !chair) {
                                            tsdkConfJoinParam.confPassword = it.password
                                        }
                                    }
                                    continueMeeting(tsdkConfJoinParam)
                                }

                                // Only the error path dismisses the dialog here. On success it
                                // stays up until a join callback dismisses it.
                                override fun onCodeError(code: Int, msg: String) {
                                    toast(msg)
                                    dismissLoadingDialog()
                                }
                            }).let { addSubscribe(it) }
                }
            }
        }
        // Toggling isExpand switches between the collapsed slice and the full list.
        tv_more_member.setOnClickNoDoubleListener {
            isExpand = !isExpand
            expandItem()
        }
    }

    private fun continueMeeting(tsdkConfJoinParam: TsdkConfJoinParam) {
        continueConf(tsdkConfJoinParam)
    }

    // Keeps the last join parameters so joinVideoConfSuccessQUANETIA and
    // joinVoiceConfSuccessQUANETIA can pass their confId on.
    var tsdkConfJoinParam = TsdkConfJoinParam()

    private fun continueConf(tsdkConfJoinParam: TsdkConfJoinParam) {
        this.tsdkConfJoinParam = tsdkConfJoinParam
        // The last argument is true only when the password is visible, which successForDetailConf
        // sets for the chair of an instant meeting.
        HuaWeiContext.instance.joinConfChecked(tsdkConfJoinParam, isVideo, this, tv_password.visibility == View.VISIBLE)
    }

    // The label is updated first, then resetSubList re-slices the grid using the new isExpand.
    private fun expandItem() {
        if (isExpand) {
            tv_more_member.text = "收起"
        } else {
            tv_more_member.text = "查看更多"
        }
        resetSubList()
    }

    // Builds the attendee payload from newAddNumber and sends it with the control token; it is
    // reached through login type 6.
    private fun inviteMeetingMember(token: String?, confId: String?) {
        val reqCreateConf = ReqCreateConf()
        var list = ArrayList<Attendee>()
        for (item in newAddNumber) {
            val attendee = Attendee()
            attendee.phone = item.sip
            attendee.name = item.userName
            attendee.role = item.role
            attendee.accountId = item.account
            list.add(attendee)
        }
        reqCreateConf.attendees = list
        presenter.inviteMember(token, confId, reqCreateConf)
    }

    // Rebuilds `list` from the given items. An empty input hides the title and the "more" link,
    // shows the network-state text, clears the grid and returns without touching memberNum.
    private fun refreshListData(list: ArrayList<MeetingItem>) {
        try {
            this.list.clear()
            subList.clear()
            if (list.isEmpty()) {
                tv_member_title.visibility = View.GONE
                tv_state_network.visibility = View.VISIBLE
                tv_more_member.visibility = View.GONE
                recyclerView1_include.updateList(subList)
                return
            } else {
                tv_member_title.visibility = View.VISIBLE
                tv_state_network.visibility = View.GONE
            }
            // Each member with a sip also gets it as phone and takes its icon from map when one is
            // stored. Role-1 members are inserted at index 0, so with several of them the last one
            // processed ends up first.
            list.forEach {
                if (it.sip != null) {
                    it.phone = it.sip
                    if (map[it.sip!!] != null) {
                        if (map[it.sip]?.icon == null) {
                            // A mapped member without an icon keeps its own icon, and a member
                            // without a sip is still kept in the list.
                        }
                        if (map[it.sip]?.icon != null) {
                            it.icon = map[it.sip]?.icon!!
                        }
                    }

                    if (it.role == 1) {
                        this.list.add(0, it)//主席放列表的第一位
                    } else {
                        this.list.add(it)
                    }

                } else {
                    if (it.role == 1) this.list.add(0, it) else this.list.add(it)
                }
            }
            // The count includes the chairman, because list holds every member.
            memberNum = this.list.size
            LogUtil.i("会议详情", "refreshListData   isSchedule=$isSchedule   列表个数=$memberNum")
            setMemberTitleNum()

            resetSubList()
        } catch (e: Exception) {
        }

    }

    //刷新展示的与会人列表
    private fun resetSubList() {
        subList.clear()
        // The chair of a scheduled meeting sees 3 members when collapsed, leaving room for the two
        // action tiles in the 5-column row; everyone else sees 5.
        var expandItemNum: Int = if (chair && isSchedule) {
            3
        } else {
            5
        }
        LogUtil.i("会议详情", "resetSubList   isSchedule=$isSchedule   列表个数=${list.size}")
        // Runs on every re-slice, so a member whose sip equals the chairman's keeps role 1 even
        // after list was rebuilt from data without roles.
        list.forEach {
            if (chairman != null && (!it.sip.isNullOrEmpty() && !chairman!!.sip.isNullOrEmpty() && it.sip == chairman!!.sip)) {
                it.role = 1
            }
        }
        // Example: a chair of a scheduled meeting with 7 members sees the first 3 plus 2 tiles
        // while collapsed. Expanded, they see all 7 plus 2 tiles, and the link stays visible so
        // they can collapse again.
        if (list.size > expandItemNum && !isExpand) {
            tv_more_member.visibility = View.VISIBLE
            subList.addAll(list.subList(0, expandItemNum))
        } else {
            subList.addAll(list)
            if (list.size <= expandItemNum) {
                tv_more_member.visibility = View.GONE
            } else {
                tv_more_member.visibility = View.VISIBLE
            }
        }
        // The two action tiles are appended after the members, so they always sit at the end of
        // the grid.
        if (chair && isSchedule) {//如果是主席就增加两个按钮（添加和删除）
            subList.add(MeetingItem(1))
            subList.add(MeetingItem(2))
        }
        LogUtil.i("会议详情", "resetSubList   2     isSchedule=$isSchedule   列表个数=${subList.size}")
        recyclerView1_include.updateList(subList)
    }

    private fun setMemberTitleNum() {
        tv_member_title.text = "与会人(" + memberNum + ")"
    }

    // Sends the full current list rather than a change set, together with the subject, start time
    // and media types copied from the loaded conference. The size never drops below 3: 2 attendees
    // send 3, and 6 send 6.
    private fun updateConfDetail(token: String, confId: String) {
        if (conferenceData != null) {
            val reqCreateConf = ReqCreateConf()
            reqCreateConf.subject = conferenceData!!.subject
            reqCreateConf.startTime = conferenceData!!.startTime
            reqCreateConf.mediaTypes = conferenceData!!.mediaTypes
            var list = ArrayList<Attendee>()
            this.list.forEachIndexed { index, meetingItem ->
                if (index < this.list.size) {
                    val attendee = Attendee()
                    attendee.quanetiaUserId = meetingItem.id
                    attendee.phone = meetingItem.sip
                    attendee.name = meetingItem.userName
                    attendee.role = meetingItem.role
                    attendee.accountId = meetingItem.account
                    list.add(attendee)
                }
            }
            reqCreateConf.conferenceid = confId
            reqCreateConf.attendees = list
            reqCreateConf.size = if (list.size < 3) 3 else list.size
            presenter.updateScheduleMeeting(token, reqCreateConf)
        }
        // With no conference loaded nothing is sent, and only the loading dialog is closed.
        if (conferenceData == null) {
            dismissLoadingDialog()
        }
    }

    override fun conferencefinish(t: BaseVO) {
        toast("取消预约会议成功")
        _mActivity.finish()
    }

    //获取会议详情结果
    override fun successForDetailConf(result: ScheduleMeetingDetailResult?, confId: String?) {
        // A null result or a returnCode other than "0" counts as failure. Closing waits 1000 ms so
        // the toast can be seen first.
        if (result == null || result?.returnCode != "0") {
            onRequestEnd()
            toast("获取会议详情失败")
            baseHandler.postDelayed({
                _mActivity.finish()
            }, 1000)
        } else {

            var data = result.data

            if (data != null && result.data.conferenceData != null) {
                var conferenceData: ConferenceData? = result.data.conferenceData
                conferenceData?.let {
                    this.conferenceData = conferenceData
                    tv_title.text = it.subject
                    var mediaType: String? = it.mediaTypes
                    if (mediaType == null) {
                        throw NullPointerException()
                    }
                    // A media type containing "Video" sets isVideo, which decides both the join
                    // mode and the launch in joinVideoConfSuccessQUANETIA.
                    iv_meeting_type.setImageResource(if (mediaType!!.contains("Video")) {
                        isVideo = true
                        R.drawable.video_meeting_icon
                    } else {
                        isVideo = false
                        R.drawable.voice_meeting_icon
                    })
                    tv_conf_id.text = "ID：" + it.conferenceID
                    // The chair of an instant meeting sees the "general" password and a QR image.
                    // queryMeetingText is sent with that password, and its reply reaches
                    // successForQR; with no general entry, pwd stays "".
                    if (chair && !isSchedule) {
                        tv_password.visibility = View.VISIBLE
                        it.passwordEntry?.forEach {
                            if ("general" == it.conferenceRole) {
                                pwd = it.password
                                tv_password.text = "密码：" + it.password
                            }
                        }
                        iv_scan.visibility = View.VISIBLE
                        presenter.queryMeetingText(ReqMeetingTextVO(it.conferenceID, pwd))
                    }
                    tv_start_time.text = DateUtil.utcToLocalDate(it.startTime, "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm")
                    dataList.clear()
                    result?.data?.data?.data?.forEach {
                        val item = MeetingItem()
                        item.userName = it.name
                        item.role = it.role
                        item.id = it.account
                        if (it.participantID != null) {
                            // An id holding both '+' and '@' is cut from the '+' up to just before
                            // the '@': "abc+100@host" becomes "+100".
                            if (it.participantID!!.contains("@") && it.participantID!!.contains("+")) {
                                val index1: Int = it.participantID!!.indexOf("+")
                                val index2: Int = it.participantID!!.indexOf("@")
                                val str = it.participantID!!.substring(index1, index2)
                                it.participantID = str
                            }
                            item.sip = it.participantID!!
                            item.phone = it.participantID!!
                            // Sips of non-chair participants are collected into selectedNumber.
                            if (it.role == null || it.role != 1) {
                                selectedNumber.add(item.sip!!)
                            }
                        }
                        // A participant with role 1, or any participant whose account matches the
                        // logged-in account when this user is chair, becomes chairman instead of a
                        // list entry. If several qualify, the last one wins, and isChairMan
                        // compares its sip with the user's own meeting sip.
                        if ((it.role == null || it.role != 1) && (!chair || !HuaWeiContext.instance.hasLoggedInAccount() || !HuaWeiContext.instance.account.equals(it.accountId))) {
                            dataList.add(item)
                        } else {
                            chairman = item
                            isChairMan = item.sip == MApplication.getLoginInfo()?.meetingAccountVo?.sip
                        }
                    }
                    // The chairman is put first in dataList, matching the order refreshListData
                    // keeps.
                    chairman?.let {
                        dataList.add(0, chairman!!)
                    }
                    presenter.loadRealTimeInfo(it.conferenceID)
                }
            }
        }
    }

    // Only the "closeMeeting" reply is acted on; any other reqType does nothing here.
    override fun successForMeetingOpr(t: ScheduleMeetingDetailResult, reqType: String) {
        when (reqType) {
            "closeMeeting" -> {
                toast("会议已结束")
                _mActivity.finish()
            }

        }
    }

    // Types 3 and 2 use the top-level token, while types 4 to 7 use the control token. The loading
    // dialog is dismissed at the end unless type 7 has pending deletions, which return early.
    override fun successForMeetingLogin(t: MeetingLoginVO, type: Int) {
        when (type) {
            3 -> {//进入会议详情界面调登录
                presenter.loadScheduleDetail(t?.token!!, confID, 5)
            }
            2 -> {//刷新列表调登录
                // Type 2 follows every local attendee change and pushes the whole list through
                // updateConfDetail.
                updateConfDetail(t?.token!!, confID!!)
            }
            4 -> {//删除会议调登录
                presenter.closeMeeting(t?.control?.token, confID)
            }
            5 -> {//点击删除与会人调登录
                presenter.deleteMember(t?.control?.token, confID, currentDeletedNumber)
            }
            6 -> {//调用添加与会人的接口
                inviteMeetingMember(t?.control?.token, confID)
            }
            7 -> {//调用删除与会人接口
                deleteNumber.forEach {
                    presenter.deleteMember(t?.control?.token, confID, it)
                }
                if (deleteNumber.isNotEmpty()) {
                    return
                }
            }

        }
        dismissLoadingDialog()
    }

    override fun onCodeError(code: Int, msg: String) {
        toast(msg)
    }

    // Opens the conference screen as video or voice according to isVideo, passes the stored confId
    // or "" when it is empty, and then leaves this page.
    override fun joinVideoConfSuccessQUANETIA() {
        dismissLoadingDialog()
        ConfManagerActivity.launcher.launch(_mActivity, isVideo, false, if (tsdkConfJoinParam.confId.isNullOrEmpty()) "" else tsdkConfJoinParam.confId, "")
        _mActivity.onBackPressed()
    }

    override fun joinVoiceConfSuccessQUANETIA() {
        dismissLoadingDialog()
        // The voice path always launches with video off and passes the leave message as the last
        // argument.
        ConfManagerActivity.launcher.launch(_mActivity, false, false, if (tsdkConfJoinParam.confId.isNullOrEmpty()) "" else tsdkConfJoinParam.confId, "您已离开会议")
        _mActivity.onBackPressed()
    }

    override fun onRequestStart() {
        showLoadingDialog(resources.getString(R.string.network_loading))
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    // The QR bitmap is encoded off the main thread, sized to iv_scan's current height, with the
    // logo drawn in, and kept in logoQr. Glide then shows it on the main thread. Empty qrText goes
    // to onError, which shows the failure toast.
    override fun successForQR(data: RespMeetingTextVO) {
        Observable.create<Int> {
            if (!data.qrText.isNullOrEmpty()) {
                var bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.logo_qr)
                logoQr = QRCodeEncoder.syncEncodeQRCode(data.qrText, iv_scan.height, resources.getColor(R.color.black), bitmap)
                it.onNext(0)
                it.onComplete()
            } else {
                it.onError(Throwable())
            }
        }.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Int>() {
                    override fun onNext(t: Int) {
                        Glide.with(this@ScheduleMeetingDetailFragment)
                                .load(logoQr)
                                .into(iv_scan)
                    }

                    override fun onError(e: Throwable) {
                        toast("生成二维码失败")
                    }

                    override fun onComplete() {

                    }
                }).let { addSubscribe(it) }
    }

    // A detail error shows the server message and closes the page at once.
    override fun errorForDetailConf(code: Int, msg: String) {
        toast(msg)
        _mActivity.finish()
    }

    override fun successFoUpdateConf(t: BaseVO) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Rebuilds map, reqSipList and dataList from the account lookup, all keyed by sip. An empty or
    // null lookup still calls refreshListData with an empty list, which shows the empty state.
    override fun successListMeetingAccountBySip(t: MemberListVO) {
        map.clear()
        reqSipList.clear()
        dataList.clear()
        t.let { memberListVO ->
            if (!memberListVO.list.isNullOrEmpty()) {
                memberListVO.list?.forEach {
                    map.put(it.sip, it)
                    reqSipList.add(it.sip)
                    var item = MeetingItem()
                    item.userName = it.realUserName
                    item.role = it.role
                    item.id = it.userId
                    item.sip = it.sip
                    item.phone = it.sip
                    // When the user is chair, roles are recomputed: 1 for the entry whose userId
                    // equals the logged-in user's id and 0 for all others, so only the user's own
                    // entry is put at the front.
                    if (chair) {
                        // The let yields the login id only while MApplication.instance is
                        // non-null. Otherwise the comparison is against null.
                        item.role = if (it.userId == MApplication.instance?.let { MApplication.getLoginInfo()?.id })
                            1
                        else
                            0
                    }
                    dataList.add(item)
                }
            }
            LogUtil.i("会议详情", "successListMeetingAccountBySip   isSchedule=$isSchedule   列表个数=${dataList.size}")
            refreshListData(dataList)
        }
    }

    // Handles the result of request 100 from the search screen, but only when the result code is
    // -100.
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == -100) {
            data?.let { bundle ->
                val dataList2: ArrayList<MeetingItem> = bundle.get("resultList") as ArrayList<MeetingItem>
                var arrayList = arrayListOf<String?>()
                dataList2.forEach {
                    arrayList.add(it.id)
                }
                // The picked user ids are resolved to sips before anything is saved, because
                // members are keyed by sip everywhere else.
                ConferenceApi.api.listMeetingAccountByUserId(ReqUserIdSipVO().apply { userIdList = arrayList })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<RespUserIdSipVO>() {
                            override fun onSuccees(respUserIdSipVO: RespUserIdSipVO) {
                                // idHashMap is filled but never cleared, so ids resolved in
                                // earlier picks stay mapped.
                                respUserIdSipVO.list.forEach { idHashMap.put(it.userId, it.sip) }
                                for (item in dataList2) {
                                    if (idHashMap.containsKey(item.id)) {
                                        item.sip = idHashMap.get(item.id)
                                    }
                                    // A sip already in map gets only its icon replaced. A new sip
                                    // gets an entry with the icon and with the description as
                                    // name, or the userName when the description is empty.
                                    if (map[item.sip] != null) {
                                        map[item.sip!!]?.icon = item.icon
                                    } else
                                        map.put(item.sip, MemberListVO.MemberList().apply {
                                            icon = item.icon
                                            userName = if (item.description.isNotEmpty()) {
                                                item.description
                                            } else {
                                                item.userName
                                            }
                                        })
                                }
                                // The chairman is put back first, since the search list was built
                                // from list without index 0.
                                chairman?.let {
                                    dataList2.add(0, chairman!!)
                                }
                                refreshListData(dataList2)
                                // After the local rebuild, login type 2 sends the edited list to
                                // the server.
                                presenter.loginHuaWeiMeeting(2, ReqHuaWeiMeetingLoginVO())
                            }

                            override fun onStart() {
                                super.onStart()
                                showLoadingDialog(resources.getString(R.string.network_loading))
                            }

                            // On failure the user is asked to add attendees again, and the loading
                            // dialog is closed.
                            override fun onCodeError(code: Int, msg: String) {
                                super.onCodeError(code, msg)
                                toast("预约会议修改失败，请重新添加与会人")
                                dismissLoadingDialog()
                            }
                        }).let { addSubscribe(it) }
            }
        }
    }


    companion object {
        /**
         * The bundle keys here must match the ones initEventAndData reads.
         */
        fun newInstance(confID: String, chair: Boolean, isSchedule: Boolean): ScheduleMeetingDetailFragment {
            val scheduleMeetingDetailFragment = ScheduleMeetingDetailFragment()
            val bundle = Bundle()
            bundle.putString("confID", confID)
            bundle.putBoolean("chair", chair)
            bundle.putBoolean("isSchedule", isSchedule)
            scheduleMeetingDetailFragment.arguments = bundle;
            return scheduleMeetingDetailFragment
        }
    }

    // The slice the grid shows: members from list, plus action tiles for a scheduled meeting's
    // chair.
    var subList: ArrayList<MeetingItem> = ArrayList()
    // The full attendee list, with any role-1 member first, as built by refreshListData.
    var list: ArrayList<MeetingItem> = ArrayList()
    private var isExpand: Boolean = false
    private var isSchedule: Boolean = false
    private var isChairMan: Boolean = false
    var sipList: ArrayList<String> = arrayListOf()
    private var chair: Boolean = false
    // The participant chosen as chair in successForDetailConf. Re-slicing and the search result
    // use it to restore role 1 and first place.
    private var chairman: MeetingItem? = null
    var checkList: ArrayList<MeetingItem> = ArrayList()
    var dataList: ArrayList<MeetingItem> = ArrayList()
    // Display overrides keyed by sip. The grid prefers its name and icon over the item's own.
    var map: HashMap<String, MemberListVO.MemberList> = HashMap()
    private var reqSipList: HashSet<String> = HashSet<String>()

    private var conferenceData: ConferenceData? = null
    private var confID: String = ""

    private var logoQr: Bitmap? = null

    //华为sdk
    private var currentDeletedNumber: String = ""//当前要删除的与会人sip
    private var selectedNumber: HashSet<String> = HashSet<String>()//已经选择了的与会人sip
    private var newAddNumber: ArrayList<MeetingItem> = ArrayList()//新添加的与会人
    private var deleteNumber: HashSet<String> = HashSet<String>()//要删除的与会人
    private var idHashMap: HashMap<String, String> = HashMap()//id对应sipmap
    private var isDeleteVisible: Boolean = false//是否要删除操作
    // Shown in the title. It is set to the list size on each rebuild and decremented when a member
    // is removed in delete mode.
    private var memberNum = 1//与会人个数
    // Set from the conference media type. It decides both the join mode and which launch flag is
    // used.
    private var isVideo: Boolean = true
    private var pwd: String = ""
}
