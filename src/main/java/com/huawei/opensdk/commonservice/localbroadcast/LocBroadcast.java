/*
 * A singleton maps each action to its ordered list of receivers. Registering and unregistering
 * lock the instance. Sending copies the list under that lock and then calls the receivers outside
 * it.
 */
package com.huawei.opensdk.commonservice.localbroadcast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-process broadcasts: the service layer sends an action with its data, and every receiver
 * registered for that action gets it, on the sender's thread, in the order they registered.
 */
public final class LocBroadcast {
    private static final LocBroadcast INSTANCE = new LocBroadcast();

    private final Map<String, List<LocBroadcastReceiver>> receivers = new HashMap<>();

    private LocBroadcast() {
    }

    public static LocBroadcast getInstance() {
        return INSTANCE;
    }

    public synchronized void registerBroadcast(LocBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            List<LocBroadcastReceiver> list = receivers.get(action);
            if (list == null) {
                list = new ArrayList<>();
                receivers.put(action, list);
            }
            // A receiver registered twice for the same action stays in the list once, so it gets
            // one call per broadcast.
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public synchronized void unRegisterBroadcast(LocBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            List<LocBroadcastReceiver> list = receivers.get(action);
            if (list != null) {
                // The emptied list stays in the map, and sendBroadcast treats an empty list the
                // same as no entry.
                list.remove(receiver);
            }
        }
    }

    public void sendBroadcast(String action, Object data) {
        List<LocBroadcastReceiver> targets;
        synchronized (this) {
            List<LocBroadcastReceiver> list = receivers.get(action);
            if (list == null || list.isEmpty()) {
                return;
            }
            // The copy lets a receiver register or unregister from inside onReceive without
            // changing the list being iterated, and no callback runs while the lock is held.
            targets = new ArrayList<>(list);
        }
        for (LocBroadcastReceiver receiver : targets) {
            receiver.onReceive(action, data);
        }
    }
}
