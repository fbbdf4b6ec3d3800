package com.esri.arcgisruntime.geotriggers;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.EventObject;

/**
 * An event fired when a {@link GeotriggerMonitor}'s warning has changed.
 */
public final class GeotriggerMonitorWarningChangedEvent extends EventObject {

  private static final long serialVersionUID = 1L;

  /**
   * Kept alongside the inherited source so getSource can return the narrower GeotriggerMonitor
   * type without a cast.
   */
  private final GeotriggerMonitor mSource;
  private final ArcGISRuntimeException mWarning;

  /**
   * Creates a new warning changed event.
   *
   * @param source the source of the event
   * @param warning the warning of the event
   */
  public GeotriggerMonitorWarningChangedEvent(GeotriggerMonitor source, ArcGISRuntimeException warning) {
    // EventObject rejects a null source, so a null monitor fails here; a null warning is stored as
    // given.
    super(source);
    mSource = source;
    mWarning = warning;
  }

  /**
   * Retrieves the warning that has changed.
   *
   * @return the warning
   */
  public ArcGISRuntimeException getWarning() {
    return mWarning;
  }

  /**
   * The object that published this event.
   *
   * @return the source
   **/
  @Override
  public GeotriggerMonitor getSource() {
    return mSource;
  }
}
