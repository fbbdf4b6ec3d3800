package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNamedTraceConfigurationQueryParameters;
import com.esri.arcgisruntime.internal.util.VectorWrapper;

import java.util.List;
import java.util.UUID;

/**
 * A collection of parameters to filter the results returned when querying for {@link UtilityNamedTraceConfiguration}
 * objects.
 */
public class UtilityNamedTraceConfigurationQueryParameters {

  /**
   * The filter lists below are live views over the core vectors: editing a returned list changes
   * the query parameters directly.
   */
  private final CoreUtilityNamedTraceConfigurationQueryParameters mCoreUtilityNamedTraceConfigurationQueryParameters;

  private List<String> mCreators;
  private List<UUID> mGlobalIds;
  private List<String> mNames;
  private List<String> mTags;

  private UtilityNamedTraceConfigurationQueryParameters(
      CoreUtilityNamedTraceConfigurationQueryParameters coreUtilityNamedTraceConfigurationQueryParameters) {
    mCoreUtilityNamedTraceConfigurationQueryParameters = coreUtilityNamedTraceConfigurationQueryParameters;
  }

  public static UtilityNamedTraceConfigurationQueryParameters createFromInternal(
      CoreUtilityNamedTraceConfigurationQueryParameters coreUtilityNamedTraceConfigurationQueryParameters) {
    return (coreUtilityNamedTraceConfigurationQueryParameters == null) ?
        null : new UtilityNamedTraceConfigurationQueryParameters(
        coreUtilityNamedTraceConfigurationQueryParameters);
  }

  /**
   * The filter to find named trace configurations by creators. The SQL LIKE keyword is supported with wildcards
   * (%wildcard%).
   *
   * @return Set of strings representing creator of the named trace configuration.
   */
  public List<String> getCreators() {
    if (mCreators == null) {
      // Created once, so all callers share and modify the same list.
      mCreators = new VectorWrapper<>(
          mCoreUtilityNamedTraceConfigurationQueryParameters.getCreators());
    }

    return mCreators;
  }

  /**
   * The filter to find named trace configurations by Global IDs.
   *
   * @return The set of global IDs of the named trace configurations.
   */
  public List<UUID> getGlobalIds() {
    if (mGlobalIds == null) {
      // Same live view rule applies to global IDs.
      mGlobalIds = new VectorWrapper<>(
          mCoreUtilityNamedTraceConfigurationQueryParameters.getGlobalIds());
    }

    return mGlobalIds;
  }

  public CoreUtilityNamedTraceConfigurationQueryParameters getInternal() {
    return mCoreUtilityNamedTraceConfigurationQueryParameters;
  }

  /**
   * The filter to find named trace configurations by names. The SQL LIKE keyword is supported with wildcards
   * (%wildcard%).
   *
   * @return The set of strings representing names of the named trace configurations.
   */
  public List<String> getNames() {
    if (mNames == null) {
      mNames = new VectorWrapper<>(
          mCoreUtilityNamedTraceConfigurationQueryParameters.getNames());
    }

    return mNames;
  }

  /**
   * The filter to find named trace configurations by tags. The SQL LIKE keyword is supported with wildcards
   * (%wildcard%) Tags in geodatabase are separated by semicolon but can be used as search by terms
   * (example: %cas% Gas).
   *
   * @return The set of strings representing combined tags of all the named trace configurations.
   */
  public List<String> getTags() {
    if (mTags == null) {
      mTags = new VectorWrapper<>(
          mCoreUtilityNamedTraceConfigurationQueryParameters.getTags());
    }

    return mTags;
  }

  /**
   * Creates empty filter lists; an empty list is treated as no filter on that field.
   */
  public UtilityNamedTraceConfigurationQueryParameters() {
    this(createInternalParameters());
  }

  private static CoreUtilityNamedTraceConfigurationQueryParameters createInternalParameters() {
    return new CoreUtilityNamedTraceConfigurationQueryParameters();
  }
}
