/*
 * Holds the reply for one boundary-marker record: the server's message plus a JzDetail whose
 * values, coordinates included, all arrive as strings, with three lists of attached files.
 */
package com.cylario.sdhzz.rivershj.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 界桩记录详情（appjz-Jz-getJzInfo.do）。
 */
public class JzDetailBean extends CommonBean {
    public String message;
    public JzDetail bean;

    public static class JzDetail {
        public String jd;
        public String wd;
        public String jzbh;
        public String rvnm;
        public String hhzya;
        public String city_name;
        public String area_name;
        public String town_name;
        public String vill_name;
        public String dqwz;
        public String jy;
        public String bz;
        public List<FileShowBean> zpq;
        public List<FileShowBean> zph;
        public List<FileShowBean> zpy;

        /**
         * One attached file, given as a type string and the address to load it from.
         */
        public static class FileShowBean {
            public String type;
            public String url;
        }
    }
}
