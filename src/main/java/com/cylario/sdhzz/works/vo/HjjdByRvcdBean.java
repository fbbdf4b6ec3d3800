/*
 * Extends CommonBean with a message and a list of ListBean rows; each row is a name plus the
 * strings hjjd, sllength, yhjcd and ywchjcd, all stored as text.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Boundary-demarcation (划界) progress of the regions along a river.
 */
public class HjjdByRvcdBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String hjjd;
        public String name;
        public String sllength;
        public String yhjcd;
        public String ywchjcd;
    }
}
