package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFilter;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;

/**
 * Wrapper over a CoreUtilityTraceFilter that caches object-valued properties. Scope is not cached
 * and always goes through the core object.
 */
public final class UtilityTraceFilter {

  private final CoreUtilityTraceFilter mCoreUtilityTraceFilter;

  private UtilityTraceCondition mBarriers;
  private UtilityNetworkAttribute mBitsetNetworkAttribute;
  private List<UtilityTraceFunctionBarrier> mFunctionBarriers;
  private UtilityNearestNeighbor mNearestNeighbor;

  private UtilityTraceFilter(CoreUtilityTraceFilter coreUtilityTraceFilter) {
    mCoreUtilityTraceFilter = coreUtilityTraceFilter;
  }

  /**
   * Create a UtilityTraceFilter.
   */
  public UtilityTraceFilter() {
    // Delegates to the private constructor so both paths assign the final field in a single place.
    this(new CoreUtilityTraceFilter());
  }

  /**
   * Returns an UtilityTraceFilter that wraps the given CoreUtilityTraceFilter.
   *
   * @param coreUtilityTraceFilter the internal object to wrap
   * @return an UtilityTraceFilter that wraps the given CoreUtilityTraceFilter, or null if coreUtilityTraceFilter is
   * null
   */
  public static UtilityTraceFilter createFromInternal(CoreUtilityTraceFilter coreUtilityTraceFilter) {
    // A null core filter gives null, which lets UtilityTraceConfiguration.getFilter() return null
    // when no filter is set.
    return coreUtilityTraceFilter != null ? new UtilityTraceFilter(coreUtilityTraceFilter) : null;
  }

  /**
   * Gets the conditional logic to stop trace elements
   *
   * @return the conditional logic to stop trace elements
   */
  public UtilityTraceCondition getBarriers() {
    if (mBarriers == null) {
      // The concrete condition type comes from the converter. After the first non-null result,
      // later core changes are not seen through this getter.
      mBarriers = CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraceFilter.getBarriers());
    }

    return mBarriers;
  }

  /**
   * Gets the network attribute used to filter subnetwork-controller features for traversal
   *
   * @return the network attribute used to filter subnetwork-controller features for traversal
   */
  public UtilityNetworkAttribute getBitsetNetworkAttribute() {
    if (mBitsetNetworkAttribute == null) {
      mBitsetNetworkAttribute =
          UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceFilter.getBitsetNetworkAttribute());
    }

    return mBitsetNetworkAttribute;
  }

  /**
   * Gets the list of UtilityTraceFunctionBarrier objects used by the trace filter to add logic to trace operation
   *
   * @return the list of UtilityTraceFunctionBarrier objects used by the trace filter to add logic to trace operation
   */
  public List<UtilityTraceFunctionBarrier> getFunctionBarriers() {
    if (mFunctionBarriers == null) {
      // Live list over the core vector. There is no setter, so adding or removing barriers goes
      // through this list.
      mFunctionBarriers = new VectorWrapper<>(mCoreUtilityTraceFilter.getFunctionBarriers());
    }

    return mFunctionBarriers;
  }

  /**
   * Get the internal CoreUtilityTraceFilter represented by this UtilityTraceFilter.
   *
   * @return the internal CoreUtilityTraceFilter
   */
  public CoreUtilityTraceFilter getInternal() {
    return mCoreUtilityTraceFilter;
  }

  /**
   * Gets the nearest facility to return using a shortest path trace. This property is only applicable for shortest path traces
   *
   * @return the nearest facility to return using a shortest path trace
   *
   * @see UtilityNearestNeighbor
   */
  public UtilityNearestNeighbor getNearestNeighbor() {
    if (mNearestNeighbor == null) {
      mNearestNeighbor = UtilityNearestNeighbor.createFromInternal(mCoreUtilityTraceFilter.getNearestNeighbor());
    }

    return mNearestNeighbor;
  }

  /**
   * Gets the enum value that determines the level (segment or element) to evaluate traversability for the network trace.
   *
   * @return the enum value that determines the level (segment or element) to evaluate traversability for the network trace
   *
   * @see UtilityTraversabilityScope
   */
  public UtilityTraversabilityScope getScope() {
    // Converted on every call because an enum needs no cache.
    return CoreEnumConverter.toPublicTraversabilityScope(mCoreUtilityTraceFilter.getScope());
  }

  /**
   * Sets the conditional logic to stop trace elements
   *
   * @param barriers the conditional logic to stop trace elements
   */
  public void setBarriers(UtilityTraceCondition barriers) {
    // The core is set first. If that call throws, mBarriers keeps its old value and still matches
    // the core.
    mCoreUtilityTraceFilter.setBarriers(barriers != null ? barriers.getInternal() : null);

    mBarriers = barriers;
  }

  /**
   * Sets the network attribute used to filter subnetwork-controller features for traversal
   *
   * @param bitsetNetworkAttribute the network attribute used to filter subnetwork-controller features for
   * traversal to set
   */
  public void setBitsetNetworkAttribute(UtilityNetworkAttribute bitsetNetworkAttribute) {
    mCoreUtilityTraceFilter.setBitsetNetworkAttribute(bitsetNetworkAttribute == null ? null : bitsetNetworkAttribute.getInternal());

    mBitsetNetworkAttribute = bitsetNetworkAttribute;
  }

  /**
   * Sets the nearest facility to return using a shortest path trace. This property is only applicable for shortest path traces
   *
   * @param nearestNeighbor the nearest facility to return using a shortest path trace
   * @see UtilityNearestNeighbor
   */
  public void setNearestNeighbor(UtilityNearestNeighbor nearestNeighbor) {
    mCoreUtilityTraceFilter.setNearestNeighbor(nearestNeighbor != null ? nearestNeighbor.getInternal() : null);

    mNearestNeighbor = nearestNeighbor;
  }

  /**
   * Sets the enum value that determines the level (segment or element) to evaluate traversability for the network trace.
   *
   * @param scope the enum value that determines the level (segment or element) to evaluate traversability for the network trace
   * @see UtilityTraversabilityScope
   */
  public void setScope(UtilityTraversabilityScope scope) {
    // Scope cannot be null. An unset scope has no core equivalent, so it is rejected before
    // conversion.
    ArgumentChecks.notNull(scope, "scope");

    mCoreUtilityTraceFilter.setScope(CoreEnumConverter.toCoreTraversabilityScope(scope));
  }
}
