/*
 * Delivers map basemap changed events to the wrapped listener, posting them to a Handler only when
 * one was captured at construction on the main thread.
 */
package com.esri.arcgisruntime.internal.mapping;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.ArcGISMap;

public final class MapBasemapChangedHandler extends MapBasemapListenerBase
{
  private Handler mHandler;

  public MapBasemapChangedHandler(ArcGISMap.BasemapChangedListener listener)
  {
    super(listener);
    //events raised on other threads are posted back to the thread that created this handler
    if (ThreadChecker.isMainThread())
    {
      mHandler = new Handler();
    }
  }

  @Override
  public void dispatchBasemapChanged(final ArcGISMap.BasemapChangedEvent event)
  {
    // When the handler was built off the main thread, mHandler stays null and every event runs
    // synchronously on the raising thread.
    if (mHandler != null && !ThreadChecker.isMainThread())
    {
      mHandler.post(new Runnable()
      {
        @Override
        public void run()
        {
          listener.basemapChanged(event);
        }
      });
    }
    else
    {
      // This branch also covers events already on the main thread, which call the listener
      // directly.
      listener.basemapChanged(event);
    }
  }
}
