/*
 * Picker item that shows key; only the default constructor exists, so fields are assigned
 * directly.
 */
package com.cylario.sdhzz.ahpc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AhpcWtlbBean implements IPickerViewData{

    public String key;
    public String value;

    @Override
    public String getPickerViewText() {
        return key;
    }
}
