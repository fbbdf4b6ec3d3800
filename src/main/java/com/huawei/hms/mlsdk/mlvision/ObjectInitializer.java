/*
 * Gives AbstractInitializer the object module's name, creator class name and minimum version
 * value, and turns the binder the base class connects into a remote object decoder delegate.
 * Because the constructor is private, every caller uses the instance from getInstance, created on
 * first use.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.object.IRemoteObjectCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class ObjectInitializer extends AbstractInitializer {
    private ObjectInitializer() {}

    public static ObjectInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception {
        // Wraps the binder as the object creator interface and asks it for a new decoder delegate;
        // exceptions are passed on to the caller.
        return IRemoteObjectCreator.Stub.asInterface(connect).newRemoteObjectDecoderDelegate();
    }

    @Override
    public void release() {
        // No operation is required.
    }

    @Override
    protected String getCreatorClass() {
        return "com.huawei.hms.mlkit.object.Creator";
    }

    @Override
    protected int getMinApkVersion() {
        return 10000300;
    }

    @Override
    protected String getModuleName() {
        return "huawei_module_mlkit_object";
    }

    /**
     * Holder class initialization on the first getInstance call creates the single instance
     * lazily.
     */
    private static final class InstanceHolder {
        private static final ObjectInitializer instance = new ObjectInitializer();
    }
}
