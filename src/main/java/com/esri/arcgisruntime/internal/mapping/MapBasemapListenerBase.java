package com.esri.arcgisruntime.internal.mapping;

import com.esri.arcgisruntime.mapping.ArcGISMap;

/**
 * Wraps an <code>ArcGISMap.BasemapChangedListener</code> so that basemap changed events can be
 * dispatched to it by {@link MapBasemapChangedHandler}.
 */
public abstract class MapBasemapListenerBase
{
  protected final ArcGISMap.BasemapChangedListener listener;

  public MapBasemapListenerBase(ArcGISMap.BasemapChangedListener listener)
  {
    this.listener = listener;
  }

  public ArcGISMap.BasemapChangedListener getListener()
  {
    return listener;
  }

  /**
   * Implementations choose the thread the wrapped listener runs on; getListener always returns the
   * listener passed to the constructor.
   */
  public abstract void dispatchBasemapChanged(ArcGISMap.BasemapChangedEvent event);
}
