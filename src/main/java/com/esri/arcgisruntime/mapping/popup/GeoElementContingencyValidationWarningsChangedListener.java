package com.esri.arcgisruntime.mapping.popup;

/**
 * Listener notified when the PopupManagerâ€™s list of contingency validation warnings has changed.
 */
public interface GeoElementContingencyValidationWarningsChangedListener {

  /**
   * Listen to this event by implement this interface, gets notified when
   * the detected violated contingent constraint warning list is changed.
   *
   * @param e the event object
   */
  void geoElementContingencyValidationWarningsChanged(GeoElementContingencyValidationWarningsChangedEvent e);

}
