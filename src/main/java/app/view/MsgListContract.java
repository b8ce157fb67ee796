package app.view;

import com.quanetia.m.ReqIdVO;
import com.quanetia.m.ReqMsgVO;
import com.quanetia.m.msg.RespMsgListVO;
import java.util.ArrayList;

import app.base.view.MvpPresenter;

/**
 * Presenter contract for MsgListView: the message list, reading and deleting messages.
 */
public interface MsgListContract extends MvpPresenter<MsgListView> {

    void loadMessageList(ReqMsgVO reqVo);

    void deleteMessages(ArrayList<ReqIdVO> list, RespMsgListVO.X item);

    void markAllMessagesRead(ReqMsgVO reqVo);

    void markMessageRead(ReqIdVO reqVo);

    void loadLogin();
}
