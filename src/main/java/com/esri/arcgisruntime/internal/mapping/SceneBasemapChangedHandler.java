/*
 * Delivers scene basemap changed events to the wrapped listener, posting them to a Handler only
 * when one was captured at construction on the main thread.
 */
package com.esri.arcgisruntime.internal.mapping;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.ArcGISScene;

public final class SceneBasemapChangedHandler extends SceneBasemapListenerBase
{
  private Handler mHandler;

  public SceneBasemapChangedHandler(ArcGISScene.BasemapChangedListener listener)
  {
    super(listener);
    //events raised on other threads are posted back to the thread that created this handler
    if (ThreadChecker.isMainThread())
    {
      mHandler = new Handler();
    }
  }

  @Override
  public void dispatchBasemapChanged(final ArcGISScene.BasemapChangedEvent event)
  {
    // With no captured Handler, or when already on the main thread, the listener is called
    // synchronously on the calling thread.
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
      listener.basemapChanged(event);
    }
  }
}
