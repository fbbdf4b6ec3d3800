/*
 * Maps native integer codes 1 and 2 to the two point symbolization styles and back.
 */
package com.esri.arcgisruntime.internal.jni;

public enum PointSymbolizationType {
    PAPERCHART(1),
    SIMPLIFIED(2);

    private final int mValue;

    PointSymbolizationType(int value) {
        mValue = value;
    }

    public static PointSymbolizationType fromValue(int value) {
        PointSymbolizationType result = null;
        // Linear search over the constants; fromValue(2) returns SIMPLIFIED.
        for (PointSymbolizationType candidate : PointSymbolizationType.values()) {
            if (value == candidate.mValue) {
                result = candidate;
                break;
            }
        }

        // An unmatched code, such as 0 or 3, throws UnsupportedOperationException instead of
        // returning null.
        if (result == null) {
            throw new UnsupportedOperationException("Value " + value + " not found in CoreENCPointSymbolizationType.values()");
        }

        return result;
    }

    public int getValue() {
        return mValue;
    }
}
