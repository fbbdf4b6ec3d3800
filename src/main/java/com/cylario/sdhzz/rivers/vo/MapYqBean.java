/*
 * Groups one station's rainfall record, a rainfall series and a monthly comparison series, each
 * point tagged with a tm string. Every nested type implements Serializable, as the Serializable
 * parent requires for the whole object to serialize.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 雨情详情、降雨柱状图和月降雨对比（MapApp-queryYqByStcd.do）。
 */
public class MapYqBean extends MapBaseBean {
    public String message;
    public YqBeanBean yqBean;
    public List<YqChartListBean> yqChartList;
    public List<YqMonthChartListBean> yqMonthChartList;

    public static class YqBeanBean implements Serializable {
        public String stNm;
        public String stlc;
        public String rjyl;
        public String tm;
        public String drp;
        public String intv;
        public String wjyl;
        public String mjyl;
        public String jjyl;
        public String njyl;
        public String rvNm;
        public String qnmjyl;
    }

    /**
     * YqChartListBean and YqMonthChartListBean have identical fields but are separate classes, so
     * a list of one cannot be passed where the other is expected.
     */
    public static class YqChartListBean implements Serializable {
        public String tm;
        public String rainFall;
    }

    public static class YqMonthChartListBean implements Serializable {
        public String tm;
        public String rainFall;
    }
}
