/*
 * Plain stand-in for a class of Huawei HMS ML Kit (com.huawei.hms:ml-computer-vision-livenessdetection and its
 * base libraries, not served by the registry), written for the in-tree com.huawei code: only the members it
 * calls. There is no HMS Core, no camera and no liveness model on this device.
 */
package com.huawei.hms.ml.common.ocr;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** HMS Core 里文字识别模块的创建接口（跨进程）。 */
public interface IRemoteTextCreator extends IInterface {

    IInterface newRemoteTextRecognizerDelegate() throws RemoteException;

    /** Binder 端：把远端 Binder 包成接口。 */
    abstract class Stub extends Binder implements IRemoteTextCreator {

        /** 同进程的 Binder 直接返回其接口；远端（HMS Core）的代理这里没有，返回 null。 */
        public static IRemoteTextCreator asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Stub never calls attachInterface, so this matches only if a subclass does; an
            // AIDL-generated Stub attaches itself when constructed.
            IInterface local = binder.queryLocalInterface("com.huawei.hms.ml.common.ocr.IRemoteTextCreator");
            return local instanceof IRemoteTextCreator ? (IRemoteTextCreator) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
