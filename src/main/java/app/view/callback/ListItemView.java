/*
 * List-like view taking an AdapterView item-click listener and a ViewLongClickListener, and
 * exposing its root view.
 */
package app.view.callback;

import android.view.View;
import android.widget.AdapterView;

public interface ListItemView {

    void setOnItemClickListener(AdapterView.OnItemClickListener listener);
    void setOnItemLongClickListener(ViewLongClickListener longClickListener);
    View getView();
}
