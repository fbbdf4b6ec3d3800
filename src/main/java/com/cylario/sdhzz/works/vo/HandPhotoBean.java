/*
 * Holds rows of posts; RowsBean implements Serializable, so a whole row can be put into an Intent
 * extra. zancount is a primitive int that defaults to 0, while plcount is a String.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Hand photo (随手拍) list; RowsBean is one photo post and also rides on map markers and Intents.
 */
public class HandPhotoBean extends CommonBean {
    public String message;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable {
        public String address;
        public String createtime;
        public String decription;
        public String headUrl;
        public String id;
        /**
         * Serialising a row also serialises this list, so it must hold a serializable List
         * implementation, or writing fails with NotSerializableException.
         */
        public List<String> photoArrays;
        public String plcount;
        public String rvnm;
        public String xingming;
        public int zancount;
        public String zanflag;
    }
}
