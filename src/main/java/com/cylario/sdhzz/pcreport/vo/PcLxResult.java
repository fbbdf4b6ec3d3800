/*
 * Wraps a list of code and name pairs whose picker label is the name, so a picker built from data
 * shows each name.
 */
package com.cylario.sdhzz.pcreport.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class PcLxResult {

    public List<DataBean> data;

    public static class DataBean implements IPickerViewData{

        public String code;
        public String name;

        @Override
        public String getPickerViewText() {
            return this.name;
        }
    }
}
