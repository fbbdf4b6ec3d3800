package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionParameters;
import com.esri.arcgisruntime.internal.util.ArgumentChecks;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

/**
 * Properties for creating a geodatabase version.
 */
public final class ServiceVersionParameters {
  /**
   * Never null. The private constructor checks its argument, and the public constructor creates
   * the core object itself.
   */
  final private CoreServiceVersionParameters mCoreServiceVersionParameters;

  /**
   * Wraps an existing CoreServiceVersionParameters.
   */
  private ServiceVersionParameters(CoreServiceVersionParameters coreServiceVersionParameters) {
    // Redundant when called through createFromInternal, which already filters null, but it keeps
    // the non-null rule for any other caller.
    ArgumentChecks.checkNotNull(coreServiceVersionParameters, "coreServiceVersionParameters");
    mCoreServiceVersionParameters = coreServiceVersionParameters;
  }

  /**
   * Starts from a new core object with its default values. Nothing is set here.
   */
  public ServiceVersionParameters() {
    mCoreServiceVersionParameters = new CoreServiceVersionParameters();
  }

  /**
   * Creates a ServiceVersionParameters from a CoreServiceVersionParameters.
   *
   * @param coreServiceVersionParameters the CoreServiceVersionParameters to use
   * @return a new ServiceVersionParameters, or null if coreServiceVersionParameters is null
   */
  public static ServiceVersionParameters createFromInternal(CoreServiceVersionParameters coreServiceVersionParameters) {
    // A null input returns null instead of reaching the constructor's null check.
    return coreServiceVersionParameters != null ? new ServiceVersionParameters(coreServiceVersionParameters) : null;
  }

  /**
   * Returns the geodatabase version access status.
   *
   * @return geodatabase version access
   */
  public VersionAccess getAccess() {
    return CoreEnumConverter.toPublicVersionAccess(mCoreServiceVersionParameters.getAccess());
  }

  /**
   * Returns the geodatabase version description.
   *
   * @return The geodatabase version description
   */
  public String getDescription() {
    return mCoreServiceVersionParameters.getDescription();
  }

  /**
   * Returns the actual CoreServiceVersionParameters.
   *
   * @return the CoreServiceVersionParameters
   */
  public CoreServiceVersionParameters getInternal() {
    return mCoreServiceVersionParameters;
  }

  /**
   * Returns the fully qualified version name.
   *
   * @return the geodatabase version name
   */
  public String getName() {
    return mCoreServiceVersionParameters.getName();
  }

  /**
   * Sets the geodatabase version access to Public, Protected, or Private.
   *
   * @param versionAccess the geodatabase version access
   */
  public void setAccess(VersionAccess versionAccess) {
    ArgumentChecks.checkNotNull(versionAccess, "versionAccess");
    // Null is rejected before conversion, so the converter only ever sees one of the three enum
    // values.
    mCoreServiceVersionParameters.setAccess(CoreEnumConverter.toCoreVersionAccess(versionAccess));
  }

  /**
   * Sets the geodatabase version description.
   *
   * @param description The geodatabase version description
   */
  public void setDescription(String description) {
    // An empty description is accepted. Only null is refused.
    ArgumentChecks.checkNotNull(description, "description");
    mCoreServiceVersionParameters.setDescription(description);
  }

  /**
   * Sets the fully qualified version name.
   *
   * @param name the geodatabase version name
   */
  public void setName(String name) {
    // Only null is rejected. No format check is made on the qualified name.
    ArgumentChecks.checkNotNull(name, "name");
    mCoreServiceVersionParameters.setName(name);
  }
}
