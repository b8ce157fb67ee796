/*
 * View callbacks for messages: the full list, a single entry, the user's login data, and a done
 * signal.
 */
package app.view;

import app.base.view.MvpView;
import com.quanetia.m.login.LoginVO;
import com.quanetia.m.msg.RespMsgListVO;

import org.jetbrains.annotations.NotNull;

public interface MsgListView extends MvpView {

    void onMsgDone();

    void showMsgList(@NotNull RespMsgListVO msgListVO);

    void showMsgItem(@NotNull RespMsgListVO.X item);

    void showUserLogin(@NotNull LoginVO voLogin);
}
