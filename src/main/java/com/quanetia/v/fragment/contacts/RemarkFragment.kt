/*
 * Edits the remark for one meeting item. The item arrives serialized under the "info" argument,
 * and its description fills the edit field. Tapping the action sends the field's text as an update
 * request, running it on the IO scheduler and handling the reply on the main thread. On success
 * the fragment returns the new description to the previous fragment and closes.
 */
package com.quanetia.v.fragment.contacts

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.meeting.api.ConferenceApi
import app.res.ViewIds
import com.torvatix.sjoem.setOnClickNoDoubleListener
import com.torvatix.sjoem.widget.DeleteEditText
import com.quanetia.R
import com.quanetia.base.fragment.SwipeBackBaseFragment
import com.quanetia.commom.http.BaseObserver
import com.quanetia.m.BaseVO
import com.quanetia.m.MeetingItem
import com.quanetia.m.ReqUpdateUserDescriptionVO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemarkFragment : SwipeBackBaseFragment() {

    private var meetingItem = MeetingItem()

    companion object {

        // Use this factory so the "info" key that initEventAndData reads is present.
        fun newInstance(info: MeetingItem): RemarkFragment {
            val fragment = RemarkFragment()
            val args = Bundle()
            args.putSerializable("info", info)
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_remark
    }

    override fun initEventAndData() {

        arguments?.let {
            // Replaces the default MeetingItem with the one passed to newInstance.
            meetingItem = it.getSerializable("info") as MeetingItem
        }
        // A null description shows as an empty field, not the text "null".
        requireView().findViewById<DeleteEditText>(ViewIds.et_remark).setText(meetingItem.description ?: "")

        requireView().findViewById<TextView>(ViewIds.tv_action).setOnClickNoDoubleListener {
            saveDescription(ReqUpdateUserDescriptionVO(
                    customerId = meetingItem.id,
                    description = requireView().findViewById<DeleteEditText>(ViewIds.et_remark).text.toString()
            ))
        }

        requireView().findViewById<ImageView>(ViewIds.iv_back).setOnClickNoDoubleListener {
            _mActivity.onBackPressed()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun saveDescription(vo: ReqUpdateUserDescriptionVO) {
        // The network call subscribes on the IO scheduler, and results arrive on the main thread,
        // so the toast, dialog and navigation calls run on the UI thread.
        addSubscribe(ConferenceApi.api.saveOrUpdateUserDescription(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : BaseObserver<BaseVO>() {

                    override fun onSuccees(t: BaseVO) {
                        // Hand the new description back to the previous fragment
                        setFragmentResult(-1, Bundle().apply {
                            // Returns the text that was actually submitted, taken from the request
                            // object.
                            putString("description", vo.description)
                        })
                        _mActivity.onBackPressed()
                    }

                    override fun onCodeError(code: Int, msg: String) {
                        toast(msg)
                    }

                    override fun onStart() {
                        super.onStart()
                        // The dialog opens before the request starts and is closed in onComplete.
                        showLoadingDialog()
                    }

                    override fun onComplete() {
                        dismissLoadingDialog()
                    }

                }))
    }

}
