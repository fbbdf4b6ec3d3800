package com.esri.arcgisruntime.mapping.popup;

import java.util.EventObject;

/**
 * An event indicating that the detected violated contingent constraint warnings in the PopupManager have changed.
 */
public final class GeoElementContingencyValidationWarningsChangedEvent extends EventObject {

  /**
   * Creates a GeoElementContingencyValidationWarningsChangedEvent instance with a PopupManager instance.
   *
   * @param popupManager the source of the event
   */

  public GeoElementContingencyValidationWarningsChangedEvent(PopupManager popupManager) {
    // Stores the manager as the event source; EventObject refuses a null source with an exception.
    super(popupManager);
  }

  @Override
  public PopupManager getSource() {
    // Safe narrowing only because the constructor restricts the source type to PopupManager.
    return (PopupManager) source;
  }

}
