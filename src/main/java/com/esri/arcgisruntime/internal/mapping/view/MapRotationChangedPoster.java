/*
 * Sends map rotation events to the wrapped listener, posting through a main-thread Handler when
 * the event comes from another thread and the poster was created on the main thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapRotationChangedListener;

public final class MapRotationChangedPoster extends MapRotationChangedNotifier {

  private Handler mHandler;

  public MapRotationChangedPoster(MapRotationChangedListener listener) {
    super(listener);
    // Without a Handler, created only when constructed on the main thread, dispatch always calls
    // the listener on the caller's thread.
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override public void dispatch(final MapRotationChangedEvent event) {
    if (mHandler != null && !ThreadChecker.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override public void run() {
          listener.mapRotationChanged(event);
        }
      });
    } else {
      listener.mapRotationChanged(event);
    }
  }
}
