/*
 * Plugs the image label module into AbstractInitializer by returning its module name, creator
 * class name and minimum version value. It also turns the binder the base class connects into a
 * remote image labeler delegate. Because the constructor is private, callers share the single
 * instance from getInstance.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.label.IRemoteLabelCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class LabelInitializer extends AbstractInitializer {
    private LabelInitializer() {}

    public static LabelInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception {
        // Views the connected binder as the label creator interface and asks it for a new labeler
        // delegate; any exception reaches the caller.
        return IRemoteLabelCreator.Stub.asInterface(connect).newRemoteImageLabelerDelegate();
    }

    @Override
    public void release() {
        // No operation is required.
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.label.LabelCreator";
    }

    @Override
    protected int getMinApkVersion() {
        return 10000300;
    }

    @Override
    protected String getModuleName() {
        return "huawei_module_mlkit_label";
    }

    /**
     * The holder is initialized only when getInstance first reads it, so the instance is built
     * lazily and once.
     */
    private static final class InstanceHolder {
        private static final LabelInitializer instance = new LabelInitializer();
    }
}
