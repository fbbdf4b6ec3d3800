/*
 * Delivers basemap-changed events to a map listener. If the notifier was built on the main thread
 * and an event arrives on another thread, it posts the call to the main thread; otherwise it calls
 * the listener directly on the calling thread.
 */
package com.esri.arcgisruntime.internal.basemap;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import com.esri.arcgisruntime.mapping.ArcGISMap;

public final class MainThreadBasemapChangedNotifier extends BasemapChangedNotifier {

  private Handler mHandler;

  public MainThreadBasemapChangedNotifier(ArcGISMap.BasemapChangedListener listener) {
    super(listener);
    // The Handler is created only when constructing on the main thread, so it is bound to the main
    // looper. A notifier built elsewhere keeps a null handler and always notifies synchronously.
    if (ThreadUtils.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override
  public void notifyBasemapChanged(final ArcGISMap.BasemapChangedEvent event) {

    // dispatch the call on the main thread
    if (mHandler != null && !ThreadUtils.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.basemapChanged(event);
        }
      });
    } else {
      listener.basemapChanged(event);
    }
  }
}
