/*
 * Long-click callback that receives a view and its position.
 */
package app.view.callback;

import android.view.View;

public interface ViewLongClickListener {

    boolean onLongClick(View view, int position);
}
