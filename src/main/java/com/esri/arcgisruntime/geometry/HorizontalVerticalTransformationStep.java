package com.esri.arcgisruntime.geometry;

import com.esri.arcgisruntime.internal.jni.CoreHorizontalVerticalTransformationStep;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i0;

import java.util.List;

/**
 * A single step of a HorizontalVerticalTransformation.
 */
public final class HorizontalVerticalTransformationStep {

  /**
   * This is the only state that equals and hashCode use; the cached fields play no part in
   * identity.
   */
  private final CoreHorizontalVerticalTransformationStep mCoreHorizontalVerticalTransformationStep;
  private HorizontalVerticalTransformationStep mInverse;
  /**
   * Cached after the first call. Whether a file is missing is not cached:
   * isMissingProjectionEngineFiles asks the core object on every call.
   */
  private List<String> mProjectionEngineFilenames;

  /**
   * Creates a HorizontalVerticalTransformationStep by specifying the Well Known id.
   *
   * @param wkid well known id of the transformation
   * @return a HorizontalVerticalTransformationStep, defined by this method's parameters
   */
  public static HorizontalVerticalTransformationStep create(int wkid) {

    return createFromInternal(new CoreHorizontalVerticalTransformationStep(wkid));
  }

  /**
   * Creates a HorizontalVerticalTransformationStep defined in well known text.
   *
   * @param wkText well known text defining the transformation
   * @return a HorizontalVerticalTransformationStep, defined by this method's parameter
   */
  public static HorizontalVerticalTransformationStep create(String wkText) {

    // The text is checked with f.a, the same check used on the Iterable in
    // HorizontalVerticalTransformation.create, before the core object is built.
    f.a(wkText, "wkText");

    return createFromInternal(new CoreHorizontalVerticalTransformationStep(wkText));
  }

  private HorizontalVerticalTransformationStep(CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStep) {

    mCoreHorizontalVerticalTransformationStep = coreHorizontalVerticalTransformationStep;
  }

  /**
   * Creates a HorizontalVerticalTransformationStep from its internal representation.
   *
   * @param coreHorizontalVerticalTransformationStep internal SDK representation of a HorizontalVerticalTransformationStep
   * @return SDK layer representation of a HorizontalVerticalTransformationStep, otherwise null
   */
  public static HorizontalVerticalTransformationStep createFromInternal(CoreHorizontalVerticalTransformationStep coreHorizontalVerticalTransformationStep) {

    return (coreHorizontalVerticalTransformationStep != null) ?
        new HorizontalVerticalTransformationStep(coreHorizontalVerticalTransformationStep) : null;
  }

  @Override
  public boolean equals(Object obj) {

    if (this == obj) {
      return true;
    }

    boolean equal = false;

    if (obj instanceof HorizontalVerticalTransformationStep) {
      HorizontalVerticalTransformationStep other = (HorizontalVerticalTransformationStep) obj;

      // Equality is decided by the core objects, so two separate wrappers of equivalent steps
      // compare equal.
      equal = mCoreHorizontalVerticalTransformationStep.a(other.mCoreHorizontalVerticalTransformationStep);
    }

    return equal;
  }

  /**
   * Gets the internal SDK representation of a HorizontalVerticalTransformationStep.
   * @return the internal SDK representation
   */
  public CoreHorizontalVerticalTransformationStep getInternal() {

    return mCoreHorizontalVerticalTransformationStep;
  }

  /**
   * Gets the inverse of the HorizontalVerticalTransformationStep.
   *
   * @return the inverse of this HorizontalVerticalTransformationStep
   */
  public HorizontalVerticalTransformationStep getInverse() {

    if (mInverse == null) {
      // The core result goes through createFromInternal, so a null from the core call stays null
      // and is stored again, which means the core is asked again on the next call.
      mInverse = createFromInternal(mCoreHorizontalVerticalTransformationStep.d());
    }

    return mInverse;
  }

  /**
   * Gets a list of filenames for the projection/transformation parameter files used by this step.
   *
   * @return a list of the projection/transformation parameter files
   */
  public List<String> getProjectionEngineFilenames() {

    if (mProjectionEngineFilenames == null) {
      mProjectionEngineFilenames =
          i0.a(mCoreHorizontalVerticalTransformationStep.g());
    }

    return mProjectionEngineFilenames;
  }

  /**
   * Gets the Well Known text of the transformation step.
   *
   * @return the Well Known Text string
   */
  public String getWkText() {

    return mCoreHorizontalVerticalTransformationStep.i();
  }

  /**
   * Gets the Well Known ID (WKID) of the transformation step.
   *
   * @return the Well Known ID (WKID)
   */
  public int getWkid() {

    return mCoreHorizontalVerticalTransformationStep.h();
  }

  @Override
  public int hashCode() {

    // The core hash value is cast down to int, which keeps only its low 32 bits. Equal steps still
    // share one hash code only if the core returns matching values for them.
    return (int) mCoreHorizontalVerticalTransformationStep.c();
  }

  /**
   * States whether this transformation step is the inverse.
   *
   * @return true if this transformation step is the inverse
   */
  public boolean isInverse() {

    return mCoreHorizontalVerticalTransformationStep.e();
  }

  /**
   * States whether any of the projection/transformation parameter files of this step are missing.
   *
   * @return true if any projection engine files are missing, otherwise false
   */
  public boolean isMissingProjectionEngineFiles() {

    return mCoreHorizontalVerticalTransformationStep.f();
  }
}
