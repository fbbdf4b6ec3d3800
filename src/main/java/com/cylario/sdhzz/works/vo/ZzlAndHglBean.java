/*
 * Holds a reply with a total and a list of rows keyed by xzqh; every field, including the pairs
 * hgl/hglstr and qwzzl/qwzzlstr, is a String, so values need parsing before arithmetic.
 */
package com.cylario.sdhzz.works.vo;

import java.util.List;

public class ZzlAndHglBean {

    public String total;
    public String message;
    public String status;
    public List<ListBean> list;

    public static class ListBean {

        public String afyxhnum;
        public String qwzzlstr;
        public String qwwxhnum;
        public String qwyxhnum;
        public String xzqh;
        public String afwxhnum;
        public String yzgwxhnum;
        public String hglstr;
        public String afzzlstr;
        public String qwzzl;
        public String qrnum;
        public String num;
        public String hgl;
        public String xzqhname;
    }
}
