/*
 * Exposes an EditText held by the implementing view.
 */
package app.view.callback;

import android.widget.EditText;

public interface EditTextProvider {

    EditText getEditText();
}
