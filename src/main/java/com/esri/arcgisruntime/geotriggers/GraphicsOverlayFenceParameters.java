package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGraphicsOverlayFenceParameters;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;

/**
 * Fence parameters made of a {@link GraphicsOverlay}.
 */
public class GraphicsOverlayFenceParameters extends FenceParameters {

  /**
   * All fence state lives in this core object; mGraphicsOverlay only caches the Java-side overlay.
   */
  private final CoreGraphicsOverlayFenceParameters mCoreGraphicsOverlayFenceParameters;
  private GraphicsOverlay mGraphicsOverlay;

  /**
   * Internal constructor.
   *
   * @param coreGraphicsOverlayFenceParameters core graphics overlay fence parameters
   */
  private GraphicsOverlayFenceParameters(
      CoreGraphicsOverlayFenceParameters coreGraphicsOverlayFenceParameters) {
    super(coreGraphicsOverlayFenceParameters);
    mCoreGraphicsOverlayFenceParameters = coreGraphicsOverlayFenceParameters;
  }

  /**
   * The null check must run before getInternal is called, or a null overlay would fail with a
   * plain null dereference.
   */
  private static CoreGraphicsOverlayFenceParameters toCoreParameters(GraphicsOverlay graphicsOverlay) {
    ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
    return new CoreGraphicsOverlayFenceParameters(graphicsOverlay.getInternal());
  }

  /**
   * Creates a GraphicsOverlayFenceParameters from a CoreGraphicsOverlayFenceParameters, or null if the input is null.
   *
   * @param coreGraphicsOverlayFenceParameters the core graphics overlay fence parameters
   * @return the graphics overlay fence parameters
   */
  public static GraphicsOverlayFenceParameters createFromInternal(
      CoreGraphicsOverlayFenceParameters coreGraphicsOverlayFenceParameters) {
    if (coreGraphicsOverlayFenceParameters == null) {
      return null;
    }
    return new GraphicsOverlayFenceParameters(coreGraphicsOverlayFenceParameters);
  }

  /**
   * The graphics overlay used as fences.
   *
   * @return the graphics overlay
   */
  public GraphicsOverlay getGraphicsOverlay() {
    // Only instances from createFromInternal reach this path; the public constructors store the
    // caller's overlay directly.
    if (mGraphicsOverlay == null) {
      mGraphicsOverlay = GraphicsOverlay
          .createFromInternal(mCoreGraphicsOverlayFenceParameters.getGraphicsOverlay());
    }
    return mGraphicsOverlay;
  }

  @Override
  public CoreGraphicsOverlayFenceParameters getInternal() {
    return mCoreGraphicsOverlayFenceParameters;
  }

  /**
   * Creates fence parameters with a {@link GraphicsOverlay}.
   *
   * @param graphicsOverlay the graphics overlay to use as fences
   */
  public GraphicsOverlayFenceParameters(GraphicsOverlay graphicsOverlay) {
    this(toCoreParameters(graphicsOverlay));
    // Keeps the caller's own overlay object, so getGraphicsOverlay returns the same instance
    // instead of a new wrapper.
    mGraphicsOverlay = graphicsOverlay;
  }

  /**
   * Same null check as the one-argument form; the search distance is passed to the core object
   * without validation here.
   */
  private static CoreGraphicsOverlayFenceParameters toCoreParameters(GraphicsOverlay graphicsOverlay,
      double searchDistance) {
    ArgumentChecks.checkNotNull(graphicsOverlay, "graphicsOverlay");
    return new CoreGraphicsOverlayFenceParameters(graphicsOverlay.getInternal(), searchDistance);
  }

  /**
   * Creates fence parameters with a {@link GraphicsOverlay} and a search distance.
   *
   * @param graphicsOverlay the graphics overlay to use as fences
   * @param searchDistance the search distance
   */
  public GraphicsOverlayFenceParameters(GraphicsOverlay graphicsOverlay, double searchDistance) {
    this(toCoreParameters(graphicsOverlay, searchDistance));
    mGraphicsOverlay = graphicsOverlay;
  }
}
