/*
 * Calls the wrapped viewpoint listener for each event, posting the call to the main thread when
 * the poster was made there and the event arrives from another thread.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedEvent;
import com.esri.arcgisruntime.mapping.view.ViewpointChangedListener;

public final class ViewpointChangedPoster extends ViewpointChangedNotifier {

  private Handler mHandler;

  public ViewpointChangedPoster(ViewpointChangedListener listener) {
    super(listener);
    // Created off the main thread, the poster has no Handler and delivers every event inline on
    // the caller's thread.
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  @Override public void dispatch(final ViewpointChangedEvent event) {
    if (mHandler != null && !ThreadChecker.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override public void run() {
          listener.viewpointChanged(event);
        }
      });
    } else {
      listener.viewpointChanged(event);
    }
  }
}
