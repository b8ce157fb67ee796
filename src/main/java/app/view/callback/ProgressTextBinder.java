/*
 * Binds a progress bar together with its text label.
 */
package app.view.callback;

import android.widget.ProgressBar;
import android.widget.TextView;

public interface ProgressTextBinder {

    void bind(ProgressBar progressBar, TextView textView);
}
