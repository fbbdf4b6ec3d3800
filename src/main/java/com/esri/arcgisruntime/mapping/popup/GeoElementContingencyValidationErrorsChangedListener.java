package com.esri.arcgisruntime.mapping.popup;

/**
 * Listener notified when the PopupManagerâ€™s list of contingency validation errors has changed.
 */
public interface GeoElementContingencyValidationErrorsChangedListener {

  /**
   * Listen to this event by implement this interface, gets notified when
   * the detected violated contingent constraint error list is changed.
   *
   * @param e the event object
   */
  void geoElementContingencyValidationErrorsChanged(GeoElementContingencyValidationErrorsChangedEvent e);

}
