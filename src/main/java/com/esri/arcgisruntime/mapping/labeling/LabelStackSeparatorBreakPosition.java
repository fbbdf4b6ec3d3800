package com.esri.arcgisruntime.mapping.labeling;

/**
 * Defines where the separator is placed between lines of a stacked label.
 */
public enum LabelStackSeparatorBreakPosition {
    /**
     * The separator position is chosen automatically.
     */
    AUTOMATIC,

    /**
     * The separator is placed after lines in the stack.
     */
    AFTER,

    /**
     * The separator is placed before lines in the stack.
     */
    BEFORE
}
