package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreContingency;
import com.esri.arcgisruntime.internal.util.m;

import java.util.Collections;
import java.util.Map;

/**
 * This represents a Contingency.
 *
 * @see ContingentValuesDefinition
 * @see FeatureTable
 * @see ContingentValue
 *
 *
 */
public class Contingency {

  private final CoreContingency mCoreContingency;

  private FeatureSubtype mSubtype;
  private Map<String, ContingentValue> mValues;

  private Contingency(CoreContingency coreContingency) {
    mCoreContingency = coreContingency;
  }

  public static Contingency createFromInternal(CoreContingency coreContingency) {
    return (coreContingency == null) ? null : new Contingency(coreContingency);
  }

  /**
   * Gets the contingency id.
   *
   * @return the contingency id
   */
  public int getContingencyId() {
    // Id and retired state come straight from the core object on every call.
    return mCoreContingency.b();
  }

  public CoreContingency getInternal() {
    return mCoreContingency;
  }

  /**
   * Gets the subtype that created this contingency object, if any.
   *
   * @return the subtype that created this contingency object
   */
  public FeatureSubtype getSubtype() {
    // The subtype is wrapped once; if the core has no subtype the result stays null and is looked
    // up again on each call.
    if (mSubtype == null) {
      mSubtype = FeatureSubtype.createFromInternal(mCoreContingency.e());
    }
    return mSubtype;
  }

  /**
   * Gets a map of field names and the contingent value for that field. The contingent value defines the valid
   * values for this contingency for that particular field.
   *
   * @return a map of the field name and the contingent value for that field
   */
  public Map<String, ContingentValue> getValues() {
    // The map is wrapped once and made unmodifiable, so callers cannot add or remove field
    // entries.
    if (mValues == null) {
      mValues = Collections.unmodifiableMap(new m<>(mCoreContingency.f()));
    }
    return mValues;
  }

  /**
   * Determine if the contingency is retired.
   *
   * @return true if the contingency is retired, false otherwise.
   */
  public boolean isRetired() {
    return mCoreContingency.d();
  }
}
