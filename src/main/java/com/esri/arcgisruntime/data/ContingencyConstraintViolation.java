package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingencyConstraintViolation;
import com.esri.arcgisruntime.internal.util.j;

/**
 * This class defines the contingency constraint violation info from querying the constraint violations for a feature. In
 * other words, this defines what specific contingency that is being violated.
 *
 * @see ContingentValuesResult
 *
 */
public class ContingencyConstraintViolation {

  private final CoreContingencyConstraintViolation mCoreContingencyConstraintViolation;
  private FieldGroup mFieldGroup;

  private ContingencyConstraintViolation(CoreContingencyConstraintViolation coreContingencyConstraintViolation) {
    mCoreContingencyConstraintViolation = coreContingencyConstraintViolation;
  }

  /**
   * Returns null for a null handle instead of wrapping it.
   */
  public static ContingencyConstraintViolation
      createFromInternal(CoreContingencyConstraintViolation coreContingencyConstraintViolation) {
    return coreContingencyConstraintViolation == null ? null : new ContingencyConstraintViolation(
        coreContingencyConstraintViolation);
  }

  /**
   * Gets the field group that created this constraint.
   *
   * @return fieldGroup The field group
   */
  public FieldGroup getFieldGroup() {
    // The field group is wrapped once; a null from the core is not cached and is looked up again
    // on each call.
    if (mFieldGroup == null) {
      mFieldGroup = FieldGroup.createFromInternal(mCoreContingencyConstraintViolation.b());
    }

    return mFieldGroup;
  }

  public CoreContingencyConstraintViolation getInternal() {
    return mCoreContingencyConstraintViolation;
  }

  /**
   * Get the contingency constraint violation on the feature.
   *
   * @return the {@link ContingencyConstraintViolationType}
   */
  public ContingencyConstraintViolationType getType() {
    // The violation type is converted on every call.
    return j.a(mCoreContingencyConstraintViolation.d());
  }
}
