package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreFenceGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.util.i;
import com.esri.arcgisruntime.internal.util.j;
import com.esri.arcgisruntime.mapping.GeoElement;

/**
 * Information about a notification of a fence geotrigger.
 */
public class FenceGeotriggerNotificationInfo extends GeotriggerNotificationInfo {

  /**
   * This type has no setters. Its cached wrappers are filled once from the core object and then
   * returned on every call.
   */
  private final CoreFenceGeotriggerNotificationInfo mCoreFenceGeotriggerNotificationInfo;

  private Geometry mFenceGeometry;
  private GeoElement mFenceGeoElement;

  private FenceGeotriggerNotificationInfo(CoreFenceGeotriggerNotificationInfo info) {
    super(info);

    mCoreFenceGeotriggerNotificationInfo = info;
  }

  /**
   * Gets the geoelement of the fence.
   *
   * @return geoelement of the fence
   */
  public GeoElement getFenceGeoElement() {
    if (mFenceGeoElement == null) {
      // The conversion result is cast to GeoElement, so a result of any other type throws
      // ClassCastException here.
      mFenceGeoElement = (GeoElement) i.a(
          mCoreFenceGeotriggerNotificationInfo.k());
    }

    return mFenceGeoElement;
  }

  /**
   * Gets the geometry of the fence.
   *
   * @return fence geometry
   */
  public Geometry getFenceGeometry() {
    if (mFenceGeometry == null) {
      mFenceGeometry = j.a(mCoreFenceGeotriggerNotificationInfo.l());
    }

    return mFenceGeometry;
  }

  /**
   * Gets the id of the fence.
   *
   * @return fence id
   */
  public String getFenceId() {
    // The id and notification type are not cached and are read from the core object on each call.
    return mCoreFenceGeotriggerNotificationInfo.m();
  }

  /**
   * Gets whether the notification is for a fence enter or a fence exit.
   *
   * @return the {@code FenceNotificationType} of the notification
   */
  public FenceNotificationType getFenceNotificationType() {
    return j.a(
        mCoreFenceGeotriggerNotificationInfo.n());
  }

  @Override
  public CoreFenceGeotriggerNotificationInfo getInternal() {
    return mCoreFenceGeotriggerNotificationInfo;
  }

  public static FenceGeotriggerNotificationInfo createFromInternal(
      CoreFenceGeotriggerNotificationInfo coreFenceGeotriggerNotificationInfo) {

    // A null core object gives null.
    if (coreFenceGeotriggerNotificationInfo == null) {
      return null;
    }

    return new FenceGeotriggerNotificationInfo(coreFenceGeotriggerNotificationInfo);
  }
}
