package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.concurrent.WrapperCache;
import com.esri.arcgisruntime.internal.jni.CoreUtilityDomainNetwork;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.TypeConverter;

import java.util.List;

/**
 * A domain network represents a collection, also known as a domain, of utility components (sources, junctions, edges,
 * junction-edge objects and junction-junction objects) that share the same basic feature type (simple, complex,
 * or medium voltage/low voltage).
 * <p>A utility network can be logically divided into smaller parts, referred to as a domain.</p>
 */
public final class UtilityDomainNetwork {

  /**
   * Builds one wrapper per core domain network; used only through the cache below.
   */
  private static final WrapperCache.WrapperCallback<CoreUtilityDomainNetwork, UtilityDomainNetwork>
      WRAPPER_CALLBACK = new WrapperCache.WrapperCallback<CoreUtilityDomainNetwork, UtilityDomainNetwork>() {
    @Override
    public UtilityDomainNetwork createWrapper(CoreUtilityDomainNetwork input) {
      return new UtilityDomainNetwork(input);
    }
  };

  /**
   * Shared cache so the same core object maps to the same wrapper instance, which keeps the lazily
   * cached lists below shared across callers.
   */
  private static final WrapperCache<CoreUtilityDomainNetwork, UtilityDomainNetwork>
      WRAPPER_CACHE = new WrapperCache<>(WRAPPER_CALLBACK);

  private final CoreUtilityDomainNetwork mCoreUtilityDomainNetwork;

  private List<UtilityNetworkSource> mUtilityNetworkSourceList;
  private List<UtilityTierGroup> mUtilityTierGroupList;
  private List<UtilityTier> mUtilityTierList;

  private UtilityDomainNetwork(CoreUtilityDomainNetwork coreUtilityDomainNetwork) {
    mCoreUtilityDomainNetwork = coreUtilityDomainNetwork;
  }

  public static UtilityDomainNetwork createFromInternal(CoreUtilityDomainNetwork coreUtilityDomainNetwork) {
    // Unlike most wrappers here, this goes through the cache rather than calling the constructor,
    // so repeated calls can return the identical object.
    return (coreUtilityDomainNetwork != null) ? WRAPPER_CACHE.getOrCreate(coreUtilityDomainNetwork) : null;
  }

  /**
   * The domain network alias.
   *
   * @return The domain network alias.
   */
  public String getAlias() {
    return mCoreUtilityDomainNetwork.getAlias();
  }

  /**
   * The ID of the domain network. This value is database specific and is used as a discriminator value for attribute
   * values that are common across all ArcGIS defined domain networks. For example,
   * the structure line intervals attributes have the same values (0;0).
   *
   * @return The domain network id.
   */
  public int getDomainNetworkId() {
    return mCoreUtilityDomainNetwork.getDomainNetworkId();
  }

  public CoreUtilityDomainNetwork getInternal() {
    return mCoreUtilityDomainNetwork;
  }

  /**
   * Returns the domain network name. Domain network names are unique in a database.
   *
   * @return The domain network name
   */
  public String getName() {
    return mCoreUtilityDomainNetwork.getName();
  }

  /**
   * Returns the network sources of this domain network.
   *
   * @return The network sources of this domain network.
   */
  public List<UtilityNetworkSource> getNetworkSources() {
    if (mUtilityNetworkSourceList == null) {
      // The wrapped core array is fetched once; later changes made to the core collection after
      // this point are seen only as far as the wrapper reflects them.
      mUtilityNetworkSourceList = CoreArrayList.wrapCoreArray(mCoreUtilityDomainNetwork.getNetworkSources());
    }

    return mUtilityNetworkSourceList;
  }

  /**
   * Authoritative setting for the subnetwork control mode.
   *
   * @return The Subnetwork controller type, this value defines what table will be used as the subnetwork controller,
   * if there is a table used at all.
   */
  public UtilitySubnetworkControllerType getSubnetworkControllerType() {
    return TypeConverter.toPublicSubnetworkControllerType(mCoreUtilityDomainNetwork.getSubnetworkControllerType());
  }

  /**
   * Get the utility tier with the specified name.
   *
   * @param tierName the name of the tier
   * @return The UtilityTier for the specified tier name, or null if no tier is found.
   */
  public UtilityTier getTier(String tierName) {
    // Empty or null names are rejected here instead of being passed to the core lookup, which
    // returns null for an unknown name.
    ArgumentChecks.checkNotEmpty(tierName, "tierName");

    // Not cached: each call performs a new core lookup and creates a new wrapper.
    return UtilityTier.createFromInternal(mCoreUtilityDomainNetwork.getTier(tierName));
  }

  /**
   * Get the utility tier group with the specified name.
   *
   * @param tierGroupName the name of the tier group
   * @return The UtilityTierGroup for the specified tier group name, or null if no tier group is found.
   */
  public UtilityTierGroup getTierGroup(String tierGroupName) {
    // Same rule as getTier: the name must be non-empty, and a missing group gives null.
    ArgumentChecks.checkNotEmpty(tierGroupName, "tierGroupName");

    return UtilityTierGroup.createFromInternal(mCoreUtilityDomainNetwork.getTierGroup(tierGroupName));
  }

  /**
   * Gets all of the tier groups in the domain network.
   *
   * @return A collection of all of the tier groups in the domain network.
   */
  public List<UtilityTierGroup> getTierGroups() {
    if (mUtilityTierGroupList == null) {
      // Cached after the first call, like the tiers and sources lists.
      mUtilityTierGroupList = CoreArrayList.wrapCoreArray(mCoreUtilityDomainNetwork.getTierGroups());
    }

    return mUtilityTierGroupList;
  }

  /**
   * Gets the tier type for feeder manager purposes. Junction to junction features will then be stored in a separate
   * table named with this value.
   *
   * @return The tier type.
   */
  public UtilityTierType getTierType() {
    return TypeConverter.toPublicTierType(mCoreUtilityDomainNetwork.getTierType());
  }

  /**
   * Returns all of the tiers in the domain network.
   *
   * @return A collection of all of the tiers in the domain network.
   */
  public List<UtilityTier> getTiers() {
    if (mUtilityTierList == null) {
      // Wrapped once and reused; every call returns the same list object.
      mUtilityTierList = CoreArrayList.wrapCoreArray(mCoreUtilityDomainNetwork.getTiers());
    }

    return mUtilityTierList;
  }

  /**
   * Returns true if the utility network contains structure features and associations.
   *
   * @return {@code true} if this domain network contains structure features and associations, {@code false} otherwise.
   */
  public boolean isStructureNetwork() {
    return mCoreUtilityDomainNetwork.isStructureNetwork();
  }
}
