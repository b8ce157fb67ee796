package com.huawei.opensdk.callmgr;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.SurfaceView;

import com.huawei.ecterminalsdk.base.TsdkSvcVideoWndInfo;
import com.huawei.ecterminalsdk.base.TsdkVideoOrient;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.huawei.ecterminalsdk.models.call.TsdkCallManager;
import com.huawei.opensdk.commonservice.common.LocContext;
import com.huawei.videoengine.ViERenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * The video views of a conference call: this device's camera (and its hidden twin), the big
 * remote picture and three small ones, bound to the call's SVC labels once it connects; and the
 * orientation the camera is sent in.
 */
public class VideoMgr {
    /** Asset of the black picture sent while the camera is closed. */
    public static final String BMP_FILE = "black.bmp";

    /** SVC label of the big remote window; the small windows follow it. */
    public static final long LABEL_BIG = 1;

    private static final VideoMgr INSTANCE = new VideoMgr();

    private Activity activity;
    private SurfaceView localVideoView;
    private SurfaceView localHideView;
    private SurfaceView remoteBigVideoView;
    private final SurfaceView[] remoteSmallVideoViews = new SurfaceView[3];
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    private VideoMgr() {
    }

    public static VideoMgr getInstance() {
        return INSTANCE;
    }

    private Context context() {
        return activity != null ? activity : LocContext.getContext();
    }

    public synchronized SurfaceView getLocalVideoView() {
        if (localVideoView == null) {
            localVideoView = ViERenderer.createLocalRenderer(context());
        }
        return localVideoView;
    }

    public synchronized SurfaceView getLocalHideView() {
        if (localHideView == null) {
            localHideView = ViERenderer.createLocalRenderer(context());
        }
        return localHideView;
    }

    public synchronized SurfaceView getRemoteBigVideoView() {
        if (remoteBigVideoView == null) {
            remoteBigVideoView = ViERenderer.createRenderer(context(), true);
        }
        return remoteBigVideoView;
    }

    /** Small remote window 0 to 2. */
    public synchronized SurfaceView getRemoteSmallVideoView(int index) {
        if (remoteSmallVideoViews[index] == null) {
            remoteSmallVideoViews[index] = ViERenderer.createRenderer(context(), true);
        }
        return remoteSmallVideoViews[index];
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void destroyActivity() {
        this.activity = null;
    }

    /** The next conference starts with the camera sent upright. */
    public void clearAutoRotation() {
        orientation = Configuration.ORIENTATION_PORTRAIT;
    }

    /** With enable, the camera is sent in the screen's orientation from now on. */
    public void setAutoRotation(long callId, int cameraIndex, boolean enable, int orientation) {
        if (enable) {
            this.orientation = orientation;
            if (callId != 0) {
                setVideoOrient(callId, cameraIndex);
            }
        }
    }

    public int setVideoOrient(long callId, int cameraIndex) {
        TsdkManager manager = TsdkManager.getInstance();
        TsdkCallManager callManager = manager == null ? null : manager.getCallManager();
        TsdkCall call = callManager == null ? null : callManager.getCallByCallId(callId);
        if (call == null) {
            return -1;
        }
        TsdkVideoOrient orient = new TsdkVideoOrient();
        orient.setChoice(orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1);
        return call.setVideoOrient(cameraIndex, orient);
    }

    /** The remote windows take the call's SVC labels: the big one first, then the small ones. */
    public int bindVideoWindows(TsdkCall call) {
        List<TsdkSvcVideoWndInfo> windows = new ArrayList<>();
        windows.add(new TsdkSvcVideoWndInfo(ViERenderer.getIndexOfSurface(getRemoteBigVideoView()), LABEL_BIG));
        for (int i = 0; i < remoteSmallVideoViews.length; i++) {
            windows.add(new TsdkSvcVideoWndInfo(ViERenderer.getIndexOfSurface(getRemoteSmallVideoView(i)), LABEL_BIG + 1 + i));
        }
        return call.setSvcVideoWindow(windows);
    }
}
