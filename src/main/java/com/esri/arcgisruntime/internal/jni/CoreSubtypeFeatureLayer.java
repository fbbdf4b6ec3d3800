/*
 * Wraps a native subtype feature layer, a CoreFeatureLayer whose handle is created either from an
 * ArcGIS feature table or from an item plus a sublayer id. Callers can reach its subtype sublayers
 * by code, by name, or all at once as a CoreVector. Each lookup passes the layer's handle to
 * native code and wraps the returned handle with CoreSubtypeSublayer.fromHandle, which gives null
 * for handle 0.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeFeatureLayer extends com.esri.arcgisruntime.internal.jni.CoreFeatureLayer {

  private CoreSubtypeFeatureLayer() {
    
  }

  /**
   * Instantiates a CoreSubtypeFeatureLayer object from a native handle taking ownership of it.
   * @return CoreSubtypeFeatureLayer instance wrapped around this native handle.
   */
  public static CoreSubtypeFeatureLayer fromHandle(long handle) {
    CoreSubtypeFeatureLayer o = null;
    if (handle != 0) {
      o = new CoreSubtypeFeatureLayer();

      // Any handle left by construction is freed through CoreLayer.nativeDestroy before the
      // adopted one replaces it, so ownership of the given handle passes to the new wrapper.
      if (o.handle != 0) {
        com.esri.arcgisruntime.internal.jni.CoreLayer.nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  public CoreSubtypeFeatureLayer(CoreArcGISFeatureTable coreFeatureTable) {
    // A null table is passed to native code as handle 0.
    handle = nativeCreateWithFeatureTable((coreFeatureTable != null ? coreFeatureTable.getHandle() : 0));
  }

  public CoreSubtypeFeatureLayer(CoreItem coreItem, long subLayerId) {
    // A null item is sent as 0; subLayerId is passed through unchanged.
    handle = nativeCreateWithItem((coreItem != null ? coreItem.getHandle() : 0), subLayerId);
  }

  public CoreSubtypeSublayer getSublayerByCode(CoreElement subtypeCode) {
    // A null subtype code is sent as 0, and a native result of 0 becomes null through
    // CoreSubtypeSublayer.fromHandle.
    long arcsdk4xResultAsLong = nativeGetSublayerWithSubtypeCode(getHandle(), (subtypeCode != null ? subtypeCode.getHandle() : 0));
    return CoreSubtypeSublayer.fromHandle(arcsdk4xResultAsLong);
  }

  public CoreVector getSubtypeSublayers() {
    long arcsdk4xResultAsLong = nativeGetSubtypeSublayers(getHandle());
    return CoreVector.fromHandle(arcsdk4xResultAsLong);
  }

  public CoreSubtypeSublayer getSublayerByName(String name) {
    long arcsdk4xResultAsLong = nativeGetSublayerWithSubtypeName(getHandle(), name);
    return CoreSubtypeSublayer.fromHandle(arcsdk4xResultAsLong);
  }

  private static native long nativeCreateWithFeatureTable(long coreFeatureTable);

  private static native long nativeCreateWithItem(long coreItem, long subLayerId);

  private static native long nativeGetSublayerWithSubtypeCode(long nativeHandle, long subtypeCode);

  private static native long nativeGetSublayerWithSubtypeName(long nativeHandle, String name);

  private static native long nativeGetSubtypeSublayers(long nativeHandle);
}
