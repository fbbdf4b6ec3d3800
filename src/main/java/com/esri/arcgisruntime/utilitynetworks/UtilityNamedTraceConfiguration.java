package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNamedTraceConfiguration;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.List;
import java.util.UUID;

/**
 * Named trace configurations contain a location where the {@link UtilityTraceParameters} and options can be defined.
 */
public class UtilityNamedTraceConfiguration {

  /**
   * Wraps a core named configuration; only the global ID and the deprecated trace configuration
   * are cached.
   */
  private final CoreUtilityNamedTraceConfiguration mCoreUtilityNamedTraceConfiguration;

  private UUID mGlobalId;
  private UtilityTraceConfiguration mTraceConfiguration;

  private UtilityNamedTraceConfiguration(CoreUtilityNamedTraceConfiguration coreUtilityNamedTraceConfiguration) {
    mCoreUtilityNamedTraceConfiguration = coreUtilityNamedTraceConfiguration;
  }

  public static UtilityNamedTraceConfiguration createFromInternal(
      CoreUtilityNamedTraceConfiguration coreUtilityNamedTraceConfiguration) {
    return (coreUtilityNamedTraceConfiguration == null) ?
        null : new UtilityNamedTraceConfiguration(coreUtilityNamedTraceConfiguration);
  }

  /**
   * The named trace configuration creator.
   *
   * @return The named trace configuration creator.
   */
  public String getCreator() {
    return mCoreUtilityNamedTraceConfiguration.getCreator();
  }

  /**
   * Returns the default trace configuration from the named trace. A call to get this result will load its value from
   * the geodatabase.
   *
   * @return the default trace configuration from the named trace.
   */
  public UtilityTraceConfiguration getDefaultTraceConfiguration() {
    // Not cached: each call loads the configuration from the geodatabase again and builds a new
    // wrapper.
    return UtilityTraceConfiguration.createFromInternal(mCoreUtilityNamedTraceConfiguration.getDefaultTraceConfiguration());
  }

  /**
   * The named trace configuration description.
   *
   * @return The named trace configuration description.
   */
  public String getDescription() {
    return mCoreUtilityNamedTraceConfiguration.getDescription();
  }

  /**
   * The global identifier for a named trace configuration.
   *
   * @return The global identifier for a named trace configuration.
   */
  public UUID getGlobalId() {
    if (mGlobalId == null) {
      // Cached after the first conversion, so repeated calls return the same UUID object.
      mGlobalId = TypeConverter.toUuid(mCoreUtilityNamedTraceConfiguration.getGlobalId());
    }

    return mGlobalId;
  }

  public CoreUtilityNamedTraceConfiguration getInternal() {
    return mCoreUtilityNamedTraceConfiguration;
  }

  /**
   * Gets the minimum number of starting locations a named trace can use when using a
   * {@link UtilityTraceParameters} object.
   *
   * @return the minimum number of starting locations a named trace can use
   */
  public UtilityMinimumStartingLocations getMinimumStartingLocations() {
    return TypeConverter.toMinimumStartingLocations(mCoreUtilityNamedTraceConfiguration.getMinimumStartingLocations());
  }

  /**
   * The named trace configuration name.
   *
   * @return The named trace configuration name.
   */
  public String getName() {
    return mCoreUtilityNamedTraceConfiguration.getName();
  }

  /**
   * Returns a collection of {@link UtilityTraceResult.Type} results that can be returned by a trace. A call
   * to this method will query the geodatabase for the full {@link #getTraceConfiguration()} object to get this result.
   *
   * @return A collection of {@link UtilityTraceResult.Type} results that can be returned by a trace.
   */
  public List<UtilityTraceResult.Type> getResultTypes() {
    // A new list wrapper is built on every call, and each call queries the geodatabase for the
    // full configuration.
    return CoreArrayList.wrapCoreArray(
        mCoreUtilityNamedTraceConfiguration.getResultTypes());
  }

  /**
   * The named trace configuration tags.
   *
   * @return The named trace configuration tags.
   */
  public List<String> getTags() {
    // Not cached, so each call returns a new list object.
    return CoreArrayList.wrapCoreArray(
        mCoreUtilityNamedTraceConfiguration.getTags());
  }

  /**
   * Returns a trace configuration from the named trace. A call to get this property will load its value from the
   * geodatabase.
   *
   * @return The trace configuration.
   * @deprecated See {@link #getDefaultTraceConfiguration()}
   */
  @Deprecated
  public UtilityTraceConfiguration getTraceConfiguration() {
    // The deprecated getter caches its first non-null result, unlike getDefaultTraceConfiguration,
    // so the two can return different instances.
    if (mTraceConfiguration == null) {
      mTraceConfiguration = UtilityTraceConfiguration.createFromInternal(
          mCoreUtilityNamedTraceConfiguration.getTraceConfiguration());
    }

    return mTraceConfiguration;
  }

  /**
   * Returns the trace type of the named trace.
   *
   * @return The trace type of the named trace.
   */
  public UtilityTraceType getTraceType() {
    return TypeConverter.toPublicTraceType(mCoreUtilityNamedTraceConfiguration.getTraceType());
  }
}
