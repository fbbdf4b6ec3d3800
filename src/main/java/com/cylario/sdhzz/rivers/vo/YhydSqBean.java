/*
 * Wraps one sqBean record with a status and message. Every field in it is a String, so any field
 * used as a number, time or flag needs parsing first.
 */
package com.cylario.sdhzz.rivers.vo;

public class YhydSqBean {

    public String status;
    public String message;
    public SqBeanBean sqBean;

    public static class SqBeanBean {

        public String id;
        public String rvNm;
        public String yqStcd;
        public String hdStcd;
        public String shqStcd;
        public String skStcd;
        /**
         * Many names here, such as stCd, stNm, lgtd, lttd, begTm, endTm and favCD, recur in
         * YhydYqBean.YqBeanBean with the same String type. The classes are unrelated, though, so
         * neither can be passed where the other is expected.
         */
        public String stCd;
        public String stNm;
        public String stlc;
        public String lgtd;
        public String lttd;
        public String xsmXv;
        public String msqMt;
        public String msaMt;
        public String msvMt;
        public String rz;
        public String grz;
        public String w;
        public String otq;
        public String inq;
        public String inqdr;
        public String wptn;
        public String tm;
        public String rwChrcd;
        public String rwPtn;
        public String addvCd;
        public String areaId;
        public String cityId;
        public String provId;
        public String type;
        public String hnCd;
        public String bsCd;
        public String ifogq;
        public String ifoverw;
        public String ifogz;
        public String ifoverz;
        public String resNm;
        public String fsltdz;
        public String fsltdw;
        /**
         * begTm and endTm are independent Strings, and no check orders one before the other.
         */
        public String begTm;
        public String endTm;
        public String grq;
        /**
         * STTP and favCD break the camelCase of the other fields, so any name-based mapping must
         * match their casing exactly.
         */
        public String STTP;
        public String favCD;
        public String yearId;
        public String blrz;
    }
}
