/*
 * Builds a description of a table in native memory. It holds a name, an optional spatial reference
 * and geometry type, M and Z flags, an attachments flag and field descriptions. One constructor
 * takes only a name, and the other adds a spatial reference and geometry type; setters can change
 * each property afterwards. Geometry types cross to native code as ints through
 * GeometryType2.getValue and fromValue, strings come back as UTF-8 bytes, and related objects come
 * back as handles wrapped by their own fromHandle methods. The finalizer releases the native
 * object once.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Container for the basic elements of a table.
 * 
 */
public class CoreTableDescription {

  /**
   * Native handle; 0 after dispose.
   */
  protected long handle;

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  /**
   * Leaves handle at 0.
   */
  protected CoreTableDescription() {
    
  }

  public CoreTableDescription(String tableName, CoreSpatialReference spatialReference, GeometryType2 geometryType) {
    // A null spatial reference becomes handle 0, but geometryType must not be null: getValue is
    // called on it and would throw NullPointerException before the native call.
    handle = nativeCreateSpatialWithName(tableName, (spatialReference != null ? spatialReference.getHandle() : 0), geometryType.getValue());
  }

  public CoreTableDescription(String tableName) {
    handle = nativeCreateWithName(tableName);
  }
  public void setGeometryType(GeometryType2 geometryType) {
    // geometryType must be non-null, because only its int value reaches native code.
    nativeSetGeometryType(getHandle(), geometryType.getValue());
  }
  public CoreVector getFieldDescriptions() {
    long arcsdk4xResultAsLong = nativeGetFieldDescriptions(getHandle());
    // Field descriptions come back as a native vector wrapped by CoreVector.fromHandle.
    return CoreVector.fromHandle(arcsdk4xResultAsLong);
  }
  public GeometryType2 getGeometryType() {
    int arcsdk4xResultAsInt = nativeGetGeometryType(getHandle());
    // The native int is mapped back to the enum through GeometryType2.fromValue.
    return GeometryType2.fromValue(arcsdk4xResultAsInt);
  }

  public long getHandle() {
    return handle;
  }

  public boolean hasAttachments() {
    return nativeGetHasAttachments(getHandle());
  }

  public boolean hasM() {
    return nativeGetHasM(getHandle());
  }

  @Override
  protected void finalize() throws Throwable {
    // Exceptions from dispose are reported on stderr and swallowed so that super.finalize always
    // runs.
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreTableDescription.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  public boolean hasZ() {
    return nativeGetHasZ(getHandle());
  }
  public CoreSpatialReference getSpatialReference() {
    long arcsdk4xResultAsLong = nativeGetSpatialReference(getHandle());
    return CoreSpatialReference.fromHandle(arcsdk4xResultAsLong);
  }
  public String getTableName() {
    byte[] resultAsByteArray = nativeGetTableName(getHandle());
    String retVal = null;
    // A null byte array gives a null name; otherwise the bytes are decoded as UTF-8, with encoding
    // failures rethrown as ArcGISRuntimeException.
    if (resultAsByteArray != null) {
      try {
        retVal = new String(resultAsByteArray, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return retVal;
  }

  public void setHasAttachments(boolean hasAttachments) {
    nativeSetHasAttachments(getHandle(), hasAttachments);
  }

  public void setHasM(boolean hasM) {
    nativeSetHasM(getHandle(), hasM);
  }

  public void setHasZ(boolean hasZ) {
    nativeSetHasZ(getHandle(), hasZ);
  }

  public void setSpatialReference(CoreSpatialReference spatialReference) {
    // A null spatial reference is passed to native code as handle 0.
    nativeSetSpatialReference(getHandle(), (spatialReference != null ? spatialReference.getHandle() : 0));
  }

  public void setTableName(String tableName) {
    nativeSetTableName(getHandle(), tableName);
  }

  private void dispose() {
    // compareAndSet makes sure nativeDestroy runs at most once, after which the handle reads as 0.
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  private static native long nativeCreateSpatialWithName(String tableName, long spatialReference, int geometryType);

  private static native long nativeCreateWithName(String tableName);

  protected static native void nativeDestroy(long nativeHandle);

  private static native long nativeGetFieldDescriptions(long nativeHandle);

  private static native int nativeGetGeometryType(long nativeHandle);

  private static native boolean nativeGetHasAttachments(long nativeHandle);

  private static native boolean nativeGetHasM(long nativeHandle);

  private static native boolean nativeGetHasZ(long nativeHandle);

  private static native long nativeGetSpatialReference(long nativeHandle);

  private static native byte[] nativeGetTableName(long nativeHandle);

  private static native void nativeSetGeometryType(long nativeHandle, int geometryType);

  private static native void nativeSetHasAttachments(long nativeHandle, boolean hasAttachments);

  private static native void nativeSetHasM(long nativeHandle, boolean hasM);

  private static native void nativeSetHasZ(long nativeHandle, boolean hasZ);

  private static native void nativeSetSpatialReference(long nativeHandle, long spatialReference);

  private static native void nativeSetTableName(long nativeHandle, String tableName);
}
