/*
 * Carries one source record plus a list of monitoring rows, all held as Strings. Both nested types
 * implement Serializable, matching the Serializable MapBaseBean parent, so Java serialization of
 * the whole bean works.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 污染源详情及监测数据（MapApp-queryGywrByFid.do）。
 */
public class MapWryBean extends MapBaseBean {
    public String message;
    public GywrBean gywr;
    public List<JclistBean> jclist;

    public static class GywrBean implements Serializable {
        public String name;
        public String address;
        public String xzqh;
        public String typename;
        public String rvnm;
        public String lgtd;
        public String lttd;
        public String legal;
        public String agencycode;
        public String enttype;
        public String indtype;
        public String produce;
        public String contacts;
        public String phone;
        public String zipcode;
        public String standardcode;
        public String standardname;
        public String remark;
    }

    public static class JclistBean implements Serializable {
        public String tm;
        public String nh3n;
        public String codcr;
        /**
         * Each row carries its own standard values next to nh3n and codcr, unlike PwkChartBean,
         * which has one standard per series. Each time point can therefore have a different limit.
         */
        public String nh3nstander;
        public String codcrstander;
    }
}
