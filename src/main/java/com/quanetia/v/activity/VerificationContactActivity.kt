/*
 * Shows one friend request (name, avatar, message) passed in through intent extras and lets the
 * user accept or reject it while it is still pending. Launcher.startForResult packs the extras and
 * starts with request code 1. initData reads them in loadExtras before updateViews renders them.
 * Accept posts status 3 at once; reject asks for confirmation before posting status 4. On success
 * the activity sets RESULT_OK and goes back so the caller can refresh.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.torvatix.sjoem.loadUrl
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.CreateDialog
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.BaseVO
import com.quanetia.m.contacts.ReqExamineApplyFriend
import kotlinx.android.synthetic.main.verification_contact_act.*
import zoom.toast.ToastUtils
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.quanetia.R

class VerificationContactActivity : SwipeBackBaseActivity() {

    /**
     * Defaults are replaced in loadExtras; when the intent has no extras these become null, and a
     * null status matches no branch.
     */
    var contactName : String? = ""
    var avatarUrl : String? = ""
    var requestMessage : String?= ""
    var requestId: String? = ""
    var status : Int? = 0

    override fun getLayoutId(): Int {
        return R.layout.verification_contact_act
    }

    companion object Launcher{
        /**
         * Keys here must match those read in loadExtras.
         */
        fun startForResult(activity: Activity, name : String?, icon: String?, message: String?, id : String?, status : Int ){
            val bundle = Bundle()
            bundle.apply {
                putString("name", name)
                putString("icon", icon)
                putString("message", message)
                putString("id", id)
                putInt("status", status)
            }
            startActivityForResult(activity, VerificationContactActivity::class.java, 1, bundle)
        }
    }

    override fun getTitleText(): String {
        return "联系人"
    }

    fun loadExtras(){
        val bundle = intent.extras
        // getString with a default gives an empty string for a missing key; the safe call gives
        // null only when the whole bundle is absent.
        contactName = bundle?.getString("name", "")
        avatarUrl = bundle?.getString("icon", "")
        requestMessage = bundle?.getString("message", "")
        requestId = bundle?.getString("id", "")
        status = bundle?.getInt("status", 0)
    }

    override fun initData() {
        loadExtras()
        updateViews()

        // Clicks do nothing unless status is 2, because other statuses reuse this button to show
        // the result.
        agree.setOnClickNoDoubleListener {
            // 同意
            if (status == 2) {
                examineApply(3)
            }
        }

        reject.setOnClickNoDoubleListener {
            // 拒绝
            if (status == 2) {
                // Actions pair with the button texts by position: cancel does nothing, and confirm
                // sends status 4.
                var mActions = arrayOf({}, {
                    examineApply(4)
                })
                var dialog = CreateDialog(this,
                    message = "确定要拒绝对方的好友申请吗？", actions = mActions,
                    btnTexts = arrayOf("取消", "确定"))
                setDialog(dialog)
            }
        }
    }

    fun updateViews() {
        nameTv.text = contactName
        messageTv.text = requestMessage
        // 状态 2 为待处理，显示拒绝按钮；其余状态显示处理结果
        if (status == 2) {
            reject.visibility = View.VISIBLE
        } else if (status == 3) {
            agree.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.bwhite))
            agree.helper.setBackgroundColorNormal(androidx.core.content.ContextCompat.getColor(this, R.color.EEEEEE))
            agree.text = "已通过"
        } else if (status == 4) {
            agree.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.bwhite))
            agree.helper.setBackgroundColorNormal(androidx.core.content.ContextCompat.getColor(this, R.color.EEEEEE))
            agree.text = "已拒绝"
        } else if (status == 6) {
            agree.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.bwhite))
            agree.helper.setBackgroundColorNormal(androidx.core.content.ContextCompat.getColor(this, R.color.EEEEEE))
            agree.text = "已忽略"
        } else if (status == 7) {
            agree.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.bwhite))
            agree.helper.setBackgroundColorNormal(androidx.core.content.ContextCompat.getColor(this, R.color.EEEEEE))
            agree.text = "已过期"
        }
        avtar.loadUrl(avatarUrl, R.drawable.my_man, R.drawable.my_man, isCircle = true, dontAnimate = false)
    }

    /**
     * The parameter shadows the status field, so the request and the toast check use the requested
     * outcome rather than the status that was loaded.
     */
    fun examineApply(status: Int) {
        showLoadingDialog()
        val reqExamineApplyFriend = ReqExamineApplyFriend()
        reqExamineApplyFriend.id = requestId
        reqExamineApplyFriend.status = status.toString()
        // The request runs on the IO scheduler and callbacks arrive on the main thread so they can
        // update views; addSubscription ties the subscription to this activity.
        addSubscription(RetrofitFactory.api.examineApplyFriend(reqExamineApplyFriend)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {
                    override fun onSuccees(baseVO: BaseVO) {
                        // For status 3, the accept success message is shown before closing; a
                        // reject closes without a toast.
                        if (3 == status) {
                            ToastUtils.showShort("成功添加到您的外部联系人中")
                        }
                        // RESULT_OK lets the caller of startForResult know it should reload the
                        // list.
                        setResult(Activity.RESULT_OK)
                        onBackPressed()
                    }

                    // The server message is shown and the screen stays open, so the user can
                    // retry.
                    override fun onCodeError(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }

                    override fun onComplete() {
                        dismissHud()
                    }
                }))
    }

}
