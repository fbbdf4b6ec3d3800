/*
 * Carries one source record plus a list of monitoring rows, all held as Strings. It extends the
 * Serializable MapBaseBean, and both nested types implement Serializable so Java serialization of
 * the whole bean succeeds. Any nested type added later must also implement Serializable.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 水源地详情及监测数据（MapApp-querySydBySrcCd.do）。
 */
public class MapSydBean extends MapBaseBean {
    public String message;
    public SydBean syd;
    public List<JclistBean> jclist;

    /**
     * Has 31 text fields. lgTd and ltTd are camelCase here while the other beans use lgtd and
     * lttd, so shared display code cannot read one name across all of them.
     */
    public static class SydBean implements Serializable {
        public String srcNm;
        public String addvNm;
        public String wrrNm;
        public String rltpnm;
        public String rvNm;
        public String fwtypNm;
        public String szmbNm;
        public String zygsytNm;
        public String strTrade;
        public String instNm;
        public String instCd;
        public String sydxzszlbNm;
        public String strSydszsfjc;
        public String sydszsfdbNm;
        public String strSfhfsybhq;
        public String lgTd;
        public String ltTd;
        public String swfNum;
        public String gsrk;
        public String gsgm;
        public String totsplwq2011;
        public String yjsymj;
        public String yjldmj;
        public String yjbhqhc;
        public String ejbhqhc;
        public String ejsymj;
        public String ejldmj;
        public String zbhqmj;
        /**
         * Three fixed slots rather than a list, so a fourth value has nowhere to go.
         */
        public String zygszNm1;
        public String zygszNm2;
        public String zygszNm3;
    }

    /**
     * Has the same fields as MapDmszBean.JclistBean, plus zl and minus ddl. They are separate
     * classes, so one cannot be cast to the other, and shared chart code must handle each.
     */
    public static class JclistBean implements Serializable {
        public String tm;
        public String rjy;
        public String gmsyzs;
        public String zl;
        public String ad;
        public String ph;
        public String water_temp;
        public String zd;
    }
}
