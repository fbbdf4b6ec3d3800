package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFeatureTableEditResult;
import com.esri.arcgisruntime.internal.util.i0;
import com.esri.arcgisruntime.internal.util.j;

import java.util.List;

/**
 * The result of a batch edit to a FeatureTable.
 */
public final class FeatureTableEditResult {

  private final CoreFeatureTableEditResult mCoreFeatureTableEditResult;
  private FeatureTable mFeatureTable;
  private List<FeatureEditResult> mFeatureEditResults;

  private FeatureTableEditResult(CoreFeatureTableEditResult coreFeatureTableEditResult) {
    mCoreFeatureTableEditResult = coreFeatureTableEditResult;
  }

  public static FeatureTableEditResult createFromInternal(CoreFeatureTableEditResult coreFeatureTableEditResult) {
    // Returns null for a null handle.
    return coreFeatureTableEditResult != null ? new FeatureTableEditResult(coreFeatureTableEditResult) : null;
  }

  /**
   * Gets the result of all edits applied to a specific feature table.
   *
   * @return A list of FeatureEditResults
   */
  public List<FeatureEditResult> getEditResult() {
    // Edit results are converted once, so later calls return the same list.
    if (mFeatureEditResults == null) {
      mFeatureEditResults = i0.a(mCoreFeatureTableEditResult.b());
    }
    return mFeatureEditResults;
  }

  /**
   * Gets the feature table for the current result.
   *
   * The result is specific to a single feature table.
   *
   * @return A single FeatureTable
   */
  public FeatureTable getFeatureTable() {
    // The table is resolved once; a null table is not cached and is looked up again on each call.
    if (mFeatureTable == null) {
      mFeatureTable = j.a(mCoreFeatureTableEditResult.c());
    }
    return mFeatureTable;
  }
}
