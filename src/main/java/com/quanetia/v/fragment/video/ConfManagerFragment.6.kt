package com.quanetia.v.fragment.video

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.mvp.base2.BasePresenterFragment
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.ConfManagerPresenter
import com.huawei.opensdk.ec_sdk_demo.logic.conference.mvp.IConfManagerContract
import com.quanetia.R

/**
 * Fragment whose setViewsVisiable switches the conference screen between a local-only layout and
 * layouts with one to three remote small windows.
 */
class ConfManagerFragment: BasePresenterFragment<ConfManagerPresenter>(), IConfManagerContract.ConfManagerView{


    /**
     * These lateinit views must be assigned before setViewsVisiable runs, because reading one that
     * is still unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var mConfLocalVideoLayout: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_01: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_02: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_03: FrameLayout
    lateinit var mConfLocalVideoText: TextView
    lateinit var mConfRemoteSmallVideoText_01: TextView
    lateinit var mConfRemoteSmallVideoText_02: TextView
    lateinit var mConfRemoteSmallVideoText_03: TextView
    lateinit var mConfSmallVideoWndLL: CustLinearLayout
    lateinit var mConfRemoteSmallVideoLayout_01_2: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_02_2: FrameLayout
    lateinit var mConfRemoteSmallVideoLayout_03_2: FrameLayout




    // Sets the visibility of the local and remote conference video views, their labels,
    // and the mute icons for a given layout mode.
    fun setViewsVisiable(mode: Int){
        // Borders are cleared before the switch so that only the remote views shown by the chosen
        // mode get the frame back. Without this, a view hidden after a larger mode would keep its
        // border. For a mode outside 0 to 4 the borders are still removed, though nothing else
        // changes.
        presenter.getRemoteSmallVideoView_01()?.setBackground(null)
        presenter.getRemoteSmallVideoView_02()?.setBackground(null)
        presenter.getRemoteSmallVideoView_03()?.setBackground(null)
        // Mode n, from 2 to 4, shows the local view, n - 1 remote small views and n mute icons.
        // Modes 0 and 1 do the same thing and hide every small window. The mute icon lookups are
        // cast to a non-null ImageView, so a layout without one of those ids makes this method
        // throw.
        when (mode) {
            0 -> {
                // The presenter getters may return null, and the safe calls then skip that view.
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                // Unused remote video views are made INVISIBLE rather than GONE, so they keep
                // their space in the layout. Their frames and labels are made GONE.
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                mConfSmallVideoWndLL.setVisibility(View.GONE)
                mConfLocalVideoLayout.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                // This method only ever hides the _2 layouts and never shows them. A _2 layout
                // that a mode does not hide keeps whatever visibility it had before.
                mConfRemoteSmallVideoLayout_01_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            1 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                mConfSmallVideoWndLL.setVisibility(View.GONE)
                mConfLocalVideoLayout.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_01.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_01_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            2 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                // resources is only available while the fragment is attached, so this branch must
                // run after attach.
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                // The container and each frame, label and mute icon are switched together with
                // their video view, so a visible remote view always has its label and icon shown.
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.GONE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_02_2.setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            3 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.INVISIBLE)
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_02()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.GONE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_03.setVisibility(View.GONE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.GONE)
                mConfRemoteSmallVideoLayout_03_2.setVisibility(View.GONE)
            }
            4 -> {
                presenter.getLocalVideoView()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_02()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_03()?.setVisibility(View.VISIBLE)
                presenter.getRemoteSmallVideoView_01()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_02()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                presenter.getRemoteSmallVideoView_03()
                    ?.setBackground(resources.getDrawable(R.drawable.shape_conf_video))
                mConfSmallVideoWndLL.setVisibility(View.VISIBLE)
                mConfLocalVideoLayout.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoLayout_03.setVisibility(View.VISIBLE)
                mConfLocalVideoText.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_01.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_02.setVisibility(View.VISIBLE)
                mConfRemoteSmallVideoText_03.setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_1) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_2) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_3) as ImageView).setVisibility(View.VISIBLE)
                (`_$_findCachedViewById`(R.id.conf_mute_iv_4) as ImageView).setVisibility(View.VISIBLE)
            }
            else -> {
            }
        }
    }

}
