/*
 * Groups one station's current record, a water-level series and a rainfall series for comparison,
 * each element tagged with a tm string. All nested types implement Serializable, matching the
 * Serializable parent, so the whole object can be serialized.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 河道水情详情、水位过程和对比降雨（MapApp-queryHdsqByStcd.do）。
 */
public class MapHdsqBean extends MapBaseBean {
    public String message;
    public SqBeanBean sqBean;
    /**
     * ListBean repeats rz, fsltdz and grz from SqBeanBean for each time point, so each point
     * carries its own values.
     */
    public List<ListBean> list;
    /**
     * A separate list with its own tm values. Nothing here aligns it with list, so the two may
     * differ in length or in times.
     */
    public List<DblistBean> dblist;

    public static class SqBeanBean implements Serializable {
        public String stNm;
        public String stlc;
        public String rz;
        public String tm;
        public String fsltdz;
        public String ifoverz;
        public String inq;
        public String fsltdw;
        public String ifoverw;
        public String rvNm;
        public String grz;
        public String grq;
        public String rwPtn;
    }

    public static class ListBean implements Serializable {
        public String tm;
        public String rz;
        public String fsltdz;
        public String grz;
    }

    public static class DblistBean implements Serializable {
        public String tm;
        public String rainFall;
    }
}
