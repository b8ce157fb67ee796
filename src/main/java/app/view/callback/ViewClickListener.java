/*
 * Click callback that receives the clicked view.
 */
package app.view.callback;

import android.view.View;

public interface ViewClickListener {

    void onViewClick(View view);
}
