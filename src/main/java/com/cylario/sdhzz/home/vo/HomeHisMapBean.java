/*
 * Holds a status, a message and a list of items that also serve as picker entries, each shown by
 * its name.
 */
package com.cylario.sdhzz.home.vo;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class HomeHisMapBean {

    public String status;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO implements IPickerViewData {

        public String id;
        public String name;
        public String type;
        public String st;   //开始时间
        public String et;
        public String reso;
        public String el;
        public String sl;
        public String cam;
        public String lid;
        public String url;


        @Override
        public String getPickerViewText() {
            // Returns name as stored; an item with no name gives null picker text.
            return name;
        }
    }
}
