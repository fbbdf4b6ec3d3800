/*
 * Holds status, message and key/value entries that a picker can display, each labelled by its key.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class YsLbBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String value;
        public String key;

        @Override
        public String getPickerViewText() {
            // Returning key means a null key gives a null label; value is kept for the caller
            // after selection.
            return this.key;
        }
    }
}
