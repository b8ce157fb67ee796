package app.base.util.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera preview behind the incoming-call screen: one camera open at a time, shown on a
 * SurfaceView as soon as its surface exists.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static CameraManager instance;
    private static Camera camera;

    private final Context context;

    private SurfaceHolder callbackHolder;
    private SurfaceHolder.Callback callback;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CameraManager getInstance(Context context) {
        if (instance == null) {
            instance = new CameraManager(context);
        }
        return instance;
    }

    public static boolean isCameraOpen() {
        return camera != null;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Opens the back camera when back is true, otherwise the front one (or the first camera when
     * there is no such one), and previews it on surfaceView.
     */
    public void startPreview(SurfaceView surfaceView, boolean back) {
        closeCamera();
        int wanted = back ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            e.printStackTrace();
            camera = null;
            return;
        }
        SurfaceHolder holder = surfaceView.getHolder();
        if (callbackHolder != null) {
            callbackHolder.removeCallback(callback);
        }
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            show(holder);
        }
        callback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                show(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (camera != null) {
                    camera.stopPreview();
                }
            }
        };
        holder.addCallback(callback);
        callbackHolder = holder;
    }

    private void show(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Closes the camera and lets go of this manager; getInstance makes a new one.
     */
    public void release() {
        closeCamera();
        if (callbackHolder != null) {
            callbackHolder.removeCallback(callback);
            callbackHolder = null;
        }
        synchronized (CameraManager.class) {
            instance = null;
        }
    }
}
