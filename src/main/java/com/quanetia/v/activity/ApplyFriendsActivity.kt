/*
 * Sends a friend request: callers start it for result with a user id and a name, the screen
 * pre-fills a greeting built from the current user's name, and Send posts the edited text through
 * the conference API. The request is subscribed on the io scheduler and handled on the main
 * thread, with a loading dialog shown while it runs. A successful reply sets accepted and leaves
 * the screen, and finish then returns RESULT_OK to the caller.
 */
package com.quanetia.v.activity

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.activity.SwipeBackBaseActivity
import com.quanetia.commom.http.BaseObserver
import com.quanetia.commom.utils.startActivityForResult
import com.quanetia.m.BaseVO
import com.quanetia.m.contacts.ReqApplyFriend
import com.ruffian.library.widget.REditText
import com.ruffian.library.widget.RTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import zoom.toast.ToastUtils

class ApplyFriendsActivity : SwipeBackBaseActivity() {

    companion object {
        /**
         * A null activity makes this return without starting anything; both overloads use request
         * code 1 and the same NAME and USERID extras.
         */
        fun start(activity: Activity?, id: String?, name: String?) {
            if (activity == null) {
                return
            }

            val bundle =
                Bundle()
            bundle
                .putString("NAME", name)
            bundle
                .putString("USERID", id)
            startActivityForResult(activity, ApplyFriendsActivity::class.java, 1, bundle)
        }

        fun start(fragment: Fragment?, id: String?, name: String?) {
            if (fragment == null) {
                return
            }
            val bundle =
                Bundle()
            bundle
                .putString("NAME", name)
            bundle
                .putString("USERID", id)
            startActivityForResult(fragment, ApplyFriendsActivity::class.java, 1, bundle)
        }
    }

    var displayName: String? = ""
    var userId: String? = ""
    var description: String? = ""
    var accepted = false

    override fun getLayoutId(): Int {
        return R.layout.apply_frends_act
    }

    override fun initData() {
        val bundle = intent.extras
        // The NAME extra is kept in description and later sent as the request's description field.
        description = bundle?.getString("NAME", "")
        // Uses userName when it is non-empty and falls back to account; if both are null, the
        // string template puts the text null into the greeting.
        displayName = if (MApplication.loginInfo?.userName.isNullOrEmpty()) {
            MApplication.loginInfo?.account
        } else {
            MApplication.loginInfo?.userName
        }
        userId = bundle?.getString("USERID", "")
        var content = "你好，我是$displayName"
        findViewById<REditText>(R.id.message).setText(content)
        // Places the cursor after the pre-filled greeting so typing continues from its end.
        findViewById<REditText>(R.id.message).setSelection(content.length)
        findViewById<RTextView>(R.id.send).setOnClickListener {
            sendMessage(findViewById<REditText>(R.id.message).text.toString().trim())
        }
    }

    private fun sendMessage(message: String) {
        applyFriend(message)
    }


    override fun getTitleText(): String {
        return "申请添加"
    }

    /**
     * Maps userId to refId, the NAME extra to description and the trimmed text from the message
     * field to validationMessage.
     */
    private fun applyFriend(title: String) {
        var applyFriendModel = ReqApplyFriend()
        applyFriendModel.refId = userId
        applyFriendModel.description = description
        applyFriendModel.validationMessage = title
        addSubscription(RetrofitFactory.api.applyFriend(applyFriendModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<BaseVO>() {
                override fun onStart() {
                    super.onStart()
                    showLoadingDialog()
                }

                override fun onSuccees(data: BaseVO) {
                    // accepted is set before onBackPressed so that finish sees it and sets
                    // RESULT_OK.
                    this@ApplyFriendsActivity.accepted = true
                    ToastUtils.showShort(data.resultMessage)
                    onBackPressed()
                }

                override fun onCodeError(code: Int, msg: String) {
                    showToast(msg)
                }

                override fun onComplete() {
                    dismissHud()
                }
            }))

    }

    override fun finish() {
        if (accepted) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }
}
