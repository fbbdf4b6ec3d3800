package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTier;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/** A tier that exists in the utility network.
 */
public final class UtilityTier {

  /**
   * Factory used by the cache to build a wrapper only when none exists yet for a core tier.
   */
  private static final WrapperCache.WrapperFactory<CoreUtilityTier, UtilityTier> WRAPPER_CALLBACK = new WrapperCache.WrapperFactory<CoreUtilityTier, UtilityTier>() {

    @Override
    public UtilityTier create(CoreUtilityTier internal) {
      return new UtilityTier(internal);
    }
  };
  /**
   * Shared across all tiers so the same core tier maps to one wrapper instance, keeping its cached
   * trace configuration with it.
   */
  private static final WrapperCache<CoreUtilityTier, UtilityTier> WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

  private final CoreUtilityTier mCoreUtilityTier;

  private UtilityTraceConfiguration mUtilityTraceConfiguration;

  /**
   * Creates a {@link UtilityTier} from the provided {@link CoreUtilityTier}.
   * If the {@link CoreUtilityTier} is <code>null</code>, will return <code>null</code>.
   */
  public static UtilityTier createFromInternal(CoreUtilityTier internal) {
    return internal != null ? WRAPPER_CACHE.getOrCreate(internal) : null;
  }

  /** Returns this tier's default trace configuration.
   */
  public UtilityTraceConfiguration getDefaultTraceConfiguration() {
    // Not cached, unlike getTraceConfiguration; each call builds a new wrapper.
    return UtilityTraceConfiguration.createFromInternal(mCoreUtilityTier.getDefaultTraceConfiguration());
  }

  /**
   * Returns the {@link CoreUtilityTier} for this {@link UtilityTier}.
   */
  public CoreUtilityTier getInternal() {
    return mCoreUtilityTier;
  }

  /** Returns this tier's name.
   */
  public String getName() {
    return mCoreUtilityTier.getName();
  }

  /** Returns this tier's rank.
   */
  public int getRank() {
    return mCoreUtilityTier.getRank();
  }

  /** The tier topology type.
   */
  public UtilityTierTopologyType getTopologyType() {
    return CoreEnumConverter.toPublicTierTopologyType(mCoreUtilityTier.getTopologyType());
  }

  /** Returns this tier's trace configuration. Returns `null` if this property is not defined for the tier.
   *
   * @see UtilityTraceConfiguration
   * @see #getDefaultTraceConfiguration
   */
  @Deprecated
  public UtilityTraceConfiguration getTraceConfiguration() {

    // A null result from the core is not cached, so a tier without a trace configuration queries
    // the core on every call.
    if (mUtilityTraceConfiguration == null) {
      mUtilityTraceConfiguration
          = UtilityTraceConfiguration.createFromInternal(mCoreUtilityTier.getTraceConfiguration());
    }

    return mUtilityTraceConfiguration;
  }

  /**
   * Creates the UtilityTier wrapper using the Core equivalent.
   *
   * @param coreUtilityTier the wrapped Core object
   */
  private UtilityTier(CoreUtilityTier coreUtilityTier) {
    mCoreUtilityTier = coreUtilityTier;
  }
}
