package com.mob;

import android.app.Application;

/**
 * Stand-in for MobSDK's MobApplication (MobCommons, not served). The real class starts MobSDK
 * with the app key from the manifest; the app uses no Mob service (only ResHelper), so this is
 * a plain Application the app's MyApplication can extend.
 */
public class MobApplication extends Application {
}
