package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreFenceParameters;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.internal.util.j;
import com.esri.arcgisruntime.mapping.GeoElement;

/**
 * Base class for the parameters that define the fences of a fence geotrigger.
 */
public abstract class FenceParameters {

  private final CoreFenceParameters mCoreFenceParameters;

  /**
   * Subclasses build their own core object and pass it here. FeatureFenceParameters passes a
   * CoreFeatureFenceParameters that it also keeps in its own field.
   */
  protected FenceParameters(CoreFenceParameters coreFenceParameters) {
    
    mCoreFenceParameters = coreFenceParameters;
  }

  /**
   * Returns the buffer distance applied to the fences.
   *
   * @return buffer distance
   */
  public double getBufferDistance() {
    return mCoreFenceParameters.b();
  }

  public CoreFenceParameters getInternal() {
    return mCoreFenceParameters;
  }

  /**
   * Only geoElement goes through f.b; buffer is passed through unchanged. The concrete type
   * returned comes from converting the core object, not from this method.
   */
  public static FenceParameters createFromGeoElement(GeoElement geoElement, double buffer) {
    f.b(geoElement, "geoElement");

    final CoreFenceParameters coreFenceParameters = CoreFenceParameters.a(
            i.a(geoElement), buffer);
    
    return j.a(coreFenceParameters);
  }
}
