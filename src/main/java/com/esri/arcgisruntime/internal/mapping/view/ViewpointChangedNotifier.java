/*
 * Holds one viewpoint listener for its whole life and leaves delivery of each event to a
 * subclass's dispatch.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;

public abstract class ViewpointChangedNotifier {
  protected final ViewpointChangedListener listener;

  public ViewpointChangedNotifier(ViewpointChangedListener listener) {
    this.listener = listener;
  }

  public ViewpointChangedListener getListener() {
    return listener;
  }

  public abstract void dispatch(ViewpointChangedEvent event);
}
