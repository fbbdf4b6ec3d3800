/*
 * Read-only wrapper over a native utility association: its type, from and to elements, global id,
 * geometry, fraction along the edge and containment visibility. Instances are made only through
 * fromHandle, which adopts a native handle. Each getter sends the handle to native code and either
 * wraps the returned object handle with that type's fromHandle or maps an int through
 * CoreUtilityAssociationType.fromValue. The finalizer frees the native object once through
 * dispose.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

public class CoreUtilityAssociation {

  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Leaves handle at 0 so that fromHandle can install the adopted one.
   */
  protected CoreUtilityAssociation() {
    
  }

  /**
   * Instantiates a CoreUtilityAssociation object from a native handle taking ownership of it.
   * @return CoreUtilityAssociation instance wrapped around this native handle.
   */
  public static CoreUtilityAssociation fromHandle(long handle) {
    CoreUtilityAssociation o = null;
    // Handle 0 gives null.
    if (handle != 0) {
      o = new CoreUtilityAssociation();

      if (o.handle != 0) {
        nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public long getHandle() {
    return handle;
  }

  public boolean isContainmentVisible() {
    return nativeGetIsContainmentVisible(getHandle());
  }

  public double getFractionAlongEdge() {
    return nativeGetFractionAlongEdge(getHandle());
  }

  public CoreUtilityElement getFromElement() {
    long arcsdk4xResultAsLong = nativeGetFromElement(getHandle());
    // The from and to elements are fetched as separate native handles and wrapped independently.
    return CoreUtilityElement.fromHandle(arcsdk4xResultAsLong);
  }

  public CoreUtilityElement getToElement() {
    long arcsdk4xResultAsLong = nativeGetToElement(getHandle());
    return CoreUtilityElement.fromHandle(arcsdk4xResultAsLong);
  }

  public CoreUtilityAssociationType getAssociationType() {
    int arcsdk4xResultAsInt = nativeGetAssociationType(getHandle());
    // The native int is mapped to the enum through CoreUtilityAssociationType.fromValue.
    return CoreUtilityAssociationType.fromValue(arcsdk4xResultAsInt);
  }

  public CoreGUID getGlobalId() {
    long arcsdk4xResultAsLong = nativeGetGlobalId(getHandle());
    return CoreGUID.fromHandle(arcsdk4xResultAsLong);
  }

  public CoreGeometry getGeometry() {
    long arcsdk4xResultAsLong = nativeGetGeometry(getHandle());
    return CoreGeometry.fromHandle(arcsdk4xResultAsLong);
  }

  @Override
  protected void finalize() throws Throwable {
    // Exceptions from dispose are printed and swallowed so that super.finalize still runs in the
    // finally block.
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreUtilityAssociation.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  private void dispose() {
    // The first call destroys the native object and zeroes the handle; any later call does
    // nothing.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  protected static native void nativeDestroy(long nativeHandle);

  private static native int nativeGetAssociationType(long nativeHandle);

  private static native double nativeGetFractionAlongEdge(long nativeHandle);

  private static native long nativeGetFromElement(long nativeHandle);

  private static native long nativeGetGeometry(long nativeHandle);

  private static native long nativeGetGlobalId(long nativeHandle);

  private static native boolean nativeGetIsContainmentVisible(long nativeHandle);

  private static native long nativeGetToElement(long nativeHandle);
}
