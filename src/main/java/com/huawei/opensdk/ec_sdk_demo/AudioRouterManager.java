/*
 * Keeps one cached headset flag for the whole app through a single shared instance. Registering
 * takes the AudioManager from the given context, computes the flag once, then installs a callback
 * that recomputes it whenever an output device is added or removed. AudioRouterStateConnected only
 * reads that cached flag, so it is false before the first registration and keeps its last value
 * after unregistering. Unregistering drops the AudioManager, so a later register starts afresh.
 */
package com.huawei.opensdk.ec_sdk_demo;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/**
 * Watches the audio outputs: whether a headset (wired, USB or Bluetooth) is connected, so a call's
 * sound goes there rather than to the loudspeaker.
 */
public final class AudioRouterManager {
    private static final AudioRouterManager INSTANCE = new AudioRouterManager();

    private AudioManager audioManager;
    private boolean headsetConnected;

    /**
     * Both callbacks ignore the devices passed in and rescan every output, so the flag reflects
     * the whole current set rather than the change alone.
     */
    private final AudioDeviceCallback outputDevicesCallback = new AudioDeviceCallback() {
        @Override
        public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
            headsetConnected = hasHeadset();
        }

        @Override
        public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
            headsetConnected = hasHeadset();
        }
    };

    private AudioRouterManager() {
    }

    public static AudioRouterManager getInstance() {
        return INSTANCE;
    }

    public void registerOutputDevicesChangeObserver(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Computed before the callback goes in, so the flag is correct even before any device
        // change is reported.
        headsetConnected = hasHeadset();
        // With a null handler, the callback runs on the main looper's thread.
        audioManager.registerAudioDeviceCallback(outputDevicesCallback, null);
    }

    public void unregisterOutputDevicesChangeObserver(Context context) {
        // Calling this without a prior register, or twice, does nothing because of this check.
        if (audioManager != null) {
            audioManager.unregisterAudioDeviceCallback(outputDevicesCallback);
            audioManager = null;
        }
    }

    /** Whether a headset is connected to play the call's sound. */
    public boolean AudioRouterStateConnected() {
        return headsetConnected;
    }

    /**
     * Returns true at the first output of a headset type; speaker-only output, or no AudioManager,
     * gives false.
     */
    private boolean hasHeadset() {
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            switch (device.getType()) {
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_USB_HEADSET:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
