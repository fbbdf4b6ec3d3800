package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.util.EventObject;

/**
 * Describes changes to a warning property.
 *
 * @see WarningChangedListener
 */
public final class WarningChangedEvent extends EventObject {

    private static final long serialVersionUID = 1L;
    private final LocationDataSource mLocationDataSource;
    /**
     * May be null; the constructor does no check.
     */
    private final ArcGISRuntimeException mWarning;

    /**
     * The source is kept as a LocationDataSource so that getSource can return it with that
     * narrower type.
     */
    public WarningChangedEvent(LocationDataSource locationDataSource, ArcGISRuntimeException warning) {
        super(locationDataSource);
        mLocationDataSource = locationDataSource;
        mWarning = warning;
    }

    /**
     * Returns the warning that has changed.
     *
     * @return the warning.
     */
    public ArcGISRuntimeException getWarning() {
        return mWarning;
    }

    @Override
    public LocationDataSource getSource() {
        return mLocationDataSource;
    }
}
