/*
 * Plain stand-in for the ArcGIS Runtime SDK for Android (com.esri.arcgisruntime, not served by the registry):
 * only the classes and members the app calls. There is no map engine: nothing is drawn or downloaded.
 */
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.mapping.GeoElement;

import java.util.ArrayList;
import java.util.List;

/** 唯一值渲染：按字段取值选符号，没有匹配的用默认符号。 */
public class UniqueValueRenderer extends Renderer {

    /** 一组字段取值和它的符号。 */
    public static class UniqueValue {

        private final String mDescription;
        private final String mLabel;
        private final Symbol mSymbol;
        private final List<Object> mValues;

        public UniqueValue(String description, String label, Symbol symbol, List<Object> values) {
            this.mDescription = description;
            this.mLabel = label;
            this.mSymbol = symbol;
            this.mValues = values;
        }

        public Symbol getSymbol() {
            return mSymbol;
        }

        public List<Object> getValues() {
            return mValues;
        }
    }

    private final List<String> mFieldNames = new ArrayList<>();
    private final List<UniqueValue> mUniqueValues = new ArrayList<>();
    private Symbol mDefaultSymbol;

    public List<String> getFieldNames() {
        return mFieldNames;
    }

    public List<UniqueValue> getUniqueValues() {
        return mUniqueValues;
    }

    public void setDefaultSymbol(Symbol defaultSymbol) {
        mDefaultSymbol = defaultSymbol;
    }

    /** 元素在各字段上的取值与某个唯一值逐一相等（按文字比较）时用它的符号。 */
    @Override
    public Symbol getSymbol(GeoElement geoElement) {
        for (UniqueValue uniqueValue : mUniqueValues) {
            List<Object> values = uniqueValue.getValues();
            boolean match = values.size() == mFieldNames.size();
            for (int i = 0; match && i < mFieldNames.size(); i++) {
                Object actual = geoElement.getAttributes().get(mFieldNames.get(i));
                match = actual != null && String.valueOf(actual).equals(String.valueOf(values.get(i)));
            }
            if (match) {
                return uniqueValue.getSymbol();
            }
        }
        return mDefaultSymbol;
    }
}
