/*
 * Key and value are public and set by the constructor; the picker shows only key, and value is not
 * read in this class.
 */
package com.cylario.sdhzz.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 筛选选择器的一项：key 显示文字，value 对应的值。
 */
public class SelectBean implements IPickerViewData {
    public String key;
    public String value;

    public SelectBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The filter picker shows key.
     */
    @Override
    public String getPickerViewText() {
        return key;
    }
}
