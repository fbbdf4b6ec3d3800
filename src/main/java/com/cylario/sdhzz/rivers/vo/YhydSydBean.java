/*
 * Wraps one surfaceWaterBean record that mixes Strings with primitives. ltTd, lgTd, gsgm, gsrk and
 * totsplwq2011 are double, and swfNum and ejbhqhc are int. When these are never set they read 0 or
 * 0.0 instead of null, so a real zero cannot be told from a missing value.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydSydBean {

    public String status;
    public String message;
    public SurfaceWaterBeanBean surfaceWaterBean;

    public static class SurfaceWaterBeanBean {

        public String id;
        public String cityNm;
        public String rlTp;
        /**
         * ltTd and lgTd are double here, while lttd and lgtd are Strings in the other records of
         * this package. Code shared across records must convert one side.
         */
        public double ltTd;
        public double lgTd;
        public String townNm;
        public String sydxzszlb;
        public String rvCd;
        public String zygsyt;
        public String srcNm;
        public String sydszsfjc;
        public String szmb;
        public String fwtyp;
        public String sydszsfdb;
        public String zygszNm1;
        /**
         * zygszNm1 is a String but zygszNm2 and zygszNm3 are Object, so the three need different
         * handling.
         */
        public Object zygszNm2;
        public Object zygszNm3;
        public String flag;
        public String sfhfsybhq;
        public int swfNum;
        public String addvCd;
        public String srcCd;
        public int ejbhqhc;
        public String instCd;
        public String rvNm;
        public String instNm;
        public double gsgm;
        public double gsrk;
        public String areaId;
        public String areaNm;
        public String provId;
        public String fwtypNm;
        public String wrrCd;
        public String sydxzszlbNm;
        public String wrrNm;
        public String szmbNm;
        public String sydszsfdbNm;
        public String addvNm;
        public String zygsytNm;
        /**
         * Several fields come in pairs of a base value and an ...Nm or str... counterpart, such as
         * szmb/szmbNm and sfhfsybhq/strSfhfsybhq. Each member is stored separately, and nothing
         * keeps a pair in step.
         */
        public String strSydszsfjc;
        public String strSfhfsybhq;
        public double totsplwq2011;
        public String rltpCd;
    }
}
