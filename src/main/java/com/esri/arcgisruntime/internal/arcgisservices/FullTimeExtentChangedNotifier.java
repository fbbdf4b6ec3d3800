package com.esri.arcgisruntime.internal.arcgisservices;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;

/**
 * This class is responsible for notifying users when the full time extent has been changed.
 */
public abstract class FullTimeExtentChangedNotifier {

  /**
   * The listener is fixed when the notifier is built, so removal can find a notifier by listener
   * identity.
   */
  protected final FullTimeExtentChangedListener listener;

  /**
   * Package-private, so notifiers can only be created inside this package.
   */
  FullTimeExtentChangedNotifier(FullTimeExtentChangedListener listener) {
    this.listener = listener;
  }

  public FullTimeExtentChangedListener getListener() {
    return listener;
  }

  /**
   * Dispatches a full time extent changed event to this notifier's listener
   *
   * @param event the full time extent changed event to deliver
   */
  abstract void dispatch(FullTimeExtentChangedEvent event);

}
