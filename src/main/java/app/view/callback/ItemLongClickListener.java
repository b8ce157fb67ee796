/*
 * Long-click callback for a view at a list position.
 */
package app.view.callback;

import android.view.View;

public interface ItemLongClickListener {

    boolean onItemLongClick(View view, int position);
}
