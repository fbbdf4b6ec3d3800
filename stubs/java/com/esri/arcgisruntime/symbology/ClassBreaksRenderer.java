/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.ArrayList;
import java.util.List;

/** 分级渲染：按数值字段落在哪一级（最小值 < 值 ≤ 最大值）选符号。 */
public class ClassBreaksRenderer extends Renderer {

    /** 一级：取值范围和符号；最大值不设表示没有上限。 */
    public static class ClassBreak {

        private double mMinValue = Double.NEGATIVE_INFINITY;
        private double mMaxValue = Double.POSITIVE_INFINITY;
        private Symbol mSymbol;

        public void setMinValue(double minValue) {
            mMinValue = minValue;
        }

        public void setMaxValue(double maxValue) {
            mMaxValue = maxValue;
        }

        public void setSymbol(Symbol symbol) {
            mSymbol = symbol;
        }
    }

    private final String mFieldName;
    private final List<ClassBreak> mClassBreaks;

    public ClassBreaksRenderer(String fieldName, List<ClassBreak> classBreaks) {
        this.mFieldName = fieldName;
        this.mClassBreaks = new ArrayList<>(classBreaks);
    }

    @Override
    public Symbol getSymbol(GeoElement geoElement) {
        Object value = geoElement.getAttributes().get(mFieldName);
        if (!(value instanceof Number)) {
            return null;
        }
        double v = ((Number) value).doubleValue();
        for (ClassBreak classBreak : mClassBreaks) {
            if (v > classBreak.mMinValue && v <= classBreak.mMaxValue) {
                return classBreak.mSymbol;
            }
        }
        // No default symbol exists in this stub, so non-numeric values and values outside every
        // break get null, while the SDK's renderer falls back to its default symbol.
        return null;
    }
}
