/*
 * Wraps a native floor definition that groups facility, level and site layer definitions.
 * Instances come from fromHandle for an existing native object, from fromJson, or from the
 * three-argument constructor. Getters wrap returned handles, and toJson decodes the native JSON
 * bytes. The native object is destroyed once, when the wrapper is finalized.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;
import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreGeoModelFloorDefinition {

  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  protected long handle;

  protected CoreGeoModelFloorDefinition() {
  }

  /**
   * Returns null for a 0 pointer. Otherwise the new wrapper takes over the pointer, and its
   * finalizer later destroys that native object.
   */
  public static CoreGeoModelFloorDefinition fromHandle(long pointer) {
    CoreGeoModelFloorDefinition wrapper = null;
    if (pointer != 0) {
      wrapper = new CoreGeoModelFloorDefinition();
      if (wrapper.handle != 0) {
        CoreGeoModelFloorDefinition.nativeDestroy(wrapper.handle);
      }
      wrapper.handle = pointer;
    }
    return wrapper;
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  /**
   * compareAndSet limits the destroy to a single run, and zeroing handle afterwards makes later
   * calls pass 0 rather than a freed address.
   */
  private void dispose() {
    if (mDisposed.compareAndSet(false, true)) {
      if (getHandle() != 0) {
        CoreGeoModelFloorDefinition.nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  /**
   * Exceptions from dispose are printed and swallowed; the superclass finalizer runs regardless.
   */
  @Override
  protected void finalize() throws Throwable {
    try {
      dispose();
    } catch (Exception e) {
      System.err.println("Error - exception thrown in finalizer of CoreGeoModelFloorDefinition.\n" + e.getMessage());
      e.printStackTrace();
    } finally {
      super.finalize();
    }
  }

  /**
   * Each of the three layer-definition getters wraps the returned handle with that type's own
   * factory method.
   */
  public CoreFacilityLayerDefinition getFacilityLayerDefinition() {
    return CoreFacilityLayerDefinition.wrap(CoreGeoModelFloorDefinition.nativeGetFacilityLayerDefinition(getHandle()));
  }

  private static native long nativeGetFacilityLayerDefinition(long ptr);

  public CoreLevelLayerDefinition getLevelLayerDefinition() {
    return CoreLevelLayerDefinition.fromPointer(CoreGeoModelFloorDefinition.nativeGetLevelLayerDefinition(getHandle()));
  }

  private static native long nativeGetLevelLayerDefinition(long ptr);

  public CoreSiteLayerDefinition getSiteLayerDefinition() {
    return CoreSiteLayerDefinition.createFromHandle(CoreGeoModelFloorDefinition.nativeGetSiteLayerDefinition(getHandle()));
  }

  private static native long nativeGetSiteLayerDefinition(long ptr);

  public CoreDictionary getUnknownJson() {
    return CoreDictionary.createFromHandle(CoreGeoModelFloorDefinition.nativeGetUnknownJSON(getHandle()));
  }

  private static native long nativeGetUnknownJSON(long ptr);

  public CoreDictionary getUnsupportedJson() {
    return CoreDictionary.createFromHandle(CoreGeoModelFloorDefinition.nativeGetUnsupportedJSON(getHandle()));
  }

  private static native long nativeGetUnsupportedJSON(long ptr);

  public long getHandle() {
    return handle;
  }

  /**
   * Returns null when the native side gives no bytes; otherwise the bytes are decoded as UTF-8,
   * and an encoding failure is rethrown as ArcGISRuntimeException.
   */
  public String toJson() {
    String result = null;
    final byte[] bytesValue = CoreGeoModelFloorDefinition.nativeToJSON(getHandle());
    if (bytesValue != null) {
      try {
        result = new String(bytesValue, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        throw new ArcGISRuntimeException(CoreErrorCode.COMMONUSERDEFINEDFAILURE.getValue(),
            ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, e);
      }
    }
    return result;
  }

  private static native byte[] nativeToJSON(long ptr);

  protected static native void nativeDestroy(long ptr);

  /**
   * Any null definition is passed to the native constructor as handle 0.
   */
  public CoreGeoModelFloorDefinition(CoreFacilityLayerDefinition facilityLayerDefinition,
      CoreLevelLayerDefinition levelLayerDefinition,
      CoreSiteLayerDefinition siteLayerDefinition) {
    handle = nativeCreateWithProperties((facilityLayerDefinition != null ? facilityLayerDefinition.getHandle() : 0),
        (levelLayerDefinition != null ? levelLayerDefinition.getHandle() : 0),
        (siteLayerDefinition != null ? siteLayerDefinition.getHandle() : 0));

  }

  private static native long nativeCreateWithProperties(long facilityLayerDefinition,
      long levelLayerDefinition, long siteLayerDefinition);

  /**
   * Parsing happens natively, and the resulting pointer goes through fromHandle, so a 0 result
   * yields null.
   */
  public static CoreGeoModelFloorDefinition fromJson(String json) {
    return CoreGeoModelFloorDefinition.fromHandle(nativeFromJSON(json));
  }

  private static native long nativeFromJSON(String json);

}
