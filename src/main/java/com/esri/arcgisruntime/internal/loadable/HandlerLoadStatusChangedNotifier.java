package com.esri.arcgisruntime.internal.loadable;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.loadable.LoadStatusChangedEvent;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;

public class HandlerLoadStatusChangedNotifier extends LoadStatusChangedNotifier {

  private Handler mHandler;

  public HandlerLoadStatusChangedNotifier(LoadStatusChangedListener listener) {
    super(listener);
    //only non-UI threads can have null handlers
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  /**
   * Dispatches the event to the listener. When a handler is available and the caller is not on the
   * main thread, the event is posted to the handler; otherwise the listener is called directly.
   */
  @Override
  void dispatch(final LoadStatusChangedEvent event) {
    // If this notifier was built off the main thread, the listener runs on whatever thread
    // delivers the event.
    if (mHandler == null || ThreadChecker.isMainThread()) {
      listener.loadStatusChanged(event);
    } else {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          listener.loadStatusChanged(event);
        }
      });
    }
  }
}
