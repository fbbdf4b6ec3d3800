/*
 * Holds a status, a message and a list of key/value entries that can be offered directly as picker
 * options.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class AflbBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String value;
        public String key;

        @Override
        public String getPickerViewText() {
            // The picker shows key as each option's label, so value is read from the chosen item
            // rather than displayed.
            return this.key;
        }
    }
}
