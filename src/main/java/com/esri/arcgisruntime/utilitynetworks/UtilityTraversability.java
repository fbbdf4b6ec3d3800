package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversability;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;

/**
 * This class represents traversability properties for a given trace
 * <p>
 * <p>It contains the barriers condition, the function barriers and the traversability scope.
 * <p>
 * <p>Used by {@link UtilityTraceConfiguration}
 */
public final class UtilityTraversability {

    /**
     * Wrapper over a CoreUtilityTraversability. The barrier condition and function barriers are
     * cached. Scope is always read from the core.
     */
    private final CoreUtilityTraversability mCoreUtilityTraversability;

    private List<UtilityTraceFunctionBarrier> mFunctionBarriers;
    private UtilityTraceCondition mUtilityTraceCondition;

    /**
     * Create a UtilityTraversability.
     *
     * <p>Used by {@link UtilityTraceConfiguration}
     */
    public UtilityTraversability() {
        this(new CoreUtilityTraversability());
    }

    private UtilityTraversability(CoreUtilityTraversability coreUtilityTraversability) {
        mCoreUtilityTraversability = coreUtilityTraversability;
    }

    /**
     * Returns an UtilityTraversability that wraps the given CoreUtilityTraversability.
     *
     * @param coreUtilityTraversability the internal object to wrap
     * @return an UtilityTraversability that wraps the given CoreUtilityTraversability, or null if
     * coreUtilityTraversability is null
     */
    public static UtilityTraversability createFromInternal(CoreUtilityTraversability coreUtilityTraversability) {
        return coreUtilityTraversability != null ? new UtilityTraversability(coreUtilityTraversability) : null;
    }

    /**
     * Gets the conditional logic used to stop trace elements
     *
     * @return the conditional logic used to stop trace elements
     */
    public UtilityTraceCondition getBarriers() {
        if (mUtilityTraceCondition == null) {
            // The converter selects the concrete condition class. A null result is not cached, so
            // a missing condition is looked up again on each call.
            mUtilityTraceCondition =
                    CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraversability.getBarriers());
        }

        return mUtilityTraceCondition;
    }

    /**
     * Gets the list of UtilityTraceFunctionBarrier objects used by the traversability to add logic to trace operation
     *
     * @return the list of UtilityTraceFunctionBarrier objects used by the traversability to add logic to trace operation
     */
    public List<UtilityTraceFunctionBarrier> getFunctionBarriers() {
        if (mFunctionBarriers == null) {
            // Live list over the core vector, created once. Changes to it reach the core object
            // directly.
            mFunctionBarriers = new VectorWrapper<>(mCoreUtilityTraversability.getFunctionBarriers());
        }

        return mFunctionBarriers;
    }

    /**
     * Get the internal CoreUtilityTraversability represented by this UtilityTraversability.
     *
     * @return the internal CoreUtilityTraversability
     */
    public CoreUtilityTraversability getInternal() {
        return mCoreUtilityTraversability;
    }

    /**
     * Gets the enum value that determines the level (segment or element) to evaluate traversability for the network trace.
     *
     * @return the enum value that determines the level (segment or element) to evaluate traversability for the network trace.
     *
     * @see UtilityTraversabilityScope
     */
    public UtilityTraversabilityScope getScope() {
        return CoreEnumConverter.toPublicTraversabilityScope(mCoreUtilityTraversability.getScope());
    }

    /**
     * Sets the conditional logic used to stop trace elements
     *
     * @param utilityTraceCondition the conditional logic used to stop trace elements to set which is nullable
     */
    public void setBarriers(UtilityTraceCondition utilityTraceCondition) {
        mUtilityTraceCondition = utilityTraceCondition;

        // Null clears the barrier condition in the core object as well as in the cache.
        mCoreUtilityTraversability.setBarriers(utilityTraceCondition != null ? utilityTraceCondition.getInternal() : null);
    }

    /**
     * Sets the enum value that determines the level (segment or element) to evaluate traversability for the network trace.
     *
     * @param utilityTraversabilityScope the enum value that determines the level (segment or element) to
     *                                   evaluate traversability for the network trace to set
     * @see UtilityTraversabilityScope
     */
    public void setScope(UtilityTraversabilityScope utilityTraversabilityScope) {
        // Scope is required. Null is rejected before the core enum conversion.
        ArgumentChecks.notNull(utilityTraversabilityScope, "utilityTraversabilityScope");

        mCoreUtilityTraversability.setScope(CoreEnumConverter.toCoreTraversabilityScope(utilityTraversabilityScope));
    }
}
