package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines how labels will be placed on neighboring features that share a line.
 */
public enum LabelLineConnection {

    /**
     * The system chooses how to label connected lines automatically.
     */
    AUTOMATIC,
    /**
     * If both labels can be placed on connected lines - they will be.
     * If not - it will pick the label which can be placed and will occupy less space.
     */
    MINIMIZE_LABELS,
    /**
     * Allow labels on connected lines.
     */
    NONE,
    /**
     * Unambiguous labels will never be placed on lines connected to the line they describe.
     */
    UNAMBIGUOUS_LABELS
}
