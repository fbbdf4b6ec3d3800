package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.internal.jni.CoreGeotriggerNotificationInfo;
import com.esri.arcgisruntime.internal.util.CoreArrayList;
import com.esri.arcgisruntime.internal.util.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.util.CoreEnumConverter;
import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An object describing a notification raised by a {@link GeotriggerMonitor}.
 *
 * @see GeotriggerMonitor
 */
public class GeotriggerNotificationInfo {

  /**
   * Every accessor reads through this wrapped object; the cached fields below are filled lazily on
   * first call and never refreshed.
   */
  private final CoreGeotriggerNotificationInfo mCoreGeotriggerNotificationInfo;
  private List<String> mActions;
  private Map<String, Object> mMessageProperties;
  private LocationDataSource.Location mFeedLocation;
  private GeotriggerMonitor mGeotriggerMonitor;

  /**
   * Internal constructor.
   *
   * @param geotriggerNotificationInfo the core geotrigger notification info
   */
  protected GeotriggerNotificationInfo(
      CoreGeotriggerNotificationInfo geotriggerNotificationInfo) {
    mCoreGeotriggerNotificationInfo = geotriggerNotificationInfo;
  }

  /**
   * Creates a GeotriggerNotificationInfo from a CoreGeotriggerNotificationInfo, or null if the input is null.
   *
   * @param geotriggerNotificationInfo the core geotrigger notification info
   * @return the geotrigger notification info
   */
  public static GeotriggerNotificationInfo createFromInternal(
      CoreGeotriggerNotificationInfo geotriggerNotificationInfo) {
    if (geotriggerNotificationInfo == null) {
      return null;
    }
    return new GeotriggerNotificationInfo(geotriggerNotificationInfo);
  }

  /**
   * Returns the list of actions of the notification.
   *
   * @return the list of actions
   */
  public List<String> getActions() {
    // Wrapped once and cached, so repeated calls return the same list instance rather than a new
    // wrapper each time.
    if (mActions == null) {
      mActions = CoreArrayList.wrapCoreArray(mCoreGeotriggerNotificationInfo.getActions());
    }
    return mActions;
  }

  /**
   * The identifier of the feed entity.
   *
   * @return the feed entity Id
   */
  public String getFeedEntityId() {
    return mCoreGeotriggerNotificationInfo.getFeedEntityId();
  }

  /**
   * The location of the feed.
   *
   * @return the feed location
   */
  public LocationDataSource.Location getFeedLocation() {
    // Converted on first call only; later changes in the wrapped object are not seen through this
    // cached value.
    if (mFeedLocation == null) {
      mFeedLocation = CoreEnumConverter.convertLocation(mCoreGeotriggerNotificationInfo.getFeedLocation());
    }
    return mFeedLocation;
  }

  /**
   * The {@link com.esri.arcgisruntime.geotriggers.GeotriggerMonitor GeotriggerMonitor} instance associated with the
   * event.
   *
   * @return the geotrigger monitor associated with the event
   */
  public GeotriggerMonitor getGeotriggerMonitor() {
    // A null core monitor yields null from createFromInternal, so the check repeats on every call
    // until a monitor is returned.
    if (mGeotriggerMonitor == null) {
      mGeotriggerMonitor = GeotriggerMonitor
          .createFromInternal(mCoreGeotriggerNotificationInfo.getGeotriggerMonitor());
    }
    return mGeotriggerMonitor;
  }

  /**
   * For internal use only.
   *
   * @return core geotrigger notification info
   */
  public CoreGeotriggerNotificationInfo getInternal() {
    return mCoreGeotriggerNotificationInfo;
  }

  /**
   * The message included with the notification.
   *
   * @return the message
   */
  public String getMessage() {
    return mCoreGeotriggerNotificationInfo.getMessage();
  }

  /**
   * An unmodifiable map of key-value pairs describing the properties included with the message.
   *
   * @return an unmodifiable map of message properties
   */
  public Map<String, Object> getMessageProperties() {
    // Wrapped read-only once and cached, so callers can never change the underlying dictionary
    // through this map.
    if (mMessageProperties == null) {
      mMessageProperties = Collections.unmodifiableMap(
          new CoreDictionaryMap<>(mCoreGeotriggerNotificationInfo.getMessageProperties())
      );
    }
    return mMessageProperties;
  }
}
