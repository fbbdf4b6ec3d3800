/*
 * Pairs a load status listener with a way to deliver events; CoreLoadable calls dispatch for each
 * change and finds notifiers to remove through getListener.
 */
package com.esri.arcgisruntime.internal.loadable;

import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

/**
 * <p>Base abstract class for load status changed notifications.
 */
public abstract class LoadStatusChangedNotifier {

  protected final LoadStatusChangedListener listener;

  public LoadStatusChangedNotifier(LoadStatusChangedListener listener) {
    this.listener = listener;
  }

  public LoadStatusChangedListener getListener() {
    return listener;
  }

  abstract void dispatch(LoadStatusChangedEvent event);
}
