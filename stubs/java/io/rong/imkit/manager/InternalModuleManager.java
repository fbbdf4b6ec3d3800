/*
 * getInstance returns null until init has run; repeated init keeps the first instance.
 */
package io.rong.imkit.manager;

import android.content.Context;

/**
 * Plain stand-in for RongCloud IMKit 2.x's InternalModuleManager (not served): in the SDK it
 * starts the bundled modules (calls, location...); here there are none, so init and onLoaded only
 * let the app's start-up run.
 */
public class InternalModuleManager {

    private static InternalModuleManager instance;

    public static void init(Context context) {
        if (instance == null) {
            instance = new InternalModuleManager();
        }
    }

    public static InternalModuleManager getInstance() {
        return instance;
    }

    public void onLoaded() {
        android.util.Log.d("InternalModuleManager", "onLoaded: no IM modules in this build");
    }
}
