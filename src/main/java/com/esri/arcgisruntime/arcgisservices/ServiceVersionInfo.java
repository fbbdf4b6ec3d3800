package com.esri.arcgisruntime.arcgisservices;

import com.esri.arcgisruntime.internal.jni.CoreServiceVersionInfo;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;

import java.util.Calendar;
import java.util.UUID;

/**
 * Provides properties for a geodatabase version.
 */
public final class ServiceVersionInfo {

  /**
   * Fixed for the life of this object. All getters except isOwner read from it.
   */
  final private CoreServiceVersionInfo mCoreServiceVersionInfo;

  /**
   * Held only in this Java object, never in the core object, so it starts false for every new
   * wrapper. A wrapper made by a second createFromInternal call does not share it.
   */
  private boolean mIsOwner;

  private ServiceVersionInfo(CoreServiceVersionInfo coreServiceVersionInfo) {
    mCoreServiceVersionInfo = coreServiceVersionInfo;
  }

  /**
   * Creates a ServiceVersionInfo from a CoreServiceVersionInfo.
   *
   * @param coreServiceVersionInfo the CoreServiceVersionInfo to use
   * @return a new ServiceVersionInfo, or null if coreServiceVersionInfo is null
   */
  public static ServiceVersionInfo createFromInternal(CoreServiceVersionInfo coreServiceVersionInfo) {
    // A null input returns null, so no instance ever wraps a null core object.
    return coreServiceVersionInfo != null ? new ServiceVersionInfo(coreServiceVersionInfo) : null;
  }

  /**
   * Returns the geodatabase version access status.
   *
   * @return geodatabase version access
   */
  public VersionAccess getAccess() {
    return CoreEnumConverter.toPublicVersionAccess(mCoreServiceVersionInfo.getAccess());
  }

  /**
   * Returns the common ancestor date with respect to the default version.
   *
   * @return the common ancestor date.
   */
  public Calendar getCommonAncestorDate() {
    // Each date getter converts on every call, so each call returns a newly converted Calendar.
    return CoreEnumConverter.toCalendar(mCoreServiceVersionInfo.getCommonAncestorDate());
  }

  /**
   * Returns the date and time the version was created.
   *
   * @return the creation date
   */
  public Calendar getCreationDate() {
    return CoreEnumConverter.toCalendar(mCoreServiceVersionInfo.getCreationDate());
  }

  /**
   * Returns the description of the geodatabase version.
   *
   * @return the description
   */
  public String getDescription() {
    return mCoreServiceVersionInfo.getDescription();
  }

  /**
   * Returns the evaluation date of the version.
   *
   * @return the evaluation date.
   */
  public Calendar getEvaluationDate() {
    return CoreEnumConverter.toCalendar(mCoreServiceVersionInfo.getEvaluationDate());
  }

  /**
   * Returns the actual CoreServiceVersionInfo.
   *
   * @return the CoreServiceVersionInfo
   */
  public CoreServiceVersionInfo getInternal() {
    return mCoreServiceVersionInfo;
  }

  /**
   * Returns the date and time the version was last modified.
   *
   * @return the modified date
   */
  public Calendar getModifiedDate() {
    return CoreEnumConverter.toCalendar(mCoreServiceVersionInfo.getModifiedDate());
  }

  /**
   * Returns the fully qualified version name.
   *
   * @return the geodatabase version name
   */
  public String getName() {
    return mCoreServiceVersionInfo.getName();
  }

  /**
   * Returns the reconcile date of the version.
   *
   * @return the reconcile date
   */
  public Calendar getReconcileDate() {
    return CoreEnumConverter.toCalendar(mCoreServiceVersionInfo.getReconcileDate());
  }

  /**
   * Returns the version GUID.
   *
   * @return the version id
   */
  public UUID getVersionId() {
    // Converted on every call from the core id, not cached.
    return CoreEnumConverter.toUuid(mCoreServiceVersionInfo.getVersionId());
  }

  /**
   * Indicates whether the version is owned by the user.
   *
   * @return true if user is an owner
   */
  public boolean isOwner() {
    return mIsOwner;
  }

  /**
   * Sets whether the version is owned by the user.
   *
   * @param IsOwner true to be an owner
   */
  public void setOwner(boolean IsOwner) {
    // Changes only the local flag. Nothing is sent to the core object, and it is not serialized
    // anywhere in this class.
    mIsOwner = IsOwner;
  }
}
