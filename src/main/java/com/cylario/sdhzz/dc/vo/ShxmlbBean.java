/*
 * Holds status, message and a list of key/value entries that implement the picker data interface,
 * so they can be listed as options.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class ShxmlbBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String value;
        public String key;

        @Override
        public String getPickerViewText() {
            // Each option's label is key; value is never shown and is read from the selected
            // entry.
            return this.key;
        }
    }
}
