/*
 * Wraps a native label angle made of an Arcade expression and a rotation type, and owns its native
 * handle. Instances come from the constructors, fromJson or fromHandle; getters and setters
 * forward to native code, and toJson and the JSON dictionaries expose the serialized form. The
 * handle is destroyed once through dispose, called from finalize.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelAngle {
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  protected long handle;

  protected CoreLabelAngle() {
  }

  /**
   * Takes ownership of an existing native handle, which this wrapper destroys when it is
   * finalized; a handle of 0 returns null.
   */
  public static CoreLabelAngle fromHandle(long handle) {
    CoreLabelAngle ret = null;

    if (handle != 0L) {
      ret = new CoreLabelAngle();
      long oldHandle = ret.handle;

      if (oldHandle != 0L) {
        nativeDestroy(oldHandle);
      }

      ret.handle = handle;
    }

    return ret;
  }

  private static native long nativeCreateWithArcadeExpression(long angleExpression);

  private static native long nativeCreateWithArcadeExpressionAndRotationType(long angleExpression,
      int rotationType);

  protected static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native long nativeGetAngleExpression(long handle);

  private static native int nativeGetRotationType(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native void nativeSetAngleExpression(long handle, long angleExpression);

  private static native void nativeSetRotationType(long handle, int rotationType);

  private static native byte[] nativeToJSON(long handle);

  /**
   * Each call wraps the native result in a new CoreArcadeExpression.
   */
  public CoreArcadeExpression getAngleExpression() {
    long native_ret = nativeGetAngleExpression(getHandle());

    CoreArcadeExpression ret = CoreArcadeExpression.createFromHandle(native_ret);
    return ret;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Maps the native int to the enum through CoreLabelAngleRotationType.fromValue.
   */
  public CoreLabelAngleRotationType getRotationType() {
    int native_ret = nativeGetRotationType(getHandle());

    CoreLabelAngleRotationType ret = CoreLabelAngleRotationType.fromValue(native_ret);
    return ret;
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
   * The exception is only logged, and super.finalize still runs in the finally block.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreLabelAngle.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Native code returns UTF-8 bytes, which are decoded here; a null array gives null rather than
   * an empty string. The checked encoding exception is rethrown as an ArcGISRuntimeException
   * carrying the user-defined-failure code.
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
   * A null expression is sent as handle 0.
   */
  public CoreLabelAngle(CoreArcadeExpression angleExpression) {
    this.handle = CoreLabelAngle.nativeCreateWithArcadeExpression(angleExpression != null
        ? angleExpression
        .getHandle() : 0);
  }

  /**
   * rotationType is dereferenced, so it must not be null, while a null expression becomes handle
   * 0.
   */
  public CoreLabelAngle(CoreArcadeExpression angleExpression,
      CoreLabelAngleRotationType rotationType) {
    this.handle = CoreLabelAngle.nativeCreateWithArcadeExpressionAndRotationType(angleExpression != null
            ? angleExpression
            .getHandle() : 0,
        rotationType.getValue());
  }

  public void setAngleExpression(CoreArcadeExpression angleExpression) {
    nativeSetAngleExpression(getHandle(), angleExpression != null
        ? angleExpression.getHandle()
        : 0);
  }

  /**
   * rotationType must not be null, because getValue is called on it.
   */
  public void setRotationType(CoreLabelAngleRotationType rotationType) {
    nativeSetRotationType(getHandle(), rotationType.getValue());
  }

  /**
   * Returns null when native parsing yields handle 0, since fromHandle maps 0 to null.
   */
  public static CoreLabelAngle fromJson(String json) {
    return CoreLabelAngle.fromHandle(nativeFromJSON(json));
  }

  /**
   * After the first call the handle is 0, so any later native call on this object receives 0.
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
    // Runs once when the class is initialised, before any constructor or static native method here
    // can be used.
    ArcGISRuntimeEnvironment.initialize();
  }
}
