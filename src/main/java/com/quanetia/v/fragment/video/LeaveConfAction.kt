/*
 * Callback that leaves the current conference through the dialog owner's presenter.
 */
package com.quanetia.v.fragment.video

import app.core.base.state.ClientInfo
import com.solritec.esdlumen.state.HuaWeiContext
import com.quanetia.commom.utils.BuglySDKException
import com.tencent.bugly.crashreport.CrashReport

class LeaveConfAction(private val dialog: LeaveAndEndConfDialog): () -> Unit{
    override fun invoke() {
        val result: Int = dialog.owner.presenter.closeConf()
        // A non-zero close result goes to Bugly with the result, last error code, account and
        // conference id; zero finishes the activity with the leave toast.
        if (result != 0) {
            CrashReport.postCatchedException(
                BuglySDKException(
                    "离开会议失败，"
                            + result.toString() + "，" + ClientInfo.getInstance().lastErrorCode
                            + "，华为：" + HuaWeiContext.getInstance().account + "，会议id：" + dialog.owner.presenter.getConfID()
                )
            )
        } else {
            dialog.owner.finishAct(dialog.owner.leaveToast)
        }
    }
}
