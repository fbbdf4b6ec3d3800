package com.esri.arcgisruntime.mapping.popup;

import java.util.EventObject;

/**
 * An event indicating that the detected warnings in the PopupManager have changed.
 */
public final class GeoElementWarningsChangedEvent extends EventObject {

  /**
   * Creates a GeoElementWarningsChangedEvent instance with a PopupManager instance.
   *
   * @param popupManager the source of the event
   */
  public GeoElementWarningsChangedEvent(PopupManager popupManager) {
    // The event carries no payload; listeners read the changed warnings from the source manager.
    super(popupManager);
  }

  @Override
  public PopupManager getSource() {
    // Cast is guaranteed by the constructor's PopupManager parameter.
    return (PopupManager) source;
  }

}
