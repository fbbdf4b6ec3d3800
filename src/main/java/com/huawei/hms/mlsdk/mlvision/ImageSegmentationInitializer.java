/*
 * Configures AbstractInitializer for the image segmentation module by returning its module name,
 * creator class name and minimum version value from the overridden hooks. It also converts the
 * binder the base class connects into a remote segmentation delegate. The private constructor
 * leaves the getInstance singleton as the only instance.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.imgseg.IRemoteImageSegmentationCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class ImageSegmentationInitializer extends AbstractInitializer {
    private ImageSegmentationInitializer() {}

    public static ImageSegmentationInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception {
        // Casts the binder to the segmentation creator interface and requests a new delegate from
        // it; exceptions propagate to the base class.
        return IRemoteImageSegmentationCreator.Stub.asInterface(connect).newRemoteImageSegmentationDecoderDelegate();
    }

    @Override
    public void release() {
        // No operation is required.
    }

    @Override
    protected String getCreatorClass() {
        return "com.huawei.hms.mlkit.imgseg.Creator";
    }

    @Override
    protected int getMinApkVersion() {
        return 10000300;
    }

    @Override
    protected String getModuleName() {
        return "huawei_module_mlkit_imgseg";
    }

    /**
     * Class initialization of this holder, triggered by the first getInstance call, creates the
     * instance exactly once.
     */
    private static final class InstanceHolder {
        private static ImageSegmentationInitializer instance = new ImageSegmentationInitializer();
    }
}
