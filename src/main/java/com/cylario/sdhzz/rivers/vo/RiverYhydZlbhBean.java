/*
 * Holds the governance and protection rows, where every field, lengths included, is a String to be
 * parsed before use. zlbhqk stays null until assigned.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 一河一档 治理保护情况（IndexApp-zlbhqk.do）。
 */
public class RiverYhydZlbhBean extends CommonBean {
    public List<ZlbhqkBean> zlbhqk;

    public static class ZlbhqkBean {
        public String adagNm;
        public String flctrpr;
        public String reachln;
        public String cityname;
        public String areaname;
        public String reachNm;
    }
}
