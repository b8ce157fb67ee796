/*
 * Relies wholly on BaseObserver's handling; used for the per-minute time update.
 */
package app.meeting.api;

import com.quanetia.commom.http.BaseObserver;
import com.quanetia.m.BaseVO;

public final class TimeUpdateObserver extends BaseObserver<BaseVO> {
}
