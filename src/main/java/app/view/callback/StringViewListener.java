/*
 * Long-click callback that receives a text string and its view.
 */
package app.view.callback;

import android.view.View;

public interface StringViewListener {

    boolean onTextLongClick(String text, View view);
}
