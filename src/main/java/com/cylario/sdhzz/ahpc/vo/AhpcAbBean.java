/*
 * Key and value pair for a bigkoo pickerview list: getPickerViewText shows key, and value is only
 * stored.
 */
package com.cylario.sdhzz.ahpc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

public class AhpcAbBean implements IPickerViewData {

    public String key;
    public String value;

    @Override
    public String getPickerViewText() {
        return key;
    }

    public AhpcAbBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
