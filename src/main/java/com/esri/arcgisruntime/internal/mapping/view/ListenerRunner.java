/*
 * Generic form of the notifier pattern: wraps one listener and has dispatch run the subclass's
 * onEvent, inline or through a Handler posted to the main thread, chosen per call. The static
 * removeListener drops the first runner in a list that wraps a given listener.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;

import java.util.EventObject;
import java.util.List;

public abstract class ListenerRunner<L, E extends EventObject> {
  private final L mListener;
  private Handler mHandler;

  public ListenerRunner(L listener) {
    mListener = listener;
    if (ThreadChecker.isMainThread()) {
      mHandler = new Handler();
    }
  }

  public L getListener() {
    return mListener;
  }

  public final void dispatch(final E event) {
    // Posts only when a main-thread Handler exists and the caller is off the main thread; in every
    // other case onEvent runs synchronously on the caller's thread.
    if (mHandler != null && !ThreadChecker.isMainThread()) {
      mHandler.post(new Runnable() {
        @Override public void run() {
          onEvent(event);
        }
      });
    } else {
      onEvent(event);
    }
  }

  public static <L, E extends EventObject> boolean removeListener(List<ListenerRunner<L, E>> list, L listener) {
    if (listener != null && list != null) {
      for (ListenerRunner<L, E> runner : list) {
        // Matches by identity, so an equal but distinct listener is not found; returning right
        // after remove means the loop never advances past a change to the list.
        if (runner.getListener() == listener) {
          return list.remove(runner);
        }
      }
    }
    return false;
  }

  protected abstract void onEvent(E event);

}
