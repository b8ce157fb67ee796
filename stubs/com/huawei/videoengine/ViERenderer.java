/*
 * Stand-in for the vendor video engine's missing com.huawei.videoengine.ViERenderer: makes the
 * views video is rendered in (plain SurfaceViews; the engine that would draw into them is not to
 * be had) and numbers them, so a window can be named to the engine by getIndexOfSurface (-1 for a
 * view it did not make).
 */
package com.huawei.videoengine;

import android.content.Context;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class ViERenderer {
    private static final List<SurfaceView> SURFACES = new ArrayList<>();

    public static synchronized SurfaceView createLocalRenderer(Context context) {
        SurfaceView view = new SurfaceView(context);
        SURFACES.add(view);
        return view;
    }

    public static synchronized SurfaceView createRenderer(Context context, boolean useOpenGles2) {
        SurfaceView view = new SurfaceView(context);
        SURFACES.add(view);
        return view;
    }

    public static synchronized int getIndexOfSurface(SurfaceView view) {
        return SURFACES.indexOf(view);
    }
}
