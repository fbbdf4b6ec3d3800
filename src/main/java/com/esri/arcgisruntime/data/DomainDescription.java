package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreDomainDescription;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;

/**
 * Base object for constructing a coded value or range domain.
 * Contains domain name and the data type of the values.
 *
 *
 */
public class DomainDescription {

  private final CoreDomainDescription mCoreDomainDescription;

  /**
   * Subclasses pass their own core description so the name and field type setters below act on it.
   */
  protected DomainDescription(CoreDomainDescription coreDomainDescription) {
    mCoreDomainDescription = coreDomainDescription;
  }

  /**
   * Always builds a plain DomainDescription, never a subclass, even when the core object is a
   * coded value domain.
   */
  public static DomainDescription createFromInternal(CoreDomainDescription coreDomainDescription) {
    return coreDomainDescription == null ? null : new DomainDescription(coreDomainDescription);
  }

  /**
   * Gets the data type of the values in the domain.
   *
   * @return The FieldType of the domain values.
   */
  public Field.Type getFieldType() {
    return j.a(mCoreDomainDescription.b());
  }

  public CoreDomainDescription getInternal() {
    return mCoreDomainDescription;
  }

  /**
   * Gets the name of the domain.
   *
   * @return Domain name
   */
  public String getName() {
    return mCoreDomainDescription.d();
  }

  /**
   * Sets the data type of the domain.
   *
   * @param fieldType data type of the domain
   */
  public void setFieldType(Field.Type fieldType) {
    // A null type is rejected here instead of being passed to the core conversion.
    f.b(fieldType, "fieldType");

    mCoreDomainDescription.a(j.a(fieldType));
  }

  /**
   * Sets the domain name.
   *
   * @param name name of the domain
   */
  public void setName(String name) {
    // A null name is rejected before it reaches the core object.
    f.b(name, "name");

    mCoreDomainDescription.a(name);
  }
}
