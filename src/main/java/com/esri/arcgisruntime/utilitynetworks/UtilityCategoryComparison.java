package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityCategoryComparison;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.TypeConverter;

/**
 * Defines a utility trace condition on a {@link UtilityCategory}. It compares the category of an element in the utility
 * network with the specified category and comparison operator. Depending on the result of the comparison, the trace
 * either keeps traversing the element or stops.
 */
public final class UtilityCategoryComparison extends UtilityTraceConditionalExpression {

  private final CoreUtilityCategoryComparison mCoreUtilityCategoryComparison;

  private UtilityCategory mUtilityCategory;
  private UtilityCategoryComparisonOperator mUtilityCategoryComparisonOperator;

  /**
   * Creates an instance of the utility category comparison.
   *
   * @param category   the utility category to compare element category to
   * @param comparison the comparison operator to compare category to
   */
  public UtilityCategoryComparison(UtilityCategory category,
                                   UtilityCategoryComparisonOperator comparison) {
    this(createInternalComparison(category, comparison));

    // These assignments come after this(...) so that the getters can return the caller's own
    // instances instead of wrapping the core values again.
    mUtilityCategory = category;
    mUtilityCategoryComparisonOperator = comparison;
  }

  private UtilityCategoryComparison(CoreUtilityCategoryComparison coreUtilityCategoryComparison) {
    super(coreUtilityCategoryComparison);

    mCoreUtilityCategoryComparison = coreUtilityCategoryComparison;
  }

  private static CoreUtilityCategoryComparison createInternalComparison(
      UtilityCategory category,
      UtilityCategoryComparisonOperator comparison) {

    ArgumentChecks.checkNotNull(category, "category");
    // The reported name "categoryOperator" differs from the parameter name "comparison", so error
    // messages use that name.
    ArgumentChecks.checkNotNull(comparison, "categoryOperator");

    // Both null checks run before this line, so getInternal and conversion are never reached with
    // null input.
    return new CoreUtilityCategoryComparison(category.getInternal(),
        TypeConverter.toCoreCategoryComparisonOperator(comparison));
  }

  public static UtilityCategoryComparison createFromInternal(
      CoreUtilityCategoryComparison coreUtilityCategoryComparison) {
    // Instances built here start with empty cached fields; the getters fill them lazily from the
    // core object.
    return (coreUtilityCategoryComparison != null) ?
        new UtilityCategoryComparison(coreUtilityCategoryComparison) : null;
  }

  /**
   * Returns the utility category to compare element category to.
   *
   * @return the utility category to compare element category to
   */
  public UtilityCategory getCategory() {
    // For objects made through the public constructor this is already set, so the core is only
    // queried for wrapped instances.
    if (mUtilityCategory == null) {
      mUtilityCategory = UtilityCategory.createFromInternal(mCoreUtilityCategoryComparison.getCategory());
    }

    return mUtilityCategory;
  }

  /**
   * Returns the comparison operator to compare this instance of utility category to.
   *
   * @return the comparison operator to compare this instance of utility category to
   */
  public UtilityCategoryComparisonOperator getComparisonOperator() {
    // Lazy conversion; a null result from the converter is retried on each call.
    if (mUtilityCategoryComparisonOperator == null) {
      mUtilityCategoryComparisonOperator = TypeConverter.toCategoryComparisonOperator(
          mCoreUtilityCategoryComparison.getComparisonOperator());
    }

    return mUtilityCategoryComparisonOperator;
  }

  @Override
  public CoreUtilityCategoryComparison getInternal() {
    return mCoreUtilityCategoryComparison;
  }
}
