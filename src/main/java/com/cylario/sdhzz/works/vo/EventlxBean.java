/*
 * Holds a two-level list for a picker, where each ListbigBean carries its ChildrenBean list and
 * only the top level implements IPickerViewData.
 */
package com.cylario.sdhzz.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Event types for the two-level type picker: the parent's key is the shown name and its value the code.
 */
public class EventlxBean extends CommonBean {
    public String message;
    public ArrayList<ListbigBean> listbig;
    public String video;

    public static class ListbigBean implements IPickerViewData {
        public List<ChildrenBean> children;
        public String value;
        public String key;

        // 选择器显示的文字
        @Override
        public String getPickerViewText() {
            // Unlike CityBean, the shown text comes from key, so filling the two fields the other
            // way round changes what the picker displays.
            return key;
        }

        /**
         * Does not implement IPickerViewData, so the picker library would not take its text from
         * key or value.
         */
        public static class ChildrenBean {
            public String key;
            public String value;
        }
    }
}
