package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.mapping.view.AttributionTextChangedEvent;
import com.esri.arcgisruntime.mapping.view.AttributionTextChangedListener;

/**
 * Wraps an {@link AttributionTextChangedListener} so that attribution text changed events can be
 * dispatched to it.
 */
public abstract class GeometryHelper {

    protected final AttributionTextChangedListener listener;

    public GeometryHelper(AttributionTextChangedListener listener)
    {
        this.listener = listener;
    }

    public AttributionTextChangedListener getListener()
    {
        return listener;
    }

    /**
     * Implementations decide how each event reaches the wrapped listener, which getListener
     * returns unchanged.
     */
    public abstract void dispatchAttributionTextChanged(AttributionTextChangedEvent event);
}
