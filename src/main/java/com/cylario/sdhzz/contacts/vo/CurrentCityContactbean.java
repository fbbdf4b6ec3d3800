/*
 * Contact listing for a city, returned by CurrentCityContactPresent request 2: cityname, xzjb,
 * xzqh, status and message plus four contact lists. The top class and every nested class implement
 * Serializable, so the whole object can go through Java serialization. A nested class without it
 * would make writing fail with NotSerializableException once its list held an element.
 */
package com.cylario.sdhzz.contacts.vo;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the runtime derives one from the class structure, so changing
 * fields changes the id that deserialization checks.
 */
public class CurrentCityContactbean implements Serializable {

    public String cityname;
    public String message;
    public String status;
    public String xzjb;
    public String xzqh;
    public List<ListBean> list;
    public List<BgsBean> bgsList;
    public List<ZListBean> zList;
    public List<FzListBean> fzList;

    /**
     * ListBean, BgsBean, ZListBean and FzListBean carry the same fourteen String fields but share
     * no supertype, so code written for one list cannot take another.
     */
    public static class ListBean implements Serializable {

        public String adminduty;
        public String duty;
        public String hdmc;
        public String hzflag;
        public String id;
        public String nt;
        public String name;
        public String phoneid;
        public String rolecode;
        public String sjhzid;
        public String telphone;
        public String xzcj;
        public String xzqh;
        public String zhiz;
    }

    public static class BgsBean implements Serializable {

        public String adminduty;
        public String duty;
        public String hdmc;
        public String hzflag;
        public String id;
        public String nt;
        public String name;
        public String phoneid;
        public String rolecode;
        public String sjhzid;
        public String telphone;
        public String xzcj;
        public String xzqh;
        public String zhiz;
    }

    public static class ZListBean implements Serializable {

        public String adminduty;
        public String duty;
        public String hdmc;
        public String hzflag;
        public String id;
        public String nt;
        public String name;
        public String phoneid;
        public String rolecode;
        public String sjhzid;
        public String telphone;
        public String xzcj;
        public String xzqh;
        public String zhiz;
    }

    public static class FzListBean implements Serializable {

        public String adminduty;
        public String duty;
        public String hdmc;
        public String hzflag;
        public String id;
        public String nt;
        public String name;
        public String phoneid;
        public String rolecode;
        public String sjhzid;
        public String telphone;
        public String xzcj;
        public String xzqh;
        public String zhiz;
    }
}
