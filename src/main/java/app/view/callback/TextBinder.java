/*
 * Binds content or behaviour onto a single TextView.
 */
package app.view.callback;

import android.widget.TextView;

public interface TextBinder {

    void bind(TextView textView);
}
