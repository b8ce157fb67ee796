/*
 * Binds a RelativeLayout together with an EditText and a TextView.
 */
package app.view.callback;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface RelativeLayoutBinder {

    void bind(RelativeLayout view, EditText editText, TextView textView);
}
