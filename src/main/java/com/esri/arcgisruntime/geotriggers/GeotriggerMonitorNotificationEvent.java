package com.esri.arcgisruntime.geotriggers;

import java.util.EventObject;

/**
 * Information about a geotrigger notification.
 * This object is passed to
 * {@link GeotriggerMonitorNotificationEventListener#onGeotriggerMonitorNotification(GeotriggerMonitorNotificationEvent)}.
 */
public final class GeotriggerMonitorNotificationEvent extends EventObject {

  /**
   * EventObject implements Serializable, so a fixed serialVersionUID keeps the serialized form's
   * version from being derived from the class shape.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A typed copy of the source lets getSource return GeotriggerMonitor with no cast at the caller.
   */
  private final GeotriggerMonitor mSource;
  private final GeotriggerNotificationInfo mGeotriggerNotificationInfo;

  /**
   * Creates a new geotrigger monitor notification event.
   *
   * @param source                       geotrigger monitor
   * @param geotriggerNotificationInfo geotrigger notification information
   */
  public GeotriggerMonitorNotificationEvent(GeotriggerMonitor source,
      GeotriggerNotificationInfo geotriggerNotificationInfo) {
    // EventObject's constructor throws IllegalArgumentException for a null source, so an event
    // cannot be built without a monitor.
    super(source);

    mSource = source;
    mGeotriggerNotificationInfo = geotriggerNotificationInfo;
  }

  /**
   * Gets the notification information.
   * 
   * @return geotrigger notification information
   */
  public GeotriggerNotificationInfo getGeotriggerNotificationInfo() {
    return mGeotriggerNotificationInfo;
  }

  /**
   * Gets the geotrigger monitor that raised this event.
   * 
   * @return monitor
   */
  @Override
  public GeotriggerMonitor getSource() {
    return mSource;
  }
}
