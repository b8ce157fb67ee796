package com.huawei.videoengine.capture;

import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import com.huawei.videoengine.LogUtils;
import com.huawei.videoengine.VideoCaptureDeviceInfo;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * add the basic functions for android video capture device
 *
 */
public class VideoCaptureBase {
	public static final String TAG = "hme_engine_java[CamB]";

	/**
	 * Static, so one lock is shared by every capture instance that uses it and their camera
	 * parameter changes never overlap.
	 */
	public static final ReentrantLock captureSysLock = new ReentrantLock();

	public boolean isRunning = false;

	public static final String model = Build.MODEL;
	public int captureID = 0;
	public Camera camera = null;
	public long nativeContext = 0;
	public VideoCaptureDeviceInfo.AndroidVideoCaptureDevice currentDevice = null;

	/**
	 * set the flash light of the camera
	 * @param openFlash: light on off
	 * @return -1 if an error occurs, 0 otherwise
	 */
	public int controlFlashLight(boolean openFlash) {
		LogUtils.d(TAG, "OpenFlashLight:" + openFlash);
		// The finally block releases this lock on every path, including the early return when
		// there is no camera.
		captureSysLock.lock();
		try {
			if (null == camera) {
				LogUtils.e(TAG, "Camera not initialized!!!" + "captureID: "
						+ captureID);
				return -1;
			}
			String strUrl;
			Camera.Parameters parameters = camera.getParameters();
			if (true == openFlash) {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
				strUrl = "open device FlashLight!";
			} else {
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
				strUrl = "close device FlashLight!";
			}
			LogUtils.i(TAG, strUrl);
			camera.setParameters(parameters);
		} catch (Exception ex) {
			LogUtils.e(TAG, "Failed to OpenFlashLight");
			Log.e(TAG, "Message" + ex.getMessage());
			return -1;
		} finally {
			captureSysLock.unlock();
		}
		return 0;
	}

	/**
	 * set the paramers of the camera
	 * @param captureFormat: the capture format
	 * @param capWidth: the width of the capture
	 * @param capHeight: the height of the capture
	 * @param fps: frame per second of the camera
	 * @return 0
	 */
	public int setParam(int captureFormat, int capWidth,
			int capHeight, int fps) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewFormat(captureFormat);
		parameters.setPreviewSize(capWidth, capHeight);

		List<String> supportedFocusMode = parameters.getSupportedFocusModes();
		if (supportedFocusMode.contains(
				Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			parameters.setFocusMode(
					Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}

		// The camera reports fps ranges scaled by 1000, so 15 fps becomes 15000.
		int desiredPreviewFps = fps * 1000;

		List<int[]> supportFpsRanges = parameters.getSupportedPreviewFpsRange();
		if (supportFpsRanges != null) {
			// pick the supported range containing the desired fps with the closest upper bound
			int minError = 30000;
			int minFps = 0;
			int maxFps = 0;
			for (int i = 0; i < supportFpsRanges.size(); i++) {
				int[] supportFps = (int[]) supportFpsRanges.get(i);
				if ((desiredPreviewFps >= supportFps[0])
						&& (desiredPreviewFps <= supportFps[1])
						&& ((supportFps[1] - desiredPreviewFps) < minError)) {
					minError = supportFps[1] - desiredPreviewFps;
					minFps = supportFps[0];
					maxFps = supportFps[1];
				}
			}
			if (maxFps > 0) {
				parameters.setPreviewFpsRange(minFps, maxFps);
			}
		} else {
			parameters.setPreviewFrameRate(30);
		}

		// getPreviewFpsRange exists only from API level 9.
		if (Build.VERSION.SDK_INT > 8) {
			int previewFpsRange[] = new int[2];
			parameters.getPreviewFpsRange(previewFpsRange);
			LogUtils.d(TAG, "minFps:" + previewFpsRange[0] + " maxFps:"
					+ previewFpsRange[1] + " model:" + model);
			// On these two models the range is always forced to 5 to 20 fps, whatever fps was
			// requested.
			if (model.equals("XT910") || model.equals("XT928")) {
				parameters.setPreviewFpsRange(5000, 20000);
			}
		}
		camera.setParameters(parameters);
		return 0;
	}
}
