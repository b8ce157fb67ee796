/*
 * Stand-in for the vendor media engine's missing com.huawei.AudioDeviceAndroid, over Android's
 * AudioManager. TsdkManager.init hands it the context (SetContext); the app registers its
 * broadcastReceiver for headset and Bluetooth changes, on which the audio goes to the headset
 * (speakerphone off) or to the Bluetooth SCO link while one is connected.
 */
package com.huawei;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class AudioDeviceAndroid {
    /** The headset broadcast of older Android versions, which the app registers too. */
    private static final String LEGACY_HEADSET_STATE_CHANGED = "android.bluetooth.headset.action.STATE_CHANGED";

    private static final String LEGACY_HEADSET_STATE = "android.bluetooth.headset.extra.STATE";

    private static Context context;

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            AudioManager audioManager = (AudioManager) receiverContext.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null || intent.getAction() == null) {
                return;
            }
            switch (intent.getAction()) {
                case Intent.ACTION_HEADSET_PLUG:
                    if (intent.getIntExtra("state", 0) == 1) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                    break;
                case AudioManager.ACTION_SCO_AUDIO_STATE_CHANGED:
                    int scoState = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1);
                    audioManager.setBluetoothScoOn(scoState == AudioManager.SCO_AUDIO_STATE_CONNECTED);
                    break;
                case BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED:
                case LEGACY_HEADSET_STATE_CHANGED:
                    String extra = LEGACY_HEADSET_STATE_CHANGED.equals(intent.getAction())
                        ? LEGACY_HEADSET_STATE : BluetoothProfile.EXTRA_STATE;
                    int state = intent.getIntExtra(extra, BluetoothProfile.STATE_DISCONNECTED);
                    if (state == BluetoothProfile.STATE_CONNECTED) {
                        audioManager.startBluetoothSco();
                    } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                        audioManager.stopBluetoothSco();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public static void SetContext(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
