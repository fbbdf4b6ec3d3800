/*
 * Holds status, tag and a list of picker-ready entries, keyed by list rather than listbig.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class ZdxBean {

    public String status;
    public String tag;
    public ArrayList<ListBean> list;

    public static class ListBean implements IPickerViewData {

        public String key;
        public String value;

        @Override
        public String getPickerViewText() {
            // The label shown for this option is key; value is read from the selected entry once a
            // choice is made.
            return this.key;
        }
    }
}
