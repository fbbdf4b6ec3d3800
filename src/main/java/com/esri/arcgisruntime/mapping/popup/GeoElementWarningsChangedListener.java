package com.esri.arcgisruntime.mapping.popup;

/**
 * Listener notified when the PopupManagerâ€™s list of warnings changes.
 */
public interface GeoElementWarningsChangedListener {

  /**
   * Listen to this event by implement this interface, gets notified when
   * the detected warning list is changed.
   *
   * @param e the event object
   */
  void geoElementWarningsChanged(GeoElementWarningsChangedEvent e);

}
