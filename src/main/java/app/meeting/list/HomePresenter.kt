/*
 * Starts server requests for the app-version check, the user's own meeting list and a log upload.
 * Each request runs on the io scheduler and reports back on the Android main thread. Results go to
 * the attached VersionView, and every subscription is handed to the base presenter's addSubscribe.
 * The methods share no state apart from that view and the subscriptions.
 */
package app.meeting.list

import com.quanetia.base.MApplication
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.BaseVO
import com.quanetia.m.EmptyVO
import com.quanetia.m.SaveLogVO
import com.quanetia.m.VersionVO
import com.quanetia.m.video.MeetingListResult
import app.meeting.api.ConferenceApi
import app.meeting.contract.VersionPresenter
import app.meeting.contract.VersionView
import app.mvp.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomePresenter : BasePresenter<VersionView>(), VersionPresenter {

    /**
     * Re-reads the base presenter's view on every access, so it can be null once no view is
     * attached; the callbacks below assert it with !!.
     */
    private val homeView: VersionView?
        get() = view

    /**
     * 版本升级
     */
    override fun checkAppVersion(version: String) {
        ConferenceApi.api
            .isUpdateVersion(version, EmptyVO())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<VersionVO>() {
                override fun onSuccees(data: VersionVO) {
                    homeView!!.successVersion(data)
                }
            })
            .apply {
                // Registers the disposable with the base presenter, so the request is tied to the
                // presenter and not left standalone.
                addSubscribe(this)
            }
    }

    /**
     * Always asks for page 1 for MApplication.userName; paging is done in MeetingListPresenter.
     */
    override fun loadMeetingList() {
        /** 自己请求自己的列表  */
        ConferenceApi.api
            .huaWeiMeetingListNew(MApplication.userName, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : BaseObserver<MeetingListResult>() {
                // On a server error code the view still gets a call, with an empty
                // MeetingListResult, so it can show an empty list.
                override fun onCodeError(code: Int, msg: String) {
                    homeView!!.successMeetingList(MeetingListResult())
                }

                override fun onSuccees(t: MeetingListResult) {
                    homeView!!.successMeetingList(t)
                }
            }).apply {
                addSubscribe(this)
            }

    }

    fun saveLog() {
        ConferenceApi.api
            .saveLog(SaveLogVO())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(SaveLogObserver()).apply {
                addSubscribe(this)
            }
    }

    /**
     * Overrides nothing, so the save-log outcome is handled only by BaseObserver's own behaviour.
     */
    class SaveLogObserver : BaseObserver<BaseVO>() {

    }
}
