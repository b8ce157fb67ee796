/*
 * Acts on the three choices of the leave/end conference dialog by calling into the owning
 * ConfManagerFragment. endConf and minimize pass straight through. leaveConf first checks for a
 * chair or creator who is alone, and offers a choice between leaving for now and ending the
 * conference. Otherwise it closes the conference and finishes the page; any failure is reported,
 * and only one result code still closes the page.
 */
package com.quanetia.v.fragment.video

import app.core.base.state.ClientInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.BuglySDKException
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.widget.ConfLeaveAndEndDialog
import com.tencent.bugly.crashreport.CrashReport

class ConfLeaveListener(private val fragment: ConfManagerFragment):
        ConfLeaveAndEndDialog.ConfLeaveAndEndListener {
    override fun endConf() {
        fragment.finishConfBySdk()
    }
    override fun minimize() {
        fragment.toMinimize()
    }
    override fun leaveConf() {
        // The check members.size <= 1 covers both an empty list and a list holding only the user.
        // For example, a chairman with one member gets the dialog instead of leaving directly.
        if ((fragment.presenter.isChairMan || fragment.createNewConf) && fragment.members.size <= 1 ) {
            val conId = arrayOf("暂时离开", "结束会议")
            fragment.baseCircleDialog = CreateDialog(fragment._mActivity,
                    title = "温馨提示", content = "当前会议室无与会人，请确认是否结束会议。",
                    buttonTexts = conId, canceledOnTouchOutside = true,
                    listeners = arrayOf<() -> Unit>({
                        // The first lambda matches the first button text: the conference is closed
                        // locally without checking the result, then the page finishes.
                        fragment.presenter.closeConf()
                        fragment.finishAct(fragment.leaveToast)
                    },
                            { fragment.finishConfBySdk() }))
            // Returning here keeps the plain leave path below from also running.
            return
        }
        val result: Int = fragment.presenter.closeConf()
        // Any nonzero result is reported with the client state, the Huawei state and the
        // conference id.
        if (result != 0) {
            CrashReport.postCatchedException(BuglySDKException("离开会议失败，$result，${ClientInfo.instance.state}，华为：${HuaWeiContext.instance.state}，会议id：${fragment.presenter.confID}"))
            // only this error code still lets the page close
            if (result != 67108883){
                return
            }
        }
        fragment.finishAct(fragment.leaveToast)

    }
}
