/*
 * Shows one contact's profile from the MeetingItem passed in its arguments. From it the user can
 * add or remove the friend, edit the remark, dial the phone, or start a video or voice conference
 * with that contact. startConf looks up the contact's SIP account and asks HuaWeiContext to create
 * a conference, passing this fragment as the listener. The inherited callbacks then run in order:
 * getConfDetailResult joins with the chairman password, and the joinVoice/joinVideo success
 * callbacks open ConfManagerActivity. If joining fails, joinConfFailed can offer a manual retry.
 * The joiningConf and confDetailQueried flags, plus the inherited confId, tie these separate
 * callbacks together.
 */
package com.quanetia.v.fragment.contacts

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.core.base.state.ClientInfo
import app.meeting.api.ConferenceApi
import com.huawei.ecterminalsdk.base.TsdkConfJoinParam
import com.huawei.ecterminalsdk.base.TsdkConfMediaType
import com.huawei.opensdk.demoservice.ConfDetailInfo
import com.huawei.opensdk.demoservice.MeetingMgr
import com.solritec.esdlumen.state.HuaWeiContext
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.AndroidUtils
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.contacts.ReqDeletePortalUserRelationVO
import com.quanetia.m.sip.ReqUserIdSipVO
import com.quanetia.m.sip.RespUserIdSipVO
import com.quanetia.v.activity.ApplyFriendsActivity
import com.quanetia.v.activity.ConfManagerActivity
import com.quanetia.v.activity.MineActivity
import com.tencent.bugly.crashreport.CrashReport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_contacts_info.*

class ContactsInfoFragment : SwipeBackBaseFragment() {
    // Holds an empty default until initEventAndData replaces it with the argument. Later steps
    // change it in place: sip after the lookup, isRelation after deletion and description after a
    // remark edit.
    private var meetingItem = MeetingItem()
    // Invitee list passed to createConfInternal. It is cleared on each successful lookup, so it
    // holds at most the one contact.
    private var meetingItemList: ArrayList<MeetingItem> = ArrayList()

    companion object {
        // Stores the item under the "info" key, which initEventAndData reads back with
        // getSerializable.
        fun newInstance(info: MeetingItem): ContactsInfoFragment {
            val args = Bundle()
            val fragment = ContactsInfoFragment()
            args.putSerializable("info", info)
            fragment.arguments = args
            return fragment
        }
    }

    //添加好友标签
    private val addFriendLabel = "添加好友"
    // tv_action shows one of these two labels depending on meetingItem.isRelation, and its click
    // handler branches on the same field.
    private val deleteFriendLabel = "删除好友"

    override fun getLayoutId(): Int {
        return R.layout.fragment_contacts_info
    }

    // Set true just before createConfInternal and reset by either join-success callback. While it
    // is false, getConfDetailResult ignores any conference detail it receives.
    private var joiningConf = false
    // Set once the user has asked for a manual detail query. After that, a later failure shows the
    // meeting-settings dialog instead of the retry dialog.
    private var confDetailQueried = false

    override fun initEventAndData() {
        //监听网络
        watchHuaWeiAndNetWork()

        // With no arguments, the default empty MeetingItem stays in use.
        arguments?.let {
            meetingItem = it.getSerializable("info") as MeetingItem
        }

        // Only the value 1 counts as an existing friendship; any other value shows the add label.
        if (meetingItem.isRelation == 1) {
            tv_action.text = deleteFriendLabel
        } else {
            tv_action.text = addFriendLabel
        }

        tv_action.setOnClickNoDoubleListener {
            //如果已经是好友关系
            if (meetingItem.isRelation == 1) {
                //删除好友
                setBaseCircleDialog(
                        CreateDialog(
                                _mActivity,
                                tv_dialog_content = "确定要删除该联系人吗？",
                                btnText = arrayOf("取消", "确定"), fun_btnFuncs = arrayOf(
                                    fun() {},
                                    fun() {
                                        // Deletion runs only from the confirm button; the cancel
                                        // button's function does nothing.
                                        deleteFriend(meetingItem.id)
                                    }
                                )
                        )
                )
            } else {
                //邀请加好友
                ApplyFriendsActivity.start(this@ContactsInfoFragment, meetingItem.id, meetingItem.description)
            }
        }

        //是否有备注显示备注用户名
        //显示用户名

        if (!meetingItem.description.isNullOrEmpty()) {
            tv_name.text = meetingItem.description
            tv_name2.text = "用户名称:${meetingItem.userName}"
        } else {
            tv_name.text = meetingItem.userName
        }

        //显示邮箱
        if (meetingItem.email.isNullOrEmpty()) {
            fl_email.visibility = View.GONE
            tv_email.visibility = View.GONE
            tv_email_hint.visibility = View.GONE
        } else {
            tv_email.text = meetingItem.email
        }
        //显示手机
        if (meetingItem.phone.isNullOrEmpty()) {
            fl_phone.visibility = View.GONE
            tv_phone.visibility = View.GONE
            tv_phone_hint.visibility = View.GONE
        } else {
            tv_phone.text = meetingItem.phone
        }
        //返回
        iv_back.setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }
        //备注
        tv_remark.setOnClickNoDoubleListener {
            // The request code -1 is the one onFragmentResult checks for when RemarkFragment
            // returns.
            startForResult(RemarkFragment.newInstance(meetingItem), -1)
        }
        //头像
        iv_icon.loadUrl(
                meetingItem.icon,
                loadRes =
                R.drawable.my_man
                , defRes =
                R.drawable.my_man
                , isCircle = true
        )
        //拨打手机
        tv_phone.setOnClickNoDoubleListener {
            val builder = CreateDialog(
                    _mActivity,
                    tv_dialog_title = "拨打电话",
                    tv_dialog_content = meetingItem.phone,
                    btnText = arrayOf("取消", "拨打"),
                    fun_btnFuncs = arrayOf({}, {
                        // Dialing is handed to AndroidUtils.checkPhonePermission together with the
                        // contact's number.
                        AndroidUtils.checkPhonePermission(_mActivity, meetingItem.phone)
                    })
            )
            setBaseCircleDialog(builder)
        }

        //视频通话
        tv_videoconferencing.setOnClickNoDoubleListener {
            startConf(true)
        }

        //语音通话
        tv_voiceconferencing.setOnClickNoDoubleListener {
            startConf(false)
        }

        //如果跟自己聊天,则不显示那些没用的按钮
        if (meetingItem.id == (MApplication.loginInfo?.id)) {
            tv_action.visibility = View.INVISIBLE
            tv_remark.visibility = View.INVISIBLE
            tv_phone.setOnClickNoDoubleListener {
            }
        }
    }

    // A contact with status 6 cannot be invited. If the loading view is already showing, the call
    // returns, so a second tap cannot start a parallel lookup.
    fun startConf(video: Boolean) {
        if (meetingItem.status == 6) {
            toast("该账号被冻结，不能邀请入会")
            return
        }
        if (isShowLoadingView()) {
            return
        }
        ConferenceApi.api.listMeetingAccountByUserId(
                ReqUserIdSipVO().apply {
                    userIdList = arrayListOf(meetingItem.id)
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(
                        object : BaseObserver<RespUserIdSipVO>() {
                            override fun onStart() {
                                super.onStart()
                                showLoadingDialog(resources.getString(R.string.network_loading), false)

                            }

                            override fun onSuccees(data: RespUserIdSipVO) {
                                // The contact's SIP comes from the first returned element. If the
                                // list is null or empty, meetingItem.sip keeps whatever value it
                                // already had.
                                data.list?.takeIf {
                                    it.isNotEmpty()
                                }?.let {
                                    meetingItem.sip = data.list.elementAt(0).sip
                                }
                                meetingItemList.clear()
                                // When the contact is the logged-in user, nobody is added, so the
                                // conference is created with an empty invitee list.
                                if (meetingItem.id != MApplication.loginInfo?.id) {
                                    meetingItemList.add(
                                            MeetingItem().apply {
                                                sip = meetingItem.sip
                                                userName = meetingItem.userName
                                                id = meetingItem.id
                                                icon = meetingItem.icon
                                            }
                                    )
                                }
                                // The flag must be set before createConfInternal; otherwise the
                                // detail callback it triggers would be ignored by
                                // getConfDetailResult.
                                joiningConf = true
                                HuaWeiContext.getInstance().createConfInternal(meetingItemList, video, this@ContactsInfoFragment)
                            }

                            override fun onCodeError(code: Int, msg: String) {
                                dismissLoadingDialog()
                                toast(msg)
                            }
                        }
                )
                .apply {
                    // Registers the subscription with the base fragment's subscription handling.
                    addSubscribe(this)
                }
    }

    override fun getConfDetailResult(confDetailInfo: ConfDetailInfo) {
        if (!joiningConf) {
            return
        }

        // Already in a call: only the loading dialog is dismissed, and joiningConf stays true.
        if (HuaWeiContext.getInstance().isInCall) {
            //在通话中，什么都不干
            dismissLoadingDialog()
            return
        }

        // Joining needs both the chairman password and a media type. If either is missing, it goes
        // straight to joinConfFailed with code -1.
        if (confDetailInfo.chairmanPwd.isNullOrEmpty() || confDetailInfo.mediaType == null) {
            joinConfFailed(-1)
        } else {
            val param = TsdkConfJoinParam().apply {
                accessNumber = MApplication.loginInfo?.meetingAccountVo?.accessNumber
                confId = this@ContactsInfoFragment.confId
                confPassword = confDetailInfo.chairmanPwd
            }

            // Joins as video when the media type is TSDK_E_CONF_MEDIA_VIDEO or
            // TSDK_E_CONF_MEDIA_VIDEO_DATA. Any other type, for example a voice-only type, joins
            // as voice.
            HuaWeiContext.getInstance().joinConfChecked(param, (confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO) || (confDetailInfo.mediaType == TsdkConfMediaType.TSDK_E_CONF_MEDIA_VIDEO_DATA), this@ContactsInfoFragment)
        }
    }


    // Clearing joiningConf and confId stops later detail results from triggering another join. The
    // activity is then launched in voice mode (first flag false).
    override fun joinVoiceConfSuccessQUANETIA() {
        joiningConf = false
        confId = ""
        ConfManagerActivity.launcher.launch(_mActivity, false, true)
    }

    override fun joinVideoConfSuccessQUANETIA() {
        joiningConf = false
        confId = ""
        ConfManagerActivity.launcher.launch(_mActivity, true, true)
    }

    // Chooses one of three outcomes. If a manual query was already made, it offers the meeting
    // settings. If a confId was obtained, it offers a retry. Otherwise it shows a toast.
    override fun joinConfFailed(resultCode: Int) {
        dismissLoadingDialog()

        if (confDetailQueried) {//调用过2次查询
            setBaseCircleDialog(CreateDialog(_mActivity, tv_dialog_title = resources.getString(R.string.dialog_title), tv_dialog_content = resources.getString(R.string.join_conf_failed2), btnText = arrayOf(resources.getString(R.string.dialog_cancel), resources.getString(R.string.dialog_set)), cancelable = true, fun_btnFuncs = arrayOf({}, {
                //弹出帐号配置页面
                MineActivity.launcher.openMeetingSettingForResult(this@ContactsInfoFragment)
            })))
            return
        }

        if (!confId.isNullOrEmpty()) {//失败前获取到了confId,说明失败时可以手工重试的
            setBaseCircleDialog(CreateDialog(_mActivity, tv_dialog_title = resources.getString(R.string.dialog_title), tv_dialog_content = resources.getString(R.string.create_failed2), btnText = arrayOf(resources.getString(R.string.dialog_cancel), resources.getString(R.string.again)), cancelable = true, fun_btnFuncs = arrayOf({}, {
                //尝试查询会议详情
                showLoadingDialog(cancelable = false)
                // A return value of 0 leaves the loading dialog up while waiting for
                // getConfDetailResult. Any other value dismisses the dialog and reports the
                // failure code, client version and Huawei account to Bugly. In both cases
                // confDetailQueried becomes true.
                val ret = MeetingMgr.getInstance().queryConfDetail(confId)
                if (0 != ret) {
                    dismissLoadingDialog()
                    CrashReport.postCatchedException(BuglySDKException("查询会议详情失败，$resultCode，${ClientInfo.getInstance().getClientVersion()}，华为：${HuaWeiContext.getInstance().account} "))
                }
                confDetailQueried = true
            })))
        } else {
            toast(resources.getString(R.string.join_conf_failed))// 加入会议失败
        }
    }

    //删除好友
    private fun deleteFriend(teamUserId: String) {
        ConferenceApi.api.deletePortalUserRelation(
                ReqDeletePortalUserRelationVO(teamUserId)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {
                    override fun onStart() {
                        super.onStart()
                        showLoadingDialog()
                    }

                    override fun onSuccees(data: BaseVO) {

                        // Decrements the shared MApplication.connectionState counter, the reverse
                        // of the increment in onFragmentResult. The label and isRelation are
                        // updated locally to match the server, then the host activity gets
                        // RESULT_OK and goes back.
                        MApplication.connectionState--
                        tv_action.text = addFriendLabel
                        meetingItem.isRelation = 0
                        toast("你们已经解除好友关系")
                        confActivity?.setResult(Activity.RESULT_OK)
                        confActivity?.onBackPressed()
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        toast(msg)
                    }

                    // The loading dialog is dismissed here rather than in onSuccees or
                    // onCodeError.
                    override fun onComplete() {
                        dismissLoadingDialog()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Handles the remark returned by RemarkFragment under request code -1 with RESULT_OK.
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == -1 && resultCode == Activity.RESULT_OK) {
            var description: String = ""
            try {
                // If "description" is absent or not a String, the cast throws and is caught. The
                // value then stays "" and is handled like a cleared remark.
                description = data?.get("description") as String
            }catch (e:Exception){
            }
            // The counter is bumped only when the returned remark differs from the one currently
            // held by this screen.
            if (meetingItem.description != description) {
                // Example: the held remark is null and "" comes back. The two differ, so the
                // counter goes up by one and the remark becomes "". Returning "A" while "A" is
                // already held changes neither.
                MApplication.connectionState++
                meetingItem.description = description
            }
            // An empty remark shows the user name as the main name and blanks the second line.
            if (description.isEmpty()) {
                tv_name.text = meetingItem.userName
                tv_name2.text = ""
            } else {
                tv_name.text = description
                tv_name2.text = "用户名称:${meetingItem.userName}"
            }
        }
    }


}
