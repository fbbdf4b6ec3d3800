/*
 * Holds one reservoir's detail in sqBean, its series in list and the comparison rainfall series in
 * dblist, plus a top-level message. Series rows pair a tm String with value Strings, so anything
 * plotting them must parse both. The nested types are Serializable, so a detail or row can travel
 * in an Intent extra.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 水库水情详情、水位过程和对比降雨（MapApp-querySksqByStcd.do）。
 */
public class SksqBean extends MapBaseBean {
    public String message;
    public SqBeanBean sqBean;
    public List<ListBean> list;
    public List<DblistBean> dblist;

    public static class SqBeanBean implements Serializable {
        public String stNm;
        public String stlc;
        public String rz;
        public String lgtd;
        public String lttd;
        public String rvNm;
        public String inq;
        public String fsltdz;
        public String ifoverz;
        public String otq;
        public String blrz;
        public String tm;
        public String w;
        public String resNm;
        public String rwPtn;
        public String fsltdw;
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
