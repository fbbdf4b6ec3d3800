package com.esri.arcgisruntime.geotriggers;

import java.util.EventObject;

/**
 * An event fired when a {@link GeotriggerMonitor}'s status has changed.
 *
 * @see GeotriggerMonitorStatus
 */
public final class GeotriggerMonitorStatusChangedEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  /**
   * Kept alongside the inherited source so getSource can return the narrower GeotriggerMonitor
   * type without a cast.
   */
  private final GeotriggerMonitor mSource;
  private final GeotriggerMonitorStatus mStatus;

  /**
   * Creates a new status changed event.
   *
   * @param source the source of the event
   * @param status the status of the event
   */
  public GeotriggerMonitorStatusChangedEvent(GeotriggerMonitor source, GeotriggerMonitorStatus status) {
    // EventObject rejects a null source, so a null monitor fails here before any field is set.
    super(source);
    mSource = source;
    mStatus = status;
  }

  /**
   * The status which has changed.
   *
   * @return the status
   */
  public GeotriggerMonitorStatus getStatus() {
    return mStatus;
  }

  /**
   * The object which published this event.
   *
   * @return the source
   **/
  @Override
  public GeotriggerMonitor getSource() {
    return mSource;
  }
}
