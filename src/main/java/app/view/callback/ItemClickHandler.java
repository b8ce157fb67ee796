/*
 * Item click callback with AdapterView's arguments that returns a boolean.
 */
package app.view.callback;

import android.view.View;
import android.widget.AdapterView;

public interface ItemClickHandler {

    boolean onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
