/*
 * Carries one list of flat rows of String fields with no behaviour. Every value, distaStr
 * included, is text, so any sorting or arithmetic needs parsing first, and a list that is never
 * set stays null.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Page of clearance problems.
 */
public class ClearRecordBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String createuser;
        public String del;
        public String distaStr;
        public String hdmc;
        public String id;
        public String jd;
        public String rvnm;
        public String url;
        public String wtlx_xlnm;
        public String wtlxnm;
        public String wttime;
        public String xh;
        public String yzgwxh;
        public String zgqx;
    }
}
