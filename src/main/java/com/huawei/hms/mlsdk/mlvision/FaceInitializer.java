/*
 * Supplies AbstractInitializer with the face module's settings through its overridden hooks:
 * module name, creator class name and minimum version value. It also turns the binder the base
 * class connects into a remote face detector delegate. The constructor is private, so only the
 * getInstance singleton exists.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.face.IRemoteFaceCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class FaceInitializer extends AbstractInitializer {
    private FaceInitializer() {}

    public static FaceInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception {
        // Wraps the connected binder as the face creator interface and asks it for a new detector
        // delegate; any failure is thrown to the caller.
        return IRemoteFaceCreator.Stub.asInterface(connect).newRemoteFaceDetectorDelegate();
    }

    @Override
    public void release() {
        // No operation is required.
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.face.FaceCreator";
    }

    @Override
    protected int getMinApkVersion() {
        return 10000300;
    }

    @Override
    protected String getModuleName() {
        return "huawei_module_mlkit_face";
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the instance
     * lazily and once.
     */
    private static final class InstanceHolder {
        private static final FaceInitializer instance = new FaceInitializer();
    }
}
