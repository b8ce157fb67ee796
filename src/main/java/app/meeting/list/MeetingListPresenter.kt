/*
 * Loads paged meeting lists for MeetingListView: history conferences, and the user's meetings
 * through huaWeiMeetingListNew2. Both wrap the reply in a Retrofit Response and pass the body plus
 * the server's Date header to successForList. The last argument is true for history and false for
 * the live list. History items arrive as MeetingListResult2 and are mapped into a
 * MeetingListResult of MeetingItem entries first. Any failure becomes onCodeError(0, ""), and
 * completion calls onRequestEnd.
 */
package app.meeting.list

import app.common.DateUtils
import app.meeting.api.ConferenceApi
import app.meeting.contract.MeetingListPresenter as IMeetingListPresenter
import app.meeting.contract.MeetingListView
import app.mvp.base.BasePresenter
import com.quanetia.base.MApplication
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqEmptyListVO
import com.quanetia.m.video.MeetingListResult
import com.quanetia.m.video.MeetingListResult2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subscribers.DisposableSubscriber
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MeetingListPresenter : BasePresenter<MeetingListView>(), IMeetingListPresenter {

    private val listView: MeetingListView?
        get() = view

    /**
     * p is the page number, sent inside ReqEmptyListVO.
     */
    override fun loadHistoryConferences(p: Int) {
        ConferenceApi.api
            .getHistoryConferences(ReqEmptyListVO(p))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Response<MeetingListResult2>>() {
                override fun onError(e: Throwable) {
                    // Every Throwable is reduced to code 0 and an empty message, so the view
                    // cannot tell failure kinds apart.
                    listView?.onCodeError(0,"")
                }

                override fun onComplete() {
                    listView?.onRequestEnd()
                }

                override fun onNext(rsp: Response<MeetingListResult2>) {
                    rsp?.let {
                        // body() is null for a non-success HTTP reply; then newRes keeps its
                        // defaults, with a null resultCode and no items.
                        val result = it.body()
                        val newRes = MeetingListResult().apply {
                            resultCode = result?.getResultCode()
                            result?.list?.forEach { item1 ->
                                data.totalPages = result!!.getTotalCount()
                                data.data.add(MeetingItem().apply {
                                    conferenceID = item1.id
                                    subject = item1.subject
                                    mediaTypes = item1.mediatypes
                                    conferencestate = item1.conferencestate
                                    // Every history entry is marked as ended.
                                    end = true
                                    // 会议创建者是当前登录用户即为主持人
                                    ischair = (item1.userid == (if (MApplication.instance != null) MApplication.loginInfo?.id else null))
                                    startTime = DateUtils.formatDateTimeMinuteMillis(item1.starttime)
                                })
                            }
                        }
                        listView?.let {
                            // The !! requires the reply to carry a Date header; true marks this
                            // list as history.
                            it.successForList(newRes, rsp.headers().get("Date")!!, true)
                        }
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 获取视频会议列表
     */
    override fun loadMeetingList(p: Int) {
        ConferenceApi.api
            .huaWeiMeetingListNew2(MApplication.userName, p)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSubscriber<Response<MeetingListResult>>() {
                override fun onError(e: Throwable) {
                    listView?.onCodeError(0,"")
                }

                override fun onComplete() {
                    listView?.onRequestEnd()
                }

                override fun onNext(t: Response<MeetingListResult>) {
                    t?.let {
                        // The body is passed unconverted and may be null, as may the Date header;
                        // false marks a non-history list.
                        listView?.successForList(
                            it.body(),
                            t.headers()?.get("Date"),
                            false
                        )
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }
}
