/*
 * Delivers list-changed events to one listener, moving delivery onto the main thread when the
 * handler was created there and the event arrives from another thread.
 */
package com.esri.arcgisruntime.internal.util;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.util.ListChangedEvent;
import com.esri.arcgisruntime.util.ListChangedListener;

public class PostingListChangedHandler<E> extends ListChangedHandler<E> {

	/**
	 * The android {@link Handler} used to handle events on the main thread in
	 * some cases.
	 */
	private Handler mHandler;

	public PostingListChangedHandler(ListChangedListener<E> listener) {
		super(listener);
		// A Handler binds to the creating thread's looper, so one is made only on the main thread;
		// otherwise mHandler stays null and every event is delivered directly.
		if (ThreadChecker.isOnMainThread()) {
			mHandler = new Handler();
		}
	}

	@Override
	public void notifyListChanged(final ListChangedEvent<E> event) {
		// Posting is asynchronous, so the listener runs after the change has already been applied.
		if (mHandler != null && !ThreadChecker.isOnMainThread()) {
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					PostingListChangedHandler.this.listener.listChanged(event);
				}
			});
		} else {
			PostingListChangedHandler.this.listener.listChanged(event);
		}

	}

}
