/*
 * Stand-in for the vendor SDK's missing LocSystem: the loader the SDK Java asks for its native
 * libraries. It tries each library once and goes on where one is missing (the vendor libraries
 * are not to be had here; the engine is stood in for, see ShadowTsdkInterfaceService), so the
 * static initializer of TsdkInterfaceService, which asks for 24 of them, cannot fail.
 */
package com.huawei.ecterminalsdk.models.common.util;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class LocSystem {
    private static final String TAG = "LocSystem";

    private static final Set<String> TRIED = new HashSet<>();

    private LocSystem() {
    }

    public static synchronized void loadLibrary(String libraryName) {
        if (!TRIED.add(libraryName)) {
            return;
        }
        try {
            System.loadLibrary(libraryName);
        } catch (UnsatisfiedLinkError | SecurityException e) {
            Log.w(TAG, "library " + libraryName + " not loaded: " + e.getMessage());
        }
    }
}
