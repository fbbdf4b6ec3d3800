/*
 * Wraps a native sublayer of a subtype feature layer. On top of CoreArcGISSublayer it adds a
 * feature subtype plus readable and writable renderer, opacity, labels and scale range. The
 * overridden getters go to this class's own native functions rather than the parent's, and each
 * setter writes straight to the native object through the inherited handle. Wrappers are made only
 * through fromHandle, because the constructor is private.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreSubtypeSublayer extends com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer {

  private CoreSubtypeSublayer() {
    
  }

  /**
   * Instantiates a CoreSubtypeSublayer object from a native handle taking ownership of it.
   * @return CoreSubtypeSublayer instance wrapped around this native handle.
   */
  public static CoreSubtypeSublayer fromHandle(long handle) {
    CoreSubtypeSublayer o = null;
    if (handle != 0) {
      o = new CoreSubtypeSublayer();

      // Frees any handle left by construction through CoreArcGISSublayer.nativeDestroy before
      // adopting the given one; handle 0 gives null.
      if (o.handle != 0) {
        com.esri.arcgisruntime.internal.jni.CoreArcGISSublayer.nativeDestroy(o.handle);
      }
      o.handle = handle;
    }
    return o;
  }

  @Override
  public double getMaxScale() {
    // Reads the scale through this class's native getter instead of the parent's implementation.
    return nativeGetMaxScale(getHandle());
  }

  public void setRenderer(CoreRenderer renderer) {
    // Passing null sends handle 0 to native code.
    nativeSetRenderer(getHandle(), (renderer != null ? renderer.getHandle() : 0));
  }
  public CoreFeatureSubtype getSubtype() {
    long arcsdk4xResultAsLong = nativeGetSubtype(getHandle());
    // The native result handle is wrapped by CoreFeatureSubtype.fromHandle.
    return CoreFeatureSubtype.fromHandle(arcsdk4xResultAsLong);
  }
  @Override
  public double getMinScale() {
    return nativeGetMinScale(getHandle());
  }
  @Override
  public CoreRenderer getRenderer() {
    long arcsdk4xResultAsLong = nativeGetRenderer(getHandle());
    return CoreRenderer.fromHandle(arcsdk4xResultAsLong);
  }
  @Override
  public float getOpacity() {
    return nativeGetOpacity(getHandle());
  }
  @Override
  public boolean getLabelsEnabled() {
    return nativeGetLabelsEnabled(getHandle());
  }

  public void setOpacity(float value) {
    // The float is passed as is; no range is checked on the Java side.
    nativeSetOpacity(getHandle(), value);
  }

  public void setLabelsEnabled(boolean enabled) {
    nativeSetLabelsEnabled(getHandle(), enabled);
  }

  public CoreVector getLabelDefinitions() {
    // Label definitions come back as a native vector handle wrapped by CoreVector.fromHandle.
    long arcsdk4xResultAsLong = nativeGetLabelDefinitions(getHandle());
    return CoreVector.fromHandle(arcsdk4xResultAsLong);
  }

  public void setMaxScale(double maxScale) {
    // Max and min scale are written by separate native calls, and neither setter compares the
    // value against the other.
    nativeSetMaxScale(getHandle(), maxScale);
  }

  public void setMinScale(double minScale) {
    nativeSetMinScale(getHandle(), minScale);
  }

  private static native long nativeGetLabelDefinitions(long nativeHandle);

  private static native boolean nativeGetLabelsEnabled(long nativeHandle);

  private static native double nativeGetMaxScale(long nativeHandle);

  private static native double nativeGetMinScale(long nativeHandle);

  private static native float nativeGetOpacity(long nativeHandle);

  private static native long nativeGetRenderer(long nativeHandle);

  private static native long nativeGetSubtype(long nativeHandle);

  private static native void nativeSetLabelsEnabled(long nativeHandle, boolean enabled);

  private static native void nativeSetMaxScale(long nativeHandle, double maxScale);

  private static native void nativeSetMinScale(long nativeHandle, double minScale);

  private static native void nativeSetOpacity(long nativeHandle, float value);

  private static native void nativeSetRenderer(long nativeHandle, long renderer);
}
