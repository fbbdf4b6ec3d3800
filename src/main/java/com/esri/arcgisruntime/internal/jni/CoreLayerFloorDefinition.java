/*
 * Wraps a native floor definition for a layer, which holds the name of its floor field. It is
 * created from that name or from JSON, read back through getFloorField and toJson, and its handle
 * is destroyed once from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLayerFloorDefinition {
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  /**
   * Leaves the handle at 0; only fromHandle and the public constructor assign one.
   */
  protected CoreLayerFloorDefinition() {
  }

  /**
   * Takes ownership of the given native handle, and a handle of 0 returns null.
   */
  public static CoreLayerFloorDefinition fromHandle(long handle) {
    CoreLayerFloorDefinition ret = null;

    if (handle != 0L) {
      ret = new CoreLayerFloorDefinition();
      long oldHandle = ret.handle;

      if (oldHandle != 0L) {
        nativeDestroy(oldHandle);
      }

      ret.handle = handle;
    }

    return ret;
  }

  private static native long nativeCreateWithProperties(String properties);

  protected static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native byte[] nativeGetFloorField(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native byte[] nativeToJSON(long handle);

  /**
   * Null bytes give null; otherwise they are decoded as UTF-8, and an encoding failure becomes an
   * ArcGISRuntimeException.
   */
  public String getFloorField() {
    byte[] native_ret = nativeGetFloorField(getHandle());

    String ret = null;
    if (native_ret != null) {
      try {
        ret = new String(native_ret, "UTF-8");
      } catch (java.io.UnsupportedEncodingException uee) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, uee);
      }
    }
    return ret;
  }

  public long getHandle() {
    return handle;
  }

  public CoreDictionary getUnknownJson() {
    long native_ret = nativeGetUnknownJSON(getHandle());

    CoreDictionary ret = CoreDictionary.createFromHandle(native_ret);
    return ret;
  }

  public CoreDictionary getUnsupportedJson() {
    long native_ret = nativeGetUnsupportedJSON(getHandle());

    CoreDictionary ret = CoreDictionary.createFromHandle(native_ret);
    return ret;
  }

  /**
   * Uses the same decoding rule as getFloorField.
   */
  public String toJson() {
    byte[] native_ret = nativeToJSON(getHandle());

    String ret = null;
    if (native_ret != null) {
      try {
        ret = new String(native_ret, "UTF-8");
      } catch (java.io.UnsupportedEncodingException uee) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, uee);
      }
    }
    return ret;
  }

  /**
   * The exception is only logged, and super.finalize always runs.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreLayerFloorDefinition.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * The field name is passed unchanged as the single native creation argument.
   */
  public CoreLayerFloorDefinition(String floorField) {
    this.handle = CoreLayerFloorDefinition.nativeCreateWithProperties(floorField);
  }

  /**
   * Returns null when native parsing yields handle 0.
   */
  public static CoreLayerFloorDefinition fromJson(String json) {
    return CoreLayerFloorDefinition.fromHandle(nativeFromJSON(json));
  }

  /**
   * compareAndSet limits destruction to one call, and the handle is then zeroed.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }

      handle = 0;
    }
  }

  static {
    // Runs once at class initialisation, ahead of any native call from this class.
    ArcGISRuntimeEnvironment.initialize();
  }
}
