/*
 * Each row has both a river pair (rvcd, rvnm) and a region pair (xzqh, xzqhname); the rate strings
 * afzzlstr and qwzzlstr are text, not numbers.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Clearance and pass rates by river or region.
 */
public class RiverZzlAndHglBean extends CommonBean {
    public String message;
    public List<ListBean> list;

    public static class ListBean {
        public String afzzlstr;
        public String num;
        public String qwzzlstr;
        public String rvcd;
        public String rvnm;
        public String xzqh;
        public String xzqhname;
        public String yzgwxhnum;
    }
}
