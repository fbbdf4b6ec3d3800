package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.mapping.TimeExtent;

import java.util.EventObject;

/**
 * Event that signals the time extent of an object has been changed.
 */
public final class TimeExtentChangedEvent extends EventObject {

  private static final long serialVersionUID = 1L;
  /**
   * Kept typed as GeoView so getSource can return it without a cast.
   */
  private final GeoView mGeoView;

  /**
   * Constructs an instance of {@link TimeExtentChangedEvent} for the specified GeoView.
   *
   * @param geoView the GeoView whose time extent is being changed.
   */
  public TimeExtentChangedEvent(GeoView geoView) {
    super(geoView);
    mGeoView = geoView;
  }

  /**
   * Returns the TimeExtent.
   *
   * @return the TimeExtent
   */
  public TimeExtent getTimeExtent() {
    // Read from the view at call time, so this returns the view's current extent, which may differ
    // from the one at the moment the event was raised.
    return mGeoView.getTimeExtent();
  }

  /**
   * Returns the geoview whose time extent is being changed.
   *
   * @return the GeoView
   */
  @Override
  public GeoView getSource() {
    return mGeoView;
  }
}
