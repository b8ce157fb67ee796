/*
 * Contract for a shown dialog: dismiss it, reach its root or custom view, and get its button and
 * title handles.
 */
package app.core.dialog;

import android.view.View;
import app.view.callback.ClickListenerBinder;
import app.view.callback.ClickableView;

public interface DialogHost {
    void dismiss();

    ClickableView getButtonStyle();

    ClickListenerBinder getTitleStyle();

    <T> T getCustomView();

    View getRootView();
}
