/*
 * Search result delivered by SearchContactPresent: xzjb, cityname, status and message plus rows of
 * contacts. In RowsBean, telphone and xzqh are Strings, while sjhzid, zhiz, rolecode, adminduty,
 * nt, hdbm and hdmc are Object and need a cast before use as text.
 */
package com.cylario.sdhzz.contacts.vo;

import java.util.List;

public class SearchContactBean {

    public String xzjb;
    public String cityname;
    public String message;
    public String status;
    public List<RowsBean> rows;

    public static class RowsBean {

        public String xzqh;
        public String duty;
        public String hzflag;
        public Object sjhzid;
        public String id;
        public Object zhiz;
        public Object rolecode;
        public Object adminduty;
        public Object nt;
        public String xzcj;
        public String telphone;
        public Object hdbm;
        public Object hdmc;
        public String name;
        public String phoneid;
    }
}
