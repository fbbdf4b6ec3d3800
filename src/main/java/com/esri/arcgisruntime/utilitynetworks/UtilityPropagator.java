package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreUtilityPropagator;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.ElementConverter;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * Represents a propagator for a utility trace.
 */
public final class UtilityPropagator {


  /**
   * Wraps the core propagator; all getters read from it, and the cached fields below only avoid
   * repeated conversion.
   */
  private final CoreUtilityPropagator mCoreUtilityPropagator;

  private UtilityAttributeComparisonOperator mUtilityAttributeComparisonOperator;
  private UtilityNetworkAttribute mUtilityNetworkAttribute;
  private UtilityNetworkAttribute mSubstituteUtilityNetworkAttribute;
  /**
   * Null means not yet fetched; a core value that converts to null is fetched again on each call.
   */
  private Object mValue;

  /**
   * Creates a Java UtilityPropagator wrapper using a Core UtilityPropagator.
   */
  private UtilityPropagator(CoreUtilityPropagator coreUtilityPropagator) {
    mCoreUtilityPropagator = coreUtilityPropagator;
  }

  /**
   * Creates a new Core UtilityPropagator based on the provided parameters.
   */
  private static CoreUtilityPropagator createCorePropagator(UtilityNetworkAttribute networkAttribute, UtilityPropagatorFunctionType propagatorFunction, UtilityAttributeComparisonOperator operator, Object value) {

    ArgumentChecks.checkNotNull(networkAttribute, "networkAttribute");
    ArgumentChecks.checkNotNull(propagatorFunction, "propagatorFunctionType");
    ArgumentChecks.checkNotNull(operator, "comparisonOperator");
    ArgumentChecks.checkNotNull(value, "value");
    // Runs only after the null check, so a null value fails with the not-null error.
    ArgumentChecks.checkValue(value, "value");

    return new CoreUtilityPropagator(networkAttribute.getInternal(), CoreEnumConverter.toCorePropagatorFunctionType(propagatorFunction), CoreEnumConverter.toCoreComparisonOperator(operator), ElementConverter.toCoreElement(value));
  }

  /**
   * Instantiates a {@link UtilityPropagator} from the given {@link CoreUtilityPropagator}.
   * If the {@link CoreUtilityPropagator} is <code>null</code>, will return <code>null</code>.
   * <p>
   * This method is primarily for internal use and you most likely do not need to use it.
   */
  public static UtilityPropagator createFromInternal(CoreUtilityPropagator internal) {
    // Not cached through a wrapper cache, so each call creates a new wrapper with empty caches.
    return internal != null ? new UtilityPropagator(internal) : null;
  }

  /**
   * Returns the comparison operator for this {@link UtilityPropagator}.
   */
  public UtilityAttributeComparisonOperator getComparisonOperator() {

    // Caching is safe because the core propagator is only read here, never changed through this
    // class.
    if (mUtilityAttributeComparisonOperator == null) {
      mUtilityAttributeComparisonOperator = CoreEnumConverter.toPublicComparisonOperator(mCoreUtilityPropagator.getComparisonOperator());
    }
    return mUtilityAttributeComparisonOperator;
  }

  /**
   * Retrieves the core UtilityPropagator object.
   */
  public CoreUtilityPropagator getInternal() {
    return mCoreUtilityPropagator;
  }

  /**
   * Returns the network attribute used in the propagation.
   */
  public UtilityNetworkAttribute getNetworkAttribute() {

    if (mUtilityNetworkAttribute == null) {
      mUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityPropagator.getNetworkAttribute());
    }
    return mUtilityNetworkAttribute;
  }

  /**
   * Represents the function used in propagating the trace.
   */
  public UtilityPropagatorFunctionType getPropagatorFunctionType() {
    // Unlike the comparison operator, the function type is converted on every call rather than
    // cached.
    return CoreEnumConverter.toPublicPropagatorFunctionType(mCoreUtilityPropagator.getPropagatorFunctionType());
  }

  /**
   * Returns another network attribute to include in the comparison operation.
   * <p>
   * This network attribute takes the place of getValue() in the comparison.
   */
  public UtilityNetworkAttribute getSubstitutionNetworkAttribute() {

    // With no substitution attribute the core returns null, which is not cached and is fetched
    // again on every call.
    if (mSubstituteUtilityNetworkAttribute == null) {
      mSubstituteUtilityNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityPropagator.getSubstitutionNetworkAttribute());
    }
    return mSubstituteUtilityNetworkAttribute;
  }

  /**
   * Returns the comparison value of this {@link UtilityPropagator}.
   * <p>
   * If {@link #getSubstitutionNetworkAttribute()} is not null, use the value of that network attribute for the comparison operation,
   * rather than the value returned by this method.
   */
  public Object getValue() {
    if (mValue == null) {

      final CoreElement coreElement = mCoreUtilityPropagator.getValue();

      if (coreElement != null) {
        mValue = ElementConverter.fromCoreElement(coreElement);
        // Disposed right after conversion; mValue keeps only the converted Java object.
        coreElement.dispose();
      }
    }

    return mValue;
  }

  /**
   * Instantiates a new {@link UtilityPropagator} based on the provided parameters.
   *
   * @param networkAttribute the utility network attribute
   * @param functionType the function to use for the propagator
   * @param operator the attribute comparison operator for the propagator.
   * @param value the value to use in the {@link UtilityNetworkAttribute} comparison
   */
  public UtilityPropagator(final UtilityNetworkAttribute networkAttribute,
                           final UtilityPropagatorFunctionType functionType,
                           final UtilityAttributeComparisonOperator operator,
                           final Object value) {
    this(createCorePropagator(networkAttribute, functionType, operator, value));
  }

  /**
   * Instantiates a new {@link UtilityPropagator} based on the provided parameters.
   *
   * @param networkAttribute      the utility network attribute
   * @param functionType          the function to use for the propagator
   * @param operator              the attribute comparison operator for the propagator.
   * @param value                 the value to use in the {@link UtilityNetworkAttribute} comparison
   * @param substitutionAttribute the substitution {@link UtilityNetworkAttribute}
   *
   * @see #getSubstitutionNetworkAttribute()
   */
  public UtilityPropagator(final UtilityNetworkAttribute networkAttribute,
                           final UtilityPropagatorFunctionType functionType,
                           final UtilityAttributeComparisonOperator operator,
                           final Object value,
                           final UtilityNetworkAttribute substitutionAttribute) {
    // The value is still required here even though the substitution attribute takes its place in
    // the comparison.
    this(createCorePropagatorWithSubstitution(networkAttribute, functionType, operator, value, substitutionAttribute));
  }

  /**
   * Returns a new CoreUtilityPropagator based on the passed in parameters.
   */
  private static CoreUtilityPropagator createCorePropagatorWithSubstitution(UtilityNetworkAttribute networkAttribute,
                                                                            UtilityPropagatorFunctionType propagatorFunctionType,
                                                                            UtilityAttributeComparisonOperator comparisonOperator,
                                                                            Object value,
                                                                            UtilityNetworkAttribute substitutionAttribute) {

    ArgumentChecks.checkNotNull(networkAttribute, "networkAttribute");
    ArgumentChecks.checkNotNull(propagatorFunctionType, "propagatorFunctionType");
    ArgumentChecks.checkNotNull(comparisonOperator, "comparisonOperator");
    ArgumentChecks.checkNotNull(value, "value");
    ArgumentChecks.checkValue(value, "value");
    // Checked last, so a missing value or operator is reported before a missing substitution
    // attribute.
    ArgumentChecks.checkNotNull(substitutionAttribute, "substitutionAttribute");

    return new CoreUtilityPropagator(
            networkAttribute.getInternal(),
            CoreEnumConverter.toCorePropagatorFunctionType(propagatorFunctionType),
            CoreEnumConverter.toCoreComparisonOperator(comparisonOperator),
            ElementConverter.toCoreElement(value),
            substitutionAttribute.getInternal());
  }
}
