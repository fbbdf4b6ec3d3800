/*
 * Holds one realtime reading and the hlist series, both built from rz and tm Strings; either may
 * be null until assigned, so check before charting.
 */
package com.cylario.sdhzz.rivers.vo;

import com.cylario.sdhzz.bean.CommonBean;

import java.util.List;

/**
 * 水情站水位曲线（SjcApp-queryZjSwList.do）：最新一条和历史序列。
 */
public class SqChartBean extends CommonBean {
    public RealtimeBean realtime;
    public List<HlistBean> hlist;

    public static class RealtimeBean {
        public String rz;
        public String tm;
    }

    public static class HlistBean {
        public String tm;
        public String rz;
    }
}
