/*
 * Holds a reply with a total and a list of rows keyed by xzqh, with each row's counts, hgl and
 * hglstr kept as text.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class YsHglSumBean {

    public String total;
    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String xzqh;
        public String hglstr;
        public String wtgnum;
        public String qrnum;
        public String wqrnum;
        public String num;
        public String hgl;
        public String xzqhname;
        public String tgnum;
    }
}
