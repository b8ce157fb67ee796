/*
 * View callbacks for a finished request and for a returned BaseVO result.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.BaseVO;

import org.jetbrains.annotations.NotNull;

public interface BaseView extends MvpView {

    void onBaseDone();

    void showBase(@NotNull BaseVO baseVO);

}
