/*
 * Puts VideoMgr's local video view and local hidden view into the given layouts, first detaching
 * each from any earlier parent.
 */
package app.meeting.list

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import com.huawei.opensdk.callmgr.VideoMgr
import app.meeting.contract.PlainPresenter
import app.meeting.contract.PlainView
import app.mvp.base.BasePresenter

class VideoContainerPresenter : BasePresenter<PlainView>(), PlainPresenter {

    fun addSurfaceView(view: ViewGroup, surfaceView: SurfaceView?) {
        surfaceView?.let {
            // An Android view can have only one parent, so addView would throw while it is still
            // attached; removeAllViews empties the whole old parent, siblings included.
            if (surfaceView.parent != null) {
                (surfaceView.parent as ViewGroup).removeAllViews()
            }
            view.addView(it)
        }
    }

    override fun setVideoContainer(context: Context, smallLayout: ViewGroup, hideLayout: ViewGroup) {
        addSurfaceView(smallLayout, VideoMgr.getInstance().localVideoView)
        // The context parameter is not used here.
        addSurfaceView(hideLayout, VideoMgr.getInstance().localHideView)
    }

}
