/*
 * Binds three text views: name, content and time.
 */
package app.view.callback;

import android.widget.TextView;

public interface ThreeTextBinder {

    void bind(TextView name, TextView content, TextView time);
}
