package com.quanetia.v.fragment.video

import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import app.res.ViewIds
import app.mvp.base2.BasePresenterFragment
import com.huawei.ecterminalsdk.base.TsdkConfRole
import com.huawei.opensdk.commonservice.util.LogUtil
import com.huawei.opensdk.demoservice.ConfConstant
import com.huawei.opensdk.demoservice.MeetingMgr
import com.huawei.opensdk.demoservice.Member
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.torvatix.sjoem.scrolllayout.ScrollLayout
import com.quanetia.R
import com.quanetia.commom.widget.SignalInfomationDialog
import com.quanetia.m.MemberListVO
import com.quanetia.m.ReqSipVO

// This file holds part of the class ConfManagerFragment: the conference member
// handling that refreshes the small video labels, mute icons and member lists,
// and the toolbar and part-one hiding animation.
// Members used here and declared elsewhere:
//   private fun setTORVATIXAccountToMembers()
//   private fun updateRecyclerViewList3()
//   fun getTranslateAnimation(...): TranslateAnimation
//   fun updateRecyclerViewList()
class ConfManagerFragment : BasePresenterFragment<ConfManagerPresenter>() ,
    IConfManagerContract.ConfManagerView {

    var currentPage = 1

    lateinit var mConfRemoteSmallVideoText_01: TextView
    lateinit var mConfRemoteSmallVideoText_02: TextView
    lateinit var mConfRemoteSmallVideoText_03: TextView

    private var watchMemberList = ArrayList<Member>()
    private var sip2 = ""
    private var sip3 = ""
    private var sip4 = ""
    private var TSDK_E_CONF_ROLE_CHAIRMAN = true
    private val TAG = ConfManagerFragment::class.java.simpleName
    private val mHandler: ConfManagerHandler = ConfManagerHandler(this)

    var members = arrayListOf<Member>()
    private var chairManItem: Member? = null
    private val arrayMapMemberList:ArrayMap<String,MemberListVO.MemberList> = ArrayMap()

    private var reqSipList:HashSet<String> = hashSetOf()

    @Suppress("NAME_SHADOWING")
    private fun getTORVATIXAccount2() {
        val currentConferenceMemberList = MeetingMgr.getInstance().currentConferenceMemberList
        val inConfMembers = arrayListOf<Member>()
        val members2 = arrayListOf<Member>()
        var isNeedShow = true

        // The SDK list is copied into members2, so the loop below works on a snapshot.
        val tempAllMembers = currentConferenceMemberList.run {
            members2.clear()
            members2.addAll(this)
            members2
        }

        if (tempAllMembers.isNotEmpty()) {

            // When the remote number is already resolved, only the remote name is swapped and the
            // three small slots are not refilled from the watch list.
            if (reqSipList.contains(SignalInfomationDialog.remote)){
                SignalInfomationDialog.remote = arrayMapMemberList[SignalInfomationDialog.remote]!!.userName
                LogUtil.i(TAG, "视频名称  原来已获取过后台 ")
            }else{
                LogUtil.i(TAG, "视频名称  原来还没获取")

                watchMemberList.clear()
                watchMemberList.addAll(presenter.watchMemberList as ArrayList<Member>)
                // Each page shows three members, so page 1 reads indices 0 to 2 and page 2 reads 3
                // to 5; a slot past the end of the list keeps its previous text and number.
                var position = ((currentPage * 3) - 3)
                if (position < watchMemberList.size) {
                    sip2 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_2).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_01 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_01.text = SignalInfomationDialog.small_01
                }
                position++
                if (position < watchMemberList.size) {
                    sip3 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_3).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_02 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_02.text = SignalInfomationDialog.small_02
                }
                position++
                if (position < watchMemberList.size) {
                    sip4 = watchMemberList[position].number
                    requireView().findViewById<ImageView>(ViewIds.conf_mute_iv_4).isSelected = watchMemberList[position].isMute
                    SignalInfomationDialog.small_03 = watchMemberList[position].displayName
                    mConfRemoteSmallVideoText_03.text = SignalInfomationDialog.small_03
                }
            }

            // Numbers already in reqSipList replace the SDK display name with the account user
            // name. The !! requires every number in reqSipList to also be a key in
            // arrayMapMemberList.
            if(reqSipList.contains(sip2)){
                SignalInfomationDialog.small_01 = arrayMapMemberList[sip2]!!.userName
                mConfRemoteSmallVideoText_01.text = SignalInfomationDialog.small_01
            }
            if(reqSipList.contains(sip3)){
                SignalInfomationDialog.small_02 = arrayMapMemberList[sip3]!!.userName
                mConfRemoteSmallVideoText_02.text = SignalInfomationDialog.small_02
            }
            if(reqSipList.contains(sip4)){
                SignalInfomationDialog.small_03 = arrayMapMemberList[sip4]!!.userName
                mConfRemoteSmallVideoText_03.text = SignalInfomationDialog.small_03
            }

            for (member in members2) {
                // The local member always counts as in the conference. Without the chairman role
                // the bottom buttons are hidden; the flag is only ever cleared here.
                if (member.isSelf) {
                    if (member.role != TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                        TSDK_E_CONF_ROLE_CHAIRMAN = false
                        requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn_selected).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(ViewIds.rl_bottom_btn).visibility = View.GONE
                    }
                    member.status = ConfConstant.ParticipantStatus.IN_CONF
                }

                if (member.status == ConfConstant.ParticipantStatus.IN_CONF) {

                    // Numbers containing "huawei" are kept out of the member list and the mute
                    // icon updates.
                    if (!member.number.contains("huawei")) {
                        if (member.number == sip2) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_2)?.isSelected = member.isMute
                        } else if (member.number == sip3) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_3)?.isSelected = member.isMute
                        } else if (member.number == sip4) {
                            view?.findViewById<ImageView>(ViewIds.conf_mute_iv_4)?.isSelected = member.isMute
                        }
                        inConfMembers.add(member)
                    }
                }
            }

        }
        LogUtil.i(TAG, "在会人数：" + inConfMembers.size)
        // The list is treated as unchanged whenever the count matches, so one member joining and
        // another leaving in the same refresh takes the else branch and shows no toast.
        if (inConfMembers.isEmpty() || members.size == inConfMembers.size) {
            isNeedShow = false
        }

        if (isNeedShow) {
            //  显示列表
            mHandler.sendEmptyMessageDelayed(1, 0)

            // An empty previous list means a first fill, so no join or leave toasts are shown.
            if (members.size > 0) {
                //与会人员发生变化
                var inConfList = arrayListOf<String>()
                var  tempMembers = HashMap<String,String>()
                var  tempMembers2 = HashMap<String,String>()
                var  sipList = arrayListOf<String>()

                inConfList.clear()
                sipList.clear()
                for(inConf in inConfMembers){
                    inConfList.add(inConf.number)
                    tempMembers[inConf.number] = inConf.displayName
                }

                for(member in members) {
                    // The name falls back to quanetiaAccount, then to displayName unless that is
                    // empty or contains "+99", else to "". Members left with an empty name are
                    // never reported as leaving.
                    if(member.userName.isNullOrEmpty() || member.userName.isNullOrEmpty() || member.userName.contains("+99")){
                        member.userName = if (member.quanetiaAccount.isNullOrEmpty()) if(member.displayName.isNullOrEmpty() ||  member.displayName.contains("+99")) "" else member.displayName  else member.quanetiaAccount
                    }
                    if(!member.userName.isNullOrEmpty()){
                        sipList.add(member.number)
                        tempMembers2[member.number] = member.userName
                    }
                }
                for(inConf in inConfList){
                    // The !! holds because tempMembers gets a key for every entry of inConfList in
                    // the same loop; names containing "+99" are not announced.
                    if( !sipList.contains(inConf)&& !tempMembers[inConf]!!.contains("+99")){
                        toast("${tempMembers[inConf]}已进入会议")
                    }
                }
                for(numb in sipList){
                    if( !inConfList.contains(numb)){
                        toast("${tempMembers2[numb]}已离开会议")
                    }
                }
            }



            // The chairman is moved to index 0; if several members hold that role, the last one
            // seen ends up first and in chairManItem.
            members.clear()
            chairManItem = null
            val sipList = arrayListOf<String>()
            for (member in inConfMembers) {
                if (member.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    chairManItem = member
                    members.add(0, member)
                } else {
                    members.add(member)
                }
                // Only numbers not yet looked up are sent to the backend, so each number is
                // requested once.
                if(!reqSipList.contains(member.number) ){
                    sipList.add(member.number)
                }
            }


            // The list is refreshed before the request only while the tab label reads "与会人"; with
            // nothing to look up, known accounts are applied straight away.
            if(sipList.size>0) {
                if (view?.findViewById<TextView>(ViewIds.tv_scroll_1)?.text.toString() == "与会人"){
                    updateRecyclerViewList()
                }
                presenter.listMeetingAccountBySipList(ReqSipVO(sipList))
            }else{
                setTORVATIXAccountToMembers()
            }

        } else {
            //不显示会议成员列表
            members.clear()
            chairManItem = null
            for (member in inConfMembers) {
                if (member.role == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                    chairManItem = member
                    members.add(0, member)
                } else {
                    members.add(member)
                }
            }
            updateRecyclerViewList3()
        }
    }
    private fun hideButton() {
        // Nothing runs if the toolbar is already hidden or the scroll layout is showing, so a
        // second call cannot restart the animation.
        if (requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility != View.VISIBLE
            || requireView().findViewById<ScrollLayout>(ViewIds.scrollLayout).visibility == View.VISIBLE) {
            return
        }

        // Part one slides down and the toolbar slides up by the same px_65 distance; GONE is set
        // only when each animation ends, so the views stay visible while they move.
        val dimen = resources.getDimension(R.dimen.px_65)
        requireView().findViewById<LinearLayout>(ViewIds.ll_part_1).startAnimation(
            getTranslateAnimation(0f, dimen,
                onAnimationEnd = {
                    requireView().findViewById<LinearLayout>(ViewIds.ll_part_1).visibility = View.GONE
                }
            )
        )

        requireView().findViewById<Toolbar>(ViewIds.toolbar).startAnimation(
            getTranslateAnimation(0f, -dimen,
                onAnimationEnd = {
                    requireView().findViewById<Toolbar>(ViewIds.toolbar).visibility = View.GONE
                }
            )
        )

        // Full screen is applied only outside portrait orientation.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            _mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
}
