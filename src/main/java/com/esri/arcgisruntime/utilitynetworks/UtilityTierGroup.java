package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreUtilityTierGroup;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;

import java.util.List;

/** A group of utility tiers defined in a utility network definition.
 */
public final class UtilityTierGroup {

  /**
   * Factory for the cache; invoked only for core tier groups not already wrapped.
   */
  private static final WrapperCache.WrapperFactory<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CALLBACK
          = new WrapperCache.WrapperFactory<CoreUtilityTierGroup, UtilityTierGroup>() {

    @Override
    public UtilityTierGroup create(CoreUtilityTierGroup internal) {
      return new UtilityTierGroup(internal);
    }
  };
  /**
   * Static and shared, so identical core groups yield the same UtilityTierGroup and its cached
   * tier list.
   */
  private static final WrapperCache<CoreUtilityTierGroup, UtilityTierGroup> WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

  private final CoreUtilityTierGroup mCoreUtilityTierGroup;

  private List<UtilityTier> mUtilityTierList;

  /**
   * Creates a {@link UtilityTierGroup} from the given {@link CoreUtilityTierGroup}.
   * If the {@link CoreUtilityTierGroup} is <code>null</code>, will return <code>null</code>.
   */
  public static UtilityTierGroup createFromInternal(CoreUtilityTierGroup internal) {
    return internal != null ? WRAPPER_CACHE.getOrCreate(internal) : null;
  }

  /**
   * Returns the {@link CoreUtilityTierGroup} for this {@link UtilityTierGroup}.
   */
  public CoreUtilityTierGroup getInternal() {
    return mCoreUtilityTierGroup;
  }

  /** Returns this tier group's name.
   */
  public String getName() {
    return mCoreUtilityTierGroup.getName();
  }

  /** Returns this tier group's specified tier.  Throws an exception if the tier name is invalid.
   */
  public UtilityTier getTier(String name) {

    // Rejects null and empty names before the core lookup; the label is the public parameter name.
    ArgumentChecks.checkNotEmpty(name, "tierName");

    // Tiers come through UtilityTier's own wrapper cache, so the same core tier gives the same
    // object.
    return UtilityTier.createFromInternal(mCoreUtilityTierGroup.getTier(name));
  }

  /** Returns all tiers associated with this tier group.
   */
  public List<UtilityTier> getTiers() {

    if (mUtilityTierList == null) {
      // Wrapped once and reused; later changes to the core array are seen only if the wrapper is
      // live rather than a copy.
      mUtilityTierList = CoreArrayList.wrapCoreArray(mCoreUtilityTierGroup.getTiers());
    }

    return mUtilityTierList;
  }

  /**
   * Creates the UtilityTierGroup wrapper using the Core equivalent.
   *
   * @param coreUtilityTierGroup the wrapped Core object
   */
  private UtilityTierGroup(CoreUtilityTierGroup coreUtilityTierGroup) {
    mCoreUtilityTierGroup = coreUtilityTierGroup;
  }
}
