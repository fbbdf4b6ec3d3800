package com.esri.arcgisruntime.mapping.popup;

import java.util.EventObject;

/**
 * An event indicating that the detected violated contingent constraint errors in the PopupManager have changed.
 */
public final class GeoElementContingencyValidationErrorsChangedEvent extends EventObject {

  /**
   * Creates a GeoElementContingencyValidationErrorsChangedEvent instance with a PopupManager instance.
   *
   * @param popupManager the source of the event
   */

  public GeoElementContingencyValidationErrorsChangedEvent(PopupManager popupManager) {
    // The PopupManager becomes the EventObject source that getSource narrows back.
    super(popupManager);
  }

  @Override
  public PopupManager getSource() {
    // The cast cannot fail because the only constructor accepts a PopupManager as the source.
    return (PopupManager) source;
  }

}
