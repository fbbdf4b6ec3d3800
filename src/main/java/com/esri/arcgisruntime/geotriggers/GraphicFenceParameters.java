package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGraphicFenceParameters;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;
import com.esri.arcgisruntime.mapping.view.Graphic;

import java.util.List;

/**
 * Fence parameters made of {@link Graphic Graphics}.
 */
public final class GraphicFenceParameters extends FenceParameters {

  /**
   * Fence data always lives in this core object; mGraphics is only a cached view onto it.
   */
  private final CoreGraphicFenceParameters mCoreGraphicFenceParameters;
  private List<Graphic> mGraphics;

  /**
   * Internal constructor.
   *
   * @param coreGraphicFenceParameters the core graphic fence parameters
   */
  private GraphicFenceParameters(CoreGraphicFenceParameters coreGraphicFenceParameters) {
    super(coreGraphicFenceParameters);
    mCoreGraphicFenceParameters = coreGraphicFenceParameters;
  }

  /**
   * Checked here, before the core object is built, so a null collection fails with a named
   * argument instead of inside the conversion.
   */
  private static CoreGraphicFenceParameters toCoreParameters(Iterable<Graphic> graphics) {
    ArgumentChecks.checkNotNull(graphics, "graphics");
    return new CoreGraphicFenceParameters(ElementConverter.toCoreArray(graphics, Graphic.class));
  }

  /**
   * Creates a GraphicFenceParameters from a CoreGraphicFenceParameters, or null if the input is null.
   *
   * @param coreGraphicFenceParameters the core graphic fence parameters
   * @return the graphic fence parameters
   */
  public static GraphicFenceParameters createFromInternal(
      CoreGraphicFenceParameters coreGraphicFenceParameters) {
    if (coreGraphicFenceParameters == null) {
      return null;
    }
    return new GraphicFenceParameters(coreGraphicFenceParameters);
  }

  /**
   * Returns the list of {@link Graphic Graphics} of these fence parameters.
   *
   * @return the list of graphics
   */
  public List<Graphic> getGraphics() {
    // Built lazily for instances made by createFromInternal or the distance-only and two-argument
    // constructors, which leave mGraphics unset.
    if (mGraphics == null) {
      mGraphics = new VectorWrapper<>(mCoreGraphicFenceParameters.getGraphics());
    }
    return mGraphics;
  }

  /**
   * For internal use only.
   *
   * @return core graphic fence parameters
   */
  @Override
  public CoreGraphicFenceParameters getInternal() {
    return mCoreGraphicFenceParameters;
  }

  /**
   * Creates graphic fence parameters with a list of {@link Graphic Graphics}.
   *
   * @param graphics the graphics to use as fences
   */
  public GraphicFenceParameters(Iterable<Graphic> graphics) {
    this(toCoreParameters(graphics));
    // Cached at once, so getGraphics returns this wrapper without the lazy path.
    mGraphics = new VectorWrapper<>(mCoreGraphicFenceParameters.getGraphics());
  }

  /**
   * Same null check as the one-argument form; the search distance is passed through unchanged and
   * not validated here.
   */
  private static CoreGraphicFenceParameters toCoreParameters(Iterable<Graphic> graphics, double searchDistance) {
    ArgumentChecks.checkNotNull(graphics, "graphics");
    return new CoreGraphicFenceParameters(ElementConverter.toCoreArray(graphics, Graphic.class), searchDistance);
  }

  /**
   * Creates graphic fence parameters with a list of {@link Graphic Graphics} and a search distance.
   *
   * @param graphics the graphics to use as fences
   * @param searchDistance the search distance
   */
  public GraphicFenceParameters(Iterable<Graphic> graphics, double searchDistance) {
    this(toCoreParameters(graphics, searchDistance));
  }

  /**
   * No graphics are given, so the core object starts with only a search distance.
   */
  private static CoreGraphicFenceParameters toCoreParameters(double searchDistance) {
    return new CoreGraphicFenceParameters(searchDistance);
  }

  /**
   * Creates graphic fence parameters with a search distance.
   *
   * @param searchDistance the search distance
   */
  public GraphicFenceParameters(double searchDistance) {
    this(toCoreParameters(searchDistance));
  }
}
