/*
 * Runs the settings screen: it opens the sub-pages, shares invitation text, clears the cache, logs
 * the user out and checks for app updates. The autoCheck field sets the mode of the version check.
 * On open it is true, so the check runs silently and only relabels the version line. A tap on the
 * check row sets it false, which turns on the loading dialog, the error toasts and the update flow
 * in showVersion. Logout needs a stored password. Without one, SettingPasswordFragment runs first
 * and its result is handled in onFragmentResult. Each screen open also fetches the system
 * dictionary through DictionaryObserver.
 */
package com.quanetia.v.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.animation.LayoutAnimationController
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.common.PrefDelegate
import app.misc.presenter.VersionPresenter
import app.view.VersionView
import app.meeting.api.ConferenceApi as RetrofitFactory
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.quanetia.R
import com.quanetia.base.MApplication
import com.quanetia.base.fragment.PSwipeBackBaseFragment
import com.quanetia.commom.share.ShareUtils
import com.quanetia.commom.utils.DataCleanManager
import com.quanetia.commom.version.VersionUtil
import com.quanetia.m.EmptyVO
import com.quanetia.m.ReqListSystemDictionaryVO
import com.quanetia.m.VersionVO
import com.quanetia.m.login.LoginVO
import com.quanetia.v.activity.HttpActivity
import com.quanetia.v.fragment.my.safe.PersonSafeFragment

class SettingFragment : PSwipeBackBaseFragment<VersionPresenter>(), VersionView {

    /**
     * Has three outcomes: a manual check with no update gives a toast, a silent check can only
     * relabel the version line, and a manual check with an update goes on to VersionUtil.
     */
    override fun showVersion(versionVO: VersionVO) {
        if (!versionVO.updateFlag && !autoCheck) {
            toast("当前已是最新版本")
            return
        }
        if (autoCheck) {
            if (versionVO.updateFlag) {
                requireView().findViewById<TextView>(R.id.tv_version_code).text = "版本有更新"
            }
            return
        }
        // autoCheck is already false here, so this condition holds and every manual check reaches
        // checkVersion. The callback stores the offered version under VersionUtil.version.
        if (PrefDelegate.store.get(VersionUtil.version, versionName) != versionVO.version || !autoCheck || versionVO.status == 1) {
            VersionUtil().checkVersion(_mActivity, versionVO, true) {
                PrefDelegate.store.put(VersionUtil.version, versionVO.version)
            }
        }
    }

    /**
     * Built on the first showDialog call and reused after that, so its item listener is attached
     * once.
     */
    private var dialog = null as com.flyco.dialog.widget.ActionSheetDialog?

    private var autoCheck = true
    /**
     * Read from the package info in initEventAndData before any version request. Both checkVersion
     * calls and the about URL use it.
     */
    private var versionName = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_setting
    }


    /**
     * versionName is read before any listener or check that uses it. Doing it later would send an
     * empty version string.
     */
    override fun initEventAndData() {
        watchHuaWeiAndNetWork()
        versionName = _mActivity.packageManager.getPackageInfo(_mActivity.packageName, 0).versionName
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { _mActivity.onBackPressed() }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_setting_info)) {
            start(PersonInfoFragment.create())
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_setting_meeting)) {
            start(MeetingSettingFragment.newInstance())
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_setting_safe)) {
            start(PersonSafeFragment.newInstance())
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_weChat_share)) {
            ShareUtils.shareWechatURL(
                    _mActivity,
                    "你的好友送你10000分钟免费视频通话，快来领取吧",
                    "VIDEOMEET-高效、便捷的网络视频会议产品",
                    "https://www.meeting-app.example/h5/#/inviting_accept/" + MApplication.loginInfo?.id)
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_link_share)) {
            ShareUtils.copy(_mActivity,
                    "你的好友送你10000分钟免费视频通话，快来领取吧，VIDEOMEET-高效、便捷的网络视频会议产品"
                            + "https://www.meeting-app.example/h5/#/inviting_accept/" + MApplication.loginInfo?.id)
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_weixin_friends)) {
            ShareUtils.shareWechatMomentsName(
                    _mActivity,
                    "你的好友送你10000分钟免费视频通话，快来领取吧，VIDEOMEET-高效、便捷的网络视频会议产品",
                    "https://www.meeting-app.example/h5/#/inviting_accept/" + MApplication.loginInfo?.id)
        }
        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_more_share)) {
            ShareUtils.sendSystemShareText(_mActivity, "你的好友送你10000分钟免费视频通话，快来领取吧，VIDEOMEET-高效、便捷的网络视频会议产品"
                    + "https://www.meeting-app.example/h5/#/inviting_accept/" + MApplication.loginInfo?.id)
        }
        // An empty stored password sends the user to set one first, and the logout then finishes
        // in onFragmentResult. Otherwise the logout action sheet is shown.
        setOnClickNoDoubleListener(requireView().findViewById(R.id.button_setting_logout)) {
            if (MApplication.loginInfo?.password!!.isEmpty()) {
                startForResult(SettingPasswordFragment.newInstance(SettingPasswordFragment.requestCode), SettingPasswordFragment.requestCode)
            } else {
                showDialog()
            }
        }
        val delCache = requireView().findViewById<RelativeLayout>(R.id.rl_setting_del_cache)
        val totalCache = requireView().findViewById<TextView>(R.id.tv_setting_del_cache)
        // Clears the cache, then shows a zero size and a toast.
        setOnClickNoDoubleListener(delCache) {
            DataCleanManager.clearAllCache(_mActivity);
            totalCache.text = DataCleanManager.getTotalCacheSize(_mActivity)
            totalCache.text = "0.0KB"
            toast("清除缓存成功")
        }
        // Shows the current cache size as soon as the screen opens.
        totalCache.text = DataCleanManager.getTotalCacheSize(_mActivity)

        setOnClickNoDoubleListener(requireView().findViewById(R.id.tv_setting_about)) {
            openAboutPage()
        }
        setOnClickNoDoubleListener(requireView().findViewById<RelativeLayout>(R.id.rl_check_version)) {
            // Set before the request so that onRequestStart, showVersion and onCodeError all take
            // the manual path.
            autoCheck = false
            presenter.checkVersion(versionName, EmptyVO())
        }
        // On open, the label shows the installed version, for example "v" plus "1.2.0", and a
        // silent check runs. If an update exists, the label is replaced.
        if (autoCheck) {
            requireView().findViewById<TextView>(R.id.tv_version_code).text = "v${versionName}"
            presenter.checkVersion(versionName, EmptyVO())
        }
        // Requests the dictionary on the io scheduler and delivers the result on the main thread
        // to DictionaryObserver.
        addSubscribe(
                RetrofitFactory
                        .api
                        .listSystemDictionary(ReqListSystemDictionaryVO())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeWith(DictionaryObserver())
        )
    }


    private fun openAboutPage() {
        // The installed version is appended as the v query parameter.
        val url: String = "https://www.meeting-app.example/h5/#/about?type=2&v=" + versionName
        HttpActivity.Companion.launcher.launch(_mActivity, url)
    }

    /**
     * Errors from silent checks are dropped. Only manual checks show the message.
     */
    override fun onCodeError(code: Int, msg: String) {
        if (!autoCheck) {
            toast(msg);
        }
    }

    override fun onDestroyView(
    ) {
        super.onDestroyView()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Proceeds only when both codes equal SettingPasswordFragment.requestCode. It then clears
        // the token and the account, returns result 11 to the activity and finishes it, the same
        // steps as the action-sheet logout.
        if (requestCode == SettingPasswordFragment.requestCode && resultCode == SettingPasswordFragment.requestCode) {
            PrefDelegate.store.put(LoginVO.login_Token, "")
            MApplication.get().clearAccount()
            val intent = Intent()
            _mActivity.setResult(11, intent)
            _mActivity.finish()
        }
    }

    override fun onRequestEnd() {
        dismissLoadingDialog()
    }

    override fun onRequestStart() {
        // A silent check on open shows no loading dialog.
        if (!autoCheck) {
            showLoadingDialog()
        }
    }

    /**
     * The first call builds, styles and shows the action sheet. Later calls only show it again
     * when it is hidden.
     */
    private fun showDialog() {
        if (_mActivity == null) {
            return
        }
        if (dialog == null) {
            dialog =
                    com.flyco.dialog.widget.ActionSheetDialog(_mActivity, arrayOf("退出"), null)
            dialog!!.apply {
                isTitleShow(false)
                layoutAnimation(null as LayoutAnimationController?)
                cancelText(getString(R.string.cancel))
                cancelText(resources.getColor(R.color.T999999))
                lvBgColor(resources.getColor(R.color.white))
                show()
            }
            dialog!!.setOnOperItemClickL(com.flyco.dialog.listener.OnOperItemClickL { _, _, position, _ ->
                try {
                    dialog!!.dismiss()
                    // The sheet has a single item, so position 0 is the logout. If any of the
                    // logout steps throws, the activity is still finished.
                    if (position == 0) {
                        PrefDelegate.store.put(LoginVO.login_Token, "")
                        MApplication.get().clearAccount()
                        val intent = Intent()
                        _mActivity.setResult(11, intent)
                        _mActivity.finish()
                    }
                } catch (e: Exception) {
                    _mActivity.finish()
                }
            })
        } else {
            if (!dialog!!.isShowing) {
                dialog!!.show()
            }
        }
    }


    /**
     * The factory is the way to create this fragment from outside. Its internal constructor means
     * Factory itself can only be built inside this module.
     */
    companion object {
        val factory = Factory()

        class Factory internal constructor() {

            fun create(): SettingFragment {
                return SettingFragment()
            }
        }

    }

}
