/*
 * View with one callback that takes a single RespActiveListVO.X entry rather than a list.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.active.RespActiveListVO;

import org.jetbrains.annotations.NotNull;

public interface GroupListView extends MvpView {

    void showActiveItem(@NotNull RespActiveListVO.X responseObject);

}
