package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;
import com.esri.arcgisruntime.internal.jni.CoreUtilityNetworkAttribute;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceCondition;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceConfiguration;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraceFilter;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTraversability;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;

/**
 * Public wrapper over a CoreUtilityTraceConfiguration. Object-valued properties are cached in
 * fields on first read and refreshed by their setters. Boolean flags are not cached and always
 * read from or written to the core object.
 */
public final class UtilityTraceConfiguration {

  /**
   * Final, so the wrapper stays bound to one core object for its whole life. Every cached field
   * must describe this same object.
   */
  private final CoreUtilityTraceConfiguration mCoreUtilityTraceConfiguration;

  /**
   * Lazily built list views over the core vectors. Each is created at most once per wrapper, so
   * later callers get the same list instance.
   */
  private List<UtilityTraceFunction> mFunctions;
  private List<UtilityAssetType> mOutputAssetTypes;
  private UtilityTraceCondition mOutputCondition;
  private UtilityDomainNetwork mUtilityDomainNetwork;
  private List<UtilityPropagator> mUtilityPropagatorList;
  private UtilityTraversability mUtilityTraversability;
  private UtilityTraceFilter mUtilityTraceFilter;
  private UtilityNetworkAttribute mShortestPathNetworkAttribute;
  private UtilityTier mSourceUtilityTier;
  private UtilityTier mTargetUtilityTier;

  /**
   * Used only by createFromInternal, which has already rejected null. The core object is used as
   * given rather than copied.
   */
  private UtilityTraceConfiguration(CoreUtilityTraceConfiguration coreUtilityTraceConfiguration) {
    mCoreUtilityTraceConfiguration = coreUtilityTraceConfiguration;
  }

  /**
   * Create a UtilityTraceConfiguration.
   */
  public UtilityTraceConfiguration() {
    mCoreUtilityTraceConfiguration = new CoreUtilityTraceConfiguration();
  }

  /**
   * Returns an UtilityTraceConfiguration that wraps the given CoreUtilityTraceConfiguration.
   *
   * @param coreUtilityTraceConfiguration the internal object to wrap
   * @return an UtilityTraceConfiguration that wraps the given CoreUtilityTraceConfiguration, or null
   * if coreUtilityTraceConfiguration is null
   */
  public static UtilityTraceConfiguration createFromInternal(CoreUtilityTraceConfiguration coreUtilityTraceConfiguration) {
    // A null core object maps to null, not to an empty configuration, so callers can tell "no
    // configuration" apart from a default one.
    return coreUtilityTraceConfiguration != null ? new UtilityTraceConfiguration(coreUtilityTraceConfiguration) : null;
  }

  /**
   * Gets the network source (domain network) for the trace.
   *
   * @return the network source (domain network) for the trace
   */
  public UtilityDomainNetwork getDomainNetwork() {
    // A null cache is read again from the core each call. If the core has no domain network, every
    // call repeats the lookup and returns null.
    if (mUtilityDomainNetwork == null) {
      mUtilityDomainNetwork = UtilityDomainNetwork.createFromInternal(mCoreUtilityTraceConfiguration.getDomainNetwork());
    }

    return mUtilityDomainNetwork;
  }

  /**
   * Gets the trace filter object which specifies the features that can be traversed
   *
   * @return the trace filter object which specifies the features that can be traversed
   */
  public UtilityTraceFilter getFilter() {
    if (mUtilityTraceFilter == null) {
      mUtilityTraceFilter = UtilityTraceFilter.createFromInternal(mCoreUtilityTraceConfiguration.getFilter());
    }

    return mUtilityTraceFilter;
  }

  /**
   * Gets the trace functions that will be calculated on the trace
   *
   * <p>List of {@link com.esri.arcgisruntime.utilitynetworks.UtilityTraceFunction} used to calculate trace statistics.
   *
   * @return the trace functions that will be calculated on the trace
   */
  public List<UtilityTraceFunction> getFunctions() {
    if (mFunctions == null) {
      // The wrapper is built once and kept, so edits made through the returned list reach the core
      // vector. No separate setter is needed.
      mFunctions = new VectorWrapper<>(mCoreUtilityTraceConfiguration.getFunctions());
    }

    return mFunctions;
  }

  /**
   * Get the internal CoreUtilityTraceConfiguration represented by this
   * UtilityTraceConfiguration.
   *
   * @return the internal CoreUtilityTraceConfiguration
   */
  public CoreUtilityTraceConfiguration getInternal() {
    return mCoreUtilityTraceConfiguration;
  }

  /**
   * Gets the list of asset types to be returned by the trace
   *
   * @return the list of asset types to be returned by the trace
   */
  public List<UtilityAssetType> getOutputAssetTypes() {
    if (mOutputAssetTypes == null) {
      // Kept like the functions list, so callers share one live view of the output asset types.
      mOutputAssetTypes = new VectorWrapper<>(mCoreUtilityTraceConfiguration.getOutputAssetTypes());
    }

    return mOutputAssetTypes;
  }

  /**
   * Gets the condition used to filter elements that are included in the output of a trace
   *
   * @return the condition used to filter elements that are included in the output of a trace
   */
  public UtilityTraceCondition getOutputCondition() {
    if (mOutputCondition == null) {
      // The converter picks the concrete condition subclass for the core object. The result is
      // cached, so later calls return the same wrapper.
      mOutputCondition = CoreEnumConverter.convertUtilityTraceCondition(mCoreUtilityTraceConfiguration.getOutputCondition());
    }

    return mOutputCondition;
  }

  /**
   * Gets the list of {@link UtilityPropagator}
   *
   * @return the list of {@link UtilityPropagator}
   */
  public List<UtilityPropagator> getPropagators() {
    if (mUtilityPropagatorList == null) {
      // Propagators can only be changed through this live list, since the class has no setter for
      // them.
      mUtilityPropagatorList = new VectorWrapper<>(mCoreUtilityTraceConfiguration.getPropagators());
    }

    return mUtilityPropagatorList;
  }

  /**
   * Gets network attribute used to traverse the network in a shortest path trace type
   *
   * @return network attribute used to traverse the network in a shortest path trace type
   */
  public UtilityNetworkAttribute getShortestPathNetworkAttribute() {
    if (mShortestPathNetworkAttribute == null) {
      mShortestPathNetworkAttribute = UtilityNetworkAttribute.createFromInternal(mCoreUtilityTraceConfiguration.getShortestPathNetworkAttribute());
    }

    return mShortestPathNetworkAttribute;
  }

  /**
   * Gets the source utility tier for a connected trace
   *
   * @return the source utility tier for a connected trace
   */
  public UtilityTier getSourceTier() {
    if (mSourceUtilityTier == null) {
      mSourceUtilityTier = UtilityTier.createFromInternal(mCoreUtilityTraceConfiguration.getSourceTier());
    }

    return mSourceUtilityTier;
  }

  /**
   * Gets the target utility tier for a connected trace
   *
   * @return the target utility tier for a connected trace
   */
  public UtilityTier getTargetTier() {
    if (mTargetUtilityTier == null) {
      mTargetUtilityTier = UtilityTier.createFromInternal(mCoreUtilityTraceConfiguration.getTargetTier());
    }

    return mTargetUtilityTier;
  }

  /**
   * Gets the traversability settings for a trace
   *
   * @return traversability settings for a trace
   */
  public UtilityTraversability getTraversability() {
    if (mUtilityTraversability == null) {
      mUtilityTraversability = UtilityTraversability.createFromInternal(mCoreUtilityTraceConfiguration.getTraversability());
    }

    return mUtilityTraversability;
  }

  /**
   * Checks whether barriers are ignored at starting points
   *
   * @return true if barriers are to be ignored at starting points, false otherwise
   */
  public boolean isIgnoreBarriersAtStartingPoints() {
    // Not cached, so the value always reflects the core object even if it was changed through
    // getInternal().
    return mCoreUtilityTraceConfiguration.getIgnoreBarriersAtStartingPoints();
  }

  /**
   * Checks whether barriers are included in the output
   *
   * @return true if barriers are to be included as part of the output, false otherwise
   */
  public boolean isIncludeBarriers() {
    return mCoreUtilityTraceConfiguration.getIncludeBarriers();
  }

  /**
   * Checks whether containers are included in the output
   *
   * @return true if containers are to be included as part of the output, false otherwise
   */
  public boolean isIncludeContainers() {
    return mCoreUtilityTraceConfiguration.getIncludeContainers();
  }

  /**
   * Checks whether container content are included in the output
   *
   * @return true if container content are to be included as part of the output, false otherwise
   */
  public boolean isIncludeContent() {
    return mCoreUtilityTraceConfiguration.getIncludeContent();
  }

  /**
   * Checks whether features isolated during trace are included in the output
   *
   * @return true if features isolated during trace are to be included as part of the output, false otherwise
   */
  public boolean isIncludeIsolatedFeatures() {
    return mCoreUtilityTraceConfiguration.getIncludeIsolatedFeatures();
  }

  /**
   * Checks whether structures are included in the output
   *
   * @return true if structures are to be included as part of the output, false otherwise
   */
  public boolean isIncludeStructures() {
    return mCoreUtilityTraceConfiguration.getIncludeStructures();
  }

  /**
   * Checks whether a consistency check is performed on the trace
   *
   * @return true if a consistency check is to be performed on the trace, false otherwise
   */
  public boolean isValidateConsistency() {
    return mCoreUtilityTraceConfiguration.getValidateConsistency();
  }

  /**
   * Sets the network source (domain network) for the trace
   * @param utilityDomainNetwork the network source (domain network) for the trace to set
   */
  public void setDomainNetwork(UtilityDomainNetwork utilityDomainNetwork) {
    // The cache is updated before the core call, so a later getDomainNetwork() returns this exact
    // instance rather than a fresh wrapper.
    mUtilityDomainNetwork = utilityDomainNetwork;

    // A null argument clears the core value. The null check avoids calling getInternal() on null.
    CoreUtilityDomainNetwork coreUtilityDomainNetwork = mUtilityDomainNetwork == null ? null : mUtilityDomainNetwork.getInternal();
    mCoreUtilityTraceConfiguration.setDomainNetwork(coreUtilityDomainNetwork);
  }

  /**
   * Sets the trace filter object which specifies the features that can be traversed
   *
   * @param utilityTraceFilter the trace filter object which specifies the features that can be traversed to set
   */
  public void setFilter(UtilityTraceFilter utilityTraceFilter) {
    mUtilityTraceFilter = utilityTraceFilter;

    // Same pattern as setDomainNetwork: cache first, then push the unwrapped core filter, or null
    // to clear it.
    CoreUtilityTraceFilter coreUtilityTraceFilter = mUtilityTraceFilter == null ? null : mUtilityTraceFilter.getInternal();
    mCoreUtilityTraceConfiguration.setFilter(coreUtilityTraceFilter);
  }

  /**
   * Sets whether barriers are ignored at starting points
   * @param ignoreBarriersAtStartingPoints to set barriers ignored at starting points
   */
  public void setIgnoreBarriersAtStartingPoints(boolean ignoreBarriersAtStartingPoints) {
    mCoreUtilityTraceConfiguration.setIgnoreBarriersAtStartingPoints(ignoreBarriersAtStartingPoints);
  }

  /**
   * Sets whether barriers are included in the output
   * @param includeBarriers to set barriers included in the output
   */
  public void setIncludeBarriers(boolean includeBarriers) {
    mCoreUtilityTraceConfiguration.setIncludeBarriers(includeBarriers);
  }

  /**
   * Sets whether containers are included in the output
   * @param includeContainers to set containers included in the output
   */
  public void setIncludeContainers(boolean includeContainers) {
    mCoreUtilityTraceConfiguration.setIncludeContainers(includeContainers);
  }

  /**
   * Sets whether container content are included in the output
   * @param includeContent to set container content included in the output
   */
  public void setIncludeContent(boolean includeContent) {
    mCoreUtilityTraceConfiguration.setIncludeContent(includeContent);
  }

  /**
   * Sets whether features isolated during trace are included in the output
   * @param includeIsolatedFeatures to set features isolated during trace included in the output
   */
  public void setIncludeIsolatedFeatures(boolean includeIsolatedFeatures) {
    mCoreUtilityTraceConfiguration.setIncludeIsolatedFeatures(includeIsolatedFeatures);
  }

  /**
   * Sets whether structures are included in the output
   * @param includeStructures to set structures included in the output
   */
  public void setIncludeStructures(boolean includeStructures) {
    mCoreUtilityTraceConfiguration.setIncludeStructures(includeStructures);
  }

  /**
   * Sets the condition used to filter elements that are included in the output of a trace
   * @param outputCondition the condition used to filter elements that are included in the output of a trace to set which is nullable
   */
  public void setOutputCondition(UtilityTraceCondition outputCondition) {
    // Here the core is updated before the cache. If setOutputCondition on the core throws, the
    // cached condition stays unchanged.
    CoreUtilityTraceCondition coreUtilityTraceCondition = outputCondition == null ? null : outputCondition.getInternal();
    mCoreUtilityTraceConfiguration.setOutputCondition(coreUtilityTraceCondition);

    mOutputCondition = outputCondition;
  }

  /**
   * Sets shortest path network attribute
   * @param shortestPathNetworkAttribute to set shortest path network attribute.
   */
  public void setShortestPathNetworkAttribute(UtilityNetworkAttribute shortestPathNetworkAttribute) {
    // A null attribute clears the core value, and a later getter call reads it back from the core
    // again.
    CoreUtilityNetworkAttribute coreUtilityNetworkAttribute =
        shortestPathNetworkAttribute == null ? null : shortestPathNetworkAttribute.getInternal();
    mCoreUtilityTraceConfiguration.setShortestPathNetworkAttribute(coreUtilityNetworkAttribute);

    mShortestPathNetworkAttribute = shortestPathNetworkAttribute;
  }

  /**
   * Sets the source utility tier for a connected trace
   * @param sourceUtilityTier to set sourceUtilityTier
   */
  public void setSourceTier(UtilityTier sourceUtilityTier) {
    // The source and target tiers are cached separately, so setting one never clears the other.
    mSourceUtilityTier = sourceUtilityTier;

    CoreUtilityTier coreUtilityTier = sourceUtilityTier == null ? null : sourceUtilityTier.getInternal();
    mCoreUtilityTraceConfiguration.setSourceTier(coreUtilityTier);
  }

  /**
   * Sets the target utility tier for a connected trace
   * @param targetUtilityTier to set targetUtilityTier
   */
  public void setTargetTier(UtilityTier targetUtilityTier) {
    mTargetUtilityTier = targetUtilityTier;

    CoreUtilityTier coreUtilityTier = targetUtilityTier == null ? null : targetUtilityTier.getInternal();
    mCoreUtilityTraceConfiguration.setTargetTier(coreUtilityTier);
  }

  /**
   * Sets the {@link UtilityTraversability} settings for a trace. The traversability object specifies the features
   * to be traversed. It can be set to null.
   * @param utilityTraversability the {@link UtilityTraversability} settings for a trace to set
   */
  public void setTraversability(UtilityTraversability utilityTraversability) {
    mUtilityTraversability = utilityTraversability;

    // This tests the cached field but unwraps the parameter. The two refer to the same object
    // here, so both read the same value.
    CoreUtilityTraversability coreUtilityTraversability = mUtilityTraversability == null ? null : utilityTraversability.getInternal();
    mCoreUtilityTraceConfiguration.setTraversability(coreUtilityTraversability);
  }

  /**
   * Sets whether a consistency check is performed on the trace
   * @param validateConsistency to set a consistency check is performed on the trace
   */
  public void setValidateConsistency(boolean validateConsistency) {
    mCoreUtilityTraceConfiguration.setValidateConsistency(validateConsistency);
  }
}
