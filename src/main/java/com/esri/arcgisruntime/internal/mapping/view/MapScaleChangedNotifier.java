/*
 * Stores one map scale listener for good and lets subclasses decide how dispatch delivers each
 * event.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;

public abstract class MapScaleChangedNotifier {
  protected final MapScaleChangedListener listener;

  public MapScaleChangedNotifier(MapScaleChangedListener listener) {
    this.listener = listener;
  }

  public MapScaleChangedListener getListener() {
    return listener;
  }

  public abstract void dispatch(MapScaleChangedEvent event);
}
