package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.data.FeatureTable;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFeatureFenceParameters;
import com.esri.arcgisruntime.internal.util.f;
import com.esri.arcgisruntime.internal.util.j;

/**
 * Parameters used to define fences using the features of a feature table.
 *
 * An optional area of interest and where clause can be used to restrict the
 * features that are used as fences, and an optional buffer distance can be
 * given when the parameters are created.
 */
public class FeatureFenceParameters extends FenceParameters {

  /**
   * The core object holds the parameters. The Java fields below only cache wrappers read from it
   * or passed in. The where clause has no cache.
   */
  private final CoreFeatureFenceParameters mCoreFeatureFenceParameters;
  private FeatureTable mFeatureTable;
  private Geometry mAreaOfInterest;

  /**
   * These helpers are static so the core object exists before this(...) hands it to the private
   * constructor. Only the table goes through f.b; bufferDistance is forwarded unchanged.
   */
  private static CoreFeatureFenceParameters createCoreParameters(FeatureTable featureTable) {

    f.b(featureTable, "featureTable");

    return new CoreFeatureFenceParameters(featureTable.getInternal());
  }

  private static CoreFeatureFenceParameters createCoreParameters(FeatureTable featureTable, double bufferDistance) {

    f.b(featureTable, "featureTable");

    return new CoreFeatureFenceParameters(featureTable.getInternal(), bufferDistance);
  }

  /**
   * Creates a new FeatureFenceParameters object with a feature table.
   *
   * @param featureTable feature table
   */
  public FeatureFenceParameters(FeatureTable featureTable) {
    this(createCoreParameters(featureTable));

    // The private constructor has already called getFeatureTable(). This assignment makes the
    // getter return the caller's table instead of whatever it read from the core object.
    mFeatureTable = featureTable;
  }

  /**
   * Creates a new FeatureFenceParameters object with a feature table and buffer distance.
   *
   * @param featureTable  feature table
   * @param bufferDistance buffer distance
   */
  public FeatureFenceParameters(FeatureTable featureTable, double bufferDistance) {
    this(createCoreParameters(featureTable, bufferDistance));

    mFeatureTable = featureTable;
  }

  /**
   * createFromInternal also uses this constructor. That path has no Java table, so
   * getFeatureTable() builds one from the core object.
   */
  private FeatureFenceParameters(CoreFeatureFenceParameters coreParameters) {
    super(coreParameters);

    mCoreFeatureFenceParameters = coreParameters;

    // Populate the cached feature table from the core object
    getFeatureTable();
  }

  /**
   * Gets the area of interest for the fences.
   * 
   * @return area of interest
   */
  public Geometry getAreaOfInterest() {
    // Null marks "not read yet". A null result is not remembered, so the core object is read again
    // on each call.
    if (mAreaOfInterest == null) {
      mAreaOfInterest = j.a(mCoreFeatureFenceParameters.e());
    }

    return mAreaOfInterest;
  }

  /**
   * Gets the feature table used when generating fences.
   * 
   * @return feature table
   */
  public FeatureTable getFeatureTable() {
    if (mFeatureTable == null) {
      mFeatureTable = j.a(mCoreFeatureFenceParameters.f());
    }

    return mFeatureTable;
  }

  /**
   * Gets the SQL-like where clause used for filtering the features of the
   * feature table.
   * 
   * @return where clause
   */
  public String getWhereClause() {
    return mCoreFeatureFenceParameters.g();
  }

  /**
   * Sets the area of interest for the fences.
   * 
   * @param areaOfInterest the geometry defining the area of interest, can be null
   */
  public void setAreaOfInterest(Geometry areaOfInterest) {
    // The cache and the core object are updated together, so the getter returns this same
    // instance. After a null, the next getter call reads from the core again.
    mAreaOfInterest = areaOfInterest;

    mCoreFeatureFenceParameters.a(areaOfInterest == null ? null : areaOfInterest.getInternal());
  }

  /**
   * Sets the SQL-like where clause used for filtering the features of the
   * feature table.
   * 
   * @param whereClause where clause
   */
  public void setWhereClause(String whereClause) {
    f.b(whereClause, "whereClause");

    // The where clause is not cached, so getWhereClause reads back what the core object holds.
    mCoreFeatureFenceParameters.a(whereClause);
  }

  @Override
  public CoreFeatureFenceParameters getInternal() {
    return mCoreFeatureFenceParameters;
  }

  public static FeatureFenceParameters createFromInternal(CoreFeatureFenceParameters coreFeatureFenceParameters) {

    // A null core object gives null, not a wrapper.
    if (coreFeatureFenceParameters == null) {
      return null;
    }

    return new FeatureFenceParameters(coreFeatureFenceParameters);
  }
}
