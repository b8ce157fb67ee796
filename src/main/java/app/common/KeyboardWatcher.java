/*
 * Detects the soft keyboard opening and closing by measuring the window's visible display frame on
 * every global layout pass of the activity's decor view. The first pass only records a baseline
 * height. Later passes compare the new height with the baseline: a drop of more than 200 pixels is
 * reported as open, a rise of more than 200 as close, and the baseline then moves to the new
 * height. The layout callback reads the listener field on each pass, so the listener can be set
 * after the watcher is built.
 */
package app.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘显示状态监听器
 */
public class KeyboardWatcher {

	public View decorView;
	public int previousHeight;

	/**
	 * 附加键盘状态监听事件
	 */
	public static void attach(Activity activity,
			KeyboardListener keyboardListener) {
		new KeyboardWatcher(activity).setListener(keyboardListener);
	}

	public KeyboardWatcher(Activity activity) {
		decorView = activity.getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					Rect localRect = new Rect();

					@Override
					public void onGlobalLayout() {
						decorView.getWindowVisibleDisplayFrame(localRect);
						int currentHeight = localRect.height();
						System.out.println("" + currentHeight);
						// A previousHeight of 0 means no baseline has been taken yet, so the first
						// layout pass never reports a change.
						if (previousHeight == 0) {
							previousHeight = currentHeight;
						} else {
							if (previousHeight == currentHeight) {
								// keyboard is not opened or closed
								return;
							}
							if (previousHeight - currentHeight > 200) {
								// opened
								if (listener != null)
									listener.onKeyboardOpen(previousHeight
											- currentHeight);
							} else if (currentHeight - previousHeight > 200) {
								// closed
								if (listener != null)
									listener.onKeyboardClose(currentHeight
											- previousHeight);
							} else {
								// Changes of 200 px or less leave the baseline alone, so small
								// steps add up. For example, 1920 to 1850 is ignored, and a later
								// 1700 is then compared with 1920, giving an open of 220.
								return;
							}
							previousHeight = currentHeight;
						}
					}
				});

	}

	public KeyboardListener listener;

	/**
	 * 设置键盘状态回调监听器
	 */
	public final void setListener(KeyboardListener listener) {
		this.listener = listener;
	}

	/**
	 * 键盘显示状态监听器
	 */
	public static interface KeyboardListener {
		/**
		 * 当键盘打开
		 */
		void onKeyboardOpen(int keyboardHeightInPx);

		/**
		 * 当键盘隐藏
		 */
		void onKeyboardClose(int keyboardHeightInPx);
	}
}
