package com.esri.arcgisruntime.geotriggers;

/**
 * A listener for {@link GeotriggerMonitor} status changed events.
 *
 * @see GeotriggerMonitorStatusChangedEvent
 */
public interface GeotriggerMonitorStatusChangedEventListener {

  /**
   * Called when the {@link GeotriggerMonitor}'s status has changed.
   *
   * @param event the status changed event
   */
  void onGeotriggerMonitorStatusChanged(GeotriggerMonitorStatusChangedEvent event);
}
