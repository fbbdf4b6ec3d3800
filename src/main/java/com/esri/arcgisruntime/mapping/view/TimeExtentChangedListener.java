package com.esri.arcgisruntime.mapping.view;

/**
 * The interface definition of a listener to be called when a geoview's time extent changes.
 */
public interface TimeExtentChangedListener {

  /**
   * Called when the time extent has changed for the given geoview.
   *
   * @param timeExtentChangedEvent the time extent changed event that occurred
   */
  void timeExtentChanged(TimeExtentChangedEvent timeExtentChangedEvent);
}
