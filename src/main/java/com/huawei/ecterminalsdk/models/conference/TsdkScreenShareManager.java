/*
 * Captures the device screen through MediaProjection into an ImageReader and hands each frame to a
 * TsdkDataConference as a packed ARGB pixel array. Setup runs in this order: setConfContext and
 * setConfIntent, then setDataConfAsViewCreate to measure the screen and create the share view,
 * then startMediaProjection. That call obtains the projection and starts a looper thread that
 * builds the virtual display, and stopMediaProjection releases everything and clears the
 * conference. Frames are handled on that thread under the read lock, while start, stop and
 * annotation changes take the write lock, so these never overlap with frame processing. A size
 * change is detected by re-measuring the screen on each frame, and the display is then rebuilt
 * through its onStopped callback.
 */
package com.huawei.ecterminalsdk.models.conference;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.ecterminalsdk.models.common.util.BitmapUtil;
import com.huawei.ecterminalsdk.models.common.util.TsdkLogUtil;

import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 屏幕共享类
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class TsdkScreenShareManager
{

    /**
     * 所属的会议类
     */
    public TsdkDataConference dataConference;

    /**
     * 入会信息
     */
    public Intent confIntent;

    /**
     * Conference上下文
     */
    public Context confContext;

    /**
     * 日志TAG
     */
    public static final String TAG = TsdkScreenShareManager.class.getSimpleName();

    /**
     * 最小采集分辨率
     */
    public final int MIN_CAPTURE_RESOTION = 540;

    /**
     * 视图创建标志
     */
    public final int VIRTUAL_DISPLAY_FLAGS = DisplayManager.VIRTUAL_DISPLAY_FLAG_OWN_CONTENT_ONLY;

    /**
     * virtual屏幕帧率
     */
    public static final long VIRTUAL_FRAMES_PER_SECOND = 3;

    /**
     * 单例对象
     */
    public static volatile TsdkScreenShareManager mInstance;

    /**
     * 媒体投影管理实例 负责创建相应的虚拟屏幕实例、启动屏幕录制任务实例
     */
    public MediaProjectionManager mProjectionManager;

    /**
     * 屏幕图片监听器
     */
    public ImageAvailableListener mImageAvailableListener;

    /**
     * 媒体投影实例 负责创建相应的虚拟屏幕实例
     */
    public MediaProjection mMediaProjection;

    /**
     * 虚拟画面显示回调
     */
    public VirtualDisplayCallback mVirtualDisplayCallback;

    /**
     * 虚拟画面
     */
    public VirtualDisplay mVirtualDisplay;

    /**
     * 屏幕截图
     */
    public ImageReader mImageReader;

    /**
     * 屏幕旋转后的截图
     */
    public ImageReader mImageReaderRotated;

    /**
     * 屏幕宽非虚拟
     */
    public int mWidthPixels;

    /**
     * 屏幕高非虚拟
     */
    public int mHeightPixels;

    /**
     * 屏幕密度
     */
    public int mScreenDensity;

    /**
     * 当前宽 用于判断是否切换了视图
     */
    public int mCurrentBufferWidth;

    /**
     * 当前高 用于判断是否切换了视图
     */
    public int mCurrentBufferHeight;

    /**
     * 当前每像素字节数 用于判断是否切换了视图
     */
    public int mCurrentBufferBytesPixel;

    /**
     * 图片锁
     */
    public final ReadWriteLock mImageLock = new ReentrantReadWriteLock();

    /**
     * 虚拟视图销毁标志
     */
    public boolean mReloadingVirtualDisplay = false;

    /**
     * 发送时间
     */
    public long mLastTimeInMilis = 0;

    /**
     * 处理线程
     */
    public Handler mHandler;

    /**
     * 是否开启注释
     */
    public boolean mIsScreenAnnotating = false;

    /**
     * 屏幕共享开关
     */
    public boolean mIsScreenSharing = false;

    /**
     * 屏幕监听事件
     */
    public BroadcastReceiver mScreenBroadcastReceiver;

    /**
     * 图像监听器
     */
    public class ImageAvailableListener implements ImageReader.OnImageAvailableListener
    {
        private ImageAvailableListener()
        {
        }

        /**
         * Runs on the share thread because the listener is registered with mHandler. The read lock
         * is held for the whole frame, so stopMediaProjection cannot close the readers while a
         * frame is being copied.
         */
        @Override
        public void onImageAvailable(ImageReader reader)
        {
            mImageLock.readLock().lock();
            try
            {
                // 查看当前是否屏幕共享
                if (null != reader && mIsScreenSharing)
                {
                    // acquireLatestImage drops any older queued frame. The readers are created
                    // with a maximum of one image, so the image must be closed before another can
                    // be acquired.
                    Image screenImage = reader.acquireLatestImage();
                    if (null != screenImage)
                    {
                        // 查看屏幕是否旋转
                        if (screenRotated(reader.getWidth(), reader.getHeight()))
                        {
                            // 屏幕旋转删除虚拟现实
                            reCreateVirtualDisplay();
                            // Closed before returning so the one-image reader can deliver the next
                            // frame once the display is rebuilt.
                            screenImage.close();
                            return;
                        }
                        // 处理截屏图片
                        processImage(screenImage);
                    }
                }
                else
                {
                    TsdkLogUtil.w(TAG, "onImageAvailable: imageReader is null or mIsScreenSharing is false ");
                }
            }
            catch (Exception e)
            {
                // Exceptions are logged and swallowed, and the finally block still releases the
                // read lock.
                TsdkLogUtil.e(TAG, " onImageAvailable error " + e.toString());
            }
            finally
            {
                mImageLock.readLock().unlock();
            }
        }
    }

    /**
     * 检测图片返回旋转90度
     *
     * @param width 宽
     * @param height 高
     * @return 是否旋转
     */
    private boolean screenRotated(int width, int height)
    {
        // Re-measures the screen on every call, which also updates mWidthPixels and mHeightPixels.
        // For example, a 540x1170 reader compared with new metrics of 1170x540 reports a rotation.
        adjustDisplayMetrics();
        return (width != mWidthPixels || height != mHeightPixels);
    }

    /**
     * 虚拟显示回调类
     */
    public class VirtualDisplayCallback extends VirtualDisplay.Callback
    {
        private VirtualDisplayCallback()
        {
        }

        @Override
        public void onPaused()
        {

        }

        @Override
        public void onResumed()
        {

        }

        @Override
        public void onStopped()
        {
            TsdkLogUtil.i(TAG, " onStopped: " + mReloadingVirtualDisplay);
            // Rebuilds only when the stop came from reCreateVirtualDisplay, which sets the flag.
            // When releaseProjectionLocked releases the display, the flag stays false and nothing
            // is recreated.
            if (mReloadingVirtualDisplay)
            {
                // 销毁虚拟现实，可以重新创建
                mReloadingVirtualDisplay = false;
                createVirtualDisplay();
            }
        }
    }

    /**
     * 屏幕横竖屏切换会导致虚拟显示销毁，此处销毁后需要循环创建
     */
    private void reCreateVirtualDisplay()
    {
        // Does nothing when there is no display; the flag is then left false.
        if (mVirtualDisplay != null)
        {
            mReloadingVirtualDisplay = true;
            // The rebuild is not done here; it happens in onStopped, which checks the flag set
            // just above.
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
    }

    /**
     * 释放投影资源
     */
    private void releaseProjectionLocked()
    {
        // Called with the write lock held by stopMediaProjection. The display is released before
        // the projection is stopped, and the readers are closed after the looper is told to quit.
        TsdkLogUtil.i(TAG, " enter releaseProjectionLocked ");
        if (mVirtualDisplay != null)
        {
            mVirtualDisplay.release();
            mVirtualDisplay = null;
        }
        if (mMediaProjection != null)
        {
            mMediaProjection.stop();
            mMediaProjection = null;
        }
        if (null != mHandler)
        {
            // quitSafely ends the loop of ScreenShareThread after messages already due are
            // handled, which lets that thread finish.
            mHandler.getLooper().quitSafely();
            mHandler = null;
        }
        if (null != mScreenBroadcastReceiver)
        {
            // The receiver was registered on confContext in startProjectionLocked, so the same
            // context must still be set here.
            confContext.unregisterReceiver(mScreenBroadcastReceiver);
            mScreenBroadcastReceiver = null;
        }
        if (null != mImageReader)
        {
            mImageReader.close();
            mImageReader = null;
        }
        if (null != mImageReaderRotated)
        {
            mImageReaderRotated.close();
            mImageReaderRotated = null;
        }
        // Throttling time and annotation state are reset so that the next share starts fresh; the
        // caller clears mIsScreenSharing.
        mProjectionManager = null;
        mLastTimeInMilis = 0;
        mIsScreenAnnotating = false;
    }

    /**
     * 检测是否需要控制帧率
     *
     * @return true:需要控制帧率，false不需要
     */
    private boolean isNeedControlFrameRate()
    {
        // 当前时间
        long curTime = Calendar.getInstance().getTimeInMillis();
        // 当间隔大于0并且小于固定时间
        if ((curTime - mLastTimeInMilis) > 0 && (curTime - mLastTimeInMilis) < 1000 / VIRTUAL_FRAMES_PER_SECOND)
        {
            // 返回需要控制帧率
            return true;
        }
        // 记录上次时间
        mLastTimeInMilis = curTime;
        // Timestamps are milliseconds. With the constant 3, a frame is dropped when it arrives
        // less than 333 ms after the last accepted one. A zero or negative gap accepts the frame.
        return false;
    }

    /**
     * 获取屏幕分辨率
     */
    public void adjustDisplayMetrics()
    {
        // getRealMetrics reports the full display size, including any system bar areas.
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        WindowManager localWindowManager = (WindowManager)confContext.getSystemService(Context.WINDOW_SERVICE);

        // Without a window manager the previous measured values are kept.
        if (localWindowManager == null)
        {
            TsdkLogUtil.e(TAG, "localWindowManager is null");
            return;
        }
        else
        {
            localWindowManager.getDefaultDisplay().getRealMetrics(realDisplayMetrics);
        }

        mScreenDensity = realDisplayMetrics.densityDpi;

        // Half of the short side decides whether half-size capture is used. For example, 1080x2340
        // at density 3.0 gives 540, which meets the minimum, so capture is 540x1170. By contrast,
        // 720x1600 at density 2.0 gives 360 and is captured at full size.
        int shortSide = Math.min(realDisplayMetrics.widthPixels, realDisplayMetrics.heightPixels) / 2;
        // 判断分辨率是否满足要求
        if (shortSide >= MIN_CAPTURE_RESOTION && realDisplayMetrics.density >= 2.0F)
        {
            mWidthPixels = realDisplayMetrics.widthPixels / 2;
            mHeightPixels = realDisplayMetrics.heightPixels / 2;
        }
        else
        {
            mWidthPixels = realDisplayMetrics.widthPixels;
            mHeightPixels = realDisplayMetrics.heightPixels;
        }

    }

    /**
     * 单例模式，双重检查
     *
     * @return 返回单例对象
     */
    public static TsdkScreenShareManager getInstance()
    {
        // Double-checked locking; the volatile field makes a fully built instance visible to
        // threads that skip the lock.
        if (mInstance == null)
        {
            synchronized (TsdkScreenShareManager.class)
            {
                if (mInstance == null)
                {
                    mInstance = new TsdkScreenShareManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 处理图片数据
     *
     * @param image 图像
     */
    private void processImage(Image image)
    {
        // Every early return below closes the image so the one-image reader is not blocked.
        if (null == image)
        {
            TsdkLogUtil.i(TAG, " processImage image is null");
            return;
        }
        // 查看是否需要控制帧率
        if (isNeedControlFrameRate())
        {
            image.close();
            return;
        }
        // 查看是否会议是否为空
        if (null == dataConference)
        {
            image.close();
            return;
        }
        // 查看是否开启注释
        if (mIsScreenAnnotating)
        {
            image.close();
            return;
        }
        // 通过图像获取图片资源
        Image.Plane[] planes = image.getPlanes();
        // RGBA_8888 images have a single plane, so plane 0 holds all the pixels.
        ByteBuffer buffer = planes[0].getBuffer();
        // 获取像素步长
        int pixelStride = planes[0].getPixelStride();
        // 获取每一行的步长
        int rowStride = planes[0].getRowStride();
        // 每行末尾的填充字节数
        int rowPadding = rowStride - pixelStride * mWidthPixels;
        // For RGBA_8888 the pixel stride is 4, and that value is later sent as 32 bits per pixel.
        int bytesPerPixel = pixelStride;
        // 创建一个位图对象
        Bitmap bmp = Bitmap.createBitmap(mWidthPixels + rowPadding / bytesPerPixel, mHeightPixels, Bitmap.Config.ARGB_8888);
        // 将“buffer”复制到位图 会自动填充像素数组
        bmp.copyPixelsFromBuffer(buffer);
        // 截取不含填充部分的原始位图
        Bitmap sourceImgBmp = Bitmap.createBitmap(bmp, 0, 0, mWidthPixels, mHeightPixels);
        // These stay 0 if the cropped bitmap is null, which then looks like a size change to the
        // check below.
        int width = 0;
        int height = 0;
        if (null != sourceImgBmp)
        {
            width = sourceImgBmp.getWidth();
            height = sourceImgBmp.getHeight();
        }
        // 返回位图中(int[w*h])颜色的默认打包ARGB格式
        int[] pixels = BitmapUtil.getPixelsBytes(sourceImgBmp);
        // For example, with a width of 540, a pixel stride of 4 and a row stride of 2176, the
        // padding is 16 bytes. The bitmap is then 544 pixels wide and is cropped to 540. A frame
        // whose size matches what setDataConfAsViewCreate primed skips the resolution-change call.
        if (mCurrentBufferWidth != width || mCurrentBufferHeight != height)
        {
            mCurrentBufferWidth = width;
            mCurrentBufferHeight = height;
            mCurrentBufferBytesPixel = bytesPerPixel;
            TsdkLogUtil.i(TAG, "asResolutionChanged-->" + " mCurrentBufferWidth: " + mCurrentBufferWidth + " mCurrentBufferHeight: " + mCurrentBufferHeight);
            // Shifting left by 3 turns bytes per pixel into bits per pixel, so 4 becomes 32.
            dataConference.asResolutionChanged(mCurrentBufferWidth, mCurrentBufferHeight, mCurrentBufferBytesPixel << 3, 1);
        }
        // 更新图片资源
        dataConference.asViewUpdateData(pixels, mCurrentBufferWidth, mCurrentBufferHeight, mCurrentBufferBytesPixel << 3, 0, 0);
        // The cropped bitmap is recycled once its pixels have been copied into the array and sent.
        if (null != sourceImgBmp)
        {
            sourceImgBmp.recycle();
        }
        image.close();
    }

    /**
     * 创建虚拟显示 负责产生投影屏幕，将数据输出到显示屏
     */
    private void createVirtualDisplay()
    {
        // Runs on the share thread, both at start and from onStopped after a rotation; without a
        // projection it only logs.
        if (null == mMediaProjection)
        {
            TsdkLogUtil.i(TAG, " mMediaProjection is null ");
            return;
        }

        // createImageReader re-measures the screen first, so the width checked below is the
        // current one.
        createImageReader();
        try
        {
            // Uses the first reader while its width matches the current metrics and the rotated
            // reader otherwise. Because each reader is created only once, later orientation
            // changes switch between these two.
            if(mImageReader.getWidth() == mWidthPixels)
            {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mWidthPixels, mHeightPixels, mScreenDensity
                        , VIRTUAL_DISPLAY_FLAGS, mImageReader.getSurface(), mVirtualDisplayCallback, mHandler);
            }
            else
            {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenSharing", mWidthPixels, mHeightPixels, mScreenDensity
                        , VIRTUAL_DISPLAY_FLAGS, mImageReaderRotated.getSurface(), mVirtualDisplayCallback, mHandler);
            }
        }
        catch (Exception e)
        {
            // A failure leaves mVirtualDisplay unset, and no frames arrive until another rebuild.
            TsdkLogUtil.i(TAG, " createVirtualDisplay error. " + e.toString());
        }
    }

    /**
     * 创建截图显示 主要用来获取位图
     */
    private void createImageReader()
    {
        // 按当前屏幕尺寸创建视图
        adjustDisplayMetrics();
        if(null == mImageReader)
        {
            // A maximum of one image means only the newest frame is buffered.
            mImageReader = ImageReader.newInstance(mWidthPixels, mHeightPixels, PixelFormat.RGBA_8888, 1);
            mImageReader.setOnImageAvailableListener(mImageAvailableListener, mHandler);
        }

        // 如果宽度与当前屏幕不一致，则创建旋转后的视图
        if (mImageReader.getWidth() != mWidthPixels && null == mImageReaderRotated)
        {
            // Created only once, at the current size, when the first reader's width no longer
            // fits.
            mImageReaderRotated = ImageReader.newInstance(mWidthPixels, mHeightPixels, PixelFormat.RGBA_8888, 1);
            mImageReaderRotated.setOnImageAvailableListener(mImageAvailableListener, mHandler);
        }
    }

    /**
     * 屏幕投影线程
     */
    public class ScreenShareThread extends Thread
    {
        /**
         * mHandler must be set before createVirtualDisplay, because the readers and the display
         * callback post to it. Looper.loop then blocks until releaseProjectionLocked quits the
         * looper.
         */
        @Override
        public void run()
        {
            // 线程准备
            Looper.prepare();
            mHandler = new Handler(Looper.myLooper());
            // 创建虚拟显示
            createVirtualDisplay();
            // 开始运行消息循环
            Looper.loop();
        }
    }

    /**
     * 屏幕共享获取媒体对象， 开启屏幕线程
     */
    private void startProjectionLocked()
    {
        // Runs under the write lock held by startMediaProjection. getMediaProjection uses
        // RESULT_OK together with confIntent, so confIntent must be the result data of a granted
        // screen-capture request.
        TsdkLogUtil.i(TAG, " enter startProjectionLocked");
        // 创建图像监听器 通知客户可以读取从此图像队列中新获取的图像
        mImageAvailableListener = new ImageAvailableListener();
        // 创建虚拟视图回调类
        mVirtualDisplayCallback = new VirtualDisplayCallback();

        // 获取屏幕投影管理
        mProjectionManager = (MediaProjectionManager)confContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // 获取媒体显示
        mMediaProjection = mProjectionManager.getMediaProjection(Activity.RESULT_OK, confIntent);

        // 创建线程
        ScreenShareThread screenShareThread = new ScreenShareThread();
        // 线程重命名
        screenShareThread.setName("screenshare");
        // 开始线程
        screenShareThread.start();
        // 注册屏幕广播监听器
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // The receiver only logs screen on and screen off; it does not pause or resume capture.
        mScreenBroadcastReceiver = new ScreenBroadcastReceiver();
        // 注册广播接收器
        confContext.registerReceiver(mScreenBroadcastReceiver, intentFilter);

    }

    /**
     * 获取媒体对象，开启线程
     */
    public void startMediaProjection()
    {
        // Does nothing while a share is already running, so repeated calls start only one thread
        // and projection.
        TsdkLogUtil.i(TAG, " enter startMediaProjection mIsScreenSharing: " + mIsScreenSharing);
        // The write lock keeps any in-flight frame from seeing a half-built projection.
        mImageLock.writeLock().lock();
        try
        {
            if (!mIsScreenSharing)
            {
                mIsScreenSharing = true;
                startProjectionLocked();
            }
        }
        catch (Exception e)
        {
            TsdkLogUtil.e(TAG, " statrShareScreen error " + e.toString());
        }
        finally
        {
            mImageLock.writeLock().unlock();
        }

    }

    /**
     * 停止屏幕投影，释放资源
     */
    public void stopMediaProjection()
    {
        // Does nothing when no share is running.
        TsdkLogUtil.i(TAG, " enter stopShareScreen mIsScreenSharing: " + mIsScreenSharing);
        mImageLock.writeLock().lock();
        try
        {
            if (mIsScreenSharing)
            {
                releaseProjectionLocked();
                mIsScreenSharing = false;
                // dataConference is cleared, so setDataConfAsViewCreate must be called again
                // before the next share can deliver frames.
                dataConference = null;
            }
        }
        catch (Exception e)
        {
            TsdkLogUtil.i(TAG, " stopShareScreen error " + e.toString());
        }
        finally
        {
            mImageLock.writeLock().unlock();
        }
    }

    /**
     * 设置是否开启注释
     *
     * @param state 是否注释
     */
    public void setAnnotState(boolean state)
    {
        // Taking the write lock makes the change wait for any frame in progress, so no frame is
        // handled half before and half after the switch.
        mImageLock.writeLock().lock();
        try
        {
            mIsScreenAnnotating = state;
        }
        catch (Exception e)
        {
            TsdkLogUtil.e(TAG, " setAnnotState error " + e.toString());
        }
        finally
        {
            mImageLock.writeLock().unlock();
        }

    }

    /**
     * 屏幕监听广播接收器
     */
    public static class ScreenBroadcastReceiver extends BroadcastReceiver
    {
        private ScreenBroadcastReceiver()
        {
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Only logs; other actions are ignored.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
            {
                TsdkLogUtil.i(TAG, " Receive android.intent.action.SCREEN_OFF.");
            }
            else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
            {
                TsdkLogUtil.i(TAG, " Receive android.intent.action.SCREEN_ON.");
            }
        }
    }

    /**
     * 获取Conference上下文
     *
     * @return Conference上下文
     */
    public Context getConfContext()
    {
        return confContext;
    }

    /**
     * 设置Conference上下文
     *
     * @param confContext Conference上下文
     */
    public void setConfContext(Context confContext)
    {
        this.confContext = confContext;
    }

    /**
     * 设置入会消息
     *
     * @param confIntent 入会信息
     */
    public void setConfIntent(Intent confIntent)
    {
        this.confIntent = confIntent;
    }

    /**
     * 获取入会信息
     *
     * @return input 入会信息
     */
    public Intent getConfIntent()
    {
        return confIntent;
    }

    /**
     * 设置所属的会议类
     *
     * @param dataConference dataConference
     */
    public void setDataConfAsViewCreate(TsdkDataConference dataConference)
    {
        // Passing null just clears the conference, and no view is created.
        this.dataConference = dataConference;
        if (this.dataConference == null)
        {
            return;
        }
        // 设置分辨率
        adjustDisplayMetrics();
        // 设置缓存宽高
        int asBufferWidth = mWidthPixels;
        // 每个像素占用4个字节
        int asBytesPerPixel = 4;
        // 获取共享屏幕缓存高度
        int asBufferHeight = mHeightPixels;
        // 记录缓存宽高
        mCurrentBufferBytesPixel = asBytesPerPixel;
        // Priming the current buffer size lets processImage skip a resolution-change call when the
        // first frame has the same dimensions.
        mCurrentBufferWidth = asBufferWidth;
        mCurrentBufferHeight = asBufferHeight;
        TsdkLogUtil.i(TAG, "asViewCreate-->" + " mCurrentBufferWidth: " + mCurrentBufferWidth + " mCurrentBufferHeight: " + mCurrentBufferHeight);
        // 创建共享视图
        this.dataConference.asViewCreate(mCurrentBufferWidth, mCurrentBufferHeight, asBytesPerPixel << 3);
    }

    /**
     * 判断屏幕是否注释
     *
     * @return true 注释，false不注释
     */
    public boolean isScreenAnnotating()
    {
        // Read without the lock, so the value may trail a concurrent setAnnotState.
        return mIsScreenAnnotating;
    }

    /**
     * 判断屏幕是否共享
     *
     * @return true 共享，false不共享
     */
    public boolean isScreenSharing()
    {
        // Read without the lock, so the value may trail a concurrent start or stop.
        return mIsScreenSharing;
    }

}
