package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.internal.jni.CoreFieldDescription;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;

/**
 * Object for constructing a new table field. It allows editing of the field name, field type, alias,
 * domain name, field length, and flagging for editability and nullability.
 */
public final class FieldDescription {

  private final CoreFieldDescription mCoreFieldDescription;

  private FieldDescription(CoreFieldDescription coreFieldDescription) {
    mCoreFieldDescription = coreFieldDescription;
  }

  /**
   * Name and type are checked for null before the core field description is created.
   */
  private static CoreFieldDescription createCoreDescription(String name, Field.Type fieldType) {
    f.b(name, "name");
    f.b(fieldType, "fieldType");

    return new CoreFieldDescription(name, j.a(fieldType));
  }

  public static FieldDescription createFromInternal(CoreFieldDescription coreFieldDescription) {
    return coreFieldDescription == null ? null : new FieldDescription(coreFieldDescription);
  }

  /**
   * Gets the alias of the new field.
   *
   * @return alias of the new field
   */
  public String getAlias() {
    return mCoreFieldDescription.b();
  }

  /**
   * Gets the domain name.
   *
   * @return domain name
   */
  public String getDomainName() {
    return mCoreFieldDescription.c();
  }

  /**
   * Gets whether or not the new field is editable.
   *
   * @return true if the field is editable, false otherwise
   */
  public boolean getEditable() {
    return mCoreFieldDescription.d();
  }

  /**
   * Gets the data type of the new field.
   *
   * @return field type
   */
  public Field.Type getFieldType() {
    return j.a(mCoreFieldDescription.e());
  }

  public CoreFieldDescription getInternal() {
    return mCoreFieldDescription;
  }

  /**
   * Gets the length of the new field.
   *
   * @return field length
   */
  public int getLength() {
    return mCoreFieldDescription.g();
  }

  /**
   * Gets the name of the new field.
   *
   * @return name of the new field
   */
  public String getName() {
    return mCoreFieldDescription.h();
  }

  /**
   * Gets whether the new field can contain null values.
   *
   * @return true if null values are allowed, false otherwise
   */
  public boolean getNullable() {
    return mCoreFieldDescription.i();
  }

  /**
   * Sets the alias of the new field.
   *
   * @param alias alias of the new field
   */
  public void setAlias(String alias) {
    // Alias and domain name must not be null; to clear them, pass an empty string instead.
    f.b(alias, "alias");

    mCoreFieldDescription.a(alias);
  }

  /**
   * Sets the domain name of the new field.
   *
   * @param domainName domain name
   */
  public void setDomainName(String domainName) {
    f.b(domainName, "domainName");

    mCoreFieldDescription.b(domainName);
  }

  /**
   * Sets whether or not the new field can be edited by clients.
   *
   * @param editable true if field can be edited by clients, false otherwise
   */
  public void setEditable(boolean editable) {
    // The editable and nullable flags go straight to the core object with no check.
    mCoreFieldDescription.a(editable);
  }

  /**
   * Sets the data type of the new field.
   *
   * @param fieldType data type of the new field
   */
  public void setFieldType(Field.Type fieldType) {
    f.b(fieldType, "fieldType");

    mCoreFieldDescription.a(j.a(fieldType));
  }

  /**
   * Sets the length of the new field.
   *
   * @param length field length
   */
  public void setLength(int length) {
    // The length is passed on as given, with no range check here.
    mCoreFieldDescription.a(length);
  }

  /**
   * Sets the name of the new field.
   *
   * @param name field name
   */
  public void setName(String name) {
    // The name is checked for null before it is stored, as in the constructor.
    f.b(name, "name");

    mCoreFieldDescription.c(name);
  }

  /**
   * Sets whether the new field can be null.
   *
   * @param nullable true if field can be null, false otherwise.
   */
  public void setNullable(boolean nullable) {
    mCoreFieldDescription.b(nullable);
  }

  /**
   * Alias, domain name, length and the flags keep whatever defaults the core description starts
   * with.
   */
  public FieldDescription(String name, Field.Type fieldType) {
    this(createCoreDescription(name, fieldType));
  }
}
