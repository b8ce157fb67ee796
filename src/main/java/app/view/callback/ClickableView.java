/*
 * A clickable view: click, long-click and double-click handlers all take View.OnClickListener,
 * plus view and emptiness access.
 */
package app.view.callback;

import android.view.View;

/**
 * 抽象可以被点击的view
 */
public interface ClickableView {
    void setOnClickListener(View.OnClickListener listener);
    void setOnLongClickListener(View.OnClickListener listener);
    void setOnDoubleClickListener(View.OnClickListener listener);
    View getView();
    boolean isEmpty();
}
