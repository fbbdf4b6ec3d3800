/*
 * Holds a list of key and value entries for a picker view, where each entry gives its key as the
 * text shown.
 */
package com.cylario.sdhzz.ygfh.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 字典项数据
 */
public class ZdxListBean {

    public String message;
    public String status;
    public List<ListBean> data;

    public static class ListBean implements IPickerViewData {

        public String key;
        public String value;

        // 获取选择器要展示的数据
        @Override
        public String getPickerViewText() {
            return key;
        }
    }
}
