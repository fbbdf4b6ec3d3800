/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.mlsdk.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/**
 * 动态模块的初始化器：从 HMS Core 加载模块（getModuleName、getCreatorClass 指定），再由子类把
 * 模块的 Binder 包成接口。没有 HMS Core 可连接，所以 getDynamicDelegate 返回 null。
 */
public abstract class AbstractInitializer {

    public synchronized IInterface getDynamicDelegate() {
        return null;
    }

    protected abstract IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception;

    public abstract void release();

    protected abstract String getCreatorClass();

    protected abstract int getMinApkVersion();

    protected abstract String getModuleName();
}
