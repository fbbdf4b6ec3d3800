package com.esri.arcgisruntime.geotriggers;

/**
 * A listener which will be called when a geotrigger notification occurs.
 */
public interface GeotriggerMonitorNotificationEventListener {

  /**
   * Called on geotrigger notification.
   *
   * @param event geotrigger monitor notification event
   */
  void onGeotriggerMonitorNotification(GeotriggerMonitorNotificationEvent event);
}
