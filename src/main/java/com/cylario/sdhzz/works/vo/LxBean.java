/*
 * Implements IPickerViewData so an OptionsPickerView shows name while the chosen item's code stays
 * on the object; both values are set once through the constructor.
 */
package com.cylario.sdhzz.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * One project type of the project type picker (code and shown name).
 */
public class LxBean implements IPickerViewData {
    public String code;
    public String name;

    public LxBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    // 选择器显示的文字
    @Override
    public String getPickerViewText() {
        return name;
    }
}
