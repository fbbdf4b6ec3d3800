package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingentValuesResult;
import com.esri.arcgisruntime.internal.util.i0;
import com.esri.arcgisruntime.internal.util.m;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The results from querying contingent values.
 *
 * @see ContingentValuesDefinition
 * @see ContingentValue
 *
 *
 */
public class ContingentValuesResult {

  private final CoreContingentValuesResult mCoreContingentValuesResult;

  private List<ContingentValue> mContingentValuesAllGroups;
  private Map<String, List<ContingentValue>> mContingentValuesByFieldGroup;

  private ContingentValuesResult(CoreContingentValuesResult coreContingentValuesResult) {
    mCoreContingentValuesResult = coreContingentValuesResult;
  }

  public static ContingentValuesResult createFromInternal(CoreContingentValuesResult coreContingentValuesResult) {
    return coreContingentValuesResult == null ? null : new ContingentValuesResult(coreContingentValuesResult);
  }

  /**
   * Gets the list of ContingentValue objects for a feature regardless of contingent value groups.
   *
   * @return a list of ContingentValue objects.
   */
  public List<ContingentValue> getContingentValuesAllGroups() {
    // The list is converted once and reused after that.
    if (mContingentValuesAllGroups == null) {
      mContingentValuesAllGroups = i0.a(mCoreContingentValuesResult.b());
    }
    return mContingentValuesAllGroups;
  }

  /**
   * Retrieves the mapped list of ContingentValue objects. Each list represents
   * all the possible contingent values associated with all fields belonging to that group.
   *
   * @see ContingentValuesDefinition
   * @see ContingentValue
   *
   * @return a map of a field group name to a list of all possible contingent values for that group.
   */
  public Map<String, List<ContingentValue>> getContingentValuesByFieldGroup() {
    // The map is converted once and made unmodifiable; the lists inside it are not wrapped here.
    if (mContingentValuesByFieldGroup == null) {
      mContingentValuesByFieldGroup =
          Collections.unmodifiableMap(new m<>(mCoreContingentValuesResult.c()));
    }
    return mContingentValuesByFieldGroup;
  }

  /**
   * Returns the backing core result unchanged.
   */
  public CoreContingentValuesResult getInternal() {
    return mCoreContingentValuesResult;
  }

}
