/*
 * Stand-in for JCore's JCommonService (cn.jiguang.sdk:jcore, not served by any registry): the
 * service the push SDK keeps its connection in. The push service is not reachable here; the
 * service offers no binding and stops when started.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
