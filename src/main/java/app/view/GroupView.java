/*
 * View callbacks for groups: a whole user list, one user entry, or a group result paired with an
 * int type and the entry it concerns.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.group.RespGroupVO;
import com.quanetia.m.group.RespListUserGroupVO;

import org.jetbrains.annotations.NotNull;

public interface GroupView extends MvpView {


    void showGroupItem(@NotNull RespGroupVO respGroupVO, int type, @NotNull RespListUserGroupVO.X item);

    void showGroupUsers(@NotNull RespListUserGroupVO responseObject);

    void showGroupUserItem(@NotNull RespListUserGroupVO.X item);

}
