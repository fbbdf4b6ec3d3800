/*
 * Carries one section's descriptive record plus a list of monitoring rows, all held as Strings. It
 * extends the Serializable MapBaseBean. Both nested types implement Serializable as well, because
 * a field of a non-serializable type would make Java serialization of the whole bean fail.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 断面水质详情及监测数据（MapApp-queryDmszById.do）。
 */
public class MapDmszBean extends MapBaseBean {
    public String message;
    public DmszBean dmsz;
    /**
     * Holds one entry per monitoring time. Every measurement is text, so readers must parse each
     * value and handle null or blank ones.
     */
    public List<JclistBean> jclist;

    public static class DmszBean implements Serializable {
        public String section;
        public String controlcity;
        public String waterquality;
        public String yrmon;
        public String basin;
        public String rvnm;
        public String hfylname;
    }

    public static class JclistBean implements Serializable {
        public String tm;
        public String rjy;
        public String gmsyzs;
        public String ad;
        public String ph;
        public String water_temp;
        public String ddl;
        public String zd;
    }
}
