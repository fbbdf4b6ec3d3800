/*
 * Keeps one Context in a static field for code that has no Activity at hand. getContext returns
 * null until init has been called.
 */
package com.cylario.sdhzz.menu.base;

import android.content.Context;

/**
 * 保存应用的 Context，供拿不到页面 Context 的工具类使用（MyApplication 启动时 init）
 */
public class ContextUtil {

    private static Context sContext;

    public static void init(Context context) {
        // Keeps the application context rather than the given context, so the static field never
        // holds on to an Activity.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
