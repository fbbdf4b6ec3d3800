package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformation;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.internal.util.i0;

import java.util.List;

/**
 * A datum transformation made up of an ordered list of horizontal and vertical transformation steps.
 */
public final class HorizontalVerticalTransformation extends DatumTransformation {

  /**
   * Passed to the DatumTransformation superclass as well, so both levels wrap the same core
   * object.
   */
  private final CoreHorizontalVerticalTransformation mCoreHorizontalVerticalTransformation;
  private List<HorizontalVerticalTransformationStep> mHorizontalVerticalTransformationSteps;
  /**
   * The inverse is cached after the first call; it is built from the core object and is never
   * checked against the list of steps.
   */
  private HorizontalVerticalTransformation mInverse;

  private static CoreHorizontalVerticalTransformation createCoreHorizontalVerticalTransformation(
      Iterable<HorizontalVerticalTransformationStep> horizontalVerticalTransformationSteps) {

    // This uses f.a, not f.b as in the single-step overload. The steps are then converted in
    // iteration order, and that order is the order in which the steps are applied.
    f.a(horizontalVerticalTransformationSteps, "horizontalVerticalTransformationSteps");

    // Converts each step to its core form. The Class argument gives the element type for the
    // conversion.
    CoreArray coreHorizontalVerticalTransformationSteps =
        i.b(horizontalVerticalTransformationSteps, HorizontalVerticalTransformationStep.class);

    return new CoreHorizontalVerticalTransformation(coreHorizontalVerticalTransformationSteps);
  }

  /**
   * Creates a HorizontalVerticalTransformation from an ordered list of horizontal and vertical transformation steps.
   *
   * @param horizontalVerticalTransformationSteps the ordered list of horizontal and vertical transformation steps
   * @return a HorizontalVerticalTransformation, defined by this method's parameters
   */
  public static HorizontalVerticalTransformation create(Iterable<HorizontalVerticalTransformationStep> horizontalVerticalTransformationSteps) {

    // The core object is never null here, but it still goes through createFromInternal to share
    // one wrapping path.
    return createFromInternal(createCoreHorizontalVerticalTransformation(horizontalVerticalTransformationSteps));
  }

  /**
   * Creates a HorizontalVerticalTransformation from a single transformation step.
   *
   * @param horizontalVerticalTransformationStep a horizontal and vertical transformation step
   * @return a HorizontalVerticalTransformation, defined by this method's parameters
   */
  public static HorizontalVerticalTransformation create(HorizontalVerticalTransformationStep horizontalVerticalTransformationStep) {

    // Without this check a null step would fail on getInternal() with a bare NullPointerException
    // instead of a named argument error.
    f.b(horizontalVerticalTransformationStep, "horizontalVerticalTransformationStep");

    return createFromInternal(new CoreHorizontalVerticalTransformation(horizontalVerticalTransformationStep.getInternal()));
  }

  private HorizontalVerticalTransformation(CoreHorizontalVerticalTransformation coreHorizontalVerticalTransformation) {

    super(coreHorizontalVerticalTransformation);
    mCoreHorizontalVerticalTransformation = coreHorizontalVerticalTransformation;
  }

  /**
   * Creates a HorizontalVerticalTransformation from its internal representation.
   *
   * @param coreHorizontalVerticalTransformation internal SDK representation of a HorizontalVerticalTransformation
   * @return SDK layer representation of a HorizontalVerticalTransformation
   */
  public static HorizontalVerticalTransformation createFromInternal(CoreHorizontalVerticalTransformation coreHorizontalVerticalTransformation) {

    return (coreHorizontalVerticalTransformation != null) ? new HorizontalVerticalTransformation(
        coreHorizontalVerticalTransformation) : null;
  }

  /**
   * Gets the ordered list of steps that make up the HorizontalVerticalTransformation.
   *
   * @return The ordered list of HorizontalVerticalTransformationStep.
   */
  public List<HorizontalVerticalTransformationStep> getSteps() {

    // The list is converted once from the core array and then cached; the transformation has no
    // setters, so the steps do not change later.
    if (mHorizontalVerticalTransformationSteps == null) {
      mHorizontalVerticalTransformationSteps =
          i0.a(mCoreHorizontalVerticalTransformation.j());
    }

    return mHorizontalVerticalTransformationSteps;
  }

  @Override
  public CoreHorizontalVerticalTransformation getInternal() {

    return mCoreHorizontalVerticalTransformation;
  }

  @Override
  public HorizontalVerticalTransformation getInverse() {

    if (mInverse == null) {
      // The cast is needed because the core inverse call returns a general type. The inverse of a
      // horizontal vertical transformation is expected to be the same kind.
      mInverse = createFromInternal((CoreHorizontalVerticalTransformation) mCoreHorizontalVerticalTransformation
          .e());
    }

    return mInverse;
  }
}
