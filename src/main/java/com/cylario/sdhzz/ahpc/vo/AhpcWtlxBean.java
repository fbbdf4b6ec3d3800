/*
 * Holds a two-level dictionary response in which each DictListBean in dictList has its own
 * children. Both levels implement IPickerViewData, so they can feed a picker's first and second
 * columns.
 */
package com.cylario.sdhzz.ahpc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;
import com.cylario.sdhzz.util.StringUtil;

import java.util.ArrayList;

public class AhpcWtlxBean {

    public String message;
    public String status;

    public ArrayList<DictListBean> dictList;

    public static class DictListBean implements IPickerViewData {

        public String key;
        public String value;
        public ArrayList<ChildrenBean> children;

        @Override
        public String getPickerViewText() {
            // Display text passes through StringUtil.setNulltonullstr rather than returning key
            // directly, and the children do the same.
            return StringUtil.setNulltonullstr(key);
        }

        public static class ChildrenBean implements IPickerViewData {

            public String key;
            public String value;

            @Override
            public String getPickerViewText() {
                return StringUtil.setNulltonullstr(key);
            }
        }
    }
}
