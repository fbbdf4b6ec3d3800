package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceAndCondition;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/** Defines a combination of two utility trace conditional expressions.
 *
 * <p>Both left and right expressions must be true
 * for the overall state to be true.
 * </p>
 *
 * <p>Use this object when you want to configure the case of two conditions that must be met in a logical AND-condition configuration.</p>
 */
public final class UtilityTraceAndCondition extends UtilityTraceConditionalExpression {

  private final CoreUtilityTraceAndCondition mCoreUtilityTraceAndCondition;

  private UtilityTraceConditionalExpression mLeftExpression;
  private UtilityTraceConditionalExpression mRightExpression;

  /** Creates a new {@link UtilityTraceAndCondition}.
   */
  public UtilityTraceAndCondition(final UtilityTraceConditionalExpression left,
      final UtilityTraceConditionalExpression right) {
    // Validation happens in the static helper because this() must come first in the constructor.
    this(createCoreAndCondition(left, right));

    // The caller's own objects are cached, so the getters return exactly these instances rather
    // than rebuilding them from core.
    mLeftExpression = left;
    mRightExpression = right;
  }

  /**
   * Creates a {@link CoreUtilityTraceAndCondition} based on the provided parameters.
   */
  private static CoreUtilityTraceAndCondition createCoreAndCondition(UtilityTraceConditionalExpression left,
                                                                     UtilityTraceConditionalExpression right) {
    ArgumentChecks.checkNotNull(left, "leftExpression");
    ArgumentChecks.checkNotNull(right, "rightExpression");

    // Only the core objects of the operands are stored in the new core condition.
    return new CoreUtilityTraceAndCondition(left.getInternal(), right.getInternal());
  }

  /**
   * Instantiates a {@link UtilityTraceAndCondition} from the given {@link CoreUtilityTraceAndCondition}.
   * If the {@link CoreUtilityTraceAndCondition} is <code>null</code>, will return <code>null</code>.
   * <p>
   * This method is primarily for internal use and you most likely do not need to use it.
   */
  public static UtilityTraceAndCondition createFromInternal(CoreUtilityTraceAndCondition coreUtilityTraceAndCondition) {
    // Wrappers built this way start with empty caches and rebuild operands from core on first
    // access.
    return coreUtilityTraceAndCondition != null ? new UtilityTraceAndCondition(coreUtilityTraceAndCondition) : null;
  }

  /** The first of the two conditions to be combined.
   *
   *  For the overall expression to be valid, this condition must be true.
   */
  public UtilityTraceConditionalExpression getLeftExpression() {
    if (mLeftExpression == null) {
      // The converter returns the general condition type, so the cast assumes the core operand is
      // always a conditional expression.
      mLeftExpression = (UtilityTraceConditionalExpression) CoreEnumConverter.convertUtilityTraceCondition(
              mCoreUtilityTraceAndCondition.getLeftExpression());
    }

    return mLeftExpression;
  }

  /** The second of the two conditions to be combined.
   *
   *  For the overall expression to be valid, this condition must be true.
   */
  public UtilityTraceConditionalExpression getRightExpression() {
    if (mRightExpression == null) {
      mRightExpression = (UtilityTraceConditionalExpression) CoreEnumConverter.convertUtilityTraceCondition(
              mCoreUtilityTraceAndCondition.getRightExpression());
    }

    return mRightExpression;
  }

  /**
   * Creates a new {@link UtilityTraceAndCondition} wrapping an existing
   * instance of {@link CoreUtilityTraceAndCondition}.
   */
  private UtilityTraceAndCondition(CoreUtilityTraceAndCondition coreUtilityTraceAndCondition) {
    // The base class keeps the same core reference as its TraceExpression.
    super(coreUtilityTraceAndCondition);
    mCoreUtilityTraceAndCondition = coreUtilityTraceAndCondition;
  }
}
