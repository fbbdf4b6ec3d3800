/*
 * Holds a list of entries, each with the strings jd, jdms and tbrq and its own fjapplist of
 * attachments whose istp, name and url are all strings; nothing here parses or orders the entries.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Progress entries of one followed clearance problem.
 */
public class ClearGzDetail extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public List<FjapplistBean> fjapplist;
        public String jd;
        public String jdms;
        public String tbrq;

        public static class FjapplistBean {
            public String istp;
            public String name;
            public String url;
        }
    }
}
