/*
 * Stores one static context for the messaging module.
 */
package com.cylario.sdhzz.rongcloud;

import android.content.Context;

/**
 * 融云模块持有的应用上下文（MyApplication 初始化融云时设置）
 */
public class SealAppContext {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so the static reference
        // cannot hold an Activity alive; a later init call replaces it.
        sContext = context.getApplicationContext();
    }
}
