/*
 * Holds a detail response: one main record, a list of display rows, a status and a message. Every
 * class here implements Serializable, so the whole object graph can be written with Java
 * serialization. The lists assigned must also be serializable, or writing fails with
 * NotSerializableException.
 */
package com.cylario.sdhzz.ygfh.vo;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape. Adding or
 * removing a field makes copies written earlier unreadable.
 */
public class YgfhDetailBean implements Serializable {

    public YgfhxxBean ygfhxxBean;
    /**
     * Null until assigned, so a missing list and an empty one are different cases for code that
     * iterates it.
     */
    public List<List1Bean> list1;
    public String message;
    public String status;


    public static class YgfhxxBean implements Serializable {

        public String address;
        public String area_id;
        public String ygfhid;
        public String areaid;
        public String cityid;
        public String createtime;
        public String createuserid;
        public String name;
        public String fhflag;
        public String slbbm;
        public String cityname;
        public String city_id;
        public String rvcd;
        public String lttd;
        public String dwdx;
        public String ahpc;
        public String ahpcid;
        public String dista;
        public String isdel;
        public String flag;
        public String id;
        public String updatetime;
        public String areaname;
        public String zsWtlxXl;
        public String city_name;
        public String area_name;
        public String hhlx;
        public String ipPort;
        public String hdbm;
        public String status;
        public String lgtd;
        public String minx;
        public String updateuserid;
        public String miny;
        public String yxcjrq;
        public String fhzt;
        public String maxx;
        public String xzqh;
        public String searchname;
        public String xtbm;
        public String rvnm;
        public String maxy;
        public String slwt;
        public String slid;
        public String flagName;
    }

    /**
     * Each row carries two key, value and type triples side by side, plus a list of attachments.
     * Any field not set stays null.
     */
    public static class List1Bean implements Serializable {

        public String key1;
        public String value1;
        public String type1;
        public String key2;
        public String value2;
        public String type2;
        public List<FjBean> fj;

        /**
         * Every attachment field is a plain String that starts null; nothing here checks that url
         * or slt is present before use.
         */
        public static class FjBean  implements Serializable{

            public String type;
            public String yt;
            public String filename;
            public String url;
            public String slt;
        }
    }
}
