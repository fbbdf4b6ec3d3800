package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttributeComparison;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/** Provides a comparison of two network attributes, or a network attribute and a value.
 *
 * <p>A comparison can either compare a {@link #getNetworkAttribute network attribute} with a value using a specified {@link #getComparisonOperator comparison operator},
 * or compare two network attributes using a comparison operator.</p>
 *
 * @see UtilityTraceCondition
 * @see UtilityTraceConditionalExpression
 * @see UtilityNetworkAttribute
 * @see UtilityAttributeComparisonOperator
 */
public final class UtilityNetworkAttributeComparison extends UtilityTraceConditionalExpression {

  /**
   * Kept as the narrower core type so getters can reach comparison-specific members; the base
   * class holds the same reference as a TraceExpression.
   */
  private final CoreUtilityNetworkAttributeComparison mCoreUtilityNetworkAttributeComparison;

  /**
   * Lazily filled caches; null means not yet read from the core object, so a getter whose core
   * result is null will ask the core again on every call.
   */
  private UtilityNetworkAttribute mUtilityNetworkAttribute;
  private UtilityNetworkAttribute mOtherUtilityNetworkAttribute;
  private Object mObject;

  /** Creates a network attribute comparison of a network attribute and a value.
   */
  public UtilityNetworkAttributeComparison(final UtilityNetworkAttribute networkAttribute,
      final UtilityAttributeComparisonOperator comparisonOperator, final Object value) {
    // Validation runs inside the static helper because this() must be the first statement, so
    // checks cannot precede the delegation.
    this(createCoreComparison(networkAttribute, comparisonOperator, value));
  }

  /**
   * Creates a CoreUtilityNetworkAttributeComparison from the provided parameters.
   */
  private static CoreUtilityNetworkAttributeComparison createCoreComparison(UtilityNetworkAttribute networkAttribute, UtilityAttributeComparisonOperator comparisonOperator, Object value) {

    ArgumentChecks.checkNotNull(networkAttribute, "networkAttribute");
    ArgumentChecks.checkNotNull(comparisonOperator, "comparisonOperator");
    // A null value is rejected here rather than passed to the element conversion; to compare
    // against another attribute, use the two-attribute constructor instead.
    ArgumentChecks.checkNotNull(value, "value");
    // checkValue runs after checkNotNull, so it only sees non-null values.
    ArgumentChecks.checkValue(value, "value");

    return new CoreUtilityNetworkAttributeComparison(networkAttribute.getInternal(), CoreEnumConverter.toCoreComparisonOperator(comparisonOperator), ElementConverter.toCoreElement(value));
  }

  /** Creates a new {@link UtilityNetworkAttributeComparison} from the given {@link CoreUtilityNetworkAttributeComparison}.
   * If the {@link CoreUtilityNetworkAttributeComparison} is <code>null</code>, will return <code>null</code>.
   */
  public static UtilityNetworkAttributeComparison createFromInternal(CoreUtilityNetworkAttributeComparison internal) {
    // Each call makes a new wrapper, so two calls with the same core object give distinct Java
    // objects with separate caches.
    return internal != null ? new UtilityNetworkAttributeComparison(internal) : null;
  }

  /** Returns the comparison operator.
   */
  public UtilityAttributeComparisonOperator getComparisonOperator() {
    // Not cached: the operator is converted from the core enum on every call.
    return CoreEnumConverter.toPublicComparisonOperator(mCoreUtilityNetworkAttributeComparison.getComparisonOperator());
  }

  /** Returns the network attribute used in the comparison operation.
   */
  public UtilityNetworkAttribute getNetworkAttribute() {
    if (mUtilityNetworkAttribute == null) {
      mUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityNetworkAttributeComparison.getNetworkAttribute());
    }

    return mUtilityNetworkAttribute;
  }

  /** Returns another network attribute to include in the comparison operation.
   *
   *  This network attribute takes the place of {@link #getValue() value}
   *  in the comparison.
   */
  public UtilityNetworkAttribute getOtherNetworkAttribute() {
    if (mOtherUtilityNetworkAttribute == null) {
      mOtherUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityNetworkAttributeComparison.getOtherNetworkAttribute());
    }

    return mOtherUtilityNetworkAttribute;
  }

  /** Returns the comparison value.
   *
   *  If {@link #getOtherNetworkAttribute()} is not null, use the value of that network attribute for the comparison
   * operation, rather than the value returned by this method.
   */
  public Object getValue() {
    // A value that converts to null is not cached, so the core is queried again on the next call.
    if (mObject == null) {

      final CoreElement coreElement = mCoreUtilityNetworkAttributeComparison.getValue();

      if (coreElement != null) {
        mObject = ElementConverter.fromCoreElement(coreElement);
        // The element is disposed only after conversion; the returned object must not depend on
        // the disposed element.
        coreElement.dispose();
      }
    }

    return mObject;
  }

  /** Creates a network attribute comparison of two <code>UtilityNetworkAttribute</code> objects.
   */
  public UtilityNetworkAttributeComparison(final UtilityNetworkAttribute networkAttribute,
      final UtilityAttributeComparisonOperator comparisonOperator, final UtilityNetworkAttribute networkAttribute2) {
    this(createCoreAttributeComparison(networkAttribute, comparisonOperator, networkAttribute2));
  }

  /**
   * Returns a CoreUtilityNetworkAttributeComparison that represents the passed in parameters.
   */
  private static CoreUtilityNetworkAttributeComparison createCoreAttributeComparison(UtilityNetworkAttribute networkAttribute, UtilityAttributeComparisonOperator comparisonOperator, UtilityNetworkAttribute networkAttribute2) {

    ArgumentChecks.checkNotNull(networkAttribute, "networkAttribute");
    ArgumentChecks.checkNotNull(comparisonOperator, "comparisonOperator");
    // The label differs from the parameter name so error messages use the public property name.
    ArgumentChecks.checkNotNull(networkAttribute2, "otherNetworkAttribute");

    return new CoreUtilityNetworkAttributeComparison(networkAttribute.getInternal(), CoreEnumConverter.toCoreComparisonOperator(comparisonOperator), networkAttribute2.getInternal());
  }

  /**
   * Creates a UtilityNetworkAttributeComparison from the provided CoreUtilityNetworkAttributeComparison.
   */
  private UtilityNetworkAttributeComparison(CoreUtilityNetworkAttributeComparison coreUtilityNetworkAttributeComparison) {
    // The same core object is handed to the base class, which exposes it through its own
    // getInternal.
    super(coreUtilityNetworkAttributeComparison);
    mCoreUtilityNetworkAttributeComparison = coreUtilityNetworkAttributeComparison;
  }

  /**
   * Returns the internal CoreUtilityNetworkAttributeComparison object representing the UtilityNetworkAttributeComparison.
   */
  @Override
  public CoreUtilityNetworkAttributeComparison getInternal() {
    return mCoreUtilityNetworkAttributeComparison;
  }
}
