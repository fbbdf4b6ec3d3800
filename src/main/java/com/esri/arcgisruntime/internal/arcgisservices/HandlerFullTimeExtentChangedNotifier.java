package com.esri.arcgisruntime.internal.arcgisservices;

import android.os.Handler;

import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedEvent;
import com.esri.arcgisruntime.arcgisservices.FullTimeExtentChangedListener;
import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;

/**
 * Notifies the listener on the thread that created this notifier, using a Handler where one could be created.
 */
final class HandlerFullTimeExtentChangedNotifier extends FullTimeExtentChangedNotifier {

  private Handler mHandler;

  HandlerFullTimeExtentChangedNotifier(FullTimeExtentChangedListener listener) {

    super(listener);

    // A Handler with no arguments binds to the current thread's Looper, so one is only created on
    // a Looper thread; otherwise mHandler stays null.
    if (ThreadChecker.isOnLooperThread()) {
      mHandler = new Handler();
    }
  }

  /**
   * Dispatches the event with this {@link HandlerFullTimeExtentChangedNotifier#mHandler} if it is not null;
   * otherwise dispatched immediately.
   *
   * @param event that issued the dispatch
   */
  @Override
  void dispatch(final FullTimeExtentChangedEvent event) {

    // Events are posted back to the creating thread only when they arrive off a Looper thread; on
    // any Looper thread, or with no Handler, the listener runs at once on the calling thread.
    if ((mHandler != null) && !ThreadChecker.isOnLooperThread()) {
      mHandler.post(new Runnable() {

        @Override
        public void run() {

          listener.fullTimeExtentChanged(event);
        }
      });
    }
    else {
      //fire event listener immediately
      listener.fullTimeExtentChanged(event);
    }
  }
}
