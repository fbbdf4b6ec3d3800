/*
 * Keeps a status, a message and one DataDTO record in public fields with no methods, so callers
 * read and write them directly; every DataDTO field is a String.
 */
package com.cylario.sdhzz.home.vo;

public class pcInfoPop {

    public DataDTO data;

    public String status;
    public String message;

    public static class DataDTO {
        public String id;
        public String hlbm;
        public String hlcd_hd;
        public String hlcd_la;
        public String hlcd_ya;
        public String hlcd_za;
        public String hy_address;
        /**
         * Text, not double, so any numeric use needs parsing, which can throw on a malformed
         * value.
         */
        public String hy_lgtd;
        public String hy_lttd;
        public String lymj;
        public String rvcd;
        public String rvnm;

        public String kjlx_name;
        public String flag;
        public String hk_lttd;

        public String hk_lgtd;
        public String hk_address;
        public String area_id;
        public String city_id;
        public String xzqhName;
        public String dista;
    }
}
