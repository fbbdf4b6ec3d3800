/*
 * Wraps one region option for the three-level picker.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * 三级区划选择器的一项：key 显示名称，value 区划编码。
 */
public class XzqhBean implements IPickerViewData {
    /** 行政区划名称 */
    public String key;
    /** 行政区划编码 */
    public String value;
    /** 行政区划简称（界桩编号前缀用） */
    public String xzqh_sx;

    /**
     * Sets only the name and the code; xzqh_sx stays null until the caller assigns it.
     */
    public XzqhBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the region name, never the code.
        return key;
    }
}
