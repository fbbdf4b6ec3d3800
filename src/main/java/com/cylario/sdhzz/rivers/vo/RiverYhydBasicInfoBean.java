/*
 * Holds a single zrzk object rather than a list. It carries the river's own summary Strings plus
 * zlList, a nested list whose rows reuse the ttdrbsar, mnstln and rvNm keys. Both zrzk and zlList
 * are null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 基础信息（IndexApp-zrqk.do）。
 */
public class RiverYhydBasicInfoBean extends CommonBean {
    public ZrzkBean zrzk;

    public static class ZrzkBean {
        public List<ZlListBean> zlList;
        public String rvCd;
        public String mnstln;
        public String ttdrbsar;
        public String avg_y_njls;
        public String rvNm;
        public String avg_y_njss;

        public static class ZlListBean {
            public String ttdrbsar;
            public String mnstln;
            public String bsNm;
            public String rvNm;
        }
    }
}
