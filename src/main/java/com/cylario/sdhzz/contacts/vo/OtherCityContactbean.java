/*
 * Serializable contact listing shaped like CurrentCityContactbean, but without cityname and with
 * many fields typed Object rather than String. Types differ by class: sjhzid is Object in ListBean
 * and FzListBean but String in BgsBean and ZListBean, and ZListBean has no xzqh field.
 */
package com.cylario.sdhzz.contacts.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization checks the runtime value of each Object field, so any non-null value stored
 * there must itself be Serializable or writing fails with NotSerializableException.
 */
public class OtherCityContactbean implements Serializable {

    public String status;
    public String message;
    public String xzjb;
    public String xzqh;
    public List<ListBean> list;
    public List<BgsBean> bgsList;
    public List<ZListBean> zList;
    public List<FzListBean> fzList;

    /**
     * Object-typed fields need a cast or toString before use as text; their declared type does not
     * guarantee they hold a String.
     */
    public static class ListBean implements Serializable {

        public String hzflag;
        public Object sjhzid;
        public String id;
        public Object zhiz;
        public Object rolecode;
        public Object adminduty;
        public String duty;
        public Object nt;
        public String xzcj;
        public Object telphone;
        public Object hdmc;
        public String xzqh;
        public String name;
        public String phoneid;
    }

    public static class BgsBean implements Serializable {

        public String hzflag;
        public String sjhzid;
        public Object zhiz;
        public Object rolecode;
        public Object adminduty;
        public Object duty;
        public Object nt;
        public String xzcj;
        public Object telphone;
        public Object hdmc;
        public String xzqh;
        public String name;
        public String phoneid;
        public String id;
    }

    public static class ZListBean implements Serializable {

        public String hzflag;
        public String sjhzid;
        public Object zhiz;
        public Object rolecode;
        public Object adminduty;
        public Object duty;
        public Object nt;
        public String xzcj;
        public Object telphone;
        public Object hdmc;
        public String name;
        public String phoneid;
        public String id;
    }

    public static class FzListBean implements Serializable {

        public String hzflag;
        public Object sjhzid;
        public Object zhiz;
        public Object rolecode;
        public String adminduty;
        public String duty;
        public Object nt;
        public String xzcj;
        public Object telphone;
        public Object hdmc;
        public String xzqh;
        public String name;
        public String phoneid;
        public String id;
    }
}
