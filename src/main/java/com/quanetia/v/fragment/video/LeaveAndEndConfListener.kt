/*
 * Forwards the leave/end conference dialog callbacks to the voice conference fragment and its
 * presenter. Leaving calls presenter.closeConf(). Any nonzero result is posted to the crash
 * reporter with the device model, account and conference id, and the activity is finished on
 * success. When the user is chair or created the conference and at most one member remains,
 * leaving first opens a two-button dialog: one button leaves temporarily and the other ends the
 * meeting.
 */
package com.quanetia.v.fragment.video

import app.core.base.state.ClientInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.ConfLeaveAndEndDialog
import com.tencent.bugly.crashreport.CrashReport

class LeaveAndEndConfListener(private val fragment: ConfManagerVoiceFragment) :
    ConfLeaveAndEndDialog.ConfLeaveAndEndListener {

    override fun minimize() {
        fragment.toMinimize()
    }

    override fun leaveConf() {
        // size <= 1 includes an empty list. For example, a chair with 1 member gets the prompt,
        // while a chair with 2 members leaves directly.
        if ((fragment.presenter.isChairMan || fragment.createNewConf) && fragment.members.size <= 1) { //是主持人、临时新建会议，并且只有一个与会人
            fragment.setBaseCircleDialog(
                CreateDialog(
                    fragment._mActivity,
                    title = "温馨提示",
                    content = "当前会议室无与会人，请确认是否结束会议。",
                    button = arrayOf("暂时离开", "结束会议"),
                    cancelable = true,
                    actionList = arrayOf({ //暂时离开
                        val ret = fragment.presenter.closeConf()
                        if (ret != 0) {
                            CrashReport.postCatchedException(BuglySDKException("离开会议失败，$ret，${ClientInfo.getInstance().model}，华为：${HuaWeiContext.getInstance().account}，会议id：${fragment.presenter.confID}"))
                        }
                        // In this branch, a return of 67108883 also finishes the activity, after
                        // the report has been posted.
                        if (ret == 0 || ret == 67108883) {
                            fragment.finishAct(fragment.leaveToast)
                        }
                    }, { //结束会议
                        fragment.finishConfBySdk() //结束sdk会议
                    })
                )
            )
        } else {
            val ret = fragment.presenter.closeConf()
            if (ret != 0) {
                CrashReport.postCatchedException(BuglySDKException("离开会议失败，$ret，${ClientInfo.getInstance().model}，华为：${HuaWeiContext.getInstance().account}，会议id：${fragment.presenter.confID}"))
            }
            // Here only 0 finishes the activity; any other code is reported and the fragment stays
            // open.
            if (ret == 0) {
                fragment.finishAct(fragment.leaveToast)
            }
        }
    }

    override fun endConf() {
        // Same fragment call as the dialog's end button.
        fragment.finishConfBySdk() //结束sdk会议
    }
}
