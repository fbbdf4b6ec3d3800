/*
 * Holds one layer view state listener, fixed at construction, and leaves to subclasses how and on
 * which thread an event reaches it.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;

public abstract class LayerViewStateChangedNotifier {
  protected final LayerViewStateChangedListener listener;

  public LayerViewStateChangedNotifier(LayerViewStateChangedListener listener) {
    this.listener = listener;
  }

  public LayerViewStateChangedListener getListener() {
    return listener;
  }

  /**
   * Subclasses must call listener.layerViewStateChanged themselves; nothing here invokes it.
   */
  public abstract void dispatch(LayerViewStateChangedEvent event);
}
