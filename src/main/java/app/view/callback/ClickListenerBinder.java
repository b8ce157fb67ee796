/*
 * Callback that receives a View.OnClickListener to attach to its view.
 */
package app.view.callback;

import android.view.View;

public interface ClickListenerBinder {

    void setClickListener(View.OnClickListener onItemBindListener);
}
