/*
 * Wraps a native mosaic rule object behind a long handle and exposes its settings as getters and
 * setters. The public constructor creates a native rule, and fromPointer adopts an existing
 * pointer after releasing the object that constructor made. Every accessor passes the handle to a
 * static native method. Enums cross as ints, strings go out as Java Strings and return as UTF-8
 * bytes, and object values go as handles with zero for null. finalize calls dispose, which
 * destroys the native rule once and zeroes the handle.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreMosaicRule{
  /**
   * Native address. After dispose it is zero, and an accessor called then passes zero to native
   * code.
   */
  protected long handle;

  /**
   * Guards dispose so that nativeDestroy is called at most once for this wrapper.
   */
  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
      // Class initialization runs before the first constructor or native call, so the runtime is
      // ready for nativeCreate.
      ArcGISRuntimeEnvironment.initialize();
  }

  public CoreMosaicRule() {
    // Creates a native rule through nativeCreate; this wrapper owns it until finalization.
    this.handle = nativeCreate();
  }

  public static CoreMosaicRule fromPointer(long ptr) {
    // A zero pointer returns null before the constructor runs, so no native rule is created or
    // released in that case.
    if (ptr == 0)
          return null;

      CoreMosaicRule obj = new CoreMosaicRule();
    // the no-arg constructor created a native object; release it before adopting ptr
    if (obj.handle != 0) {
      CoreMosaicRule.nativeDestroy(obj.handle);
    }
    obj.handle = ptr;

    return obj;
  }

  public long getHandle() {
    return handle;
  }

  private static native long nativeCreate();

  public void setIsAscending(boolean value) {
    long handle = getHandle();
  CoreMosaicRule.nativeSetIsAscending(handle, value);
  }

  public boolean isAscending() {
    long handle = getHandle();
  // The boolean comes straight from native code with no conversion.
  boolean ret = CoreMosaicRule.nativeGetIsAscending(handle);
  return ret;
    }

  public void setItemRenderingRule(CoreRenderingRule value) {
    long handle = getHandle();
  long valuePointer = 0;
  // A null rendering rule is sent to native code as pointer zero.
  if (value != null) {
      valuePointer = value.getHandle();
    }
    CoreMosaicRule.nativeSetItemRenderingRule(handle, valuePointer);
  }

  public CoreRenderingRule getItemRenderingRule() {
    long handle = getHandle();
  long ret = CoreMosaicRule.nativeGetItemRenderingRule(handle);
  return CoreRenderingRule.fromPointer(ret);
    }

  public CoreVector getLockRasterIds() {
    long handle = getHandle();
  // The list comes back as a CoreVector; this class has no setter for it.
  long ret = CoreMosaicRule.nativeGetLockRasterIds(handle);
  return CoreVector.fromPointer(ret);
    }

  public void setMosaicMethod(CoreMosaicMethod value) {
    long handle = getHandle();
  // value must not be null, because getValue() is called on it before the native call. The enum
  // crosses JNI as its int value.
  CoreMosaicRule.nativeSetMosaicMethod(handle, value.getValue());
  }

  public CoreMosaicMethod getMosaicMethod() {
    long handle = getHandle();
  int ret = CoreMosaicRule.nativeGetMosaicMethod(handle);
  // Maps the native int back through CoreMosaicMethod.fromValue, the reverse of the setter's
  // getValue().
  CoreMosaicMethod enRet = CoreMosaicMethod.fromValue(ret);
  return enRet;
    }

  public void setMosaicOperation(CoreMosaicOperation value) {
    long handle = getHandle();
  // Same rule as setMosaicMethod: a null operation fails at getValue() before native code is
  // reached.
  CoreMosaicRule.nativeSetMosaicOperation(handle, value.getValue());
  }

  public CoreMosaicOperation getMosaicOperation() {
    long handle = getHandle();
  int ret = CoreMosaicRule.nativeGetMosaicOperation(handle);
  // Maps the native int back through CoreMosaicOperation.fromValue.
  CoreMosaicOperation enRet = CoreMosaicOperation.fromValue(ret);
  return enRet;
    }

  public CoreVector getRasterIds() {
    long handle = getHandle();
  long ret = CoreMosaicRule.nativeGetRasterIds(handle);
  return CoreVector.fromPointer(ret);
    }

  public void setSortField(String value) {
    long handle = getHandle();
  // The field name goes out as a Java String, and getSortField reads it back as UTF-8 bytes.
  CoreMosaicRule.nativeSetSortField(handle, value);
  }

  public String getSortField() {
    long handle = getHandle();
  byte[] ret = CoreMosaicRule.nativeGetSortField(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          // A charset failure is wrapped in an ArcGISRuntimeException with the
          // user-defined-failure code.
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public void setSortValue(String value) {
    long handle = getHandle();
  CoreMosaicRule.nativeSetSortValue(handle, value);
  }

  public String getSortValue() {
    long handle = getHandle();
  // Decodes like the other string getters: the bytes {0x31, 0x30} become "10", and null stays
  // null.
  byte[] ret = CoreMosaicRule.nativeGetSortValue(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  public void setViewpoint(CoreViewpoint value) {
    long handle = getHandle();
  long valuePointer = 0;
  // A null viewpoint is sent to native code as pointer zero.
  if (value != null) {
      valuePointer = value.getHandle();
    }
    CoreMosaicRule.nativeSetViewpoint(handle, valuePointer);
  }

  public CoreViewpoint getViewpoint() {
    long handle = getHandle();
  long ret = CoreMosaicRule.nativeGetViewpoint(handle);
  return CoreViewpoint.fromPointer(ret);
    }

  public void setWhereClause(String value) {
    long handle = getHandle();
  CoreMosaicRule.nativeSetWhereClause(handle, value);
  }

  public String getWhereClause() {
    long handle = getHandle();
  // Decoded like the other string getters; null bytes give a null clause.
  byte[] ret = CoreMosaicRule.nativeGetWhereClause(handle);
  String javaStr = null;
  if (ret != null) {
      try {
        javaStr = new String(ret, "UTF-8");
      } catch (UnsupportedEncodingException e) {
          throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return javaStr;
    }

  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      // Skips the native call when the handle is already zero, but the wrapper is still marked
      // disposed.
      if (getHandle() != 0){
        CoreMosaicRule.nativeDestroy(getHandle());
      }
      // Zeroing the handle stops later accessors from passing a freed address.
      handle = 0;
    }
  }

  @Override
  protected void finalize() throws Throwable {
    try {
      // Any exception from dispose is logged to standard error, and super.finalize runs
      // regardless.
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreMosaicRule.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  protected static native void nativeDestroy(long handle);

  private static native boolean nativeGetIsAscending(long handle);

  private static native long nativeGetItemRenderingRule(long handle);

  private static native long nativeGetLockRasterIds(long handle);

  private static native int nativeGetMosaicMethod(long handle);

  private static native int nativeGetMosaicOperation(long handle);

  private static native long nativeGetRasterIds(long handle);

  private static native byte[] nativeGetSortField(long handle);

  private static native byte[] nativeGetSortValue(long handle);

  private static native long nativeGetViewpoint(long handle);

  private static native byte[] nativeGetWhereClause(long handle);

  private static native void nativeSetIsAscending(long handle, boolean arg0);

  private static native void nativeSetItemRenderingRule(long handle, long arg0);

  private static native void nativeSetMosaicMethod(long handle, int arg0);

  private static native void nativeSetMosaicOperation(long handle, int arg0);

  private static native void nativeSetSortField(long handle, String arg0);

  private static native void nativeSetSortValue(long handle, String arg0);

  private static native void nativeSetViewpoint(long handle, long arg0);

  private static native void nativeSetWhereClause(long handle, String arg0);
}
