package com.esri.arcgisruntime.arcade;

/**
 * The expected result when the expression is evaluated. The return type can be set to
 * a specific type to avoid ambiguous situations, such as a string that can be parsed as a number: '2'.
 */
public enum ArcadeExpressionReturnType {
    /**
     * Mapped to and from native types by CoreEnumConverter, so a constant added here needs a
     * mapping there too.
     */
    AUTOMATIC, NUMBER, STRING, DICTIONARY, ANY, BOOLEAN
}
