/*
 * Holds status, message and a list of entries whose fields are all Strings and start null.
 */
package com.cylario.sdhzz.dc.vo;

import java.util.List;

public class NearHtkEventBean {

    public String status;
    public String message;
    public List<ListBean> list;

    /**
     * Entries carry both dista and distaStr as separate fields, along with four bounds-style
     * fields: minx, miny, maxx and maxy. All of them are Strings, so any numeric use needs parsing
     * and a null check first. Setting one field never changes another.
     */
    public static class ListBean {

        public String wtlxnm;
        public String xzqh;
        public String tbType;
        public String dista;
        public String xhzt;
        public String isWt;
        public String wtlx_xlnm;
        public String addr;
        public String lgtd;
        public String wt_descr;
        public String id;
        public String lttd;
        public String xh;
        public String rvnm;
        public String createuser;
        public String distaStr;
        public String wttime;
        public String xzqhnm;
        public String yzgwxh;
        public String minx;
        public String miny;
        public String maxx;
        public String maxy;
        public String wtly_xl;
    }
}
