/*
 * Carries a two-level tree of key/value pairs for a picker, where each top-level ListBean holds
 * its ChildrenBean list. Both levels implement IPickerViewData, so the picker library takes each
 * item's text from the value field and never from key.
 */
package com.cylario.sdhzz.works.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.bean.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Administrative regions for the two-level region pickers (key = code, value = name); video is "0" when
 * the report form shows its video section.
 */
public class CityBean extends CommonBean {
    public String message;
    public ArrayList<ListBean> list;
    public String video;

    public static class ListBean implements IPickerViewData {
        public List<ChildrenBean> children;
        public String key;
        public String value;

        // 选择器显示的文字
        @Override
        public String getPickerViewText() {
            // Only value is shown, so two entries with the same value look identical on screen
            // even when their keys differ.
            return value;
        }

        public static class ChildrenBean implements IPickerViewData {
            public String key;
            public String value;

            // 选择器显示的文字
            @Override
            public String getPickerViewText() {
                return value;
            }
        }
    }
}
