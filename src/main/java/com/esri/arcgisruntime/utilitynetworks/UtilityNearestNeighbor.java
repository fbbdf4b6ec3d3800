package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityNearestNeighbor;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.ElementConverter;

import java.util.List;

/**
 * An object that defines parameters for the {@link UtilityNetwork#findNearest findNearest} method on
 * {@link UtilityNetwork}. By default, the search is inclusive i.e. it includes the starting location element. If a
 * starting point snaps to a junction and an inclusive search is used, then the junction may not be within the nearest
 * result.
 */
public final class UtilityNearestNeighbor {

  /**
   * Wraps a core nearest neighbor; the lists and the cost attribute are cached lazily.
   */
  private final CoreUtilityNearestNeighbor mCoreUtilityNearestNeighbor;

  private List<UtilityAssetType> mAssetTypes;
  private List<UtilityCategory> mCategories;
  private UtilityNetworkAttribute mCostNetworkAttribute;

  private UtilityNearestNeighbor(CoreUtilityNearestNeighbor coreUtilityNearestNeighbor) {
    mCoreUtilityNearestNeighbor = coreUtilityNearestNeighbor;
  }

  public static UtilityNearestNeighbor createFromInternal(CoreUtilityNearestNeighbor coreUtilityNearestNeighbor) {
    return (coreUtilityNearestNeighbor != null) ? new UtilityNearestNeighbor(coreUtilityNearestNeighbor) : null;
  }

  /**
   * A static constructor to create a {@link UtilityNearestNeighbor} from the given {@link UtilityNetworkAttribute},
   * count of the features to find and collection of {@link UtilityAssetType}.
   *
   * @param costNetworkAttribute the cost network attribute
   * @param count                the count of the nearest neighbors to return
   * @param assetTypes           the collection of {@link UtilityAssetType} to search
   * @return a new instance of {@link UtilityNearestNeighbor}
   */
  public static UtilityNearestNeighbor createWithAssetTypes(UtilityNetworkAttribute costNetworkAttribute,
                                                            int count,
                                                            Iterable<UtilityAssetType> assetTypes) {
    ArgumentChecks.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    // The count must be above zero; for example, 0 or -1 throws before the core is touched.
    ArgumentChecks.checkPositive(count, "count");
    // Here the asset types must be non-empty, while the combined factory below allows one of its
    // two lists to be empty.
    ArgumentChecks.checkNotEmpty(assetTypes, "assetTypes");

    return new UtilityNearestNeighbor(CoreUtilityNearestNeighbor.createWithAssetTypes(
        costNetworkAttribute.getInternal(),
        count,
        ElementConverter.toCoreVector(assetTypes, UtilityAssetType.class)));
  }

  /**
   * A static constructor to create a {@link UtilityNearestNeighbor} from the given {@link UtilityNetworkAttribute},
   * count of the features to find, collections of {@link UtilityAssetType}s, and {@link UtilityCategory}s. Either the
   * input asset types or the utility categories collection must be non empty.
   *
   * @param costNetworkAttribute the cost network attribute
   * @param count                the count of the nearest neighbors to return
   * @param assetTypes           the collection of {@link UtilityAssetType} to search
   * @param categories           the collection of {@link UtilityCategory} to search
   * @return a new instance of {@link UtilityNearestNeighbor}
   * @throws IllegalArgumentException if both asset types and categories collections are empty
   */
  public static UtilityNearestNeighbor createWithAssetTypesAndCategories(
      UtilityNetworkAttribute costNetworkAttribute,
      int count,
      Iterable<UtilityAssetType> assetTypes,
      Iterable<UtilityCategory> categories) {
    ArgumentChecks.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    ArgumentChecks.checkPositive(count, "count");
    // Only null is rejected at this point; emptiness is checked for both lists together next.
    ArgumentChecks.checkNotNull(assetTypes, "assetTypes");
    ArgumentChecks.checkNotNull(categories, "categories");

    // Each iterable is probed with a fresh iterator, so a one-shot iterable may be consumed before
    // it is converted.
    if (!assetTypes.iterator().hasNext() && !categories.iterator().hasNext()) {
      throw new IllegalArgumentException("Both assetTypes and categories are empty");
    }

    return new UtilityNearestNeighbor(
        CoreUtilityNearestNeighbor.createWithAssetTypesAndCategories(
            costNetworkAttribute.getInternal(),
            count,
            ElementConverter.toCoreVector(assetTypes, UtilityAssetType.class),
            ElementConverter.toCoreVector(categories, UtilityCategory.class)));
  }

  /**
   * A static constructor to create a {@link UtilityNearestNeighbor} from the given {@link UtilityNetworkAttribute},
   * count of the features to find and collection of {@link UtilityCategory}.
   *
   * @param costNetworkAttribute the cost network attribute
   * @param count                the count of the nearest neighbors to return
   * @param categories           the collection of {@link UtilityCategory} to search
   * @return a new instance of {@link UtilityNearestNeighbor}
   */
  public static UtilityNearestNeighbor createWithCategories(
      UtilityNetworkAttribute costNetworkAttribute,
      int count,
      Iterable<UtilityCategory> categories) {
    ArgumentChecks.checkNotNull(costNetworkAttribute, "costNetworkAttribute");
    ArgumentChecks.checkPositive(count, "count");
    // The categories must be non-empty, mirroring the asset-types-only factory.
    ArgumentChecks.checkNotEmpty(categories, "categories");

    return new UtilityNearestNeighbor(
        CoreUtilityNearestNeighbor.createWithCategories(
            costNetworkAttribute.getInternal(),
            count,
            ElementConverter.toCoreVector(categories, UtilityCategory.class)));
  }

  /**
   * A collection of the asset types.
   *
   * @return the collection of the asset types.
   */
  public List<UtilityAssetType> getAssetTypes() {
    if (mAssetTypes == null) {
      // Wrapped once, so callers share one list instance.
      mAssetTypes = CoreArrayList.wrapCoreArray(mCoreUtilityNearestNeighbor.getAssetTypes());
    }

    return mAssetTypes;
  }

  /**
   * A collection of the categories.
   *
   * @return the collection of the categories.
   */
  public List<UtilityCategory> getCategories() {
    if (mCategories == null) {
      mCategories = CoreArrayList.wrapCoreArray(mCoreUtilityNearestNeighbor.getCategories());
    }

    return mCategories;
  }

  /**
   * Returns the utility network attribute to use as a cost of finding the nearest neighbor.
   *
   * @return the utility network attribute to use as a cost of finding the nearest neighbor.
   */
  public UtilityNetworkAttribute getCostNetworkAttribute() {
    // A null attribute is not remembered, so the conversion runs again on each call.
    if (mCostNetworkAttribute == null) {
      mCostNetworkAttribute = UtilityNetworkAttribute.createFromInternal(
          mCoreUtilityNearestNeighbor.getCostNetworkAttribute());
    }

    return mCostNetworkAttribute;
  }

  /**
   * The count of features of the given types or categories to find.
   *
   * @return the count of features of the given types or categories to find.
   */
  public int getCount() {
    return mCoreUtilityNearestNeighbor.getCount();
  }

  public CoreUtilityNearestNeighbor getInternal() {
    return mCoreUtilityNearestNeighbor;
  }
}
