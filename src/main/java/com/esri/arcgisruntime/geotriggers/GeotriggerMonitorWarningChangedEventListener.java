package com.esri.arcgisruntime.geotriggers;

/**
 * A listener for {@link GeotriggerMonitor} warning changed events.
 */
public interface GeotriggerMonitorWarningChangedEventListener {

  /**
   * Called when the {@link GeotriggerMonitor}'s warning has changed.
   *
   * @param event the warning changed event
   */
  void onGeotriggerMonitoringWarningChanged(GeotriggerMonitorWarningChangedEvent event);
}
