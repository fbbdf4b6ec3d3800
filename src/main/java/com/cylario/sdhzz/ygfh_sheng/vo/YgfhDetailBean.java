/*
 * Gathers a detail response made of a status and message, rows that each carry two type, key and
 * value triples with attached file entries, one record of string fields, and an embedded bean from
 * the home package. Java serialization succeeds only if everything reachable is serializable,
 * which covers the nested types here and any List implementation stored in them.
 */
package com.cylario.sdhzz.ygfh_sheng.vo;

import com.cylario.sdhzz.home.vo.ZaiJianXiangMuAnFangDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can travel inside an Android Bundle or Intent;
 * zjxmBean can be carried only if its own class is serializable.
 */
public class YgfhDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes that value, and data serialized before such a change then fails to
     * deserialize with InvalidClassException.
     */
    public String status;
    public String message;
    public List<List1Bean> list1;
    public YgfhxxBean ygfhxxBean;
    public ZaiJianXiangMuAnFangDetailBean zjxmBean;

    public static class List1Bean implements Serializable{

        /**
         * Each row holds two independent triples, suffixed 1 and 2, and nothing requires the
         * second to be filled when the first is.
         */
        public String type2;
        public String key2;
        public String value2;
        public String type1;
        public String key1;
        public String value1;
        /**
         * Attachment entries for this row; the list stays null if none were set.
         */
        public List<FjBean> fj;

        public static class FjBean implements Serializable{

            public String filename;
            public String type;
            public String url;
            public String slt;
            public String yt;
        }
    }

    /**
     * Like the other nested types it is Serializable, so it travels with the whole detail bean.
     */
    public static class YgfhxxBean implements Serializable {
        public String hhlx;
        public String hdbm;
        public String id;
        public String ygfhid;
        public String name ;
        public String dista;
        public String area_name;
        public String slwt;
        public String createtime;
        public String flagName;
        public String fhflag;
        public String xzqh ;
        public String createuserid;
        public String status;
        public String area_id;
        public String areaid;
        public String city_id ;
        public String cityid;
        public String flag;
        public String ahpc;
        public String ahpcid ;
        public String fhzt;
        public String city_name;
        public String areaname;
        public String cityname;
        public String lgtd;
        public String lttd;
        public String minx;
        public String maxx;
        public String miny;
        public String maxy;
        public String isdel;
        public String searchname;
        public String dwdx;
        public String xtbm;
        public String slid;
        public String rvnm;
        public String rvcd;
        public String slbbm;
        public String ipPort;
        public String updateuserid;
        public String updatetime;
        public String address;
        public String yxcjrq;
    }
}
