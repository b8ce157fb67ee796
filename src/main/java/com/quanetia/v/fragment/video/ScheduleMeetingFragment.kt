/*
 * Builds the screen for booking a conference or starting one at once, with the signed-in user
 * always first in the attendee list as host. After the view is ready, initEventAndData reads the
 * arguments, wires the time picker, the type and time dialogs and the confirm button, and then
 * calls checkMeetingAccount to make sure a meeting account exists before the attendee grid is
 * filled. A booking sends a ReqCreateConf through the presenter and ends in successForCreateConf.
 * An instant conference first checks the user's plan, then resolves SIP numbers and creates the
 * call through HuaWeiContext, which answers through getConfDetailResult and the join callbacks.
 * The flags createConf and joinTwo, and the inherited confId, are what let those callbacks tell a
 * first attempt from a retry.
 */
package com.quanetia.v.fragment.video

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.ecterminalsdk.base.TsdkConfMediaType
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.ec_sdk_demo.util.DateUtil
import com.huawei.opensdk.loginmgr.LoginMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.bindList
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.updateList
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.http.RetrofitListener
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.RespSipVO
import com.quanetia.m.RxJoinVideoConfSuccessItem
import com.quanetia.m.my.UserServicePlanVO
import com.quanetia.m.sip.ReqUserIdSipVO
import com.quanetia.m.sip.RespUserIdSipVO
import com.quanetia.m.video.Attendee
import com.quanetia.m.video.ReqCreateConf
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.MineActivity
import com.quanetia.v.fragment.my.MeetingTime.MeetingTimePackageFragment
import com.quanetia.v.fragment.search.SearchScheduleMeetingAccountsFragment
import com.tencent.bugly.crashreport.CrashReport
import app.common.DateUtils
import app.common.EventBus
import app.common.picker.TimePickerView
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi as RetrofitFactory
import app.meeting.list.ConfPlanPresenter
import app.meeting.contract.ServicePlanView
import com.flyco.dialog.listener.OnOperItemClickL
import com.flyco.dialog.widget.ActionSheetDialog
import app.core.base.state.ClientInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 【预约会议】
 * */
class ScheduleMeetingFragment : PSwipeBackBaseFragment<ConfPlanPresenter>(), ServicePlanView {
    /**
     * Packs the three flags and the optional attendee list under the keys that initEventAndData
     * reads back; a null list leaves attendeeList null, so only the host is added.
     */
    companion object {
        fun newInstance(isScheduleMeeting: Boolean = true, list: ArrayList<MeetingItem>? = null,isVideo:Boolean=true) =
            ScheduleMeetingFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isScheduleMeeting", isScheduleMeeting)
                    putSerializable("attendeeList", list)
                    putBoolean("isVideo", isVideo)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.schedule_meeting_layout

    /**
     * Delete mode: while true, every non-host member shows a remove icon, and tapping that member
     * removes it.
     */
    private var isDeleteVisible = false
    /**
     * Full attendee list; after checkMeetingAccountVo the host sits at index 0, and the add,
     * delete, plan-check and booking code all rely on that.
     */
    var list: ArrayList<MeetingItem> = ArrayList()
    /**
     * Data the grid actually shows: all members, or only the first three when collapsed, followed
     * by the add and delete tiles; only resetSubList rebuilds it.
     */
    private var subList: ArrayList<MeetingItem> = ArrayList()
    /**
     * Starts with the host's SIP number, but the add tile refills it with the ids of the non-host
     * members before passing it to the search screen.
     */
    var sipList: ArrayList<String> = ArrayList()
    /**
     * Non-host members copied from list each time the add tile is tapped.
     */
    var checkList: ArrayList<MeetingItem> = ArrayList()
    /**
     * The same host instance is reused on every rebuild; role 1 shows the host badge and blocks
     * removal.
     */
    private val chairman = MeetingItem() // 主持人
    var attendeeList: ArrayList<MeetingItem>? = null
    private var isExpand = false

    var isVideo = true
    /**
     * The time text is written in this pattern and parsed back with it on confirm, so text in any
     * other pattern would make parse fail.
     */
    private val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private lateinit var pvReleaseValidDateOptions: TimePickerView

    /**
     * Host plus attendees; for example, two attendees passed in give 3, which is shown in the
     * title as "与会人(3)".
     */
    private var memberNum: Int = 1
    private var dialogTime: ActionSheetDialog? = null
    private var dialogType: ActionSheetDialog? = null
    /**
     * Set only by the time dialog; either this or isScheduleMeeting sends confirm down the booking
     * path.
     */
    private var isSelectScheduleMeeting: Boolean = false

    /**
     * True only from the moment an instant conference is requested until a join succeeds, so
     * getConfDetailResult ignores results outside that window.
     */
    private var createConf = false
    private var isScheduleMeeting = true
    /**
     * Makes sure a meeting account is known before the host item is built: it goes on directly if
     * one is already logged in, otherwise it loads the SIP accounts first behind a loading dialog
     * that cannot be cancelled.
     */
    private fun checkMeetingAccount() {
        if (HuaWeiContext.instance.hasLoggedInAccount()) {
            // 已经注册到华为账号
            checkMeetingAccountVo()
        } else {
            RetrofitFactory.loadSipAccounts(object : RetrofitListener<RespSipVO> {
                override fun addSubscribeListener(subscription: Disposable) {
                    addSubscribe(subscription)
                }

                override fun onSuccees(vo: RespSipVO) {
                    // Takes the first returned account as the user's meeting account, then syncs
                    // it, because checkMeetingAccountVo reads meetingAccountVo.account.
                    MApplication.loginInfo!!.meetingAccountVo = vo.list[0]
                    HuaWeiContext.instance.syncAccount()
                    checkMeetingAccountVo()
                }

                override fun onStart() {
                    showLoadingDialog(cancelable = false)
                }

                override fun onComplete() {
                    dismissLoadingDialog()
                }

                override fun onCodeError(i: Int, msg: String) {
                    super.onCodeError(i, msg)
                    ToastUtils.show(msg)
                }
            })
        }
    }

    /**
     * Fills the host item from the login data and the SIP number, appends any attendees passed in,
     * updates the count, and binds the 5-column grid whose tiles drive adding, delete mode and
     * removal.
     */
    private fun checkMeetingAccountVo() {
        chairman.role = 1
        chairman.userName = MApplication.application.getUserName()
        // An icon value that contains "http" is used as it is; otherwise it is prefixed with the
        // base URL property, or with its default when the property is unset.
        var filePath = if (MApplication.loginInfo?.icon!!.contains("http")) {
            MApplication.loginInfo?.icon
        } else {
            System.getProperty("quanetia.baseUrl", "http://assets.example/") + MApplication.loginInfo?.icon
        }
        chairman.icon = filePath
        chairman.sip = LoginMgr.getInstance().sipNumber
        chairman.id = MApplication.loginInfo?.id
        chairman.account = MApplication.loginInfo!!.meetingAccountVo!!.account
        // The host goes first so that list.subList(1, size) in the add tile and the role check in
        // delete mode both skip it.
        list.add(chairman)
        attendeeList?.let {
            if (it.size > 0) {
                list.addAll(it)
                memberNum = it.size + 1
            }
        }
        setMemberTitleNum()
        sipList.add(LoginMgr.getInstance().sipNumber)

        subList.addAll(list)
        // Rebuilds subList with the collapse limit and the action tiles before the grid is bound
        // to it.
        resetSubList()

        // Every cell first hides both badges, because RecyclerView reuses item views and a
        // recycled cell could still show a badge left from an earlier item.
        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).bindList(subList, R.layout.schedule_member_item) { view: View, item: MeetingItem, pos: Int ->
            view.findViewById<ImageView>(R.id.iv_chairman).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_remove).visibility = View.GONE
            view.findViewById<ImageView>(R.id.iv_icon).apply {
                // oprType 1 is the add tile and 2 is the delete tile, both appended by
                // resetSubList; any other value is a real member.
                when (item.oprType) {
                    1 -> {
                        setImageResource(R.drawable.member_add_icon)
                        view.findViewById<TextView>(R.id.tv_name).text = "添加"
                    }
                    2 -> {
                        setImageResource(R.drawable.member_remove_icon)
                        view.findViewById<TextView>(R.id.tv_name).text = "删除"
                    }
                    else -> loadUrl(item.icon, R.drawable.member_icon, isCircle = true).also {
                        if (item.role == 1) {
                            view.findViewById<ImageView>(R.id.iv_chairman).visibility = View.VISIBLE
                        } else {
                            if (isDeleteVisible) view.findViewById<ImageView>(R.id.iv_remove).visibility = View.VISIBLE
                        }
                        // A non-empty description takes priority over the user name as the label.
                        view.findViewById<TextView>(R.id.tv_name).text = if (item.description.isNotEmpty()) item.description else item.userName
                    }
                }
            }
            view.findViewById<RelativeLayout>(R.id.rl_item).setOnClickNoDoubleListener {
                when (item.oprType) {
                    // Passes the current non-host ids to the search screen under request code 100;
                    // the picked members come back through onFragmentResult.
                    1 -> {
                        // 添加
                        checkList.clear()
                        // With only the host in the list there is nothing to copy, so the search
                        // screen gets an empty id list.
                        if (list.size > 1) {
                            checkList.addAll(list.subList(1, list.size))
                        }
                        sipList.clear()
                        for (member in checkList) {
                            sipList.add(member.id)
                        }
                        startForResult(
                            SearchScheduleMeetingAccountsFragment.newInstance(
                                ArrayList(),
                                sipList
                            ), 100
                        )
                    }
                    2 -> {
                        // 删除
                        isDeleteVisible = !isDeleteVisible
                        // The whole grid is redrawn because every member cell must show or hide
                        // its remove icon.
                        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).adapter!!.notifyDataSetChanged()
                    }
                    else -> {
                        // 删除
                        if (isDeleteVisible) {
                            if (item.role != 1) { // 第一个主持人不允许删除
                                list.remove(item)
                                resetSubList()
                                // The count is kept in step by hand here, while the result
                                // handlers recompute it from list.size.
                                memberNum -= 1
                                setMemberTitleNum()
                            }
                        }
                    }
                }
            }
        }.setLayoutManager(GridLayoutManager(activity, 5))
    }

    /**
     * Switches the label between collapse and "see more", then rebuilds the grid data using the
     * new isExpand value.
     */
    @SuppressLint("SetTextI18n")
    private fun expandItem() {
        if (isExpand) {
            requireView().findViewById<TextView>(R.id.tv_more_member).text = "收起"
        } else {
            requireView().findViewById<TextView>(R.id.tv_more_member).text = "查看更多"
        }
        resetSubList()
    }

    /**
     * Picker default of now plus 15 minutes; for example, opening the screen at 10:00 preselects
     * 10:15.
     */
    private fun getLastestCalendar(): Calendar {
        val nowTime = System.currentTimeMillis() + (15 * 60 * 1000)// 当前时间往后加十五分钟
        val lastestDate = Date(nowTime)
        val c = Calendar.getInstance()
        c.time = lastestDate
        return c
    }

    /**
     * Same offset as getLastestCalendar, formatted with df for the initial time text, so confirm
     * can parse it straight away.
     */
    private fun getLastestTime(): String {
        val nowTime = System.currentTimeMillis() + (15 * 60 * 1000)// 当前时间往后加十五分钟
        val lastestDate = Date(nowTime)
        return df.format(lastestDate)
    }

    /**
     * Builds the date-time wheel once per view: the range runs from now to 30 December of the
     * current year plus 99, seconds are hidden, and a confirmed pick overwrites the time text.
     */
    private fun initTimePicker() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar months start at zero, so 11 is December.
        endDate.set(startDate.get(Calendar.YEAR) + 99, 11, 30)//时、分、秒用不到，给默认值就行。
        pvReleaseValidDateOptions = TimePickerView.Builder(activity, TimePickerView.OnTimeSelectListener { date, v ->
            requireView().findViewById<TextView>(R.id.tv_time).text = DateUtils.formatDateTimeMinute(date)
        }).apply {
            setTitleText("会议时间")
            setType(booleanArrayOf(true, true, true, true, true, false))// 是否显示年月日时分秒
            setLabel("年", "月", "日", "时", "分")// 默认设置为年月日时分秒
            setLabel("年", "月", "日", "时", "分")// 默认设置为年月日时分秒
            isCenterLabel(false)// 是否只显示中间选中项的label文字，false则每项item全部都带有label。
            setItemVisibleCount(15)// 设置最大可见条目数，小于在item总数条件下无效，偶数则自动减一
            setDate(getLastestCalendar())// 默认选中十五分钟后
            setRangDate(startDate, endDate)// 起始终止年月日设定
            setDecorView(null)
            setTextColorCenter(Color.WHITE)

            setCancelColor(this@ScheduleMeetingFragment._mActivity.resources.getColor(R.color.T666666))//取消按钮文字颜色
            setSubmitColor(this@ScheduleMeetingFragment._mActivity.resources.getColor(R.color.T4B7CDF))//确定按钮文字颜色
            setTitleBgColor(Color.WHITE)//标题背景颜色
            setBgColor(Color.BLACK)//滚轮背景颜色
            setLineSpacingMultiplier(2.0f)//设置两横线之间的间隔倍数
            setTitleColor(this@ScheduleMeetingFragment._mActivity.resources.getColor(R.color.T999999))// 标题文字颜色
            isCenterLabel(false)
            setDividerColor(0x66000000)// 分隔线颜色
        }.build()

    }

    /**
     * Order matters: the picker must exist before the time text's click handler can show it, and
     * the arguments must be read before checkMeetingAccount adds attendeeList.
     */
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        // pvReleaseValidDateOptions is lateinit, so showing it before this call would throw.
        initTimePicker()
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            closeInput()
            _mActivity.onBackPressed()
        }
        arguments?.apply {
            isScheduleMeeting = getBoolean("isScheduleMeeting")
            // The unchecked cast trusts that newInstance stored an ArrayList of MeetingItem.
            if (getSerializable("attendeeList") != null) attendeeList = getSerializable("attendeeList") as ArrayList<MeetingItem>
            isVideo = getBoolean("isVideo")
        }

        // The booking mode shows the time row from the start; the create mode shows ll_time
        // instead, with confirm labelled plainly.
        if (isScheduleMeeting) {
            requireView().findViewById<Button>(R.id.btn_confirm).text = "确定预约"
            requireView().findViewById<TextView>(R.id.tv_title).text = "预约会议"
            requireView().findViewById<RelativeLayout>(R.id.rl_meeting_time).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.tv_title).text = "创建会议"
            requireView().findViewById<Button>(R.id.btn_confirm).text = "确定"
            requireView().findViewById<LinearLayout>(R.id.ll_time).visibility = View.VISIBLE
        }

        // Default subject is the user's name followed by "的会议".
        requireView().findViewById<DeleteEditText>(R.id.tv_subject).setText(MApplication.application.getUserName() + "的会议")
        requireView().findViewById<TextView>(R.id.tv_time).apply {
            text = getLastestTime()
            setOnClickNoDoubleListener {
                hideSoftInput()
                pvReleaseValidDateOptions.show()
            }
        }
        // Applies the type passed in, so the label and isVideo match before the user opens the
        // type dialog.
        if (isVideo) {
            setVideoSelected()
        } else {
            setVoiceSelected()
        }
        // Confirm is ignored while a loading view is showing. Otherwise it requires a subject,
        // then either validates the time and books, or asks the presenter for the plan, whose
        // answer arrives in successForGetUserPlan.
        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickNoDoubleListener {
            if (isShowLoadingView()) return@setOnClickNoDoubleListener
            // 创建会议
            val text = requireView().findViewById<DeleteEditText>(R.id.tv_subject)
            if (TextUtils.isEmpty(text.text.toString())) {
                toast("请输入会议主题")
                return@setOnClickNoDoubleListener
            }
            if (isScheduleMeeting || isSelectScheduleMeeting) {
                // 预约会议
                if (System.currentTimeMillis() >= df.parse(requireView().findViewById<TextView>(R.id.tv_time).text.toString()).time) {
                    toast("预约时间不能小于当前时间")
                    return@setOnClickNoDoubleListener
                }
                // The start must be more than two minutes ahead; for example, at 10:00:30 a pick
                // of 10:02 fails, since 10:02:30 >= 10:02, while 10:03 passes. The check above
                // gives a separate message for times already past.
                if ((System.currentTimeMillis() + (2 * 60 * 1000)) >= df.parse(requireView().findViewById<TextView>(R.id.tv_time).text.toString()).time) {
                    // 创建时间大于开始时间
                    toast("预约时间不能在两分钟之内")
                    return@setOnClickNoDoubleListener
                }
                // The dialog is dismissed in successForCreateConf; createFailed dismisses it on
                // failure.
                showLoadingDialog("正在创建")
                createConf()
            } else {
                // 立即创建
                presenter.loadUserPlan()
            }

        }
        requireView().findViewById<TextView>(R.id.tv_meeting_time).setOnClickNoDoubleListener {
            showTimeDialog()
        }
        requireView().findViewById<TextView>(R.id.tv_meeting_type).setOnClickNoDoubleListener {
            showTypeDialog()
        }
        requireView().findViewById<TextView>(R.id.tv_more_member).setOnClickNoDoubleListener {
            isExpand = !isExpand
            expandItem()
        }
        // Runs last because building the host item needs both the view and attendeeList.
        checkMeetingAccount()
    }

    fun setMemberTitleNum() {
        requireView().findViewById<TextView>(R.id.tv_member_title).text = "与会人($memberNum)"
    }

    /**
     * Example: with 5 members collapsed, the grid gets the first 3 plus the two tiles (5 cells)
     * and "more" is visible; expanded, it gets all 7 cells; with 3 or fewer members "more" is
     * hidden.
     */
    fun resetSubList() {
        subList.clear()
        if (list.size > 3 && !isExpand) {
            requireView().findViewById<TextView>(R.id.tv_more_member).visibility = View.VISIBLE
            subList.addAll(list.subList(0, 3))
        } else {
            subList.addAll(list)
            requireView().findViewById<TextView>(R.id.tv_more_member).visibility = if (list.size > 3) View.VISIBLE else View.GONE
        }
        // The action tiles always come last, after whichever members are shown.
        subList.add(MeetingItem(1))//最后添加类型的
        subList.add(MeetingItem(2))//最后删除类型的
        requireView().findViewById<RecyclerView>(R.id.recyclerView1_include).updateList(subList)
    }

    /**
     * Instant mode: clearing isSelectScheduleMeeting sends confirm to the plan check, and hiding
     * the time row drops the start time.
     */
    @SuppressLint("SetTextI18n")
    private fun setImmediateSelected() {
        isSelectScheduleMeeting = false
        requireView().findViewById<TextView>(R.id.tv_meeting_time).text = timeImmediate
        requireView().findViewById<Button>(R.id.btn_confirm).text = "确定"
        requireView().findViewById<RelativeLayout>(R.id.rl_meeting_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_title).text = "创建会议"
    }

    /**
     * Booking mode: confirm will check the time text and post a booking.
     */
    @SuppressLint("SetTextI18n")
    private fun setScheduleSelected() {
        isSelectScheduleMeeting = true
        requireView().findViewById<TextView>(R.id.tv_meeting_time).text = timeSchedule
        requireView().findViewById<Button>(R.id.btn_confirm).text = "确定预约"
        requireView().findViewById<RelativeLayout>(R.id.rl_meeting_time).visibility = View.VISIBLE
    }

    /**
     * isVideo picks the media types "HDVideo,Data" for a booking and the video flag passed to
     * createConfInternal.
     */
    private fun setVideoSelected() {
        isVideo = true
        requireView().findViewById<TextView>(R.id.tv_meeting_type).text = typeVideo
    }

    private fun setVoiceSelected() {
        isVideo = false
        requireView().findViewById<TextView>(R.id.tv_meeting_type).text = typeVoice
    }

    /**
     * Only accounts whose parentId is "0" get the second button, which opens the meeting-time
     * package screen; everyone else sees just the acknowledgement button.
     */
    private fun showCallDurationNotEnough() {
        setBaseCircleDialog(CreateDialog(_mActivity,
                title = MApplication.application.getString(R.string.duration_not_enought),
                tip = MApplication.application.getString(R.string.meetingtime_not_enough_tip),
                leftBtnText = if (MApplication.loginInfo!!.parentId == "0")
                    arrayOf(MApplication.application.getString(R.string.i_know), MApplication.application.getString(R.string.increase_meettingtime)) else
                    arrayOf(MApplication.application.getString(R.string.i_know)),
                leftBtnAction = arrayOf({}, {
                    start(MeetingTimePackageFragment.newInstance())
                })))
    }

    /**
     * Same button rule as showCallDurationNotEnough, shown for the room shortage.
     */
    private fun showRoomQuantityNotEnough() {
        setBaseCircleDialog(CreateDialog(_mActivity,
                title = MApplication.application.getString(R.string.meetingroom_not_enought),
                tip = MApplication.application.getString(R.string.meettingroom_not_enough_tip_cannot_creat),
                leftBtnText = if (MApplication.loginInfo!!.parentId == "0")
                    arrayOf(MApplication.application.getString(R.string.i_know), MApplication.application.getString(R.string.increase_meettingroom)) else
                    arrayOf(MApplication.application.getString(R.string.i_know)),
                leftBtnAction = arrayOf({}, {
                    start(MeetingTimePackageFragment.newInstance())
                })))
    }

    /**
     * Builds the dialog on first use and shows it, then reuses it; position 0 maps to
     * timeImmediate and any other to timeSchedule, matching the items order.
     */
    private fun showTimeDialog() {
        if (_mActivity == null) {
            return
        }
        if (dialogTime == null) {
            val items = arrayOf(timeImmediate, timeSchedule)
            dialogTime = ActionSheetDialog(activity, items, null)
            dialogTime!!.isTitleShow(false)
            dialogTime!!.layoutAnimation(null)
            dialogTime!!.cancelText(getString(R.string.cancel))
            dialogTime!!.cancelTextColor(resources.getColor(R.color.T999999))
            dialogTime!!.lvBgColor(resources.getColor(R.color.white))
            dialogTime!!.show()

            dialogTime!!.setOnOperItemClickL(object : OnOperItemClickL {
                override fun onOperItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    try {
                        if (dialogTime != null) {
                            dialogTime!!.dismiss()
                            if (position == 0) {
                                setImmediateSelected()
                            } else {
                                setScheduleSelected()
                            }
                        } else {
                            throw NullPointerException()
                        }
                    } catch (exception: Exception) {
                        // Any exception while handling the pick closes the whole activity.
                        _mActivity.finish()
                    }

                }
            })
        } else {
            // A dialog that is already showing is not shown again.
            if (!dialogTime!!.isShowing) {
                dialogTime!!.show()
            }
        }
    }

    /**
     * Same lazy pattern as showTimeDialog: position 0 is video and anything else is voice.
     */
    private fun showTypeDialog() {
        if (_mActivity == null) {
            return
        }
        if (dialogType == null) {
            val items = arrayOf(typeVideo, typeVoice)
            dialogType = ActionSheetDialog(activity, items, null)
            dialogType!!.isTitleShow(false)
            dialogType!!.layoutAnimation(null)
            dialogType!!.cancelText(getString(R.string.cancel))
            dialogType!!.cancelTextColor(resources.getColor(R.color.T999999))
            dialogType!!.lvBgColor(resources.getColor(R.color.white))
            dialogType!!.show()

            dialogType!!.setOnOperItemClickL(object : OnOperItemClickL {
                override fun onOperItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    try {
                        if (dialogType != null) {
                            dialogType!!.dismiss()
                            if (position == 0) {
                                setVideoSelected()
                            } else {
                                setVoiceSelected()
                            }
                        } else {
                            throw NullPointerException()
                        }
                    } catch (exception: Exception) {
                        _mActivity.finish()
                    }

                }
            })
        } else {
            if (!dialogType!!.isShowing) {
                dialogType!!.show()
            }
        }
    }

    /**
     * Called when the booking request succeeds; opens the history list and confirms with a toast.
     */
    override fun successForCreateConf() {
        dismissLoadingDialog()
        start(HistoryConfListFragment.newInstance())
        toast("会议预约成功")
    }

    /**
     * Stores the plan figures in MApplication, then checks them in order: zero call time, then no
     * rooms left, then too few attendee seats. For example, peopleNumberAll 4 with 5 people in the
     * list stops at the toast.
     */
    override fun successForGetUserPlan(vo: UserServicePlanVO) {
        MApplication.errorCount = vo.peopleNumberAll
        MApplication.syncCount = vo.roomQuantity
        MApplication.lastEventTime = vo.callDuration
        if (vo.callDuration == 0L) {
            // 可通话时长为0，不允许拨打电话
            showCallDurationNotEnough()
        } else {
            if (vo.roomQuantity <= 0) {
                // 可创建会议室为0，不允许创建
                showRoomQuantityNotEnough()
            } else {
                if (vo.peopleNumberAll < list.size) {
                    // 可增加的与会人员数量小于默认数量
                    toast("您的可用与会人数不足，请购买套餐后再使用")
                } else {
                    // 符合所有创建会议的条件，推进一步操作，查询普通用户的sip账号
                    var ntList = ArrayList<MeetingItem>() // 要通过sip呼叫的人
                    // 根据userID查sip
                    val idHashMap = HashMap<String, MeetingItem>()
                    // Each member's id is used both for the lookup request and as the map key, so
                    // duplicate ids collapse into one entry.
                    val userIds = ArrayList<String>()
                    for (i in list) {
                        userIds.add(i.id)
                        idHashMap.put(i.id, i)
                    }
                    // Runs the request on the IO scheduler and delivers the result on the main
                    // thread, where the list and views are touched.
                    RetrofitFactory.api.listMeetingAccountByUserId(ReqUserIdSipVO().apply { userIdList = userIds }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : BaseObserver<RespUserIdSipVO>() {
                            override fun onStart() {
                                super.onStart()
                                showLoadingDialog(cancelable = false)
                            }

                            override fun onSuccees(respUserIdSipVO: RespUserIdSipVO) {
                                // list is rebuilt in response order from returned users only, so a
                                // member with no returned entry drops out of list.
                                list.clear()
                                for (i in respUserIdSipVO.list) {
                                    if (idHashMap.containsKey(i.userId)) {
                                        val temp = idHashMap[i.userId]
                                        if (temp != null) {
                                            temp.sip = i.sip
                                            list.add(temp)
                                        }
                                    }
                                }
                                // 过滤出除去主持人的人员
                                ntList.clear()
                                // ntList comes from the whole map, minus the logged-in user's id,
                                // so it can include members whose SIP lookup returned nothing.
                                for (entry in idHashMap) {
                                    if (entry.key!= MApplication.loginInfo?.id){
                                        ntList.add(entry.value)
                                    }
                                }
                                // 开始创建会议
                                startConfForResult()
                                // startConfForResult is subscribed first so that the join-success
                                // event can pop this screen.
                                showLoadingDialog(cancelable = false)
                                // Arms getConfDetailResult for the conference details that the
                                // create request will produce.
                                createConf = true
                                HuaWeiContext.instance.createConfInternal(ntList, isVideo, this@ScheduleMeetingFragment,requireView().findViewById<DeleteEditText>(R.id.tv_subject).text.toString())
                            }

                            override fun onCodeError(i: Int, msg: String) {
                                toast(msg)
                                dismissLoadingDialog()
                            }
                        }).also {
                            addSubscribe(it)
                        }
                }
            }
        }
    }

    /**
     * Leaves the screen once a join-success event arrives with a non-empty conference id; the
     * subscription is tied to the fragment's subscriptions.
     */
    private fun startConfForResult() {
        addSubscribe(EventBus.instance.subscribe(RxJoinVideoConfSuccessItem::class.java, AndroidSchedulers.mainThread(), Consumer {
            if (it.confID.isNotEmpty()) _mActivity.onBackPressed()
        }))
    }

    /**
     * Acts only after an instant create. If a call is already running it just drops the dialog;
     * missing details fail with -1; otherwise it joins as chairman, with video when the media type
     * is video or video plus data.
     */
    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
        if (createConf) {
            if (HuaWeiContext.instance.isInCall) {
                dismissLoadingDialog()
                return
            }
            if (confDetailInfo.chairmanPwd == null || confDetailInfo.chairmanPwd.isEmpty() || confDetailInfo.mediaType == null) {
                joinConfFailed(-1)
            } else {
                var param = TsdkConfJoinParam()
                val accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
                // The access number comes from the stored meeting account and may be null when
                // none is loaded.
                param.accessNumber = accessNumber
                param.confId = confId
                param.confPassword = confDetailInfo.chairmanPwd
                val isVideo = confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO || confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA
                HuaWeiContext.instance.joinConfChecked(param, isVideo, this, true)
            }
        }
    }

    /**
     * 506 and 507 get the matching purchase dialogs; any other code is shown as a toast.
     */
    override fun onCodeError(i: Int, msg: String) {
        when (i) {
            507 -> {
                // 506:通话时长不足；507:会议室不足
                showRoomQuantityNotEnough()
            }
            506 -> {
                showCallDurationNotEnough()
            }
            else -> {
                toast(msg)
            }
        }
    }

    /**
     * Search results come back with code -100 under "resultList" and are appended after the
     * current members; the count is then recomputed from list.size, host included.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == -100 && data != null) {
            val result = data.get("resultList") as ArrayList<MeetingItem>
            list.addAll(result)
            memberNum = list.size
            setMemberTitleNum()
            resetSubList()
        }
    }


    /**
     * Builds the booking request: the shown time is converted with DateUtil.localTimeUtc, and
     * every list member, host included, becomes an Attendee by user id.
     */
    fun createConf() {
        val conf = ReqCreateConf()
        conf.subject = requireView().findViewById<DeleteEditText>(R.id.tv_subject).text.toString()
        conf.startTime = DateUtil.localTimeUtc(requireView().findViewById<TextView>(R.id.tv_time).text.toString())
        val attendeeList = ArrayList<Attendee>()
        for (item in list) {
            val attendee = Attendee()
            attendee.quanetiaUserId = item.id
            attendeeList.add(attendee)
        }
        conf.attendees = attendeeList
        // Size has a floor of three, so 2 attendees request 3 and 5 request 5.
        conf.size = if (attendeeList.size < 3) 3 else attendeeList.size
        conf.mediaTypes = if (isVideo) "HDVideo,Data" else "Voice,Data"
        presenter.createConf(conf)
    }

    /**
     * Ends the whole activity after the failure toast.
     */
    fun createFailed() {
        dismissLoadingDialog()
        toast("创建预约会议失败")
        _mActivity.finish()
    }

    /**
     * Unlike onFragmentResult, this replaces the members: only the host is kept, and the returned
     * list follows it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 100 && resultCode == -100 && intent != null) {
            list.clear()
            list.add(0, chairman) // 清空后只保留主持人
            list.addAll(intent?.extras!!.get("resultList") as ArrayList<MeetingItem>)
            memberNum = list.size
            setMemberTitleNum()
            resetSubList()
        }
    }

    private val typeVideo = "视频会议"
    private val typeVoice = "语音会议"
    private val timeSchedule = "预约会议"
    private val timeImmediate = "即时会议"
    /**
     * Set once a retry has been started; the next join failure then offers the meeting settings
     * instead of another retry.
     */
    private var joinTwo = false
    /**
     * Clearing createConf and confId stops later detail results and failures from acting on a
     * conference that was already joined; the manager opens in video mode.
     */
    override fun joinVideoConfSuccessQUANETIA() {
        createConf = false
        setConfId("")
        // 加入成功，创建会议回调
        ConfManagerActivity.launcher.launch(_mActivity, true, true)
    }

    /**
     * Same as the video path, but the manager opens in voice mode.
     */
    override fun joinVoiceConfSuccessQUANETIA() {
        createConf = false
        setConfId("")
        // 加入成功，创建会议回调
        ConfManagerActivity.launcher.launch(_mActivity, false, true)
    }

    /**
     * Three outcomes: after a retry it offers settings; with no conference id it shows a toast;
     * otherwise it offers to cancel the conference or try again.
     */
    override fun joinConfFailed(errorCode: Int) {
        dismissLoadingDialog()
        // 加入会议失败
        if (joinTwo) {
            setBaseCircleDialog(CreateDialog(_mActivity, title = resources.getString(R.string.dialog_title), tip = resources.getString(R.string.join_conf_failed2),
                leftBtnText = arrayOf(resources.getString(R.string.dialog_cancel), resources.getString(R.string.dialog_set)), isCancelable = true, leftBtnAction = arrayOf({}, { MineActivity.launcher.openMeetingSettingForResult(this) })))
        } else {
            if (confId.isNullOrEmpty()) {
                val msg = resources.getString(R.string.join_conf_failed)
                toast(msg)
            } else {
                // 创建会议失败，取消会议恢复候选人，再次创建会议
                setBaseCircleDialog(CreateDialog(_mActivity, title = resources.getString(R.string.dialog_title), tip = resources.getString(R.string.create_failed2),
                    leftBtnText = arrayOf(resources.getString(R.string.dialog_cancel), resources.getString(R.string.again)), isCancelable = true, leftBtnAction = arrayOf({
                        // Cancel ends the created conference on the server; the listener only
                        // defers to its defaults apart from tracking the subscription.
                        RetrofitFactory.finishConference(object : RetrofitListener<BaseVO> {
                            override fun addSubscribeListener(subscription: Disposable) {
                                addSubscribe(subscription)
                            }

                            override fun onSuccees(t: BaseVO) {
                                super.onSuccees(t)
                            }

                            override fun onCodeError(i: Int, msg: String) {
                                super.onCodeError(i, msg)
                            }

                            override fun onStart() {
                                super.onStart()
                            }

                            override fun onComplete() {
                                super.onComplete()
                            }

                        }, confId)
                        // The id is cleared as soon as the request is sent, because
                        // finishConference already received it as an argument.
                        setConfId("")
                    }, {
                        // A non-zero result from the detail query is reported to the crash
                        // reporter; otherwise the loading dialog waits for getConfDetailResult to
                        // join again.
                        if (MeetingMgr.getInstance().queryConfDetail(confId) != 0) {
                            CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，" + errorCode + "，" + ClientInfo.getInstance().getClientType() + "，华为：" + HuaWeiContext.instance.account + " "))
                        } else {
                            showLoadingDialog(cancelable = false)
                        }
                        // Marks the retry so that the next failure takes the settings branch.
                        joinTwo = true
                    })))
            }
        }
    }
}
