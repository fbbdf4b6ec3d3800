/*
 * Keeps a single map rotation listener and leaves the delivery of each event to a subclass's
 * dispatch.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.MapRotationChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedListener;

public abstract class MapRotationChangedNotifier {
  protected final MapRotationChangedListener listener;

  public MapRotationChangedNotifier(MapRotationChangedListener listener) {
    this.listener = listener;
  }

  public MapRotationChangedListener getListener() {
    return listener;
  }

  public abstract void dispatch(MapRotationChangedEvent event);
}
