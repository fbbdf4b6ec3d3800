/*
 * Holds status, message and picker-ready key/value entries, with the same shape as ShxmlbBean but
 * as a separate type.
 */
package com.cylario.sdhzz.dc.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class ShxmlxBean {

    public String status;
    public String message;
    public ArrayList<ListbigBean> listbig;

    public static class ListbigBean implements IPickerViewData {

        public String value;
        public String key;

        @Override
        public String getPickerViewText() {
            // The picker labels this option with key, so value is only reachable through the
            // selected entry.
            return this.key;
        }
    }
}
