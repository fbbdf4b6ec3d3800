package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDescription;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;

/**
 * Object representing a possible value within a coded value domain.
 *
 *
 */
public final class CodedValueDescription {

  private final CoreCodedValueDescription mCoreCodedValueDescription;
  private Object mValue;

  private CodedValueDescription(CoreCodedValueDescription coreCodedValueDescription) {
    mCoreCodedValueDescription = coreCodedValueDescription;
  }

  /**
   * Both arguments are checked before the core object is built, so a null never reaches the native
   * side.
   */
  private static CoreCodedValueDescription createCoreDescription(String name, Object value) {
    f.b(name, "name");
    f.b(value, "value");

    return new CoreCodedValueDescription(name, i.a(value));
  }

  public static CodedValueDescription createFromInternal(CoreCodedValueDescription coreCodedValueDescription) {
    return coreCodedValueDescription == null ? null : new CodedValueDescription(coreCodedValueDescription);
  }

  public CoreCodedValueDescription getInternal() {
    return mCoreCodedValueDescription;
  }

  /**
   * Gets the name of the coded value (for instance 'crude oil').
   *
   * @return name of the coded value
   */
  public String getName() {
    return mCoreCodedValueDescription.c();
  }

  /**
   * Gets the code of the value in the coded value domain (for instance 0).
   *
   * @return code for coded value
   */
  public Object getValue() {
    // The converted code is cached; a null result is not cached and is converted again on the next
    // call.
    if (mValue == null) {
      mValue = i.a(mCoreCodedValueDescription.d());
    }
    return mValue;
  }

  /**
   * Sets the name of the coded value.
   *
   * @param name name of the coded value
   */
  public void setName(String name) {
    f.b(name, "name");

    mCoreCodedValueDescription.a(name);
  }

  /**
   * Sets the code of the coded value in the coded value domain.
   *
   * @param value code of the coded value
   */
  public void setValue(Object value) {
    f.b(value, "value");

    // The cache is updated together with the core value so that getValue returns the object set
    // here.
    mValue = value;
    mCoreCodedValueDescription.a(i.a(value));
  }

  /**
   * Keeps the caller's value object as the cache, so getValue returns that instance without
   * converting it.
   */
  public CodedValueDescription(String name, Object value) {
    this(createCoreDescription(name, value));
    mValue = value;
  }
}
