/*
 * Delivers layer view state events to the wrapped listener, posting the call to the main thread
 * when the poster was built there and the event arrives from another thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedEvent;
import com.esri.arcgisruntime.mapping.view.LayerViewStateChangedListener;

public final class LayerViewStateChangedPoster extends LayerViewStateChangedNotifier {

  private Handler mHandler;

  public LayerViewStateChangedPoster(LayerViewStateChangedListener listener) {
    super(listener);
    // new Handler() binds to the calling thread's looper, so it is only made on the main thread;
    // built elsewhere, mHandler stays null and every dispatch runs inline.
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override public void dispatch(final LayerViewStateChangedEvent event) {
    if (mHandler != null && !ThreadChecker.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override public void run() {
          listener.layerViewStateChanged(event);
        }
      });
    } else {
      listener.layerViewStateChanged(event);
    }
  }
}
