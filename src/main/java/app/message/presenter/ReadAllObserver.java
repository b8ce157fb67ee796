package app.message.presenter;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;

// Uses only the default callbacks of BaseObserver.
public final class ReadAllObserver extends BaseObserver<BaseVO> {
}
