package com.esri.arcgisruntime.utilitynetworks;

import com.esri.arcgisruntime.internal.jni.CoreUtilityFunctionTraceResult;
import com.esri.arcgisruntime.internal.util.CoreArrayList;

import java.util.List;

/**
 * Contains a resulting collection of utility elements that results from executing an {@link UtilityTraceFunction}
 * within a {@link UtilityTrace}.
 */
public final class UtilityFunctionTraceResult extends UtilityTraceResult {

  /**
   * Kept typed as the subclass so getInternal can return the narrower core type than the base
   * class stores.
   */
  private final CoreUtilityFunctionTraceResult mCoreUtilityFunctionTraceResult;

  private List<UtilityTraceFunctionOutput> mFunctionOutputs;

  private UtilityFunctionTraceResult(CoreUtilityFunctionTraceResult coreUtilityFunctionTraceResult) {
    // The base class receives the same core object, so base and subclass views always stay in
    // step.
    super(coreUtilityFunctionTraceResult);

    mCoreUtilityFunctionTraceResult = coreUtilityFunctionTraceResult;
  }

  public static UtilityFunctionTraceResult createFromInternal(
      CoreUtilityFunctionTraceResult coreUtilityFunctionTraceResult) {
    return (coreUtilityFunctionTraceResult == null) ?
        null : new UtilityFunctionTraceResult(coreUtilityFunctionTraceResult);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CoreUtilityFunctionTraceResult getInternal() {
    return mCoreUtilityFunctionTraceResult;
  }

  /**
   * Returns a list of utility trace function outputs contained in the {@link UtilityFunctionTraceResult}.
   *
   * @return a list of {@link UtilityTraceFunctionOutput}
   */
  public List<UtilityTraceFunctionOutput> getFunctionOutputs() {
    if (mFunctionOutputs == null) {
      // Outputs are wrapped once and the same list is returned afterwards.
      mFunctionOutputs = CoreArrayList.wrapCoreArray(mCoreUtilityFunctionTraceResult.getFunctionOutputs());
    }

    return mFunctionOutputs;
  }
}
