/*
 * Wraps a native coded value domain description so its name, field type and coded values can be
 * read and edited. The public constructor first builds the native object through
 * createCoreDescription and then hands it to the private constructor. The same native object also
 * goes to DomainDescription, so the inherited name and field type methods act on it too.
 */
package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreCodedValueDomainDescription;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.internal.util.j;
import com.esri.arcgisruntime.internal.util.v;

import java.util.List;

/**
 * Object for constructing a coded value domain. It allows editing of the domain name, field type, and values.
 */
public final class CodedValueDomainDescription extends DomainDescription {

  /**
   * Keeps the same object passed to super, typed narrowly so getInternal can return the subclass
   * type.
   */
  private final CoreCodedValueDomainDescription mCoreCodedValueDomainDescription;
  private List<CodedValueDescription> mValues;

  private CodedValueDomainDescription(CoreCodedValueDomainDescription coreCodedValueDomainDescription) {
    super(coreCodedValueDomainDescription);
    mCoreCodedValueDomainDescription = coreCodedValueDomainDescription;
  }

  private static CoreCodedValueDomainDescription createCoreDescription(String name, Field.Type fieldType,
      Iterable<CodedValueDescription> values) {
    // The arguments are checked in the order name, fieldType, values before any native object is
    // built.
    f.b(name, "name");
    f.b(fieldType, "fieldType");
    f.b(values, "values");

    return new CoreCodedValueDomainDescription(name, j.a(fieldType),
        i.b(values, CodedValueDescription.class));
  }

  public static CodedValueDomainDescription createFromInternal(
      CoreCodedValueDomainDescription coreCodedValueDomainDescription) {
    return coreCodedValueDomainDescription == null ? null :
        new CodedValueDomainDescription(coreCodedValueDomainDescription);
  }

  /**
   * Gets the collection of coded value descriptions.
   *
   * @return collection of coded value descriptions
   */
  public List<CodedValueDescription> getValues() {
    // The list is built on the first call only; later calls return that same instance.
    if (mValues == null) {
      mValues = new v<>(mCoreCodedValueDomainDescription.e());
    }
    return mValues;
  }

  @Override
  public CoreCodedValueDomainDescription getInternal() {
    return mCoreCodedValueDomainDescription;
  }

  /**
   * Calls the private constructor so the superclass gets the newly built native object too.
   */
  public CodedValueDomainDescription(String name, Field.Type fieldType, Iterable<CodedValueDescription> values) {
    this(createCoreDescription(name, fieldType, values));
  }
}
