package com.esri.arcgisruntime.data;

import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.internal.jni.CoreTableDescription;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;
import com.esri.arcgisruntime.internal.util.v;

import java.util.List;

/**
 * Represents a description of a table to be used in a GeodatabaseFeatureServiceTable.
 */
public final class TableDescription {

  /**
   * The wrapped core object is fixed for this instance's lifetime; every getter and setter reads
   * or writes through it rather than keeping its own copy of the data.
   */
  private final CoreTableDescription mCoreTableDescription;
  /**
   * Built on first call to getFieldDescriptions and then reused, so later calls return the same
   * list object.
   */
  private List<FieldDescription> mFieldDescriptions;
  /**
   * Cache of the wrapper for the core spatial reference; setSpatialReference must update both this
   * field and the core object so that they stay in step.
   */
  private SpatialReference mSpatialReference;

  /**
   * The name is checked before the core object is built, so a bad name fails here instead of
   * inside the native constructor.
   */
  private static CoreTableDescription createCoreTableDescription(String name) {
    f.b(name, "name");
    return new CoreTableDescription(name);
  }

  /**
   * All three arguments are checked before any core object exists, so a failed check leaves
   * nothing half built.
   */
  private static CoreTableDescription createCoreTableDescriptionWithReference(String name,
      SpatialReference spatialReference, GeometryType geometryType) {
    f.b(name, "name");
    f.b(spatialReference, "spatialReference");
    f.b(geometryType, "geometryType");
    return new CoreTableDescription(name, spatialReference.getInternal(),
        j.a(geometryType));
  }

  /**
   * Creates a TableDescription that will be used as an input for GeodatabaseFeatureServiceTable construction.
   *
   * @param tableName the name of the feature service layer as it exists on the service (not the display name)
   */
  public TableDescription(String tableName) {
    this(createCoreTableDescription(tableName));
  }

  /**
   * Creates a TableDescription that will be used as an input for GeodatabaseFeatureServiceTable construction.
   *
   * @param tableName       the name of the feature service layer as it exists on the service (not the alias)
   * @param srs             spatial reference of the geometries in the table
   * @param geometryType    shape type for geometry fields, such as polygon or line
   */
  public TableDescription(String tableName, SpatialReference srs, GeometryType geometryType) {
    // Keeps the caller's SpatialReference instance, so getSpatialReference returns it without
    // creating a new wrapper from the core object.
    this(createCoreTableDescriptionWithReference(tableName, srs, geometryType));
    mSpatialReference = srs;
  }

  /**
   * Leaves mSpatialReference and mFieldDescriptions null; both are filled in lazily from the core
   * object on first use.
   */
  private TableDescription(CoreTableDescription coreTableDescription) {
    mCoreTableDescription = coreTableDescription;
  }

  /**
   * Creates a TableDescription from an internal object.
   *
   * @param tableDescription internal CoreTableDescription class
   */
  public static TableDescription createFromInternal(CoreTableDescription tableDescription) {
    // A null core object maps to a null result instead of an exception, so a null from the core
    // layer passes straight through.
    return tableDescription == null ? null : new TableDescription(tableDescription);
  }

  /**
   * Gets the field descriptions for the table.
   */
  public List<FieldDescription> getFieldDescriptions() {
    // Lazy wrap: later changes made to the core object's field list are seen only if the wrapping
    // list reads through to it.
    if (mFieldDescriptions == null) {
      mFieldDescriptions = new v<>(mCoreTableDescription.b());
    }
    return mFieldDescriptions;
  }

  /**
   * Gets the geometry type for a TableDescription used to create a GeodatabaseFeatureServiceTable that contains
   * geometries.
   *
   * @return the type of geometry in the table
   */
  public GeometryType getGeometryType() {
    return j.a(mCoreTableDescription.c());
  }

  /**
   * Gets the internal table description.
   */
  public CoreTableDescription getInternal() {
    return mCoreTableDescription;
  }

  /**
   * Gets the spatial reference to be used in the new GeodatabaseFeatureServiceTable.
   */
  public SpatialReference getSpatialReference() {
    // The cache stays null while the core spatial reference is absent, so every call will try the
    // conversion again until a value exists.
    if (mSpatialReference == null) {
      mSpatialReference = SpatialReference.createFromInternal(mCoreTableDescription.h());
    }
    return mSpatialReference;
  }

  /**
   * Gets the name of the feature service layer as it exists on the service (not the display name).
   */
  public String getTableName() {
    return mCoreTableDescription.i();
  }

  /**
   * States if items described by this table can have attachments.
   */
  public boolean hasAttachments() {
    return mCoreTableDescription.e();
  }

  /**
   * States if geometries in the table have m values.
   */
  public boolean hasM() {
    return mCoreTableDescription.f();
  }

  /**
   * States if geometries in the table have z values.
   */
  public boolean hasZ() {
    return mCoreTableDescription.g();
  }

  /**
   * Sets the geometry type for geometry fields when building a TableDescription that will be used for
   * GeodatabaseFeatureServiceTable service construction.
   *
   * @param geometryType the table's geometry type, such as point, polygon, or line
   */
  public void setGeometryType(GeometryType geometryType) {
    f.b(geometryType, "geometryType");
    // The geometry type is converted to its core enum value; null is rejected first because it has
    // no core equivalent.
    mCoreTableDescription.a(j.a(geometryType));
  }

  /**
   * Sets if items described by this table can have attachments.
   *
   * @param hasAttachments true if the table's rows are associated with photos, documents, etc.
   */
  public void setHasAttachments(boolean hasAttachments) {
    mCoreTableDescription.a(hasAttachments);
  }

  /**
   * Sets if geometries in the table have m values.
   *
   * @param hasM if geometries in the table have m values
   */
  public void setHasM(boolean hasM) {
    mCoreTableDescription.b(hasM);
  }

  /**
   * Sets if geometries in the table have z values.
   *
   * @param hasZ if geometries in the table have z values
   */
  public void setHasZ(boolean hasZ) {
    mCoreTableDescription.c(hasZ);
  }

  /**
   * Sets the spatial reference for geometry fields when building a TableDescription that will be used for
   * GeodatabaseFeatureServiceTable service construction.
   *
   * @param spatialReference spatial reference of all geometry fields in the table, may be null
   */
  public void setSpatialReference(SpatialReference spatialReference) {
    // Null is allowed here and clears the reference in both the cache and the core object, unlike
    // the constructor, which rejects null.
    mSpatialReference = spatialReference;
    mCoreTableDescription
        .a(spatialReference == null ? null : spatialReference.getInternal());
  }

  /**
   * Sets the name of the feature service layer as it exists on the service (not alias).
   *
   * @param tableName name of the feature service layer, such as "AddressPoints"
   */
  public void setTableName(String tableName) {
    // Unlike the spatial reference, the table name cannot be cleared; null is rejected.
    f.b(tableName, "tableName");
    mCoreTableDescription.a(tableName);
  }
}
