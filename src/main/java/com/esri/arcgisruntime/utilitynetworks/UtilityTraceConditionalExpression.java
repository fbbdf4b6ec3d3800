package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.TraceExpression;

/**
 * Represents a conditional expression for a {@link UtilityTraceCondition}.
 * <p>
 * This is the base class for {@link UtilityNetworkAttributeComparison}, {@link UtilityTraceAndCondition}, etc.
 *
 * @see UtilityNetworkAttributeComparison
 * @see UtilityTraceCondition
 */
public abstract class UtilityTraceConditionalExpression extends UtilityTraceCondition {

  /**
   * Kept so getInternal can return the narrower TraceExpression type instead of the parent's type.
   */
  private final TraceExpression mCoreUtilityTraceConditionalExpression;

  /**
   * Creates a {@link UtilityTraceConditionalExpression} from the given {@link TraceExpression}.
   */
  protected UtilityTraceConditionalExpression(TraceExpression traceExpression) {
    // The same object goes to the parent, so both levels refer to one core expression.
    super(traceExpression);
    mCoreUtilityTraceConditionalExpression = traceExpression;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TraceExpression getInternal() {
    return mCoreUtilityTraceConditionalExpression;
  }
}
