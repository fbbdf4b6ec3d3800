/*
 * Wraps a native label stack separator: its separator text, visibility, forced flag and break
 * position. Getters and setters forward to native code, and JSON can be read through fromJson and
 * written through toJson. Unlike its sibling wrappers, every instance creates a native object at
 * construction, which fromHandle replaces, and finalize destroys the handle once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreLabelStackSeparator {
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);
  /**
   * Every construction, including the implicit default constructor used by fromHandle, creates a
   * new native object here.
   */
  protected long handle = nativeCreate();

  /**
   * The field initializer has already created a native object, so that handle is destroyed before
   * the given one is adopted; otherwise each call would leak one native separator. A handle of 0
   * returns null.
   */
  public static CoreLabelStackSeparator fromHandle(long handle) {
    CoreLabelStackSeparator ret = null;

    if (handle != 0L) {
      ret = new CoreLabelStackSeparator();
      long oldHandle = ret.handle;

      if (oldHandle != 0L) {
        nativeDestroy(oldHandle);
      }

      ret.handle = handle;
    }

    return ret;
  }

  private static native long nativeCreate();

  protected static native void nativeDestroy(long handle);

  private static native long nativeFromJSON(String json);

  private static native int nativeGetBreakPosition(long handle);

  private static native boolean nativeGetForced(long handle);

  private static native byte[] nativeGetSeparator(long handle);

  private static native long nativeGetUnknownJSON(long handle);

  private static native long nativeGetUnsupportedJSON(long handle);

  private static native boolean nativeGetVisible(long handle);

  private static native void nativeSetBreakPosition(long handle, int value);

  private static native void nativeSetForced(long handle, boolean value);

  private static native void nativeSetSeparator(long handle, String value);

  private static native void nativeSetVisible(long handle, boolean value);

  private static native byte[] nativeToJSON(long handle);

  /**
   * Maps the native int through BreakPosition.fromValue.
   */
  public BreakPosition getBreakPosition() {
    int native_ret = nativeGetBreakPosition(getHandle());

    BreakPosition ret = BreakPosition.fromValue(native_ret);
    return ret;
  }

  public boolean isForced() {
    boolean ret = nativeGetForced(getHandle());
    return ret;
  }

  public long getHandle() {
    return handle;
  }

  /**
   * Null bytes give null; otherwise they are decoded as UTF-8, and an encoding failure is rethrown
   * as an ArcGISRuntimeException.
   */
  public String getSeparator() {
    byte[] native_ret = nativeGetSeparator(getHandle());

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

  public CoreDictionary getUnknownJson() {
    long native_ret = nativeGetUnknownJSON(getHandle());

    CoreDictionary ret = CoreDictionary.createFromHandle(native_ret);
    return ret;
  }

  /**
   * Failures are logged only, and super.finalize runs regardless.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreLabelStackSeparator.\n" + ex.getMessage());
      ex.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public CoreDictionary getUnsupportedJson() {
    long native_ret = nativeGetUnsupportedJSON(getHandle());

    CoreDictionary ret = CoreDictionary.createFromHandle(native_ret);
    return ret;
  }

  public boolean isVisible() {
    boolean ret = nativeGetVisible(getHandle());
    return ret;
  }

  /**
   * Uses the same decoding as getSeparator: null stays null, and other bytes are read as UTF-8.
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
   * The Java string is passed straight to native code.
   */
  public void setSeparator(String value) {
    nativeSetSeparator(getHandle(), value);
  }

  public void setVisible(boolean value) {
    nativeSetVisible(getHandle(), value);
  }

  /**
   * value is dereferenced, so null throws NullPointerException.
   */
  public void setBreakPosition(BreakPosition value) {
    nativeSetBreakPosition(getHandle(), value.getValue());
  }

  public void setForced(boolean value) {
    nativeSetForced(getHandle(), value);
  }

  /**
   * Returns null when parsing yields handle 0; otherwise the new wrapper owns the parsed object.
   */
  public static CoreLabelStackSeparator fromJson(String json) {
    return CoreLabelStackSeparator.fromHandle(nativeFromJSON(json));
  }

  /**
   * Runs at most once and zeroes the handle, so later native calls receive 0.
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
    // Initialises the runtime environment before the field initializer's nativeCreate can run for
    // any instance.
    ArcGISRuntimeEnvironment.initialize();
  }
}
