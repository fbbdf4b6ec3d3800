/*
 * Supplies AbstractInitializer with the text recognition module's name, creator class name and
 * minimum version value. It also turns the binder the base class connects into a remote text
 * recognizer delegate. With a private constructor, the only instance is the one getInstance
 * returns.
 */
package com.huawei.hms.mlsdk.mlvision;

import android.os.IBinder;
import android.os.IInterface;

import com.huawei.hms.ml.common.ocr.IRemoteTextCreator;
import com.huawei.hms.mlsdk.dynamic.AbstractInitializer;

public class TextInitializer extends AbstractInitializer {
    private TextInitializer() {}

    public static TextInitializer getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public synchronized IInterface getDynamicDelegate() {
        return super.getDynamicDelegate();
    }

    @Override
    protected IInterface generateDynamicDelegateBridge(IBinder connect) throws Exception {
        // Interprets the binder as the text creator interface and asks it for a new recognizer
        // delegate; failures are thrown to the caller.
        return IRemoteTextCreator.Stub.asInterface(connect).newRemoteTextRecognizerDelegate();
    }

    @Override
    public void release() {
        // No operation is required.
    }

    @Override
    public String getCreatorClass() {
        return "com.huawei.hms.mlkit.ocr.Creator";
    }

    @Override
    protected int getMinApkVersion() {
        return 10000300;
    }

    @Override
    protected String getModuleName() {
        return "huawei_module_mlkit_ocr";
    }

    /**
     * The holder is initialized on the first getInstance call, which creates the instance lazily
     * and once.
     */
    private static final class InstanceHolder {
        private static TextInitializer instance = new TextInitializer();
    }
}
