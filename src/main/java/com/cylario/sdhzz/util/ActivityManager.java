/*
 * Keeps one registry of live activities for the whole process so they can all be finished at once.
 * Entries are held through SoftReference and keyed by toString, so an activity that has been
 * collected leaves an entry whose get() returns null. exit skips those entries and then clears the
 * map.
 */
package com.cylario.sdhzz.util;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 应用内 Activity 管理：BasePresentActivity 在 onCreate 放入、onDestroy 移除，
 * 退出应用或内存紧张时统一关闭。taskMap 为空即表示没有打开的页面。
 */
public class ActivityManager {

    private static ActivityManager activityManager;

    /**
     * 当前打开的 Activity，key 为 Activity 实例的 toString（同一个类可以有多个实例）
     */
    public final Map<String, SoftReference<Activity>> taskMap = new HashMap<>();

    private ActivityManager() {
    }

    /**
     * 全局唯一实例（Activity 构造时就会调用，此时 context 还未初始化，不能使用）
     */
    public static synchronized ActivityManager getActivityManager(Context context) {
        // Created lazily under the class lock; the context argument is never read, so any value,
        // even null, works.
        if (activityManager == null) {
            activityManager = new ActivityManager();
        }
        return activityManager;
    }

    /**
     * 添加 Activity
     */
    public final void putActivity(Activity activity) {
        // Activity keeps Object's default toString, which includes the identity hash, so two
        // instances of one class get separate keys; putting the same instance twice only replaces
        // its entry.
        taskMap.put(activity.toString(), new SoftReference<>(activity));
    }

    /**
     * 移除 Activity
     */
    public final void removeActivity(Activity activity) {
        taskMap.remove(activity.toString());
    }

    /**
     * 关闭所有 Activity
     */
    public final void exit() {
        // 复制一份再遍历，finish 过程中可能有页面把自己移除
        for (SoftReference<Activity> reference : new HashMap<>(taskMap).values()) {
            Activity activity = reference.get();
            if (activity != null) {
                activity.finish();
            }
        }
        // Cleared after the loop because finish() is asynchronous; the later removeActivity calls
        // from onDestroy then find no key and do nothing.
        taskMap.clear();
    }
}
