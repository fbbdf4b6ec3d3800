/*
 * Carries one outlet record and a list of monitoring rows, all held as Strings. It extends the
 * Serializable MapBaseBean, and both nested types implement Serializable so the whole object can
 * be written with Java serialization. A new nested type added here must do the same.
 */
package com.cylario.sdhzz.rivers.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 排污口详情及监测数据（MapApp-queryPwkBySmscd.do）。
 */
public class MapPwkBean extends MapBaseBean {
    public String message;
    public PwkBean pwk;
    /**
     * Each row stores its time in sptStr, not in tm as the other Map* monitoring lists do. Shared
     * chart code must therefore read a different field for this type.
     */
    public List<JclistBean> jclist;

    public static class PwkBean implements Serializable {
        public String smsnm;
        public String smsaddress;
        public String xzqh;
        public String lgtd;
        public String lttd;
        public String prsylb_name;
        public String rvnm;
        public String wrrnm;
        public String if_wfr;
        public String wfrnm;
        public String pzfwsnpfl;
        public String qdpwxkny;
        public String pwsl;
        public String rhhfwslsjqdfs_name;
        public String wszyly_name;
        public String wsfl_name;
        public String sfdcwps;
        public String pfgl_name;
        public String rhhpwfs_name;
        /**
         * The three numbered fields zypwdw1 to zypwdw3 are fixed slots rather than a list, so a
         * fourth value has nowhere to go.
         */
        public String zypwdw1;
        public String zypwdw2;
        public String zypwdw3;
    }

    public static class JclistBean implements Serializable {
        public String sptStr;
        public String nh3n;
        public String codcr;
        public String ph;
    }
}
