/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/** ML Kit 的应用信息（单例）：应用上下文、唯一键，以及交给检测服务的参数包。 */
public class MLApplication {

    private static final MLApplication INSTANCE = new MLApplication();

    private MLApplication() {
    }

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    /** 当前进程的 Application。 */
    public Context getAppContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    /** 应用的唯一键：包名。 */
    public String getUniqueKey() {
        return getAppContext().getPackageName();
    }

    /** 交给检测服务的参数：包名。 */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("packageName", getUniqueKey());
        return bundle;
    }
}
