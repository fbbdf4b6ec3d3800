package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines the strategy used for repeat labels on linear and position features.
 * <p>
 * Repeat labels on linear features result in labels being repeated next to each other along their geometry.
 */
public enum LabelRepeatStrategy {

    /**
     * The system decides how to repeat the labels.
     *
     */
    AUTOMATIC,

    /**
     * The label will not be repeated.
     *
     */
    NONE,

    /**
     * The labels will be repeated.
     *
     */
    REPEAT
}
