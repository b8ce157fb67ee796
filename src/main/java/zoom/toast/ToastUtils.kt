package zoom.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The app's toasts, shown through the Application context that MApplication.onCreate hands to
 * init. A call from a background thread is posted to the main thread, where a Toast must be made.
 */
object ToastUtils {
    private lateinit var application: Application
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun showShort(text: CharSequence?) = makeToast(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(resId: Int) = makeToast(application.getText(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun showLong(text: CharSequence?) = makeToast(text, Toast.LENGTH_LONG)

    @JvmStatic
    fun showLong(resId: Int) = makeToast(application.getText(resId), Toast.LENGTH_LONG)

    @JvmStatic
    fun show(text: CharSequence?) = makeToast(text, Toast.LENGTH_SHORT)

    private fun makeToast(text: CharSequence?, duration: Int) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(application, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(application, text, duration).show() }
        }
    }
}
