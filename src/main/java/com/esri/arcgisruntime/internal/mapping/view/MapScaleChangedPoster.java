/*
 * Passes map scale events to the wrapped listener, moving the call to the main thread through a
 * Handler when one exists and the event arrives off that thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;

public final class MapScaleChangedPoster extends MapScaleChangedNotifier {

  private Handler mHandler;

  public MapScaleChangedPoster(MapScaleChangedListener listener) {
    super(listener);
    // The Handler exists only if this constructor ran on the main thread; otherwise events are
    // always delivered inline.
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override public void dispatch(final MapScaleChangedEvent event) {
    if (mHandler != null && !ThreadChecker.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.mapScaleChanged(event);
        }
      });
    } else {
      listener.mapScaleChanged(event);
    }
  }
}
