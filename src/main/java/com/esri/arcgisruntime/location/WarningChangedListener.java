package com.esri.arcgisruntime.location;

/**
 * A listener for changes in the warning property. Use {@link WarningChangedEvent#getWarning()} to get the warning
 * that has changed.
 */
public interface WarningChangedListener {

    /**
     * Notifies of changes in the warning property.
     *
     * @param warningChangedEvent information about the warning property change
     */
    void warningChanged(WarningChangedEvent warningChangedEvent);
}
