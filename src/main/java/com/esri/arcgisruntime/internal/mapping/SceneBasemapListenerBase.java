package com.esri.arcgisruntime.internal.mapping;

import com.esri.arcgisruntime.mapping.ArcGISScene;

/**
 * Wraps an {@link ArcGISScene.BasemapChangedListener} so that basemap changed events can be
 * dispatched to it by {@link SceneBasemapChangedHandler}.
 */
public abstract class SceneBasemapListenerBase
{
  protected final ArcGISScene.BasemapChangedListener listener;

  public SceneBasemapListenerBase(ArcGISScene.BasemapChangedListener listener)
  {
    this.listener = listener;
  }

  public ArcGISScene.BasemapChangedListener getListener()
  {
    return listener;
  }

  public abstract void dispatchBasemapChanged(ArcGISScene.BasemapChangedEvent event);
}
