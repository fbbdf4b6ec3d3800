/*
 * Forwards load-status events to one listener, on the main thread when possible. If the notifier
 * was constructed on the main thread, events from other threads are posted there; otherwise the
 * listener is invoked directly on whichever thread raised the event.
 */
package com.esri.arcgisruntime.internal.loadable;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadUtils;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

public class MainThreadLoadStatusNotifier extends LoadStatusNotifier {

  private Handler mHandler;

  public MainThreadLoadStatusNotifier(LoadStatusChangedListener listener) {
    super(listener);
    // A Handler exists only for notifiers created on the main thread, tying its posts to the main
    // looper.
    if (ThreadUtils.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override
  void notifyLoadStatusChanged(final LoadStatusChangedEvent event) {
    // dispatch the call on the main thread
    if (mHandler != null && !ThreadUtils.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.loadStatusChanged(event);
        }
      });
    } else {
      listener.loadStatusChanged(event);
    }
  }

}
