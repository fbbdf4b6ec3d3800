package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFieldGroup;
import com.esri.arcgisruntime.internal.util.i0;

import java.util.List;

/**
 * A single structure for contingent values.
 *
 * @see ContingentValuesDefinition
 * @see ContingentValue
 */
public class FieldGroup {

  private final CoreFieldGroup mCoreFieldGroup;

  private List<String> mFields;
  private List<Contingency> mContingencies;

  private FieldGroup(CoreFieldGroup coreFieldGroup) {
    mCoreFieldGroup = coreFieldGroup;
  }

  public static FieldGroup createFromInternal(CoreFieldGroup coreFieldGroup) {
    return coreFieldGroup == null ? null : new FieldGroup(coreFieldGroup);
  }

  /**
   * Gets all possible contingencies of this field group.
   *
   * @return a list of the contingencies of this field group
   */
  public List<Contingency> getContingencies() {
    // The contingencies are converted once and reused after that.
    if(mContingencies == null) {
      mContingencies = i0.a(mCoreFieldGroup.b());
    }
    return mContingencies;
  }

  /**
   * Gets a list of all fields that belong to this field group.
   *
   * @return a list of all field names that belong to this field group
   */
  public List<String> getFields() {
    // The field names are converted once and reused after that.
    if(mFields == null) {
      mFields = i0.a(mCoreFieldGroup.c());
    }
    return mFields;
  }

  public CoreFieldGroup getInternal() {
    return mCoreFieldGroup;
  }

  /**
   * Gets the name of this field group.
   *
   * @return name of this field group
   */
  public String getName() {
    // The name and the editing-restrictive flag are read from the core object on every call.
    return mCoreFieldGroup.f();
  }

  /**
   * Gets whether this field group is restrictive against editing.
   *
   * @return true to indicate that the field group is restrictive against editing.
   */
  public boolean isEditingRestrictive() {
    return mCoreFieldGroup.e();
  }
}
