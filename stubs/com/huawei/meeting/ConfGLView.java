/*
 * Stand-in for the vendor data-conference library's missing ConfGLView: the view a shared screen,
 * document or whiteboard is drawn in. The library that draws into it is not to be had, so this is a
 * plain SurfaceView that keeps what it is told (view type, annotation state and tool, user) and
 * redraws on update.
 */
package com.huawei.meeting;

import android.content.Context;
import android.view.SurfaceView;

public class ConfGLView extends SurfaceView {
    public ConfInstance conf;
    public int viewType;
    public int annotState;
    public int mode;
    public int userId;
    public int annotMainType;
    public int annotSubType;
    public int annotParam;

    public ConfGLView(Context context) {
        super(context);
    }

    public void setConf(ConfInstance conf) {
        this.conf = conf;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setAnnotState(int annotState) {
        this.annotState = annotState;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAnnotType(int mainType, int subType, int param) {
        this.annotMainType = mainType;
        this.annotSubType = subType;
        this.annotParam = param;
    }

    /**
     * Clears the annotations of every user.
     */
    public void clearAllAnnot() {
        invalidate();
    }

    /**
     * Clears the annotations of one user.
     */
    public void clearAllAnnot(int userId) {
        invalidate();
    }

    public void update() {
        invalidate();
    }
}
