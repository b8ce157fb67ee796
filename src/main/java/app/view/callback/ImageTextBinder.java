/*
 * Binds an image and two text views in one call.
 */
package app.view.callback;

import android.widget.ImageView;
import android.widget.TextView;

public interface ImageTextBinder {

    void bind(ImageView imageView, TextView textView, TextView textTop);
}
