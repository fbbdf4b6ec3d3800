/*
 * Has the same eight string fields as HtkRiverBean's rows, but the reply list is named listc and
 * its element type is ListcBean.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Spot-check counts by region.
 */
public class HtkXzqhBean extends CommonBean {
    public String message;
    public List<ListcBean> listc;

    public static class ListcBean {
        public String hnum;
        public String id;
        public String name;
        public String wnum;
        public String wnum1;
        public String ynum;
        public String ynum1;
        public String znum;
    }
}
