package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.geometry.Multipoint;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.internal.jni.CoreUtilityGeometryTraceResult;

/**
 * Contains the resulting geometry based upon executing a {@link UtilityTraceFunction} of
 * {@link UtilityTraceFunctionType#ELEMENT_GEOMETRY} or {@link UtilityTraceFunctionType#ELEMENT_BUFFER} within a
 * {@link UtilityTrace}.
 */
public final class UtilityGeometryTraceResult extends UtilityTraceResult {

  /**
   * Only one of the three geometries below is expected to be filled for a given result, depending
   * on the trace function type.
   */
  private final CoreUtilityGeometryTraceResult mCoreUtilityGeometryTraceResult;

  private Multipoint mMultipoint;
  private Polygon mPolygon;
  private Polyline mPolyline;

  private UtilityGeometryTraceResult(CoreUtilityGeometryTraceResult coreUtilityGeometryTraceResult) {
    super(coreUtilityGeometryTraceResult);

    mCoreUtilityGeometryTraceResult = coreUtilityGeometryTraceResult;
  }

  public static UtilityGeometryTraceResult createFromInternal(
      CoreUtilityGeometryTraceResult coreUtilityGeometryTraceResult) {
    return (coreUtilityGeometryTraceResult != null) ?
        new UtilityGeometryTraceResult(coreUtilityGeometryTraceResult) : null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CoreUtilityGeometryTraceResult getInternal() {
    return mCoreUtilityGeometryTraceResult;
  }

  /**
   * Returns the geometry of type Multipoint for a result of {@link UtilityTraceFunctionType#ELEMENT_GEOMETRY}.
   *
   * @return the geometry of type Multipoint for a result of {@link UtilityTraceFunctionType#ELEMENT_GEOMETRY}
   */
  public Multipoint getMultipoint() {
    // If the core returns null, the conversion runs again on each call because null is not cached.
    if(mMultipoint == null) {
      mMultipoint = Multipoint.createFromInternal(mCoreUtilityGeometryTraceResult.getMultipoint());
    }

    return mMultipoint;
  }

  /**
   * Returns the geometry of type Polygon for a result of {@link UtilityTraceFunctionType#ELEMENT_BUFFER}.
   *
   * @return the geometry of type Polygon for a result of {@link UtilityTraceFunctionType#ELEMENT_BUFFER}
   */
  public Polygon getPolygon() {
    if (mPolygon == null) {
      // Filled for buffer results; for other results this is expected to stay null and is
      // re-queried every time.
      mPolygon = Polygon.createFromInternal(mCoreUtilityGeometryTraceResult.getPolygon());
    }

    return mPolygon;
  }

  /**
   * Returns the geometry of type Polyline for a result of {@link UtilityTraceFunctionType#ELEMENT_GEOMETRY}.
   *
   * @return the geometry of type Polyline for a result of {@link UtilityTraceFunctionType#ELEMENT_GEOMETRY}
   */
  public Polyline getPolyline() {
    if (mPolyline == null) {
      // Same lazy, null-retrying pattern as the multipoint.
      mPolyline = Polyline.createFromInternal(mCoreUtilityGeometryTraceResult.getPolyline());
    }

    return mPolyline;
  }
}
