package com.esri.arcgisruntime.internal.mapping.view;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

/**
 * A subclass of NavigationChangedDispatcher to run the listener on the main thread.
 */
public final class MainThreadNavigationChangedDispatcher extends NavigationChangedDispatcher {

    /**
     * Stays null when the dispatcher is built off the main thread, because a Handler created here
     * binds to the constructing thread's looper.
     */
    private Handler mHandler;

    public MainThreadNavigationChangedDispatcher(final NavigationChangedListener listener) {
        super(listener);
        if (ThreadChecker.isMainThread()) {
            this.mHandler = new Handler();
        }
    }

    @Override
    public void dispatch(final NavigationChangedEvent event) {

        // With no handler, the listener runs synchronously on whatever thread raised the event, so
        // it is not guaranteed to be on the main thread.
        if (this.mHandler == null || ThreadChecker.isMainThread()) {
            // Default to calling from the same thread if an internal handler isn't available or if we
            // are already on the main thread.
            this.listener.navigationChanged(event);
        } else {
            // Otherwise, pass the call to the main thread.
            this.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted calls run later, so the listener may get the event after further
                    // navigation has happened.
                    MainThreadNavigationChangedDispatcher.this.listener.navigationChanged(event);
                }
            });
        }
    }
}
