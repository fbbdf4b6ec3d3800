/*
 * Holds a list response whose items feed a picker. Each item gives its key as the picker text,
 * while its other fields, value among them, are kept as plain strings.
 */
package com.cylario.sdhzz.home.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class DitRes {

    public String status;
    public String message;
    public ArrayList<DataDTO> data;

    public static class DataDTO implements IPickerViewData {

        public String id;
        public String treeid;
        public String key;
        public String value;
        public String symbol;
        public String symbolname;
        public String isfirnode;
        public String istree;
        public String isdel;
        public String treeparentid;
        public String treename;
        public String parentid;
        public String rank;
        public String updateuser;
        public String updatetime;

        @Override
        public String getPickerViewText() {
            // The picker text comes from key, not value; an item whose key was never filled
            // returns null.
            return this.key;
        }

    }
}
