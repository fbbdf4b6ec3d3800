package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.NavigationChangedEvent;
import com.esri.arcgisruntime.mapping.view.NavigationChangedListener;

/**
 * Base for dispatchers that deliver navigation-changed events to one listener on a thread chosen
 * by the subclass.
 */
public abstract class NavigationChangedDispatcher {

    protected final NavigationChangedListener listener;

    /**
     * Constructs a new dispatcher to run the provided listener on the appropriate thread.
     * @param listener The listener to run.
     */
    public NavigationChangedDispatcher(final NavigationChangedListener listener) {
        this.listener = listener;
    }

    /**
     * @return The listener this dispatcher is for.
     */
    public NavigationChangedListener getListener() {
        return this.listener;
    }

    /**
     * Subclasses decide which thread calls the listener.
     */
    public abstract void dispatch(final NavigationChangedEvent event);
}
