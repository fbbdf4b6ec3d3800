/*
 * point nests three lists: lines, then the points of a line, then the coordinate strings of one
 * point. hdBean holds startx/starty and endx/endy, also as strings.
 */
package com.cylario.sdhzz.works.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * Reach geometry for the patrol map: point is a list of lines, each a list of [lgtd, lttd] pairs.
 */
public class RiverJson extends CommonBean {
    public HdBeanBean hdBean;
    public List<List<List<String>>> point;

    public static class HdBeanBean {
        public String endx;
        public String endy;
        public String hdmc;
        public String rvnm;
        public String startx;
        public String starty;
    }
}
